/*
 * Shows a live back-camera preview in a SurfaceView and can save a JPEG photo to a file or toggle
 * the torch. The view's size is recorded after the first layout. When the surface is created, the
 * first back-facing camera is opened and preview and picture sizes are chosen to fit that size;
 * when the surface is destroyed, the camera is released. getPhoto and light use the camera and
 * parameters opened then, so they rely on a camera being open between those two events.
 */
package com.fentador.qcdzhapp.weigt;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewTreeObserver;

import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class Camera1View extends SurfaceView {
  private Camera mCamera;
  private Camera.Parameters mParameters;
  private int viewHeight;
  private int viewWidth;
  private Camera.Size prewSize;
  private Camera.Size baseSize;

  public Camera1View(Context context) {
    this(context, null);
  }

  public Camera1View(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Camera1View(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Keeps the screen on while the surface is shown; the holder callback below opens and releases
    // the camera.
    getHolder().setKeepScreenOn(true);
    getHolder().setFormat(PixelFormat.TRANSPARENT);
    getHolder().addCallback(new CameraHolderCallback());
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        // Recorded once: the listener removes itself, so later resizes are not seen by the size
        // choosers.
        viewHeight = getHeight();
        viewWidth = getWidth();
        LogUtil.e(String.format("控件尺寸，宽:%S，高:%s", viewWidth, viewHeight));
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

      }
    });
  }

  private void prewCamera(int index, SurfaceHolder holder) {
    mCamera = Camera.open(index);
    try {
      mCamera.setPreviewDisplay(holder);
      // The preview is rotated 90 degrees for portrait, which is why the size choosers compare a
      // size's height/width with the view's width/height.
      mCamera.setDisplayOrientation(90);
      mParameters = mCamera.getParameters();
      // The preview size is chosen first because getOutPicSize reads prewSize to pick a picture
      // size with the same ratio.
      prewSize = getPreViewSize(mParameters.getSupportedPreviewSizes());
      Camera.Size picSize = getOutPicSize(mParameters.getSupportedPictureSizes());
      mParameters.setPreviewSize(prewSize.width, prewSize.height);
      mParameters.setPictureSize(picSize.width, picSize.height);
      //获取焦点 连续自动对焦
      List<String> foceList = mParameters.getSupportedFocusModes();
      // If continuous-picture focus is not supported, the camera's default focus mode stays in
      // place.
      for (String str : foceList
      ) {
        if (str.equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
          mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
          break;
        }
      }
      mParameters.setPictureFormat(ImageFormat.JPEG);

      // All changes are applied in one setParameters call before the preview starts.
      mCamera.setParameters(mParameters);
      mCamera.startPreview();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * 根据预览尺寸获取同比例的图片输出尺寸
   */
  private Camera.Size getOutPicSize(List<Camera.Size> sizeList) {
    // When the list is ordered by ascending width, reversing puts the largest size first, and the
    // fallback below relies on that.
    Camera.Size endSize = sizeList.get(0);

    Camera.Size startSize = sizeList.get(sizeList.size() - 1);
    if (endSize.width < startSize.width) {
      Collections.reverse(sizeList);
    }

    double viewRatio;//尺寸比率1
    double picRatio = 0;//尺寸比率2

    Camera.Size targetSize = null;

    if (prewSize != null) {
      for (Camera.Size size : sizeList
      ) {
        if (prewSize == size) {
          targetSize = size;
          break;
        }
      }

    }

    if (prewSize == null) {
      viewRatio = (double) viewWidth / viewHeight;
      LogUtil.e("预览高：" + viewWidth);
    } else {
      // prewCamera sets prewSize before calling this, so the ratio normally comes from the chosen
      // preview size; for example, 1920x1080 gives 0.5625.
      viewRatio = (double) prewSize.height / prewSize.width;
      LogUtil.e("预览高：" + prewSize.height);
    }

    double min = 0.01;//容错值
    if (targetSize == null) {
      for (Camera.Size size : sizeList
      ) {
        int width = size.width;
        int height = size.height;
        picRatio = (double) height / width;
        if (viewRatio == picRatio) {
          // An exact ratio match is still rejected when its height differs from the view width by
          // more than 360. With view width 1080, 4000x2250 is rejected (difference 1170) but
          // 1920x1080 is accepted.
          if (Math.abs(viewWidth - height) > 360) {

          } else {
            targetSize = size;
            LogUtil.e("有完全契合尺寸：" + size.width + "，" + size.height);
            break;
          }

        }
        LogUtil.e(String.format("输出支持，宽：%s，高：%s", width, height));
      }
    }


    // The tolerance grows by 0.05 per pass, from 0.01 through 0.06 and 0.11; if no size ever fits
    // the 360 pixel rule, the largest size is used once every ratio is within tolerance.
    while (targetSize == null) {
      LogUtil.e("选用的阀值:" + min);
      boolean ratioMissed = false;
      for (Camera.Size size : sizeList
      ) {
        int width = size.width;
        int height = size.height;
        picRatio = (double) height / width;
        if (Math.abs(viewRatio - picRatio) > min) {
          ratioMissed = true;
        } else {
          if (Math.abs(viewWidth - height) > 360) {
          } else {
            targetSize = size;
            break;
          }

        }
      }
      if (targetSize == null && !ratioMissed) {
        targetSize = sizeList.get(0);
      }
      min = min + 0.05;
    }


    LogUtil.e(String.format("输出选择，宽：%s，高：%s", targetSize.width, targetSize.height));


    return targetSize;

  }

  /**
   * 获取预览尺寸
   */
  private Camera.Size getPreViewSize(List<Camera.Size> sizeList) {

    Camera.Size endSize = sizeList.get(0);

    Camera.Size startSize = sizeList.get(sizeList.size() - 1);
    if (endSize.width < startSize.width) {
      Collections.reverse(sizeList);
    }

    Camera.Size targetSize = null;

    // Example: a 1080x1920 view gives 0.5625. The 1920x1080 size has height/width 0.5625 and a
    // height of 1080 equal to the view width, so this first pass picks it.
    double viewRatio = (double) viewWidth / (double) viewHeight;//尺寸比率
    double picRatio = 0;//尺寸比率

    for (Camera.Size size : sizeList
    ) {
      int width = size.width;
      int height = size.height;
      picRatio = (double) height / width;
      if (viewRatio == picRatio) {
        if (viewWidth == height) {
          targetSize = size;
          break;
        }
      }
      LogUtil.e(String.format("预览支持，宽：%s，高：%s", width, height));
    }

    double min = 0.1;
    while (targetSize == null) {
      LogUtil.e("选用的阀值:" + min);
      boolean ratioMissed = false;
      for (Camera.Size size : sizeList
      ) {
        int width = size.width;
        int height = size.height;
        picRatio = (double) height / width;
        // If the view was not laid out and viewHeight is 0, viewRatio is infinite or NaN, so l is
        // not finite and no size counts as missed. The loop then falls back to the first size on
        // its first pass.
        double l = Math.abs(viewRatio - picRatio);
        if (l < min) {
          // Sizes wider than 1.2 times the view height are rejected; if every size is, the
          // largest size is used.
          if (width > viewHeight * 1.2) {
          } else {
            targetSize = size;
            break;
          }
        } else if (!Double.isNaN(l) && !Double.isInfinite(l)) {
          ratioMissed = true;
        }
      }
      if (targetSize == null && !ratioMissed) {
        targetSize = sizeList.get(0);
      }
      // Tolerance starts at 0.1 and widens by 0.01 per pass until a size fits or widening can no
      // longer help.
      min = min + 0.01;
    }


    LogUtil.e(String.format("预览选择，宽：%s，高：%s", targetSize.width, targetSize.height));

    return targetSize;
  }

  class CameraHolderCallback implements SurfaceHolder.Callback {

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      // Opens only the first back-facing camera found; with no cameras or no back camera, mCamera
      // stays null.
      int numberOfCameras = Camera.getNumberOfCameras();//获取摄像头个数
      if (numberOfCameras == 0) {
        return;
      }
      for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {//后置摄像头可用
          prewCamera(cameraId, holder);
          return;
        }
      }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      // Checked because no camera is opened when no back camera was found, and because destory may
      // already have cleared it.
      if (mCamera != null) {
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
      }
    }
  }

  public void getPhoto(final String path, final MessageCallback<String, String> callback) {
    Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
      @Override
      public void onShutter() {

      }
    };
    Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
      @Override
      public void onPictureTaken(byte[] data, Camera camera) {
        // The camera stops previewing after takePicture, so the preview is restarted before the
        // file is written.
        camera.startPreview();
        try {
          File f = new File(path);

          // Overwrites any existing file at path with the JPEG bytes.
          FileOutputStream outputStream = new FileOutputStream(f);
          outputStream.write(data);
          outputStream.flush();
          outputStream.close();
          // Runs on the camera callback thread; the preview was restarted after the shot.
          callback.success("拍照成功");
        } catch (IOException e) {
          e.printStackTrace();
          callback.fail("拍照失败");
        }
      }
    };
    // No raw-data callback is passed; only the JPEG callback writes the file and reports through
    // callback.
    mCamera.takePicture(shutterCallback, null, pictureCallback);
  }

  public void light() {
    // Toggles between torch and off using the parameters object kept from prewCamera, so the sizes
    // and focus mode set there are sent again too.
    if (TextUtils.equals(mParameters.getFlashMode(), Camera.Parameters.FLASH_MODE_TORCH)) {
      mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
      mCamera.setParameters(mParameters);
    } else {
      mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
      mCamera.setParameters(mParameters);
    }


  }

  /**
   * 释放照相机
   */
  public void destory() {
    // Does nothing once surfaceDestroyed has released the camera and cleared mCamera.
    if (mCamera != null){
      try {
        mCamera.startPreview();
        mCamera.reconnect();
        mCamera.release();
        mCamera = null;
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
