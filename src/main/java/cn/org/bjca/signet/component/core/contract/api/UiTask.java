package cn.org.bjca.signet.component.core.contract.api;

/**
 * Marks a task that shows UI (dialogs) on the host activity.
 */
public interface UiTask {
}
