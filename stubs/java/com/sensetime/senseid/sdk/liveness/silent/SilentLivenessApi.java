// Stand-in for the SenseTime SenseID silent liveness SDK and its native library and models (not served by
// any registry). It works on the NV21 frames it is fed: inside the given region it looks for a face as the
// area that stands out from the region's border (its contrast against the threshold), and reports tracking,
// distance, lighting, covered parts and blur from those pixels; a detection passes once enough such frames
// have come in over the minimum time, and fails when the time-out passes first. The passing frame and its
// face crop are handed back as JPEG images. The model paths are taken as given, not read. The SDK starts
// only with a valid licence from its maker, and none can be had: init refuses the licence
// (onFailure, STID_E_LICENSE_INVALID) unless a test's own call to acceptLicence accepts it for the next init.
package com.sensetime.senseid.sdk.liveness.silent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cytalin.liblivenesscommon.utility.ImageUtil;
import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;
import com.sensetime.senseid.sdk.liveness.silent.type.ImageCropRule;
import com.sensetime.senseid.sdk.liveness.silent.type.ImageProcessRule;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

public final class SilentLivenessApi {

    private static final String VERSION = "6.0.0-standin";
    /** Luma difference from the border that counts as face at threshold 1.0. */
    private static final int FULL_CONTRAST = 48;
    private static final int STEP = 2;

    private static Handler sHandler;
    private static OnAdvancedLivenessListener sListener;
    private static ImageCropRule sCropRule = new ImageCropRule(1.f, 1.f);
    private static float sThreshold = 0.5f;
    private static long sMinDuration;
    private static int sMinFrames = 1;
    private static boolean sOcclusion;
    private static boolean sBrowOcclusion;
    private static boolean sBlurry;
    private static float sBlurryThreshold;
    private static boolean sIllumination;
    private static float sLowLight;
    private static float sHighLight = 255;
    private static long sTimeout = 10000;
    private static float sFarRate;
    private static float sCloseRate = 1;
    private static float sEyeOpenThreshold;

    private static boolean sLicenceAccepted;
    private static boolean sRunning;
    private static long sStartTime;
    private static int sPassFrames;
    private static int sBestContrast;
    private static byte[] sBestFrame;
    private static int[] sBestFace;
    private static int sBestWidth;
    private static int sBestHeight;
    private static int sBestRotation;

    private SilentLivenessApi() {
    }

    public static String getSdkVersion() {
        return VERSION;
    }

