/*
 * Runs on a worker thread to obtain local (offline) certificates for the current account and then
 * upload signatures cached on external storage. It reads the account id, token and app policy from
 * preferences, generates a CSR with the given PIN for each SOFT_CERT policy, posts them to
 * m2/reqlocalcert, and stores each returned certificate under a nickname built from algorithm and
 * sign type. It then posts each cached signature file to m2/recordlocalsigndata one at a time.
 * Finally it resets AppState with the user's id, phone and name and posts 2110 to the handler. A
 * SignetException from any step is sent to the handler as an error instead.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.CertRequestCallback;
import cn.org.bjca.signet.component.core.common.constants.ImageHolder;
import cn.org.bjca.signet.component.core.common.constants.NetworkCheckable;
import cn.org.bjca.signet.component.core.common.constants.OfflineSignable;
import cn.org.bjca.signet.component.core.bean.params.AppPolicy;
import cn.org.bjca.signet.component.core.bean.params.CertPolicy;
import cn.org.bjca.signet.component.core.bean.params.OfflineSignDataInfos;
import cn.org.bjca.signet.component.core.bean.params.OfflineSignStoreBean;
import cn.org.bjca.signet.component.core.bean.protocols.MsspResponseBase;
import cn.org.bjca.signet.component.core.bean.protocols.OfflineSignUploadRequest;
import cn.org.bjca.signet.component.core.bean.protocols.ReqOffliceCertRequest;
import cn.org.bjca.signet.component.core.bean.protocols.ReqOfflineCertResponse;
import cn.org.bjca.signet.component.core.dialog.ApiClient;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.CertGenerator;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PrefStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfflineCertTask implements OfflineSignable, NetworkCheckable, ImageHolder, CertRequestCallback, BackgroundTask, Runnable
{
    private Context context;

    private Handler handler;

    private String signDataJobId;

    /**
     * The same PIN is passed to CertGenerator for every key generated in run.
     */
    private String pin;

    @SuppressWarnings("unused")
    private OfflineCertTask() {
    }

    /**
     * Shows the loading dialog on the constructing thread, before the worker starts; nothing in
     * this class closes it.
     */
    public OfflineCertTask(Context context, Handler handler, String signDataJobId, String pin) {
        this.context = context;
        this.handler = handler;
        this.signDataJobId = signDataJobId;
        this.pin = pin;
        DialogHelper.showLoading(context);
    }

    @Override
    public void run()
    {
        MobileDispatcher.IxnodorThreadStart();
        try
        {
            // CURRENT_MSSP_ID keys every per-account lookup below (token, user name, stored
            // certificates) and names the cache subdirectory.
            String msspId = PrefStore.get(context, "CURRENT_MSSP_ID");
            ReqOffliceCertRequest reqOfflineCert = new ReqOffliceCertRequest();
            reqOfflineCert.setAccessToken(KeyValueStore.getInstance(context).get(msspId, "_TOKEN"));
            reqOfflineCert.setSignDataJobID(signDataJobId);
            // Each CertPolicy is visited twice: here to make a CSR, and after the response to
            // store the certificate. Both passes key on the policy id.
            AppPolicy appPolicy = JsonCodec.fromJson(PrefStore.get(context, "APP_POLICY"), AppPolicy.class);
            List<CertPolicy> certPolicys = appPolicy.getCertPolicys();
            
            Map<String, String> p10s = new HashMap<String, String>();
            for (CertPolicy certPolicy : certPolicys) {
                // The subject is rebuilt for each policy as C=CN;CN=<stored
                // _USER_NAME>;UID=<msspId>, with semicolons between fields.
                StringBuilder subject = new StringBuilder();
                subject.append("C=CN").append(";CN=").append(KeyValueStore.getInstance(context).get(msspId, "_USER_NAME"))
                        .append(";UID=").append(msspId);
                
                // Only SOFT_CERT policies get a locally generated key and CSR; other generation
                // types add nothing to the p10 map.
                if (certPolicy.getCertGenType().equalsIgnoreCase("SOFT_CERT")) {
                    try {
                        if (certPolicy.getAlgoPolicy().equalsIgnoreCase("RSA")) {
                            // The nickname chooses the slot for the random private key. Sign type
                            // AUTH uses the AUTH slot and anything else the SIGN slot. Any
                            // algorithm other than RSA takes the SM2 branch.
                            String randomPrivKeyNickName = certPolicy.getSignType().equalsIgnoreCase("AUTH") ? "_RSA_OFFLINE_AUTH_RANDOM" : "_RSA_OFFLINE_SIGN_RANDOM";
                            p10s.put(certPolicy.getId(), CertGenerator.generateRsaCsr(context, subject.toString(), certPolicy.getKeyLength(), msspId, randomPrivKeyNickName, pin));
                        } else {
                            String randomPrivKeyNickName = certPolicy.getSignType().equalsIgnoreCase("AUTH") ? "_SM2_OFFLINE_AUTH_RANDOM" : "_SM2_OFFLINE_SIGN_RANDOM";
                            p10s.put(certPolicy.getId(), CertGenerator.generateSm2Csr(context, subject.toString(), certPolicy.getKeyLength(), msspId, randomPrivKeyNickName, pin));
                        }
                    } catch (Exception ex) {
                        // Key generation or CSR failures are rethrown as SignetException, so the
                        // outer catch reports them through the handler.
                        throw new SignetException(ex.getMessage());
                    }
                }
            }
            
            reqOfflineCert.setP10Map(p10s);
            
            ReqOfflineCertResponse reqOfflineCertResponse = ApiClient.post(context, "m2/reqlocalcert", JsonCodec.toJson(reqOfflineCert), ReqOfflineCertResponse.class);
            // errCode must equal "0", ignoring case; otherwise errMsg becomes the error and no
            // certificate is stored.
            if (!reqOfflineCertResponse.getErrCode().equalsIgnoreCase("0"))
            {
                throw new SignetException(reqOfflineCertResponse.getErrMsg());
            }
            
            // This pass stores each returned certificate under a nickname that mirrors the
            // private-key slot chosen above. The certificate is found in getCerts by the same
            // policy id used as the p10 map key.
            for (CertPolicy certPolicy : certPolicys) {
                if (certPolicy.getCertGenType().equalsIgnoreCase("COORDINATION")) {
                    
                } else if (certPolicy.getCertGenType().equalsIgnoreCase("SOFT_CERT")) {
                    String nickname = "";
                    if (certPolicy.getAlgoPolicy().equalsIgnoreCase("RSA")) {
                        nickname = certPolicy.getSignType().equalsIgnoreCase("AUTH") ? "_RSA_OFFLINE_AUTH_CERT" : "_RSA_OFFLINE_SIGN_CERT";
                    } else {
                        nickname = certPolicy.getSignType().equalsIgnoreCase("AUTH") ? "_SM2_OFFLINE_AUTH_CERT" : "_SM2_OFFLINE_SIGN_CERT";
                    }
                    KeyValueStore.getInstance(context).put(msspId, nickname, (String) reqOfflineCertResponse.getCerts().get(certPolicy.getId()));
                }
            }
            
            // upload signatures that were stored while offline
            try {
                String appId = PrefStore.get(context, "APP_ID");
                // The path is the external storage root, then cacheDirName, then "/" + appId +
                // "/", then the first nine characters of msspId. For example, msspId
                // "123456789012" gives the folder "123456789". An msspId shorter than nine
                // characters makes substring throw, and the catch below turns that into a
                // SignetException.
                String offlineSignDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + OfflineCertTask.cacheDirName + "/" + appId + "/" + msspId.substring(0, 9);
                File file = new File(offlineSignDirPath);
                // The folder is created when absent, so the listing below finds it; a null or
                // empty listing skips the upload.
                if (!file.exists()) {
                    file.mkdirs();
                }
                
                File[] files = file.listFiles();
                if (files == null || files.length == 0) {
                    
                } else {
                    OfflineSignUploadRequest request = new OfflineSignUploadRequest();
                    request.setMsspId(msspId);
                    for (File singleFile : files) {
                        FileInputStream streamIn = null;
                        try {
                            streamIn = new FileInputStream(singleFile);
                            byte[] b = new byte[streamIn.available()];
                            streamIn.read(b);
                            OfflineSignStoreBean bean = JsonCodec.fromJson(new String(b, "utf-8"), OfflineSignStoreBean.class);
                            
                            // The sign certificate and token are taken once, from the first file
                            // read, and reused for every later file.
                            if (Base64Codec.isEmpty(request.getSignCert())) {
                                request.setSignCert(bean.getSignCert());
                                request.setAccessToken(KeyValueStore.getInstance(context).get(msspId, "_TOKEN"));
                            }
                            
                            OfflineSignDataInfos signDataInfo = new OfflineSignDataInfos();
                            signDataInfo.setHash(bean.getHash());
                            signDataInfo.setAlgoPolicy(bean.getAlgoPolicy());
                            signDataInfo.setSignature(bean.getSignatrue());
                            signDataInfo.setSignDate(bean.getSignDate());
                            
                            // The request object is reused, so clearing the list keeps each post
                            // to exactly one signature record.
                            request.getSignDataInfos().clear();
                            request.getSignDataInfos().add(signDataInfo);
                            
                            MsspResponseBase responseBase = ApiClient.post(context, "m2/recordlocalsigndata", JsonCodec.toJson(request), MsspResponseBase.class);
                            if (!responseBase.getErrCode().equalsIgnoreCase("0"))
                            {
                                throw new SignetException(responseBase.getErrMsg());
                            }
                            
                            // A file is deleted only after the server accepts it. The first
                            // failure throws out of the loop, leaving that file and any later ones
                            // on disk.
                            singleFile.delete();
                        } catch(Exception ex) {
                            throw new SignetException(ex.getMessage());
                        } finally {
                            if (streamIn != null) {
                                streamIn.close();
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Rewraps every failure from the upload step, including the SignetExceptions
                // thrown inside, keeping only the message.
                throw new SignetException(ex.getMessage());
            }
            
            // Session state is cleared and refilled only after certificate storage and upload have
            // both succeeded.
            AppState.reset();
            AppState.sessionValues.put("USER_MSSPID", msspId);
            AppState.sessionValues.put("USER_MOBILE", KeyValueStore.getInstance(context).get(msspId, "_USER_PHONE"));
            AppState.sessionValues.put("USER_NAME", KeyValueStore.getInstance(context).get(msspId, "_USER_NAME"));

            MessageDispatcher.sendMessage(2110, null, this.handler);
            
        } catch (SignetException e)
        {
            // Only SignetException is caught; any other runtime exception leaves run after the
            // finally block.
            MessageDispatcher.sendError(e, this.handler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }
    }

}
