package cn.org.bjca.signet.component.core.ui.base;

/**
 * Marks the SDK's popups (the PIN keyboard, tips, the fingerprint prompt).
 */
public interface BaseDialog {
}
