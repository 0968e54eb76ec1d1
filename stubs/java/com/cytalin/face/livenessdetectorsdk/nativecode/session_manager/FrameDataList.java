// Stand-in for the face SDK's list of kept frames (com.cytalin, not served).
package com.cytalin.face.livenessdetectorsdk.nativecode.session_manager;

import java.util.ArrayList;
import java.util.List;

public class FrameDataList {
    private final List<NativeFrameData> frames;

    FrameDataList(List<NativeFrameData> frames) {
        this.frames = new ArrayList<>(frames);
    }

    public int size() {
        return frames.size();
    }

    public NativeFrameData get(int index) {
        return frames.get(index);
    }
}
