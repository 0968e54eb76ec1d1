package cn.org.bjca.signet.component.core.dialog;

/**
 * The name some tasks give the SDK's settings store: the same store as PrefStore.
 */
public class PreferenceStore extends PrefStore {
}
