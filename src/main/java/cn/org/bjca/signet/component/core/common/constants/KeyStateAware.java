package cn.org.bjca.signet.component.core.common.constants;

/**
 * Marks a task that checks or depends on the user's key state.
 */
public interface KeyStateAware {
}
