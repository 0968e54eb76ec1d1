/*
 * Signs data offline with a locally stored certificate and checks the signature against that
 * certificate's public key. It then saves a JSON record of the signature to external storage and
 * returns the certificate and signature through AppState.RESULT_MAP with message 2110. The Bundle
 * supplies the algorithm policy, data type, data and sign type, and signerId is passed through to
 * the signing call. The steps run in a fixed order: choose the certificate key, load the
 * certificate, hash, sign, verify, write the file. Each failing step becomes a SignetException for
 * sendError.
 */
package cn.org.bjca.signet.component.core.task;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import cn.org.bjca.mssp.clientalg.util.ByteArrayUtil;
import cn.org.bjca.mssp.clientalg.util.CipherUtil;
import cn.org.bjca.mssp.clientalg.util.EncodeUtil;
import cn.org.bjca.mssp.clientalg.util.SEMSM2Util;
import cn.org.bjca.mssp.msspjce.jcajce.provider.asymmetric.util.SM2Util;
import cn.org.bjca.mssp.msspjce.jce.provider.MSSPProvider;
import cn.org.bjca.signet.component.core.bean.params.OfflineSignStoreBean;
import cn.org.bjca.signet.component.core.common.constants.BackgroundTask;
import cn.org.bjca.signet.component.core.common.constants.KeyStateAware;
import cn.org.bjca.signet.component.core.common.constants.OfflineSignable;
import cn.org.bjca.signet.component.core.dialog.Base64Codec;
import cn.org.bjca.signet.component.core.dialog.CertGenerator;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;
import cn.org.bjca.signet.component.core.dialog.JsonCodec;
import cn.org.bjca.signet.component.core.dialog.MessageDispatcher;
import cn.org.bjca.signet.component.core.dialog.PreferenceStore;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.storage.KeyValueStore;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPublicKey;
import java.util.Date;

/**
 * 添加签名异步线程
 */
public class OfflineSignTask implements KeyStateAware, OfflineSignable, Runnable {

    private Context context;
    private Handler handler;

    private Bundle bundle;
    private String signerId;

    static {
        // The MSSP provider is registered once, when the class loads, so the CertificateFactory
        // lookup by the name "MSSP" in run can find it.
        Security.addProvider(new MSSPProvider());
    }

    private OfflineSignTask() {
    }

    public OfflineSignTask(Context context, Handler handler, Bundle bundle,
                           String signerId) {
        this.context = context;
        this.handler = handler;
        this.bundle = bundle;
        this.signerId = signerId;
        DialogHelper.showLoading(context);
    }

    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        try {
            String algoPolicy = bundle.getString("BUNDLE_KEY_ADD_SIGN_ALGO");

            String dataType = bundle.getString("BUNDLE_KEY_ADD_SIGN_DATATYPE");

            String dataToBeSigned = bundle.getString("BUNDLE_KEY_OFFLINE_SIGN_TEXT");

            String signType = bundle.getString("BUNDLE_KEY_ADD_SIGN_TYPE");

            // The key stays empty when algoPolicy names neither RSA nor SM2.
            String userCertKey = "";

            String currentMsspId = PreferenceStore.getString(context, "CURRENT_MSSP_ID");

            // RSA is tested first, so "SHA256withRSA" with signType "SIGN" selects
            // "_RSA_OFFLINE_SIGN_CERT", and a policy naming both RSA and SM2 takes the RSA branch.
            if (algoPolicy.contains("RSA")) {
                if (signType.equalsIgnoreCase("AUTH")) {
                    userCertKey = "_RSA_OFFLINE_AUTH_CERT";
                } else {
                    userCertKey = "_RSA_OFFLINE_SIGN_CERT";
                }
            } else if (algoPolicy.contains("SM2")) {
                if (signType.equalsIgnoreCase("AUTH")) {
                    userCertKey = "_SM2_OFFLINE_AUTH_CERT";
                } else {
                    userCertKey = "_SM2_OFFLINE_SIGN_CERT";
                }
            }

            String signCert = KeyValueStore.getInstance(context).get(currentMsspId, userCertKey);

            // A missing or empty certificate stops the task with code "0x14300001" before any
            // crypto work.
            if (Base64Codec.isEmpty(signCert)) {
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw new SignetException("0x14300001", "本地无证书");
            }

            Certificate signatureCertificate = null;

            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X509", "MSSP");
                // The stored certificate is Base64 text; its decoded bytes are parsed as X.509 by
                // the MSSP provider.
                signatureCertificate = certificateFactory.generateCertificate(new ByteArrayInputStream(Base64Codec.decode(signCert)));
            } catch (Exception e) {
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw new SignetException(e.getMessage());
            }

            String dataHash = "";

