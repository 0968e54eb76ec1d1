/*
 * Runs a face liveness check and reports its outcome as a JSON string with State, Message, Value
 * and Content keys to the callback held in CallbackHelper. Verification starts only once the
 * detector reports successful initialization, and an initialization failure reports State 0 and
 * closes the screen. After a successful liveness check, an AsyncTask fetches the verification
 * package, then either returns it Base64-encoded directly (for one fixed host package name) or
 * posts it encrypted to a face-comparison API and relays the reshaped, decrypted reply. Every
 * outcome path ends in finish(), and the caller data read from CallbackHelper stays available
 * until onDestroy clears it.
 */
package com.example.authlibrary.liveness;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.example.authlibrary.R;
import com.example.authlibrary.bean.PostBean;
import com.example.authlibrary.liveness.view_controller.LivenessDetectionMainActivity;
import com.example.authlibrary.util.DialogUtils;
import com.example.authlibrary.util.DigestUtils;
import com.example.authlibrary.util.JSONUtils;
import com.example.authlibrary.utils.CallbackHelper;
import com.example.authlibrary.utils.YituSdkHelper;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.CytalinFaceInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SampleLivenessActivity extends LivenessDetectionMainActivity {
    public static final String TAG = SampleLivenessActivity.class.getSimpleName();

    private byte[] mPackageByteArray;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInitializeSucc() {
        super.onInitializeSucc();
        // Starting here rather than in onCreate ensures verification only begins after the
        // detector has finished initializing.
        super.startVerification();
    }

    @Override
    public void onInitializeFail(Throwable e) {
        super.onInitializeFail(e);
        //返回上一个页面
        if (CallbackHelper.getAuthCallback() != null) {
            // Each failure is reported with State 0 and empty Value and Content, and only when a
            // callback is registered; the screen closes either way.
            CallbackHelper.getAuthCallback().getAuthCallback(returnAuthResultJson(0, "无法初始化活体检测", "", ""));
        }
        finish();
    }

    @Override
    public void onLivenessSuccess(LivenessDetectionFrames lastLivenessDetectedFrames, CytalinFaceInfo standardFace) {
    }

    @Override
    public void onLivenessSuccess(CytalinFaceInfo standardFace) {
        // The parent's two-argument handler receives null frames; the package itself is read later
        // through getLivenessDetectionPackage in the background task.
        super.onLivenessSuccess(null, standardFace);
        new CheckImagePackage().execute();
    }

    @Override
    public void onLivenessFail(final int code, LivenessDetectionFrames lastDetectedFrames) {
        super.onLivenessFail(code, lastDetectedFrames);
        // The Handler is bound to the looper of the calling thread, so the report and finish() run
        // after this callback has returned rather than inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                MobileDispatcher.IxnodorThreadStart();
                String message = "";
                // Code 4 gets the timeout message; every other failure code gets the generic retry
                // message.
                if (code == 4) {
                    message = "超时，请重试";
                } else {
                    message = "活检失败，请重试";
                }

                //返回上一个页面
                if (CallbackHelper.getAuthCallback() != null) {
                    CallbackHelper.getAuthCallback().getAuthCallback(returnAuthResultJson(0, message, "", ""));
                }
                finish();
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.mProgressDialog != null && this.mProgressDialog.isShowing()) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback and caller data in CallbackHelper are cleared once the screen is gone, so a
        // response that arrives while it is only paused still reaches the caller.
        CallbackHelper.clear();
    }

    /**
     * Background task for the success path: shows a wait dialog, reads the verification package
     * off the main thread, then delivers or submits it on the main thread.
     */
    private class CheckImagePackage extends AsyncTask<Void, Void, byte[]> {
        @Override
        protected void onPreExecute() {
            DialogUtils.showWaitDialog(SampleLivenessActivity.this, "正在比对，请稍等");
        }

        @Override
        protected byte[] doInBackground(Void... params) {
            MobileDispatcher.IxnodorThreadStart();
            LivenessDetectionFrames imageFrames = SampleLivenessActivity.this.getLivenessDetectionPackage();
            // A null package makes onPostExecute receive null, which it reports as a failure.
            if (imageFrames == null) {
                MobileDispatcher.IxnodorThreadEnd("android.os.AsyncTask", "doInBackground");
                return null;
            }
            // The raw verification bytes are also kept on the activity in mPackageByteArray.
            SampleLivenessActivity.this.mPackageByteArray = imageFrames.verificationData;
            byte[] imagePackage = SampleLivenessActivity.this.mPackageByteArray;
            MobileDispatcher.IxnodorThreadEnd("android.os.AsyncTask", "doInBackground");
            return imagePackage;
        }

        @Override
        protected void onPostExecute(byte[] imagePackage) {
            if (imagePackage == null) {
                // The wait dialog is dismissed on every outcome path before the screen closes.
                DialogUtils.dissmissWaitDialog();
                if (CallbackHelper.getAuthCallback() != null) {
                    CallbackHelper.getAuthCallback().getAuthCallback(returnAuthResultJson(0, "活检失败，请重试", "", ""));
                }
                finish();
                return;
            }
            // When the host app's package name equals this fixed value, no server comparison is
            // made: the caller receives State 1 with the Base64 package in Content and must do the
            // comparison itself.
            if ("com.Jungle.nnmobilepolice".equals(getPackageName())) {
                //返回上一个页面
                if (CallbackHelper.getAuthCallback() != null) {
                    CallbackHelper.getAuthCallback().getAuthCallback(returnAuthResultJson(1, "成功", "", Base64.encodeToString(imagePackage, Base64.NO_WRAP)));
                }
                DialogUtils.dissmissWaitDialog();
                finish();
            } else {
                // NO_WRAP keeps the Base64 text on one line, so it can be placed as a single JSON
                // string value in the request body.
                OtherFacePairVerification(Base64.encodeToString(imagePackage, Base64.NO_WRAP));
            }
        }
    }

    /**
     * 提交数据，进行人脸比对
     */
    private void OtherFacePairVerification(String imagePackage) {
        String url = YituSdkHelper.getApiUrl(this);
        // The request body is the JSON from getParamOtherFacePairVerificationJson passed through
        // DigestUtils.encrypt, and the response text is passed through DigestUtils.decrypt, so
        // both directions use the same DigestUtils scheme.
        OkHttpUtils.postString().url(url).content(DigestUtils.encrypt(getParamOtherFacePairVerificationJson(imagePackage))).build().execute(new StringCallback() {
            public void onError(Call call, Exception e) {
                DialogUtils.dissmissWaitDialog();
                //返回上一个页面
                if (CallbackHelper.getAuthCallback() != null) {
                    // Network or HTTP errors report State 0 with the authentication_exception
                    // string resource.
                    CallbackHelper.getAuthCallback().getAuthCallback(returnAuthResultJson(0, getString(R.string.authentication_exception), "", ""));
                }
                finish();
            }

            @Override
            public void onResponse(String data) {
                DialogUtils.dissmissWaitDialog();

                String result = DigestUtils.decrypt(data);
                //返回上一个页面
                if (CallbackHelper.getAuthCallback() != null) {
                    CallbackHelper.getAuthCallback().getAuthCallback(returnAuthResultJson(result));
                }
                finish();
            }
        });
    }

    /**
     * 构建人脸比对请求参数
     */
    private String getParamOtherFacePairVerificationJson(String imagePackage) {
        // Personal fields come from CallbackHelper; the remaining fields are sent as empty
        // strings, except LY "1", YYTYPE "0" and LZZT "0", which are fixed.
        Map<String, String> sign = new HashMap<String, String>();
        sign.put("MEMBER_ID", "");
        sign.put("NAME", CallbackHelper.getName());
        sign.put("SEX", "");
        sign.put("FAMILY", "");
        sign.put("ID", CallbackHelper.getIdcard());
        sign.put("MOBILE", CallbackHelper.getMobile());
        sign.put("ID_ADDRESS", "");
        sign.put("QFJG", "");
        sign.put("BDZP", "");
        sign.put("FRONTPIC", "");
        sign.put("BACKPIC", "");
        sign.put("LY", "1");
        sign.put("YYTYPE", "0");
        sign.put("LZZT", "0");
        sign.put("USERPWD", "");
        sign.put("AUTHRESULT", "");
        sign.put("ISFORMALCERT", "");
        sign.put("ID_VALID_DATE", "");
        sign.put("BIRTHDATE", "");

        Map<String, String> body = new HashMap<String, String>();
        // The sign map is serialized to a JSON string and stored as a string value, so ModuleStr
        // carries nested, escaped JSON.
        body.put("ModuleStr", JSONUtils.toJson(sign));
        body.put("RequestToken", CallbackHelper.getRequestToken());
        body.put("database_image_type", "3");
        body.put("query_image_package", imagePackage); // 来自OliveapFaceLivness SDK中的verificationData
        body.put("query_image_type", "301");
        body.put("true_negative_rate", "99.99");

        PostBean postBean = new PostBean();
        // SBH names the server operation, and PARAMETER again holds the body map as a serialized
        // JSON string; the request is therefore JSON inside JSON inside JSON.
        postBean.getParasInfo().setSBH("OtherFacePairVerification");
        postBean.getParasInfo().setPARAMETER(JSONUtils.toJson(body));

        return JSONUtils.toJson(postBean);
    }

    /**
     * Builds the flat result object sent to the caller; for example, returnAuthResultJson(0, msg,
     * "", "") yields the keys State 0, Message msg and empty Value and Content.
     */
    private String returnAuthResultJson(int state, String message, String value, String content) {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        resultMap.put("State", state);
        resultMap.put("Message", message);
        resultMap.put("Value", value);
        resultMap.put("Content", content);

        return JSONUtils.toJson(resultMap);
    }

    /**
     * 格式化返回数据
     */
    private String returnAuthResultJson(String result) {
        // Reshapes the decrypted server reply so the caller receives only State, Message,
        // Similarity and the TID and LZZT fields, with fallbacks 0, "" and "0" passed for each
        // lookup.
        int state = (int) JSONUtils.get(result, "State", 0); //int
        String message = (String) JSONUtils.get(result, "Message", "");  //string

        String value = (String) JSONUtils.get(result, "Value", ""); // {"Value":"{\"Similarity\":\"92\"}"}
        // Value is itself a JSON string, so it is parsed a second time; with the sample above,
        // Similarity comes out as "92" and is re-serialized as {"Similarity":"92"}.
        String similarity = (String) JSONUtils.get(value, "Similarity", "0"); //string
        Map<String, Object> valueeMap = new HashMap<String, Object>();
        valueeMap.put("Similarity", similarity);

        String content = (String) JSONUtils.get(result, "Content", "");
        // Content is likewise a nested JSON string from which only TID and LZZT are kept, each
        // re-serialized into a new Content string.
        String tid = (String) JSONUtils.get(content, "TID", ""); //string

        String lzzt = (String) JSONUtils.get(content, "LZZT", ""); //string
        Map<String, Object> contentMap = new HashMap<String, Object>();
        contentMap.put("TID", tid);
        contentMap.put("LZZT", lzzt);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("State", state);
        map.put("Message", message);
        map.put("Value", JSONUtils.toJson(valueeMap));
        map.put("Content", JSONUtils.toJson(contentMap));
        return JSONUtils.toJson(map);
    }
}
