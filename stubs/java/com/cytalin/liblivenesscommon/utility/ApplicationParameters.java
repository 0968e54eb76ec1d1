// Stand-in for the face SDK's build switches (com.cytalin liblivenesscommon, not served).
package com.cytalin.liblivenesscommon.utility;

public class ApplicationParameters {
    /** Whether the session keeps a copy of each appended frame on disk. */
    public static final boolean SAVE_IMAGE = false;
}
