/*
 * Activates the current user and then fetches that user's certificates, in two server calls. run
 * parses the user JSON and takes the PIN from preferences or from the JSON, depending on REQ_CODE.
 * It builds certificate parameters for each COORDINATION policy in the stored APP_POLICY and posts
 * m2/useractive. On code "0" it builds a P10 for each such policy from the activation result,
 * posts m2/reqcert and stores each returned certificate under a key chosen by algorithm and sign
 * type; code 0x80001012 instead shows a tip dialog on the activity's UI thread. Any exception is
 * wrapped in a new SignetException and sent to the handler.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Handler;

import cn.org.bjca.mssp.clientalg.util.SymKeyUtil;
import cn.org.bjca.signet.component.core.activity.SignetCoreApiActivity;
import cn.org.bjca.signet.component.core.bean.params.AppPolicy;
import cn.org.bjca.signet.component.core.bean.params.CertPolicy;
import cn.org.bjca.signet.component.core.bean.params.ParamActiveUser;
import cn.org.bjca.signet.component.core.bean.protocols.ActiveUserRequest;
import cn.org.bjca.signet.component.core.bean.protocols.ActiveUserResponse;
import cn.org.bjca.signet.component.core.bean.protocols.UserReqCertRequest;
import cn.org.bjca.signet.component.core.bean.protocols.UserReqCertResponse;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.dialog.SignDataBuilder;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.OfflineSignable;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserActivationTask implements OfflineSignable, BackgroundTask,
        Runnable {
    /**
     * Package-private, like handler, so that UserActivationTipTask can use them for its dialog.
     */
    Context context;

    Handler handler;
    /**
     * JSON text that run parses into ParamActiveUser.
     */
    private String userJson;

    private UserActivationTask() {
    }

    public UserActivationTask(Context context, Handler handler, String userJson) {
        this.context = context;
        this.handler = handler;
        this.userJson = userJson;

        DialogHelper.showLoading(context);
    }


    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        try {
            /* 解析json串，获得用户信息 */
            ParamActiveUser user = JsonCodec.fromJson(this.userJson,
                    ParamActiveUser.class);

            /* 获取PIN值 */
            String pin = "";
            // REQ_CODE decides where the PIN comes from and, after the certificates are saved,
            // whether the PIN is kept in sessionData.
            int reqCode = Integer.parseInt(String.valueOf(AppState.sessionData
                    .get("REQ_CODE")));

            // For request codes 2202 and 2201 the PIN saved under PIN_GEN_CERT is used; for any
            // other code it is pinOne from the user JSON.
            if (reqCode == 2202
                    || reqCode == 2201) {
                pin = PrefStore.getString(context, "PIN_GEN_CERT");
            } else {
                pin = user.getPinOne();
            }

            /* 获取临时密码otp */
            String otp = user.getOtp();
            String msspID = PrefStore.getString(context, "CURRENT_MSSP_ID");
            String accessToken = KeyValueStore.getInstance(context).getValue(msspID, "_TOKEN");

            String encPin4Back = "";
            // An empty PIN is not encrypted, and encPin4Back is sent as an empty string.
            if (!Base64Codec.isEmpty(pin)) {
                encPin4Back = SymKeyUtil.encPin(pin);
            }

            /* 构建用户激活的请求参数 */
            ActiveUserRequest request = new ActiveUserRequest();

            request.setAccessToken(accessToken);
            request.setEncPin4Back(encPin4Back);

            HashMap<String, String> certParams = new HashMap<String, String>();

            /* 激活用户的策略 */
            String rawPolicy = PrefStore.getString(context, "APP_POLICY");
            // The policy saved by device activation lists the certificate policies; only
            // COORDINATION ones contribute parameters here and, later, P10s and stored
            // certificates.
            AppPolicy appPolicy = JsonCodec.fromJson(rawPolicy,
                    AppPolicy.class);
            List<CertPolicy> certPolicys = appPolicy.getCertPolicys();
            // buildCertParams fills certParams in place, so all COORDINATION policies share the
            // single map sent with the request.
            for (CertPolicy certPolicy : certPolicys) {
                if (certPolicy.getCertGenType().equalsIgnoreCase("COORDINATION")) {
                    SignDataBuilder.buildCertParams(context, otp, pin, msspID,
                            certParams, certPolicy);
                }
            }

            request.setCertParams(certParams);

            ActiveUserResponse response = ApiClient.post(context, "m2/useractive",
                    JsonCodec.toJson(request), ActiveUserResponse.class);

            // Error 0x80001012 dismisses the loading dialog and shows a tip dialog; no certificate
            // is requested and no message is sent to the handler from this thread.
            if (response.getErrCode().equalsIgnoreCase("0x80001012")) {
                DialogHelper.dismissLoading();
                ((SignetCoreApiActivity)context).runOnUiThread(new UserActivationTipTask(UserActivationTask.this, response));
            } else if (response.getErrCode().equalsIgnoreCase("0")) {
                /* 证书下载 */
                HashMap<String, String> p10Map = new HashMap<String, String>();
                // Same policy list and order as the first loop; buildP10 fills p10Map for each
                // COORDINATION policy.
                for (CertPolicy certPolicy : certPolicys) {
                    if (certPolicy.getCertGenType().equalsIgnoreCase(
                            "COORDINATION")) {
                        SignDataBuilder.buildP10(context, msspID, pin,
                                response.getUserActiveResult(), certPolicy, p10Map);
                    }
                }

                UserReqCertRequest uRequest = new UserReqCertRequest();
                uRequest.setVersion("2.0");

                // The token is read again from KeyValueStore instead of reusing the earlier value.
                accessToken = KeyValueStore.getInstance(context).getValue(msspID,
                        "_TOKEN");
                uRequest.setAccessToken(accessToken);
                uRequest.setP10Map(p10Map);

                UserReqCertResponse uResponse = ApiClient.post(context, "m2/reqcert",
                        JsonCodec.toJson(uRequest), UserReqCertResponse.class);


                if (uResponse.getErrCode().equalsIgnoreCase("0")) {
                    // Certificates are keyed by policy id; certs.get(certPolicy.getId()) supplies
                    // both the stored value and, for the first certificate, the user name.
                    Map<String, String> certs = uResponse.getCerts();
                    // Set to 1 once the first certificate's subject has been parsed, so the name
                    // is taken only once.
                    int temp = 0;
                    for (CertPolicy certPolicy : certPolicys) {
                        if (certPolicy.getCertGenType().equalsIgnoreCase(
                                "COORDINATION")) {
                            String certType;
                            // Any algorithm other than RSA is treated as SM2, and any sign type
                            // other than SIGN as AUTH; for example RSA with AUTH maps to
                            // _RSA_AUTH_CERT.
                            if (certPolicy.getAlgoPolicy().equalsIgnoreCase("RSA")) {
                                if (certPolicy.getSignType().equalsIgnoreCase("SIGN")) {
                                    certType = "_RSA_SIGN_CERT";
                                } else {
                                    certType = "_RSA_AUTH_CERT";
                                }
                            } else {
                                if (certPolicy.getSignType().equalsIgnoreCase("SIGN")) {
                                    certType = "_SM2_SIGN_CERT";
                                } else {
                                    certType = "_SM2_AUTH_CERT";
                                }
                            }

                            // Applies only to msspIds that start with ENA_.
                            if(msspID.startsWith("ENA_") && temp == 0){ // 从首张证书主题中取用户名
                                Map<String, String> map = new HashMap<String, String>();
                                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                                X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(Base64Codec.decode(certs.get(certPolicy.getId()))));

                                String principal = cert.getSubjectDN().getName();
                                // The subject name is split on commas and each part on "="; for
                                // example "CN=Name,O=Org" gives CN to Name and O to Org, a part
                                // with no "=" maps to an empty string, and any text after a second
                                // "=" is dropped.
                                String[] st = principal.split(",");
                                for (int i = 0; i < st.length; ++i) {
                                    String[] kv = st[i].split("=");
                                    if(kv.length == 1){
                                        map.put(kv[0], "");
                                    }else {
                                        map.put(kv[0], kv[1]);
                                    }
                                }

                                // The CN overwrites the user name saved at device activation; if
                                // the subject has no CN key, map.get returns null.
                                KeyValueStore.getInstance(context).putValue(msspID,
                                        "_USER_NAME",map.get("CN"));

                                temp = 1;
                            }

                            KeyValueStore.getInstance(context).putValue(msspID, certType,
                                    certs.get(certPolicy.getId()));

                            // Both fingerprint entries are reset to empty for each stored
                            // certificate.
                            KeyValueStore.getInstance(context).putValue(msspID,
                                    "_FINGER_ENC_RESULT",  "");
                            KeyValueStore.getInstance(context).putValue(msspID,
                                    "_FINGER_IV",  "");
                        }
                    }

                    // The PIN is kept in sessionData as USER_PIN only for these request codes.
                    if (reqCode == 1002
                            || reqCode == 1008
                            || reqCode == 1001
                            || reqCode == 1009
                            || reqCode == 1078
                            || reqCode == 1079
                            || reqCode == 1031
                            || reqCode == 1036) {
                        AppState.sessionData.put("USER_PIN", pin);
                    }

                    // Written only after every certificate has been stored, just before success
                    // message 2116.
                    KeyValueStore.getInstance(context).putValue(msspID,
                            "_PRIVACY_READ_STATUS", "true");
                    MessageDispatcher.sendMessage(2116, null,
                            handler);
                } else {
                    //throw exception
                    SignetException signetException = new SignetException(
                            uResponse.getErrMsg());
                    MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                    throw signetException;
                }
            } else {
                //throw exception
                SignetException signetException = new SignetException(
                        response.getErrMsg());
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw signetException;
            }
        } catch (Exception e) {
            //throw exception
            SignetException signetException = new SignetException(e.getMessage());

            // The catch takes every Exception, including the SignetExceptions thrown above, and
            // rewraps it using only its message.
            MessageDispatcher.sendError(signetException, handler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }

}
