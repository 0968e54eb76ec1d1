/*
 * Runs a document-signing flow with the BJCA signing SDK and reports the outcome to the caller
 * through setResult. Intent extras supply the server, message id, signer details and random code.
 * The flow then fetches the PDF version, looks up a local certificate id (msspId) for the signer,
 * checks it against the device, asks the server for a sign group id, has the SDK sign it and saves
 * the signature back to the server. When no usable certificate is found, the user is sent through
 * a real-name check started with AUTH_CODE, and onActivityResult applies for a certificate or
 * recovers an account before resuming at sign(). Steps hand over through callbacks and the shared
 * fields msspId, pdfVersion and dialog, and the activity finishes with RESULT_OK on success,
 * RESULT_CANCELED when the user backs out, or -2 with a "msg" extra on failure.
 */
package com.fentador.qcdzhapp.newsign.bjca;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.org.bjca.signet.component.core.activity.SignetCoreApi;
import cn.org.bjca.signet.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.component.core.callback.SignDataCallBack;
import cn.org.bjca.signet.component.core.enums.IdCardType;

import com.github.barteksc.pdfviewer.PDFView;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.PdfInfoBean;
import com.fentador.qcdzhapp.bjca.BjcaConatnt;
import com.fentador.qcdzhapp.bjca.BjcaUtil;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.NewCommonUtil;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

