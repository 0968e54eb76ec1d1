/*
 * Helpers for turning picked images into local files and for running work behind a progress
 * dialog. getFileFromUri resolves file: URIs directly and content: URIs through a MediaStore
 * query. When that query throws IllegalArgumentException, it falls back to copyUriToFile, which
 * streams the content into a temp file in the cache directory. showProgressTask shows a
 * non-cancelable dialog, runs the task on a new thread through ProgressDialogTask, and posts
 * DismissRunnable to the given handler when the task ends. Meanwhile, AuthActivity lifecycle
 * events hide, re-show or dismiss the dialog.
 */
package com.tencent.authsdk.util;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.tencent.authsdk.activity.AuthActivity;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {


    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180 and
     * ROTATE_270 gives 270. Any other tag value, a null file or an unreadable file gives 0.
     */
    public static int readExifRotation(File file) {
        if (file == null) {
            return 0;
        }
        ExifInterface exif = null;
        int exifRotation = 0;
        int degrees = 0;
        try {
            exif = new ExifInterface(file.getAbsolutePath());
            exifRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        switch (exifRotation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        return degrees;
    }


    /**
     * Returns null for a null URI, for any scheme other than file or content, for an empty cursor,
     * a missing column or an empty path, and when the provider throws SecurityException.
     */
    public static File getFileFromUri(Context context, ContentResolver resolver,
            Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        Cursor cursor = null;
        String[] fileDetails = {MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME};
        try {
            cursor = resolver.query(uri, fileDetails, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex;

                // URIs from the gallery3d provider are read from the display-name column instead
                // of the data column.
                if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                    columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);

                } else {
                    columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                }

                if (columnIndex != -1) {
                    String fileSrc = cursor.getString(columnIndex);

                    if (!TextUtils.isEmpty(fileSrc)) {
                        return new File(fileSrc);
                    }
                }
            }
            return null;
        } catch (IllegalArgumentException e) {
            // Fall back to copying the content into a temp file
            return copyUriToFile(context, resolver, uri);
        } catch (SecurityException e) {
            return null;
        } finally {
            // The cursor is closed on every exit, including after the copy fallback returns.
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Creates an empty file named image<random>tmp in the app cache directory and returns its
     * path; copyUriToFile then writes into it.
     */
    private static String createTempImageFile(Context context) throws IOException {
        File tempImageFile = File.createTempFile("image", "tmp", context.getCacheDir());
        return tempImageFile.getAbsolutePath();
    }

    /**
     * Util function for displaying a progress dialog while the task runs
     * on a background thread.
     *
     * @param activity 传入的 AuthActivity
     * @param title 标题
     */
    public static void showProgressTask(AuthActivity activity, String title,
            String message, Runnable task, Handler lifecycleHandler) {
        // The dialog is indeterminate and not cancelable, so the user cannot close it.
        // DismissRunnable or activity destruction removes it.
        ProgressDialog progressDialog = ProgressDialog.show(activity, title, message, true, false);
        new Thread(new ProgressDialogTask(activity, task,
                progressDialog, lifecycleHandler)).start();
    }


    /**
     * Ignores null and swallows every Throwable from close, Errors included.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
        }
    }

    /**
     * Copies the content behind fileUri into a new cache temp file, 4096 bytes at a time, and
     * returns that file. Any IOException, including a failure to open the URI, returns null, and
     * both streams are closed either way.
     */
    private static File copyUriToFile(Context context, ContentResolver resolver, Uri fileUri) {
        if (fileUri == null) {
            return null;
        }

        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            FileDescriptor fileDescriptor = resolver.openFileDescriptor(fileUri, "r").getFileDescriptor();
            inputStream = new FileInputStream(fileDescriptor);

            String fileName = createTempImageFile(context);
            outputStream = new FileOutputStream(fileName);
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return new File(fileName);
        } catch (IOException ioException) {
            return null;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * Runs the caller's task on the thread started by showProgressTask and keeps the dialog in
     * step with the activity. It registers itself as a lifecycle listener on construction, and
     * DismissRunnable unregisters it.
     */
    static class ProgressDialogTask extends AuthActivity.LifecycleCallback implements Runnable {
        private final Runnable task;
        final AuthActivity activity;
        final ProgressDialog dialog;
        private final Handler handler;
        private final Runnable dismissTask = new DismissRunnable(this);

        public ProgressDialogTask(AuthActivity activity, Runnable task, ProgressDialog dialog,
                Handler handler) {
            this.activity = activity;
            this.dialog = dialog;
            this.task = task;
            this.activity.addLifecycleListener(this);
            this.handler = handler;
        }

        @Override
        public void onActivityDestroyed(AuthActivity sender) {
            // Dismisses at once, then drops any posted dismissal so DismissRunnable does not run a
            // second time for a destroyed activity.
            dismissTask.run();
            handler.removeCallbacks(dismissTask);
        }

        @Override
        public void onActivityStarted(AuthActivity sender) {
            dialog.show();
        }

        /**
         * Hiding on stop and showing again on start keeps the dialog across the activity going to
         * the background.
         */
        @Override
        public void onActivityStopped(AuthActivity sender) {
            dialog.hide();
        }

        @Override
        public void run() {
            MobileDispatcher.IxnodorThreadStart();
            try {
                task.run();
            } finally {
                // Posted in finally, so the dialog is dismissed on the handler's thread even when
                // the task throws.
                handler.post(dismissTask);
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            }
        }
    }
}
