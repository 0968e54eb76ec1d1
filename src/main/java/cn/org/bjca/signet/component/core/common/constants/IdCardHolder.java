package cn.org.bjca.signet.component.core.common.constants;

/**
 * Marks a task that works with the user's ID card data.
 */
public interface IdCardHolder {
}