public class BjcaSignActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The STATE_* keys serve both as the intent extra names read in initView and as the bundle
     * keys for saved state, so a caller must use these same strings.
     */
    private static final String STATE_SERVER = "server";
    private static final String STATE_ID = "sendMsgId";
    private static final String STATE_RANDOM = "randomCode";
    private static final String STATE_NAME = "name";
    private static final String STATE_CERNO = "cerNo";
    private static final String STATE_CERTYPE = "cerType";
    private static final String STATE_PHONE = "phone";
    private static final String STATE_AREA = "areaCode";
    /**
     * Request code for the real-name check; onActivityResult acts only on results carrying this
     * code (0x14, that is 20).
     */
    private static final int AUTH_CODE = 0x14;

    private String sendMsgId, server;
    /**
     * msspId starts unset and is filled by queryBjca, applyBjcaCert or findbackBjca; submitSignId
     * and the save request read it, so it must be set before sign() runs.
     */
    String name, cerNo, msspId, cerType, areaCode, phone, randomCode;
    /**
     * Holds only the most recently created loading dialog; each step that creates a new one
     * replaces this reference, and closeDialog acts on whichever one it holds.
     */
    private LoadingDialog dialog;
    /**
     * pdfVersion is set by the callback in initDate and sent along when the signature is saved.
     */
    private String pdfUrl, path, pdfVersion;//下载文档版本号
    private ImageView ivBack;
    private Button btnSign;
    private PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bjca);
        initView();
    }

    /**
     * Binds the views and, when an intent is present, copies its extras into fields before
     * starting the flow; without an intent the flow waits for onRestoreInstanceState.
     */
    private void initView(){
        ivBack = (ImageView)findViewById(R.id.iv_back);
        TextView tv_title = (TextView)findViewById(R.id.tv_title);
        btnSign = (Button) findViewById(R.id.btn_sign);
        pdfView = (PDFView)findViewById(R.id.pdfView);

        // The sign button starts disabled and initDate hides it, because signing is started by the
        // flow itself once the certificate checks pass.
        btnSign.setEnabled(false);
        tv_title.setText(getString(R.string.zsgs_docment_sign_title));
        ivBack.setOnClickListener(BjcaSignActivity.this);
        btnSign.setOnClickListener(BjcaSignActivity.this);

        Intent inte = getIntent();
        if (null != inte){
            server = inte.getStringExtra(STATE_SERVER);
            areaCode = inte.getStringExtra(STATE_AREA);
            sendMsgId = inte.getStringExtra(STATE_ID);
            name = inte.getStringExtra(STATE_NAME);
            cerNo = inte.getStringExtra(STATE_CERNO);
            cerType = inte.getStringExtra(STATE_CERTYPE);
            phone = inte.getStringExtra(STATE_PHONE);
            randomCode = inte.getStringExtra(STATE_RANDOM);

            initDate();
        }
    }

    /**
     * First step of the flow: fetches the document's PDF version under a loading dialog, then
     * moves on to the certificate lookup.
     */
    private void initDate(){

        // Runs from onRestoreInstanceState only when there is no intent, so the flow starts once.
        btnSign.setVisibility(View.GONE);
        dialog = new LoadingDialog(BjcaSignActivity.this, "加载中");
        dialog.show();

        NewCommonUtil.getInstance().getPdfVersion(server, sendMsgId, randomCode, new MessageCallback<PdfInfoBean, String>() {
            @Override
            public void success(PdfInfoBean bean) {

                // Appending an empty string turns the version into text, so a version of 3 becomes
                // "3" for the later save request.
                pdfVersion = bean.getVersion() + "";
                queryBjca();
            }

            @Override
            public void fail(String msg) {
                // The version fetch failed, so the dialog is closed and the activity finishes with
                // code -2 and the error message.
                closeDialog();
                setFailResult(msg);
            }
        });

    }

    /**
     * Looks up a local certificate for the signer's name. A hit stores its id in msspId and goes
     * on to the device check, and a miss offers the real-name check that leads to a new
     * certificate.
     */
    private void queryBjca() {
        BjcaUtil.Companion.getUtil().queryBjca(BjcaSignActivity.this, name, new MessageCallback<String, String>() {
            @Override
            public void success(String msspIds) {
                // Both branches post to the main thread, so the field update, the dialogs and the
                // next step run there whatever thread the lookup answers on.
                runOnUiThread(()->{
                    msspId = msspIds;
                    compareDevice();
                });
            }

            @Override
            public void fail(String msg) {
                runOnUiThread(()->{
                    closeDialog();
                    NotifyDialog notifyDialog = new NotifyDialog(BjcaSignActivity.this, true, "本地未查询到有效证书，需申请证书");
                    notifyDialog.show();
                    notifyDialog.setLister(new NotifyDialog.OnLister() {
                        @Override
                        public void cancel() {
                            // Declining the certificate application ends the activity with
                            // RESULT_CANCELED.
                            setCancelResult();
                        }

                        @Override
                        public void affirm() {

                            // Fetches a flag for the real-name check. The check is started with
                            // that flag on success and with an empty flag on failure, and its
                            // result returns to onActivityResult under AUTH_CODE.
                            CommonUtil.getInstance().getEncrTranFlag("stc", "signThreeCertification", new MessageCallback<String, String>() {

                                @Override
                                public void success(String encrtranflag) {

                                    CommonUtil.getInstance().startToRealCertifyCheck(BjcaSignActivity.this, cerNo, name, phone, areaCode, cerType, AUTH_CODE, "cert", randomCode, "", encrtranflag);

                                }

                                @Override
                                public void fail(String msg) {
                                    CommonUtil.getInstance().startToRealCertifyCheck(BjcaSignActivity.this, cerNo, name, phone, areaCode, cerType, AUTH_CODE, "cert", randomCode, "", "");
                                }
                            });

                        }
                    });
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; it cancels the whole flow.
        if (ivBack.getId() == v.getId()){
            setCancelResult();
        }
    }

    /**
     * 比对设备
     */
    final void compareDevice(){
        // Checks that the certificate in msspId belongs to this device. On success the loading
        // dialog is closed before sign() opens its own, and on failure the same certificate
        // application is offered as for a missing certificate.
        BjcaUtil.Companion.getUtil().compareDeviceId(server, BjcaSignActivity.this, msspId, "", new MessageCallback<String, String>() {
            @Override
            public void success(String code) {
                closeDialog();
                sign();
            }

            @Override
            public void fail(String msg) {
                closeDialog();
                NotifyDialog notifyDialog = new NotifyDialog(BjcaSignActivity.this, true, "本地证书已经失效，请重新申请证书");
                notifyDialog.show();
                notifyDialog.setLister(new NotifyDialog.OnLister() {
                    @Override
                    public void cancel() {
                        setCancelResult();
                    }

                    @Override
                    public void affirm() {
                        CommonUtil.getInstance().getEncrTranFlag("stc", "signThreeCertification", new MessageCallback<String, String>() {

                            @Override
                            public void success(String encrtranflag) {
                                CommonUtil.getInstance().startToRealCertifyCheck(BjcaSignActivity.this, cerNo, name, phone, areaCode, cerType, AUTH_CODE, "cert", randomCode, "", encrtranflag);
                            }

                            @Override
                            public void fail(String msg) {
                                CommonUtil.getInstance().startToRealCertifyCheck(BjcaSignActivity.this, cerNo, name, phone, areaCode, cerType, AUTH_CODE, "cert", randomCode, "", "");
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * Asks the server for the sign group id of this message; that id becomes the docId the SDK
     * signs in submitSignId.
     */
    private void sign() {
        dialog = new LoadingDialog(BjcaSignActivity.this, "处理中");
        dialog.show();
        BjcaSignUtil.getUtil().getSignData(server, sendMsgId, randomCode, new MessageCallback<String, String>() {
            @Override
            public void success(String docId) {
                LogUtil.e("签名编号docId:" + docId);
                submitSignId(docId);
            }

            @Override
            public void fail(String msg) {
                signFial(msg);
            }
        });
    }

    /**
     * Hands docId and the certificate msspId to the SDK for signing. On an SDK success the
     * signature details, including pdfVersion, are saved on the server, and only a successful save
     * reports RESULT_OK.
     */
    private void submitSignId(String docId){

        SignetCoreApi.useCoreFunc(new SignDataCallBack(BjcaSignActivity.this, msspId, docId) {
            @Override
            public void onSignDataResult(SignDataResult signDataResult) {
                // A null result, a non-success error code and a failed save each end through
                // signFial with a message.
                if (null == signDataResult) {
                    signFial("北京CA证书签名返回为空");
                }else if (BjcaConatnt.INSTANCE.getSUCCESS_CODE().equals(signDataResult.getErrCode())){
                    BjcaSignUtil.getUtil().saveBjcaSignDate(server, sendMsgId, randomCode, docId, msspId, pdfVersion, new MessageCallback<String, String>() {
                        @Override
                        public void success(String result) {
                            setSuccessResult();
                        }

                        @Override
                        public void fail(String msg) {
                            signFial(msg);
                        }
                    });
                }else {
                    signFial(signDataResult.getErrMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes get nothing beyond the superclass call.
        if (requestCode == AUTH_CODE){
            String msg;
            switch (resultCode){
                // 199 means the check passed. A phone returned by the check replaces the stored
                // one only if isPhone accepts it, otherwise the intent's phone is kept, and a
                // certificate is then applied for with that phone.
                case 199://认证通过，申请证书
                    // This local shadows the field, hence the explicit this.phone below.
                    String phone = null;
                    if (null != data){
                        phone = data.getStringExtra("phone");
                    }
                    if (BaseUtil.getInstance().isPhone(phone)){
                        this.phone = phone;
                    }
                    dialog = new LoadingDialog(BjcaSignActivity.this, "证书申请中");
                    dialog.show();

                    BjcaUtil.Companion.getUtil().applyBjcaCert(server, BjcaSignActivity.this, name, cerNo, this.phone, "", new MessageCallback<String, String>() {
                        @Override
                        public void success(String msspId) {
                            // The new certificate id replaces msspId and signing continues
                            // directly, without the device check.
                            BjcaSignActivity.this.msspId = msspId;
                            sign();
                        }
                        @Override
                        public void fail(String msg) {
                            // A failure text containing 找回 is routed to the account recovery
                            // dialog instead of ending the flow at once.
                            if (msg.contains("找回")) {
                                findbackAccount();
                            } else {
                                signFial(msg);
                            }
                        }
                    });
                    break;
                case 197://取消认证
                    signFial("认证取消");
                    break;
                // 198 uses the check's own "msg" extra when present, otherwise a default failure
                // text.
                case 198://认证失败
                    msg = null;
                    if (null != data){
                        msg = data.getStringExtra("msg");
                    }
                    if (null == msg) msg = "认证失败";
                    signFial(msg);
                    break;
                // Any other result code, including RESULT_CANCELED, ends as a failure.
                default:
                    msg = "认证失败，未知异常";
                    signFial(msg);
            }
        }
    }

    /**
     * Asks the user to recover the existing certificate account. On success the recovered id
     * becomes msspId and signing resumes, while declining or a recovery error ends with code -2.
     */
    private void findbackAccount() {
        NotifyDialog notifyDialog = new NotifyDialog(BjcaSignActivity.this, true, getString(R.string.zsgs_bjca_find));
        notifyDialog.show();
        notifyDialog.setLister(new NotifyDialog.OnLister() {
            @Override
            public void cancel() {
                signFial("证书申请取消");
            }
            @Override
            public void affirm() {
                BjcaUtil.Companion.getUtil().findbackBjca(BjcaSignActivity.this, server, name, cerNo, IdCardType.SF, phone, new MessageCallback<String, String>() {
                    @Override
                    public void success(String msspId) {
                        BjcaSignActivity.this.msspId = msspId;
                        sign();
                    }
                    @Override
                    public void fail(String msg) {
                        signFial(msg);
                    }
                });
            }
        });
    }

    /**
     * Failure exit for the steps after the PDF version fetch: code -2 with the reason in the "msg"
     * extra, the same shape setFailResult produces.
     */
    private void signFial(String msg){
        closeDialog();
        Intent inte = new Intent();
        inte.putExtra("msg", msg);
        setResult(-2, inte);
        finish();
    }

    private void setSuccessResult(){
        closeDialog();
        setResult(RESULT_OK);
        finish();
    }

    final void setCancelResult(){
        closeDialog();
        setResult(RESULT_CANCELED);
        finish();
    }

    private void setFailResult(String msg){
        closeDialog();
        Intent inte = new Intent();
        inte.putExtra("msg", msg);
        setResult(-2, inte);
        finish();
    }

    /**
     * Does nothing when no dialog has been created or the current one is no longer showing.
     */
    final void closeDialog(){
        if (null != dialog){
            if (dialog.isShowing()){
                dialog.cancel();
            }
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        server = savedInstanceState.getString(STATE_SERVER);
        sendMsgId = savedInstanceState.getString(STATE_ID);
        name = savedInstanceState.getString(STATE_NAME);
        cerNo = savedInstanceState.getString(STATE_CERNO);
        cerType = savedInstanceState.getString(STATE_CERTYPE);
        phone = savedInstanceState.getString(STATE_PHONE);
        areaCode = savedInstanceState.getString(STATE_AREA);

        // The flow is restarted here only when onCreate did not already start it from the intent.
        if (null == getIntent()){
            initDate();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onRestoreInstanceState.
        outState.putString(STATE_SERVER, server);
        outState.putString(STATE_ID, sendMsgId);
        outState.putString(STATE_NAME, name);
        outState.putString(STATE_CERNO, cerNo);
        outState.putString(STATE_CERTYPE, cerType);
        outState.putString(STATE_PHONE, phone);
        outState.putString(STATE_AREA, areaCode);
    }
}
