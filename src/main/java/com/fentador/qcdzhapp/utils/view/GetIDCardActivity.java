/*
 * Takes one photo of an identity document through CameraView, crops it to the rectangle drawn by
 * CameraTopRectView, and may rotate it. It then writes the result as a JPEG to a new file in the
 * app's private files directory. A caller starts it with take(), which passes a slot index and the
 * zzlx type, and initView() uses both to pick the overlay shape and hint texts. The slot index
 * also picks the result code: success, failure and back-press cancel each finish with a code from
 * that slot's group. show() turns a success result back into a displayed thumbnail.
 */
package com.fentador.qcdzhapp.utils.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.idcardcertify.cammera.CameraTopRectView;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.CameraView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class GetIDCardActivity extends BaseActivity {
    @BindView(R.id.camera_view)
    CameraView cameraView;
    private CameraTopRectView coverView;
    /**
     * Capture slot from the launching intent, default 0. In the ID-card types it sets the overlay
     * shape and hints (0, 1, 2), and in every type it picks the result-code group (0, 1, anything
     * else).
     */
    private int index;
    /**
     * Output file for the cropped JPEG, fixed once in initView from the current millisecond time,
     * so each launch writes a new file and the success result hands this same path back.
     */
    private String path;
    /**
     * IDCARD_TYPE and IDCARD2_TYPE both select the ID-card branch in initView; OTHER_TYPE only
     * changes the rotation in comparePhotoSize.
     */
    private static final String IDCARD_TYPE = "1";

    private static final String IDCARD2_TYPE = "10";
    private static final String OTHER_TYPE = "3";
    /**
     * May be null: TextUtils.equals then matches no constant, so initView takes the other-type
     * branch while comparePhotoSize treats it as not OTHER_TYPE.
     */
    private String zzlx;

    @Override
    protected int setViewId() {
        return R.layout.activity_get_photo;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        index = intent.getIntExtra("index", 0);
        zzlx = intent.getStringExtra("zzlx");
        coverView = (CameraTopRectView) findViewById(R.id.rectOnCamera);
        path = getFilesDir() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
        TextView tipTitle = (TextView) findViewById(R.id.tip_title);
        TextView tipContent = (TextView) findViewById(R.id.tip_content);
        // Both ID-card types pass index straight to the overlay as its shape, and any other zzlx
        // forces shape 3; an index outside the listed cases leaves the hint views with their
        // layout text.
        if (TextUtils.equals(IDCARD_TYPE, zzlx) || TextUtils.equals(IDCARD2_TYPE, zzlx)) {
            coverView.setCammerTopType(index);
            switch (index) {
                case 0:
                    tipTitle.setText(R.string.take_photo_z);
                    tipContent.setText(R.string.take_photo_z_tip);
                    break;
                case 1:
                    tipTitle.setText(R.string.take_photo_f);
                    tipContent.setText(R.string.take_photo_f_tip);
                    break;
                case 2:
                    tipTitle.setText(R.string.take_photo_with_people);
                    tipContent.setText(R.string.take_photo_with_people_tip);
                    break;
            }
        } else {
            coverView.setCammerTopType(3);
            switch (index) {
                case 0:
                    tipTitle.setText(R.string.take_idCard_z);
                    tipContent.setText(R.string.take_idCard_tip);
                    break;
                case 1:
                    tipTitle.setText(R.string.take_idCard_f);
                    tipContent.setText(R.string.take_idCard_tip);
                    break;
            }
        }
    }

    @OnClick(R.id.photo_view)
    public void onViewClicked() {
        // The captured image arrives as encoded bytes in success; every path out of this callback
        // and comparePhotoSize ends the activity through one of the result methods.
        cameraView.getPhoto(this, path, new MessageCallback<byte[], String>() {
            @Override
            public void success(byte[] bytes) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                LogUtil.e("原始照片，width:" + width + "，height:" + height);
                int screenWidth = BaseUtil.getInstance().getScreenWidth(GetIDCardActivity.this);
                int screenHeight = BaseUtil.getInstance().getScreenHeight(GetIDCardActivity.this);
                comparePhotoSize(bitmap, width, height, screenWidth, screenHeight);
            }

            @Override
            public void fail(String s) {
                getPhotoFail();
            }
        });
    }

    /**
     * Maps the overlay rectangle from screen coordinates into bitmap pixels with one scale factor
     * per axis, then crops. Example in portrait: a 1080x2160 photo on a 540x1080 screen gives
     * factors 2.0 and 2.0, so an overlay of left 40, top 100, right 500, bottom 400 becomes a crop
     * at (80, 200) sized 920x600. The float-to-int casts truncate, and Bitmap.createBitmap needs
     * the whole scaled rectangle to lie inside the bitmap.
     */
    private void comparePhotoSize(Bitmap bitmap, int width, int height, int screenWidth, int screenHeight) {
        // Taller-than-wide image: bitmap width scales with screen width and bitmap height with
        // screen height.
        if (height > width) {
            float windowBeyondWidth = (float) width / (float) screenWidth;
            float windowBeyondHeight = (float) height / (float) screenHeight;
            LogUtil.e("缩小比例，width:" + windowBeyondWidth + "，height:" + windowBeyondHeight);
            float left = (float) (coverView.getRectLeft() * windowBeyondWidth);
            float top = (float) (coverView.getRectTop() * windowBeyondHeight);
            float bitmapWidth = (float) ((coverView.getRectRight() - coverView.getRectLeft()) * windowBeyondWidth);
            float bitmapHeight = (float) ((coverView.getRectBottom() - coverView.getRectTop()) * windowBeyondHeight);
            LogUtil.e("切割坐标：" + left + "，" + top + "，bitmap范围:" + bitmapWidth + "," + bitmapHeight);

            Bitmap bitmap_clip = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) bitmapWidth, (int) bitmapHeight);
            Matrix matrix = new Matrix();

            // This compares zzlx with "3". The 270-degree rotation is skipped only for the other
            // document type.
            if (!TextUtils.equals(zzlx, OTHER_TYPE)) {
                matrix.preRotate(270);
            }
            // The matrix, either identity or a 270-degree turn, is applied while copying the crop;
            // filtering is on, and a 270-degree turn swaps the copy's width and height.
            Bitmap bmTemp = Bitmap.createBitmap(bitmap_clip, 0, 0, bitmap_clip.getWidth(), bitmap_clip.getHeight(), matrix, true);
            try {
                File myCaptureFile = new File(path);
                // Overwrites any file at path at JPEG quality 100; the rotated copy is recycled
                // only after it has been fully written.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                bmTemp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                bmTemp.recycle();
                // Success is reported only after the stream is flushed and closed, so the caller
                // can read the file at once.
                getPhotoSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                getPhotoFail();
            }
        } else {
            // Landscape photo: image axes are swapped relative to the screen
            float windowBeyondWidth = (float) height / (float) screenWidth;
            float windowBeyondHeight = (float) width / (float) screenHeight;
            LogUtil.e("缩小比例，width:" + windowBeyondWidth + "，height:" + windowBeyondHeight);
            float left = (float) (coverView.getRectLeft() * windowBeyondWidth);
            float top = (float) (coverView.getRectTop() * windowBeyondHeight);
            float bitmapHeight = (float) ((coverView.getRectBottom() - coverView.getRectTop()) * windowBeyondHeight);
            float bitmapWidth = (float) ((coverView.getRectRight() - coverView.getRectLeft()) * windowBeyondWidth);
            LogUtil.e("切割坐标：" + left + "，" + top + "，bitmap范围:" + bitmapHeight + "," + bitmapWidth);

            // The scaled top is passed as the x offset and the scaled left as the y offset, with
            // the scaled height as the crop width and the scaled width as the crop height.
            // Example: a 2160x1080 photo on a 540x1080 screen gives factors 1080/540 = 2.0 and
            // 2160/1080 = 2.0.
            Bitmap bitmap_clip = Bitmap.createBitmap(bitmap, (int) top, (int) left, (int) bitmapHeight, (int) bitmapWidth);
            Matrix matrix = new Matrix();
            // The rotation rule is the reverse of the portrait branch: here it rotates only for the
            // other document type.
            if (TextUtils.equals(zzlx, OTHER_TYPE)) {
                matrix.preRotate(270);
            }
            Bitmap bmTemp = Bitmap.createBitmap(bitmap_clip, 0, 0, bitmap_clip.getWidth(), bitmap_clip.getHeight(), matrix, true);
            try {
                File myCaptureFile = new File(path);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
                bmTemp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                bmTemp.recycle();
                getPhotoSuccess();
            } catch (Exception e) {
                e.printStackTrace();
                getPhotoFail();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back press is consumed and reported as the slot's cancel code rather than the default
        // back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getPhotoCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Failure codes are the success code plus one in each group (61, 71, 81), which is the offset
     * show() checks for; no intent is attached.
     */
    private void getPhotoFail() {
        switch (index) {
            case 0:
                setResult(61);
                break;
            case 1:
                setResult(71);
                break;
            default:
                setResult(81);
                break;
        }
        finish();
    }

    /**
     * Success codes 60, 70 and 80 carry the written file's path under picPath, the key show()
     * reads.
     */
    private void getPhotoSuccess() {
        Intent intent = new Intent();
        intent.putExtra("picPath", path);
        switch (index) {
            case 0:
                setResult(60, intent);
                break;
            case 1:
                setResult(70, intent);
                break;
            default:
                setResult(80, intent);
                break;
        }
        finish();
    }

    /**
     * Cancel codes are the success code plus two and, like failure, carry no data.
     */
    private void getPhotoCancel() {
        switch (index) {
            case 0:
                setResult(62);
                break;
            case 1:
                setResult(72);
                break;
            default:
                setResult(82);
                break;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the camera and clears the field, and skips release when the field is already
        // null.
        if (cameraView != null) {
            cameraView.release();
            cameraView = null;
        }
        super.onDestroy();
    }

    /**
     * Opens this screen for the capture slot index (0 front, 1 back, 2 with a person), with index as
     * the request code.
     */
    public static void take(Activity activity, int index, String zzlx) {
        Intent intent = new Intent(activity, GetIDCardActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("zzlx", zzlx);
        // Because the request code equals index, the caller's onActivityResult can tell slots
        // apart by requestCode as well as by result code.
        activity.startActivityForResult(intent, index);
    }

    /**
     * The photo a result with succCode brings, shown at a quarter size on view; any other result keeps
     * the photo taken before, telling a failed shot (succCode + 1).
     */
    public static String show(int resultCode, Intent data, int succCode, ImageView view, String taken) {
        // A null intent or a missing picPath leaves photo null, so even a success code falls
        // through to returning taken.
        String photo = data == null ? null : data.getStringExtra("picPath");
        if (resultCode == succCode && photo != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 4 keeps every fourth pixel in each direction, so a 4000x3000 JPEG
            // decodes as 1000x750, sixteen times fewer pixels.
            options.inSampleSize = 4;
            view.setImageBitmap(BitmapFactory.decodeFile(photo, options));
            return photo;
        }
        // A cancel code (succCode + 2) or any unrelated code returns taken with no message.
        if (resultCode == succCode + 1) {
            ToastUtil.getInstance().showMsg("拍照失败，请重新拍摄");
        }
        return taken;
    }
}
