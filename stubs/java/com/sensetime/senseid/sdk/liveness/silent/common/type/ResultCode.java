// Stand-in for the SenseTime SenseID silent liveness SDK: the result codes a detection ends with
// (STID_E_LICENSE_INVALID: init refused the licence).
package com.sensetime.senseid.sdk.liveness.silent.common.type;

public enum ResultCode {
    OK,
    STID_E_DETECT_FAIL,
    STID_E_TIMEOUT,
    STID_E_NOFACE_DETECTED,
    STID_E_HACK,
    STID_E_UNSAFE_ENVIRONMENT,
    STID_E_SIGN_FAILED,
    STID_E_LICENSE_INVALID
}
