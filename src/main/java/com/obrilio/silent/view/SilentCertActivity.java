/*
 * Runs one face-verification round: onCreate builds a liveness-detection configuration from
 * PreferenceUtil values and launches SilentLivenessActivity for a result. onActivityResult maps
 * the returned code, and disposeMessage either reports failure through the shared ActivityCall or
 * loads the cropped face from SimpleImageStore and calls compareMiddleInfo. compareMiddleInfo
 * posts the Base64 face with identity data to the given url, and certResult parses the reply,
 * hands success, message and, on success, the face to the callback. Every reporting path finishes
 * the activity except those skipped when no callback is registered.
 */
package com.obrilio.silent.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.obrilio.silent.R;
import com.obrilio.silent.type.LivenessDetectionConfiguration;
import com.obrilio.silent.util.ActivityCall;
import com.obrilio.silent.util.CertUtil;
import com.obrilio.silent.util.NetWork;
import com.obrilio.silent.util.Person;
import com.obrilio.silent.util.PreferenceUtil;
import com.obrilio.silent.util.SilentCertUtil;
import com.obrilio.silent.util.SilentResponse;
import com.obrilio.silent.util.SimpleImageStore;

import java.util.HashMap;

/**
 * 人脸识别
 */
public class SilentCertActivity extends AppCompatActivity {

