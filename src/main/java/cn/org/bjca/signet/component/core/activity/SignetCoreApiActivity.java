package cn.org.bjca.signet.component.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import cn.org.bjca.signet.component.core.bean.results.SignetResultBase;
import cn.org.bjca.signet.component.core.callback.SignetBaseCallBack;
import cn.org.bjca.signet.component.core.constant.ActionCodes;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.dialog.SecureKeyboardLauncher;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.task.CheckKeyStateTask;
import cn.org.bjca.signet.component.core.task.DeviceActivationTask;
import cn.org.bjca.signet.component.core.task.SignDataFinishTask;
import cn.org.bjca.signet.component.core.task.SignInitTask;
import cn.org.bjca.signet.component.core.task.UserActivationTask;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's host screen: runs the tasks of the job the app handed to SignetCoreApi, one worker
 * thread at a time, asks for the PIN (and for a find-back, the code sent to the phone) on its
 * keyboard, and answers the job's callback when the tasks are done, fail or the user cancels.
 */
public class SignetCoreApiActivity extends Activity {
    /** The running task's thread; a task that starts the next one sets it too. */
    public static Thread workerThread;
    /** Code given when the user closes the keyboard or leaves the screen. */
    public static final String CANCEL_CODE = "0x81200008";
    /**
     * Read by loadConfig only while no SERV_URL is stored.
     */
    static final String CONFIG_ASSET = "MsspClient/signet_config.json";

    /**
     * The job cannot travel in an Intent, so start leaves it here for onCreate. A second start
     * before then replaces the first.
     */
    private static SignetBaseCallBack pending;
    private SignetBaseCallBack callBack;
    private boolean answered;
    private boolean askingOtp;
    private String otp;

    static void start(SignetBaseCallBack job) {
        pending = job;
        Context context = job.getContext();
        Intent intent = new Intent(context, SignetCoreApiActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = new View(this);
        setContentView(root);
        callBack = pending;
        // Cleared once taken, so a recreated screen finds no job and finishes instead of running
        // the job twice.
        pending = null;
        if (callBack == null) {
            finish();
            return;
        }
        loadConfig();
        // Data of an earlier job is dropped before this job's request code goes in.
        AppState.sessionData.clear();
        AppState.TEMP_DATA.clear();
        AppState.sessionData.put("REQ_CODE", callBack.getReqCode());
        // The first task shows its dialogs over this screen, so it starts once the window is up.
        root.post(this::startJob);
    }

    /**
     * Worker threads post here, so task messages are handled on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onTaskMessage(msg);
        }
    };

    private void startJob() {
        Bundle params = callBack.getParams();
        switch (callBack.getReqCode()) {
            case ActionCodes.REGISTER:
            case ActionCodes.FIND_BACK_USER:
                run(new DeviceActivationTask(this, handler, params));
                break;
            case ActionCodes.SIGN_DATA:
                // The job's MSSP id is stored before SignInitTask starts.
                PrefStore.putString(this, "CURRENT_MSSP_ID", params.getString("BUNDLE_KEY_MSSP_ID"));
                run(new SignInitTask(this, handler, params.getString("BUNDLE_KEY_SIGN_JOB_ID")));
                break;
            case ActionCodes.CHECK_KEY_STATE:
                run(new CheckKeyStateTask(this, params, handler));
                break;
            default:
                // An unknown request code is answered at once; no task runs.
                answer("0x12100000", "不支持的操作");
        }
    }

    private void onTaskMessage(Message msg) {
        // Every task message first closes the loading dialog.
        DialogHelper.dismissLoading();
        switch (msg.what) {
            case 2114: // device activated: a find-back first asks for the code sent to the phone
                // A find-back asks twice, code then PIN; a registration asks for the PIN only.
                askingOtp = callBack.getReqCode() == ActionCodes.FIND_BACK_USER;
                askInput(askingOtp ? "请输入短信验证码" : "请设置证书密码（6-12位）");
                break;
            case 2118: // sign job opened
                askInput("请输入证书密码");
                break;
            case 2119: // the keyboard's confirmed text
                DialogHelper.dismissKeyboardPopup();
                onInput(String.valueOf(msg.obj));
                break;
            case 2020:
            case 2110:
            case 2116:
                answer(SignetResultBase.SUCCESS, "");
                break;
            case 2111:
                // Missing entries fall back to a fixed code and message.
                Object code = AppState.RESULT_MAP.get("ERR_CODE");
                Object text = AppState.RESULT_MAP.get("ERR_MSG");
                answer(code == null ? "0x12200000" : code.toString(), text == null ? "服务异常" : text.toString());
                break;
            case 2115:
                answer(CANCEL_CODE, "用户取消操作");
                break;
            default:
                break;
        }
    }

    private void onInput(String text) {
        // The first text of a find-back is the phone code. It is kept for the activation, and the
        // PIN is asked next.
        if (askingOtp) {
            askingOtp = false;
            otp = text;
            askInput("请设置证书密码（6-12位）");
        } else if (callBack.getReqCode() == ActionCodes.SIGN_DATA) {
            run(new SignDataFinishTask(this, text, handler));
        } else {
            // A registration's one-time password is its activation code; a find-back's is the code
            // the CA sent to the phone.
            Map<String, String> user = new HashMap<>();
            user.put("pinOne", text);
            // otp is null on a registration, so its activation code from the params is used.
            user.put("otp", otp != null ? otp : callBack.getParams().getString("BUNDLE_KEY_ACTIVE_CODE"));
            run(new UserActivationTask(this, handler, JsonCodec.toJson(user)));
        }
    }

    private void askInput(String title) {
        SecureKeyboardLauncher.launchLegacy(this, handler, title);
    }

    private void run(Runnable task) {
        // Holds only the latest thread; each run replaces it.
        workerThread = new Thread(task);
        workerThread.start();
    }

    private void answer(String errCode, String errMsg) {
        // Back, task messages and onDestroy can all answer. finish() below also leads to
        // onDestroy, so this guard keeps the callback to exactly one answer.
        if (answered) {
            return;
        }
        answered = true;
        DialogHelper.dismissLoading();
        DialogHelper.userDismissed = true;
        DialogHelper.dismissKeyboardPopup();
        DialogHelper.dismissTipPopup();
        callBack.onCoreResult(errCode, errMsg);
        finish();
    }

    @Override
    public void onBackPressed() {
        answer(CANCEL_CODE, "用户取消操作");
    }

    @Override
    protected void onDestroy() {
        // callBack is null only when onCreate found no job; then nothing is answered.
        if (callBack != null) {
            answer(CANCEL_CODE, "用户取消操作");
        }
        super.onDestroy();
    }

    /** The application id and CA address, from the SDK's config file until set otherwise. */
    private void loadConfig() {
        // A stored SERV_URL wins; the asset is read only while none is stored.
        if (!PrefStore.getString(this, "SERV_URL").isEmpty()) {
            return;
        }
        try (InputStream in = getAssets().open(CONFIG_ASSET)) {
            byte[] data = new byte[in.available()];
            int read = in.read(data);
            // An empty or malformed file throws here and is caught below, leaving both values
            // unstored.
            JSONObject config = new JSONObject(new String(data, 0, read, "UTF-8"));
            // optString gives an empty string for a missing key, so a file without SERV_URL is
            // read again at the next job.
            PrefStore.putString(this, "APP_ID", config.optString("APP_ID"));
            PrefStore.putString(this, "SERV_URL", config.optString("SERV_URL"));
        } catch (Exception e) {
            // Failure is only logged; the job goes on without the values.
            e.printStackTrace();
        }
    }
}