    public static void init(Context context, String licensePath, String detectionModelPath, String alignmentModelPath,
                            String qualityModelPath, String frameSelectorModelPath, String antiSpoofingModelPath,
                            final OnAdvancedLivenessListener listener) {
        sHandler = new Handler(Looper.getMainLooper());
        sListener = listener;
        final boolean licensed;
        synchronized (SilentLivenessApi.class) {
            licensed = sLicenceAccepted;
            sLicenceAccepted = false;
        }
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sListener == listener) {
                    if (licensed) {
                        listener.onInitialized();
                    } else {
                        listener.onFailure(new LivenessResult(ResultCode.STID_E_LICENSE_INVALID, null, null));
                    }
                }
            }
        });
    }

    /** For a test's own call only: the next init takes its licence as valid (once). */
    public static synchronized void acceptLicence() {
        sLicenceAccepted = true;
    }

    public static void setImageProcessRule(ImageProcessRule rule) {
        sCropRule = rule.getImageCropRule();
    }

    public static void setThreshold(float threshold) {
        sThreshold = threshold;
    }

    public static void setPassCondition(long minDuration, int minFrames) {
        sMinDuration = minDuration;
        sMinFrames = minFrames;
    }

    public static void setOcclusionEnable(boolean enable) {
        sOcclusion = enable;
    }

    public static void setBrowOcclusionEnable(boolean enable) {
        sBrowOcclusion = enable;
    }

    public static void setBlurryFilterEnable(boolean enable, float threshold) {
        sBlurry = enable;
        sBlurryThreshold = threshold;
    }

    public static void setIlluminationFilterEnable(boolean enable, float lowLight, float highLight) {
        sIllumination = enable;
        sLowLight = lowLight;
        sHighLight = highLight;
    }

    public static void setDetectTimeout(long timeout) {
        sTimeout = timeout;
    }

    public static void setFaceDistanceRate(float farRate, float closeRate) {
        sFarRate = farRate;
        sCloseRate = closeRate;
    }

    /** Kept for the SDK's interface: eyes are not located by this stand-in. */
    public static void setEyeOpenThreshold(float threshold) {
        sEyeOpenThreshold = threshold;
    }

    public static void start() {
        sRunning = true;
        sStartTime = SystemClock.elapsedRealtime();
        sPassFrames = 0;
        sBestContrast = -1;
        sBestFrame = null;
    }

    public static void stop() {
        sRunning = false;
    }

    public static void release() {
        sRunning = false;
        sListener = null;
        sBestFrame = null;
    }

    public static void inputData(byte[] data, PixelFormat format, Size size, Rect region, boolean isFront, int rotation) {
        final OnAdvancedLivenessListener listener = sListener;
        int width = size.getWidth();
        int height = size.getHeight();
        if (!sRunning || listener == null || format != PixelFormat.NV21 || data == null || data.length < width * height) {
            return;
        }
        Rect r = new Rect(Math.max(0, region.left), Math.max(0, region.top), Math.min(width, region.right), Math.min(height, region.bottom));
        if (r.width() < 8 || r.height() < 8) {
            r.set(0, 0, width, height);
        }
        // border of the region: the background the face has to stand out from
        int band = Math.max(STEP, r.width() / 10);
        long borderSum = 0, sum = 0;
        int borderCount = 0, count = 0;
        for (int y = r.top; y < r.bottom; y += STEP) {
            for (int x = r.left; x < r.right; x += STEP) {
                int luma = data[y * width + x] & 0xff;
                sum += luma;
                count++;
                if (x < r.left + band || x >= r.right - band || y < r.top + band || y >= r.bottom - band) {
                    borderSum += luma;
                    borderCount++;
                }
            }
        }
        int border = (int) (borderSum / borderCount);
        int mean = (int) (sum / count);
        int minContrast = Math.max(1, (int) (sThreshold * FULL_CONTRAST));
        int left = width, top = height, right = -1, bottom = -1, facePixels = 0;
        long contrastSum = 0;
        for (int y = r.top + band; y < r.bottom - band; y += STEP) {
            for (int x = r.left + band; x < r.right - band; x += STEP) {
                int diff = Math.abs((data[y * width + x] & 0xff) - border);
                if (diff >= minContrast) {
                    facePixels++;
                    contrastSum += diff;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x + STEP);
                    bottom = Math.max(bottom, y + STEP);
                }
            }
        }
        boolean found = facePixels * 20 >= count;
        int tracking = 1;
        int distance = 0;
        FaceOcclusion occlusion = null;
        boolean blurry = false;
        int[] face = new int[]{left, top, right, bottom};
        if (found) {
            tracking = left <= r.left + band || top <= r.top + band || right >= r.right - band || bottom >= r.bottom - band ? 2 : 0;
            float rate = (float) (right - left) / r.width();
            distance = rate > sCloseRate ? -1 : rate < sFarRate ? 1 : 0;
            if (sOcclusion) {
                occlusion = occlusion(data, width, face);
            }
            blurry = sBlurry && sharpness(data, width, face) < sBlurryThreshold;
        }
        int illumination = !sIllumination ? 0 : mean < sLowLight ? -1 : mean > sHighLight ? 1 : 0;
        postStatus(listener, tracking, occlusion, distance, illumination);

        long now = SystemClock.elapsedRealtime();
        boolean pass = tracking == 0 && distance == 0 && illumination == 0 && !blurry
                && (occlusion == null || !occlusion.isOcclusion());
        if (pass) {
            sPassFrames++;
            int contrast = (int) (contrastSum / facePixels);
            if (contrast > sBestContrast) {
                sBestContrast = contrast;
                sBestFrame = data.clone();
                sBestFace = face;
                sBestWidth = width;
                sBestHeight = height;
                sBestRotation = rotation;
            }
        }
        if (sPassFrames >= sMinFrames && now - sStartTime >= sMinDuration) {
            sRunning = false;
            final LivenessResult result = passResult();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(result);
                }
            });
        } else if (now - sStartTime > sTimeout) {
            sRunning = false;
            final LivenessResult result = new LivenessResult(ResultCode.STID_E_TIMEOUT, null, null);
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(result);
                }
            });
        }
    }

    private static void postStatus(final OnAdvancedLivenessListener listener, final int tracking, final FaceOcclusion occlusion,
                                   final int distance, final int illumination) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onFaceStatusChanged(tracking, occlusion, distance, illumination);
            }
        });
    }

    private static void post(Runnable runnable) {
        sHandler.post(runnable);
    }

    /** A band of the face with (almost) no variation is taken as covered. */
    private static FaceOcclusion occlusion(byte[] data, int width, int[] face) {
        int h = face[3] - face[1];
        int brow = sBrowOcclusion ? covered(data, width, face, face[1], face[1] + h / 4) : 0;
        int eye = covered(data, width, face, face[1] + h / 4, face[1] + h * 9 / 20);
        int nose = covered(data, width, face, face[1] + h * 9 / 20, face[1] + h * 13 / 20);
        int mouth = covered(data, width, face, face[1] + h * 13 / 20, face[1] + h * 9 / 10);
        return new FaceOcclusion(brow, eye, nose, mouth);
    }

    private static int covered(byte[] data, int width, int[] face, int top, int bottom) {
        long sum = 0, squares = 0;
        int n = 0;
        for (int y = top; y < bottom; y += STEP) {
            for (int x = face[0]; x < face[2]; x += STEP) {
                int luma = data[y * width + x] & 0xff;
                sum += luma;
                squares += luma * luma;
                n++;
            }
        }
        if (n == 0) {
            return 2;
        }
        double mean = (double) sum / n;
        return squares / (double) n - mean * mean < 9 ? 2 : 0;
    }

    /** Mean horizontal luma step inside the face. */
    private static float sharpness(byte[] data, int width, int[] face) {
        long sum = 0;
        int n = 0;
        for (int y = face[1]; y < face[3] - 1; y += STEP) {
            for (int x = face[0]; x < face[2] - 1; x++) {
                sum += Math.abs((data[y * width + x] & 0xff) - (data[y * width + x + 1] & 0xff));
                n++;
            }
        }
        return n == 0 ? 0 : (float) sum / n;
    }

    private static LivenessResult passResult() {
        int width = sBestWidth, height = sBestHeight;
        Bitmap frame = Bitmap.createBitmap(ImageUtil.nv21ToARGB(sBestFrame, width, height), width, height, Bitmap.Config.ARGB_8888);
        int[] crop = sCropRule.apply(sBestFace, width, height);
        Bitmap face = Bitmap.createBitmap(frame, crop[0], crop[1], crop[2] - crop[0], crop[3] - crop[1]);
        StImage frameImage = new StImage(jpeg(rotate(frame)));
        StImage faceImage = new StImage(jpeg(rotate(face)));
        sBestFrame = null;
        return new LivenessResult(ResultCode.OK, Collections.singletonList(new VerifiedFrame(frameImage)), faceImage);
    }

    private static Bitmap rotate(Bitmap bitmap) {
        if (sBestRotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(sBestRotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
