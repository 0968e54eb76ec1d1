/*
 * Maps SDK result codes to Activity result codes.
 */
package com.obrilio.silent.util;

import android.app.Activity;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

/**
 * 活体检测结果码与界面返回码的转换
 */
public class ActivityUtils {

    /** 相机打不开时的返回码 */
    public static final int RESULT_CODE_CAMERA_ERROR = Activity.RESULT_FIRST_USER + 100;

    /**
     * OK becomes RESULT_OK (-1), and any other code becomes RESULT_FIRST_USER (1) plus its enum
     * ordinal, so ordinal 3 yields 4.
     */
    public static int convertResultCode(ResultCode code) {
        if (code == ResultCode.OK) {
            return Activity.RESULT_OK;
        }
        return Activity.RESULT_FIRST_USER + code.ordinal();
    }
}
