package cn.org.bjca.signet.component.core.common.constants;

/**
 * Marks a task that runs off the UI thread; holds where offline signatures wait on the device.
 */
public interface BackgroundTask {
    /**
     * Has a leading slash. OfflineSignable.cacheDirName takes its value from here.
     */
    String OFFLINE_SIGN_PATH = "/MsspClient/offlineSign";
}
