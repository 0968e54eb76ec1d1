/*
 * Shows the capture hint for the requested index, takes one picture into a new file under the
 * app's files directory, then crops it to the on-screen guide frame and returns its path. The
 * capture button is disabled while a picture is being taken; pictureFailed re-enables it on every
 * failure path so the user can retake. Both camera outcomes are moved to the UI thread with
 * runOnUiThread before any view is touched.
 */
package com.fentador.qcdzhapp.idcardcertify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.View;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.databinding.TakePhotoBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 公安认证拍照：takes one of the three pictures the police check needs ("index" 0 front of the ID
 * card, 1 back, 2 holding the card) on the camera preview, cuts it to the frame on screen and hands
 * back its "path" with RESULT_OK. Back gives RESULT_CANCELED without data.
 */
public class TakeIDPhotoActivity extends BaseActivityKt {
    private TakePhotoBinding binding;
    private int index;
    private String path;

    @Override
    public View setView() {
        binding = TakePhotoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // A missing index defaults to 0, the front of the card; it also sets the guide frame's
        // shape.
        index = getIntent().getIntExtra("index", 0);
        // The timestamp gives each screen its own file, which cutToFrame later overwrites with the
        // cropped picture.
        path = getFilesDir() + File.separator + "IMG_" + index + "_" + System.currentTimeMillis() + ".jpg";
        binding.rectOnCamera.setCammerTopType(index);
        switch (index) {
            case 1:
                binding.tipTitle.setText(R.string.take_photo_f);
                binding.tipContent.setText(R.string.take_photo_f_tip);
                break;
            case 2:
                binding.tipTitle.setText(R.string.take_photo_with_people);
                binding.tipContent.setText(R.string.take_photo_with_people_tip);
                break;
            // Any index other than 1 or 2 shows the front hint.
            default:
                binding.tipTitle.setText(R.string.take_photo_z);
                binding.tipContent.setText(R.string.take_photo_z_tip);
                break;
        }
        binding.takePic.setOnClickListener(v -> takePicture());
    }

    private void takePicture() {
        // Blocks a second capture while one is in progress.
        binding.takePic.setEnabled(false);
        try {
            binding.cameraSurfaceView.getPhoto(path, new MessageCallback<String, String>() {
                @Override
                public void success(String s) {
                    runOnUiThread(() -> cutToFrame());
                }

                @Override
                public void fail(String s) {
                    runOnUiThread(() -> pictureFailed());
                }
            });
        } catch (RuntimeException e) {
            // No camera could be opened for the preview.
            e.printStackTrace();
            // Re-enables the button so the user can try again.
            pictureFailed();
        }
    }

    /**
     * Turns the picture upright for the portrait screen, cuts out the frame drawn over the preview
     * (scaled from screen to picture pixels) and saves it over the picture.
     */
    private void cutToFrame() {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // A landscape picture is rotated 90 degrees to match the portrait preview before any
            // coordinates are mapped.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // Example: a 1080x1920 picture on a 540x960 preview gives a scale of 2, so a frame
            // left edge of 81 maps to 162. Math.max(1, …) avoids division by zero if the view has
            // no size yet.
            float scaleX = (float) bitmap.getWidth() / Math.max(1, binding.cameraSurfaceView.getWidth());
            float scaleY = (float) bitmap.getHeight() / Math.max(1, binding.cameraSurfaceView.getHeight());
            // Left and top are clamped to one less than the size, so a crop starting at the far
            // edge still has a valid origin.
            int left = clamp(binding.rectOnCamera.getRectLeft() * scaleX, bitmap.getWidth() - 1);
            int top = clamp(binding.rectOnCamera.getRectTop() * scaleY, bitmap.getHeight() - 1);
            int right = clamp(binding.rectOnCamera.getRectRight() * scaleX, bitmap.getWidth());
            int bottom = clamp(binding.rectOnCamera.getRectBottom() * scaleY, bitmap.getHeight());
            // If the clamped box is empty, the whole upright picture is saved instead.
            Bitmap clip = right > left && bottom > top
                    ? Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top) : bitmap;
            // Writes over the original file, so the returned path points at the cropped picture.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path));
            clip.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            LogUtil.e("证件照片：" + path + "，" + clip.getWidth() + "x" + clip.getHeight());
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while decoding, cutting or writing ends here, and the screen stays open
            // for a retake.
            pictureFailed();
        }
    }

    private void pictureFailed() {
        ToastUtil.getInstance().showMsg("拍照失败，请重新拍摄");
        binding.takePic.setEnabled(true);
    }

    /**
     * Limits a value to the range 0..max and truncates it toward zero; for example, 162.7 becomes
     * 162 and -5 becomes 0.
     */
    private static int clamp(float value, int max) {
        return (int) Math.max(0, Math.min(value, max));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Cancelling without data makes the caller's photo null.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // Releases the camera preview when the screen goes away.
            binding.cameraSurfaceView.destory();
        }
        super.onDestroy();
    }
}
