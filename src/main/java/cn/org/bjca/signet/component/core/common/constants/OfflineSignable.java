package cn.org.bjca.signet.component.core.common.constants;

/**
 * Marks a task that makes or uploads signatures; cacheDirName is where offline signatures wait.
 */
public interface OfflineSignable {
    /**
     * Interface fields are implicitly public static final, so this is the same constant as
     * BackgroundTask.OFFLINE_SIGN_PATH.
     */
    String cacheDirName = BackgroundTask.OFFLINE_SIGN_PATH;
}
