// Stand-in for the SenseTime SenseID silent liveness SDK: pixel layout of the frames handed to inputData.
package com.sensetime.senseid.sdk.liveness.silent.common.type;

public enum PixelFormat {
    NV21
}
