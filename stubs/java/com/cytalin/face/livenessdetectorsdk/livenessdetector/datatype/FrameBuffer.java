// Stand-in for the face SDK's frame queue (com.cytalin livenessdetector, not served): the camera adds,
// the worker takes; when full the oldest frame is dropped.
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import java.util.concurrent.ArrayBlockingQueue;

public class FrameBuffer {
    private final ArrayBlockingQueue<FrameData> queue;

    public FrameBuffer(int capacity) {
        queue = new ArrayBlockingQueue<>(capacity);
    }

    public synchronized void addFrame(FrameData frame) {
        while (!queue.offer(frame)) {
            queue.poll();
        }
    }

    public FrameData takeFrame() throws InterruptedException {
        return queue.take();
    }

    public void clear() {
        queue.clear();
    }
}
