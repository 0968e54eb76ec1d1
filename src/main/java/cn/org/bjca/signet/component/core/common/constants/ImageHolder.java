package cn.org.bjca.signet.component.core.common.constants;

/**
 * Marks a task that sends or receives images.
 */
public interface ImageHolder {
}