            if (dataType.equalsIgnoreCase("HASH")) {
                // With data type "HASH" the input is used as the digest as given; it must be
                // Base64, because it is decoded for verification below.
                dataHash = dataToBeSigned;
            } else {
                try {
                    if (algoPolicy.contains("SM3")) {
                        // The SM3 digest for SM2 signing also takes in the certificate's public
                        // key point, so the hash is bound to this signer's key.
                        byte[] sm3Hash = SM2Util.SM3ForSignature(dataToBeSigned.getBytes("utf-8"), SEMSM2Util.getPoint(signatureCertificate.getPublicKey()));
                        dataHash = Base64Codec.encode(sm3Hash);
                    } else {
                        // The digest name is the text before "with", e.g. "SHA256withRSA" gives
                        // "SHA256"; the split is case-sensitive.
                        byte[] hash = CipherUtil.hash(algoPolicy.split("with")[0], dataToBeSigned.getBytes("utf-8"));
                        dataHash = Base64Codec.encode(hash);
                    }
                } catch (Exception e) {
                    MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                    throw new SignetException(e.getMessage());
                }
            }

            String sign = "";

            try {
                // The key name for the signing material is derived from the certificate key, e.g.
                // "_SM2_OFFLINE_AUTH_CERT" becomes "_SM2_OFFLINE_AUTH_RANDOM".
                String algoPolicyKey = userCertKey.replace("_CERT","_RANDOM");

                // signOffline receives the original data, not dataHash; the verification below
                // uses dataHash.
                sign = CertGenerator.signOffline(context, dataToBeSigned, algoPolicy, signType, signerId, currentMsspId, algoPolicyKey);

                // 用证书公钥验证签名结果
                if (algoPolicyKey.contains("SM2")) {
                    boolean vSM2 = SEMSM2Util.verify(signatureCertificate.getPublicKey(), Base64Codec.decode(sign), Base64Codec.decode(dataHash));

                    if (!vSM2) {
                        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                        throw new SignetException("offlineSign SM2 verify signature error");
                    }
                } else if (algoPolicyKey.contains("RSA")) {

                    // The RSA check is done by hand: the digest is wrapped and padded to the
                    // modulus size, and it is compared with the signature raised to 65537 modulo
                    // n.
                    BigInteger rsaModulus = ((RSAPublicKey) signatureCertificate.getPublicKey()).getModulus();

                    byte[] des = CertGenerator.wrapDigest(algoPolicy.split("with")[0], Base64Codec.decode(dataHash));

                    byte[] dst = CertGenerator.pad(des, rsaModulus.bitLength());

                    BigInteger bigSign = EncodeUtil.byteArray2BigInteger(Base64Codec.decode(sign));
                    // The recovered value is sized to the modulus in bytes, (bits + 7) / 8, e.g.
                    // 256 bytes for a 2048-bit key, so it can be compared byte for byte with the
                    // padded digest.
                    byte[] recoverSign = EncodeUtil.bigInteger2ByteArray(bigSign.modPow(BigInteger.valueOf(65537L), rsaModulus), (rsaModulus.bitLength() + 7) / 8);

                    if (!ByteArrayUtil.equalValue(recoverSign, dst)) {
                        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                        throw new SignetException("offlineSign RSA verify signature error");
                    }
                }
            } catch (Exception e) {
                // This catch also catches the SignetExceptions thrown just above, and it rewraps
                // them keeping only the message.
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw new SignetException(e.getMessage());
            }

            OfflineSignStoreBean cacheBean = new OfflineSignStoreBean();
            cacheBean.setAlgoPolicy(algoPolicy);
            cacheBean.setHash(dataHash);
            cacheBean.setSignatrue(sign);
            cacheBean.setSignCert(signCert);
            // The sign time in milliseconds is stored in the record and also names the output
            // file.
            cacheBean.setSignDate(new Date().getTime());

            String appId = PreferenceStore.getString(context, "APP_ID");

            String content = JsonCodec.toJson(cacheBean);

            // The user folder is the first nine characters of the MSSP id, so the id must be at
            // least that long.
            String userId = currentMsspId.substring(0, 9);

            // The file path is external storage + OFFLINE_SIGN_PATH + "/" + appId + "/" + userId +
            // "/" + signDate + ".txt".
            File userIdPath = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + BackgroundTask.OFFLINE_SIGN_PATH + "/" + appId + "/" + userId + "/" + cacheBean.getSignDate() + ".txt");

            FileOutputStream outputStream = null;

            try {
                // createNewFile does not create parent directories, so if the appId/userId folders
                // are missing it throws, and the task ends with a SignetException.
                userIdPath.createNewFile();
                outputStream = new FileOutputStream(userIdPath);
                outputStream.write(content.getBytes("utf-8"));
            } catch (Exception e) {
                MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                throw new SignetException(e.getMessage());
            } finally {
                // The stream is closed in finally whether the write succeeded or not; a close
                // failure is also turned into a SignetException.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
                        throw new SignetException(e.getMessage());
                    }
                }
            }

            // The results are published only after the file has been written, so a failed write
            // leaves RESULT_MAP untouched by this task.
            AppState.reset();
            AppState.RESULT_MAP.put("OFFLINE_CERT", signCert);
            AppState.RESULT_MAP.put("OFFLINE_SIGNATURE", sign);

            MessageDispatcher.send(2110, null, handler);

        } catch (SignetException e) {
            MessageDispatcher.sendError(e, handler);
        } finally {
            MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
        }

    }
}
