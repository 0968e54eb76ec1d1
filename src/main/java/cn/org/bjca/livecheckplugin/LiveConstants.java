package cn.org.bjca.livecheckplugin;

/**
 * The liveness screen's steps and extra.
 */
public final class LiveConstants {
    /** The face is put into the frame; the tip view tells how. */
    public static final int STEP_FACE = 0;
    /** The action of the liveness type is asked for and checked. */
    public static final int STEP_LIVENESS = 1;
    /** The action asked (int): 1 blink, 2 open mouth, 3 shake head. */
    public static final String EXTRA_LIVENESS_TYPE = "livenessType";

    /**
     * Constants only. STEP_FACE and STEP_LIVENESS are also the indices of LiveActivity's step
     * views.
     */
    private LiveConstants() {
    }
}
