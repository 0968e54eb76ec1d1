/*
 * A single process-wide map from key to Bitmap. put and get are synchronized on the instance, so
 * different threads see consistent entries.
 */
package com.obrilio.silent.util;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * 在界面之间传递图片：Intent 里只带 key，图片放在这里，取出后即移除
 */
public class SimpleImageStore {

    private static final SimpleImageStore INSTANCE = new SimpleImageStore();

    /**
     * The map holds strong references, so an image put and never taken stays in memory for the
     * life of the process.
     */
    private final Map<String, Bitmap> mImages = new HashMap<>();

    public static SimpleImageStore getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Bitmap bitmap) {
        mImages.put(key, bitmap);
    }

    public synchronized Bitmap get(String key) {
        // Removing on read makes each image retrievable once; a second get with the same key, or a
        // key never put, returns null. A put with an existing key replaces the older image.
        return mImages.remove(key);
    }
}