    static {
        // Loads the native liveness library when the class is first used; a missing library is
        // only printed, so the class still loads and the failure surfaces later when the SDK is
        // called.
        try {
            System.loadLibrary("silent_liveness_fortified");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    private static final String SFZ_TYPE = "10";
    private static final float PROGRESS = 1;
    public static final int REQUEST_CODE = 0;
    public static final String SILENT_LIVE_SUCC = "TOPIIMS200";
    /**
     * Holds the cropped face set in disposeMessage; compareMiddleInfo reads it, so it must be set
     * before that call.
     */
    public Bitmap face = null;

    private String url = null;
    private String flag;
    private String realNameRandomId;
    private String busId;
    private String signPersonId;//签名用户id
    private String pdfId;

    private String frontBase64;//人像面
    private String backBase64;//国徽面

    private String randomCode = "";//随机码

    private String encryptedPhone;//加密手机号
    private String encrTranFlag;

    private Person person = null;
    /**
     * Internal outcome codes that onActivityResult maps activity results onto; disposeMessage
     * branches on these rather than on the raw result codes.
     */
    private int successCode = RESULT_OK;
    private int cancelCode = -3;
    private int defaultCode = -2;

    /**
     * Taken from the SilentCertUtil singleton when the activity is constructed, so a callback
     * registered after that point is not seen by this instance.
     */
    ActivityCall callback = SilentCertUtil.Companion.getInstance().getCallback();

    /**
     * Substring of the url that selects the request shape in compareMiddleInfo and the success
     * rule in certResult.
     */
    String newsaicMiddleAuthCheck = "saicMiddleAuthCheck";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PreferenceUtil is initialised before any of its getters are read for the configuration
        // below.
        PreferenceUtil.init(this);

        person = (Person) getIntent().getSerializableExtra("person");
        url = getIntent().getStringExtra("url");
        flag = getIntent().getStringExtra("flag");
        realNameRandomId = getIntent().getStringExtra("realNameRandomId");

        busId = getIntent().getStringExtra("busId");
        signPersonId = getIntent().getStringExtra("signPersonId");
        pdfId = getIntent().getStringExtra("pdfId");
        randomCode = getIntent().getStringExtra("randomCode");
        // The two ID-card images come from the SilentCertUtil singleton, not the intent, and are
        // only sent on the saicMiddleAuthCheck path.
        frontBase64 = SilentCertUtil.Companion.getInstance().getFrontBase64();
        backBase64 = SilentCertUtil.Companion.getInstance().getBackBase64();

        encryptedPhone =  getIntent().getStringExtra("encryptedPhone");
        encrTranFlag = getIntent().getStringExtra("encrTranFlag");
        //跳转到静默活体
        Intent intent = new Intent(this,SilentLivenessActivity.class);
        LivenessDetectionConfiguration configuration = new LivenessDetectionConfiguration()
                .setLivenessThreshold(PreferenceUtil.getLivenessThreshold())
                .setMinDuration(PreferenceUtil.getMinDuration())
                .setMinFrames(PreferenceUtil.getMinFrameNumbers())
                .setOcclusionEnable(PreferenceUtil.isOcclusionEnable())
                .setBrownEnable(PreferenceUtil.isBrownOcclusionEnable())
                .setQualityEnable(PreferenceUtil.isQualityDetectEnable())
                .setBlurryEnable(PreferenceUtil.isBlurryFilterEnable())
                .setBlurryThreshold(PreferenceUtil.getBlurryFilterThreshold())
                .setIlluminationEnable(PreferenceUtil.isIlluminationFilter())
                .setLowLightThreshold(PreferenceUtil.getLowLightThreshold())
                .setHighLightThreshold(PreferenceUtil.getHighLightThreshold())
                .setDetectTimeout(PreferenceUtil.getDetectTimeoutLimit())
                .setFaceFarRate(PreferenceUtil.getFaceFarRate())
                .setFaceCloseRate(PreferenceUtil.getFaceCloseRate())
                .setEyeOpenEnable(PreferenceUtil.isEyeOpenEnable())
                .setEyeOpenThreshold(PreferenceUtil.getEyeOpenThreshold())
                .setFailToRebeginEnable(PreferenceUtil.isRebeginEnable())
                ;
      // The liveness activity reads its settings from this extra key, so the key must match what
      // that activity expects.
      intent.putExtra("extra_liveness_detect_configuration",configuration);
      // requestCode is not checked in onActivityResult; this is the only activity started for a
      // result here.
      startActivityForResult(intent,REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int code;

        // Any result other than OK or CANCELED, including custom failure codes from the liveness
        // activity, falls to defaultCode.
        switch (resultCode) {
            case RESULT_OK:
                code = successCode;
                break;
            case RESULT_CANCELED:
                code = cancelCode;
                break;
            default:
                code = defaultCode;
                break;
        }
        disposeMessage(code,data);
    }

    private void disposeMessage(int resultCode,Intent data){
        if (resultCode == successCode) {
            if (callback != null) {
                //获取结果数据的key
                String resultImgKey = data.getStringExtra("result_image_key");
                String resultImgCropKey = data.getStringExtra("result_image_crop_key");
                // Both the full image key and the crop key must be present; only the crop is
                // uploaded, but the full image is used to confirm a capture exists.
                if (TextUtils.isEmpty(resultImgKey)||TextUtils.isEmpty(resultImgCropKey)){
                    Intent intent = new Intent();
                    intent.putExtra("success",false);
                    intent.putExtra("msg","获取人像失败");
                    callback.callBack(intent);
                    finish();
                    return;
                }
                //通过key，从image store获取数据
                Bitmap faceImg = SimpleImageStore.getInstance().get(resultImgKey);
                if (faceImg == null){
                    Intent intent = new Intent();
                    intent.putExtra("success",false);
                    intent.putExtra("msg","获取人像失败");
                    callback.callBack(intent);
                    finish();
                }else {
                    face = SimpleImageStore.getInstance().get(resultImgCropKey);
                    // Hands over to the network step; finish() is then left to certResult.
                    compareMiddleInfo();
                }
            }
        } else if (resultCode == cancelCode) {
            if (callback != null) {
                Intent intent = new Intent();
                intent.putExtra("success",false);
                intent.putExtra("msg",getResources().getString(R.string.txt_error_canceled));
                callback.callBack(intent);
                finish();
            }
        } else {
            if (callback != null) {
                String msg;
                if (data == null) {
                    msg = "未知错误";
                }else {
                    // For other failures the liveness activity's own result_info text becomes the
                    // message, which may itself be null.
                    msg = data.getStringExtra("result_info");
                }
                Intent intent = new Intent();
                intent.putExtra("success",false);
                intent.putExtra("msg",msg);
                callback.callBack(intent);
                finish();
            }
        }
    }

    private void compareMiddleInfo(){
        // The dialog stays up until the network Handler callback dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.show();
        String  faceBase64 = CertUtil.bitmapToBase64(face);
        // Raw map sized for the handful of parameters either branch adds; empty optional values
        // are left out rather than sent blank.
        HashMap map =new HashMap<>(7);

        // Two request shapes: the saicMiddleAuthCheck form sends randomId, the face and both card
        // sides; the other form sends personal details from person, which must be non-null there.
        if(url.contains(newsaicMiddleAuthCheck)){
            if (!TextUtils.isEmpty(realNameRandomId))
                map.put("randomId", realNameRandomId);//中间程序的人脸比对randomId
            if (!TextUtils.isEmpty(faceBase64))
                map.put("picFile", faceBase64);
            if (!TextUtils.isEmpty(frontBase64))
                map.put("sfzZm", frontBase64);
            if (!TextUtils.isEmpty(backBase64))
                map.put("sfzFm", backBase64);

        }else{
            //用户信息
            //请求参数
            map.put("regorg", "110000");
            // person is read from the intent extra; these three fields are added without an
            // emptiness check, unlike the dates.
            map.put("perName", person.getName());
            map.put("certNo", person.getCerNo());
            map.put("certType", person.getCertType());

            String effDate = person.getStartDate();
            if (!TextUtils.isEmpty(effDate))
                map.put("effDate", effDate);
            String expDate = person.getEndDate();
            if (!TextUtils.isEmpty(expDate))
                map.put("expDate", expDate);

            if (!TextUtils.isEmpty(flag))
                map.put("flag", flag);
            if (!TextUtils.isEmpty(realNameRandomId))
                //静默活体总局认证编号使用静默活体的randomId
                map.put("realNameRandomId", realNameRandomId);

            //获取sdk version版本，作为该字段的值
            String pictureControlsVersion  = SilentLivenessApi.getSdkVersion();
            // The liveness SDK version is sent as pictureControlsVersion.
            map.put("pictureControlsVersion", pictureControlsVersion);

            //认证的额外的信息（signPersonId,busId,pdfId）
            if (!TextUtils.isEmpty(signPersonId) && !TextUtils.isEmpty(busId) && !TextUtils.isEmpty(pdfId)) {
                // Only built when all three ids are non-empty; for ids A, B and C the value is
                // "A_B_C_", including the trailing underscore.
                String extraInfo = signPersonId + "_" + busId + "_" + pdfId + "_";
                map.put("extraInfo", extraInfo);
            }
            map.put("pictureFile", faceBase64);

            // Only the key set is logged, so parameter values such as the face image and
            // certificate number stay out of the log.
            Log.e("SilentCert", "总局认证参数："+map.keySet());
        }

        // NetWork delivers its outcome as a Message on this Handler, so certResult runs on the
        // main thread after the request completes.
        NetWork.getInstance().doVolley(this, url, map, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Dismissal is guarded because it can throw if the activity window is already
                // gone.
                try {
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                certResult(msg,faceBase64);
                return true;
            }
        }));
    }

