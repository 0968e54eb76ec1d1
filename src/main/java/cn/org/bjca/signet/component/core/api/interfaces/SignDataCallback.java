package cn.org.bjca.signet.component.core.api.interfaces;

/**
 * Marks a task that finishes a sign job for the app's SignDataCallBack.
 */
public interface SignDataCallback {
}
