package cn.org.bjca.signet.component.core.common.constants;

/**
 * Marks a task that requests or uses the user's certificates.
 */
public interface CertRequestCallback {
}