    private void certResult(Message msg,String faceBase64){
        // The response body arrives in the Message bundle under "value"; it can be null on
        // failures.
        String response = msg.getData().getString("value");
        Log.e("SilentCert", "认证结果："+response);
        String result;
        boolean success = false;
        // what == 1 is treated as a received response that still needs parsing; any other value is
        // reported as a failure with the body text or a network-error message.
        switch (msg.what) {
            case 1:
                if (TextUtils.isEmpty(response)) {
                    result = "认证失败，数据为空";
                } else {
                    try {
                        // Parsing errors, such as a non-JSON body, fall to the catch below and
                        // report a data-format failure.
                        SilentResponse data = new Gson().fromJson(response, SilentResponse.class);
                        // The success rule follows the same url test used to build the request:
                        // the saicMiddleAuthCheck form uses the boolean success flag, the other
                        // form compares the code with SILENT_LIVE_SUCC.
                        if (url.contains(newsaicMiddleAuthCheck)) {//中间程序任务系统提交
                            if(data.isSuccess()){
                                success = true;
                                result = "认证成功";
                            }else{
                                success = false;
                                // A missing server message falls back to a generic failure text.
                                result = TextUtils.isEmpty(data.getMsg()) ? "认证失败" : data.getMsg();
                            }
                        } else {//总局认证
                            if (TextUtils.equals(data.getCode(), SILENT_LIVE_SUCC)) {//认证成功
                                success = true;
                                result = "认证成功";
                            } else {//认证失败
                                success = false;
                                result = TextUtils.isEmpty(data.getMsg()) ? "认证失败" : data.getMsg();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        success = false;
                        result = "认证失败，数据异常";
                    }
                }
                break;
            default:
                success = false;
                result = response == null ? "网络异常" : response;
                break;
        }

        if (callback != null) {
            Intent intent = new Intent();
            intent.putExtra("success",success);
            // The Base64 face is returned to the caller only when verification succeeded.
            if (success){
                intent.putExtra("facePic",faceBase64);
            }
            intent.putExtra("msg",result);

            callback.callBack(intent);
        }
        // Finishes even when no callback is registered, ending the flow started in onCreate.
        finish();
    }


    /**
     * 将人脸框区域转换到和图片一样的尺寸
     * @param rect 人脸框区域
     * @param rectScale 纵向扩展的系数
     * @param widthRatio 横向扩展的系数
     * @param imgHeight 图片高度
     * @param imgWidth 图片宽度
     * @param xMove 横向移动
     * @param yMove 纵向移动
     */
    private Rect covertFaceRect(Rect rect, float rectScale, float widthRatio,int imgHeight, int imgWidth, int xMove, int yMove) {
        //人脸框为空或系数为负时，直接返回原人脸框
        if (rect == null || rectScale < 0 || widthRatio<0 ) {
            // A null rect or a negative factor returns the input unchanged, so the result may be
            // null.
            return rect;
        }

        Rect defaultRect;
        //人脸框限制在图片范围内
        int rectLeft = rect.left < 0 ? 0 : rect.left;
        // Clamps the original box to the image before any scaling or shifting.
        int rectTop = rect.top < 0 ? 0 : rect.top;
        int rectRight = rect.right > imgWidth ? imgWidth : rect.right;
        int rectBottom = rect.bottom > imgHeight ? imgHeight : rect.bottom;
        //系数都为1时只做平移
        if (Float.compare(1, rectScale) == 0 && Float.compare(1,widthRatio) == 0) {
            //界限控制
            int bottom = rectBottom + yMove;
            // With both factors exactly 1 the box is only shifted; if the shifted box leaves the
            // image, the clamped unshifted box is returned, e.g. box (10,20,110,220) in a 300x300
            // image with xMove 200 gives right 310, so (10,20,110,220) comes back.
            int top = rectTop + yMove;
            int left = rectLeft + xMove;
            int right = rectRight + xMove;

            if ((right > imgWidth)
                    || (left < 0) || (bottom > imgHeight)
                    || (top < 0)) {
                defaultRect = new Rect(rectLeft, rectTop, rectRight, rectBottom);
                return defaultRect;
            }
            defaultRect = new Rect(left, top, right, bottom);
            return defaultRect;
        }
        //扩大或者缩小，而后在做边界处理
        int centerX = rectLeft + (rectRight - rectLeft) / 2;
        // Scaling keeps the centre fixed: width becomes widthRatio times the old width and height
        // rectScale times the old height; e.g. box (10,20,110,220) with rectScale 1.2 gives centre
        // (60,120), half-height 120, so top -20 and bottom 240.
        int centerY = rectTop + (rectBottom - rectTop) / 2;
        // The float padding is truncated to int when added to the centre, so odd sizes can lose a
        // pixel on each side.
        float paddingW = widthRatio * (rectRight - rectLeft) / 2;
        int leftPadding = (int) (centerX - paddingW);
        int rightPadding = (int) (centerX + paddingW);
        float padding = rectScale * (rectBottom - rectTop) / 2;
        int topPadding = (int) (centerY - padding);
        int bottomPadding = (int) (centerY + padding);
        //做边界控制
        defaultRect = new Rect(leftPadding < 0 ? 0 : leftPadding,
                topPadding < 0 ? 0 : topPadding,
                rightPadding > imgWidth ? imgWidth : rightPadding,
                bottomPadding > imgHeight ? imgHeight : bottomPadding);
        // The shifted box is checked using the clamped left and right but the unclamped top and
        // bottom; in the example above top -20 fails the check, so the clamped (10,0,110,240) is
        // returned.
        int bottom = bottomPadding + yMove;
        int top = topPadding + yMove;
        int left = defaultRect.left + xMove;
        int right = defaultRect.right + xMove;
        if ((right> imgWidth)
                || (left < 0) || (bottom > imgHeight)
                || (top < 0))
        {
            return defaultRect;
        }
        // The returned right edge uses the unclamped rightPadding plus the shift, while the left
        // edge starts from the clamped value.
        return new Rect(left, top, rightPadding + xMove, bottom);
    }

}
