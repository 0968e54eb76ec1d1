package com.fentador.qcdzhapp.weigt;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.fentador.qcdzhapp.callback.MessageCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The card-photo camera: Camera1View's preview and shot, handing the JPEG bytes (also saved at
 * path) to the caller on the screen's thread.
 */
public class CameraView extends Camera1View {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Frees the camera when the screen closes. */
    public void release() {
        destory();
    }

    /**
     * Takes the shot through Camera1View, then reads the saved file back so the caller gets the
     * bytes. Both outcomes reach the caller on the activity's UI thread.
     */
    public void getPhoto(Activity activity, String path, MessageCallback<byte[], String> callback) {
        getPhoto(path, new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                try {
                    byte[] bytes = Files.readAllBytes(new File(path).toPath());
                    activity.runOnUiThread(() -> callback.success(bytes));
                } catch (IOException e) {
                    activity.runOnUiThread(() -> callback.fail(msg));
                }
            }

            @Override
            public void fail(String msg) {
                activity.runOnUiThread(() -> callback.fail(msg));
            }
        });
    }
}
