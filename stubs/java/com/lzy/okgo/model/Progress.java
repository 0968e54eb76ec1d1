// Stand-in for com.lzy.okgo.model.Progress (the OkGo HTTP library, not served here): the state of an
// upload or download (bytes done, total, speed in bytes/s, fraction 0..1).
package com.lzy.okgo.model;

public class Progress {
    public String tag;
    public String url;
    public String filePath;
    public long currentSize;
    public long totalSize = -1;
    public float fraction;
    public long speed;
    public Throwable exception;

    private long lastTime = System.currentTimeMillis();
    private long lastSize;

    /** Adds the bytes just moved and recomputes fraction and speed. */
    public void add(long bytes) {
        currentSize += bytes;
        if (totalSize > 0) {
            fraction = currentSize * 1f / totalSize;
        }
        long now = System.currentTimeMillis();
        if (now - lastTime >= 300) {
            speed = (currentSize - lastSize) * 1000 / (now - lastTime);
            lastTime = now;
            lastSize = currentSize;
        }
    }

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", url=" + url + ", filePath=" + filePath + ", fraction=" + fraction
                + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + (exception == null ? "" : ", exception=" + exception) + "}";
    }
}
