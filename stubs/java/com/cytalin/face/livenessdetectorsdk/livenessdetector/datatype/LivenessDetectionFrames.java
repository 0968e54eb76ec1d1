// Stand-in for the face SDK's result package (com.cytalin livenessdetector, not served): the packed frames
// as sent to the comparison service.
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import java.nio.charset.StandardCharsets;

public class LivenessDetectionFrames {
    public final byte[] verificationData;

    public LivenessDetectionFrames(String packageData) {
        verificationData = packageData == null ? null : packageData.getBytes(StandardCharsets.UTF_8);
    }
}
