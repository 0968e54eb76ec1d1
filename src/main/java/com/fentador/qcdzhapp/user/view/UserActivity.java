/*
 * Shows the stored user profile with parts of it masked and lets the user edit email, plus name
 * and certificate number while uncertified, then submits the changes. initView parses the "user"
 * shared string into bean and sets certType and hasAuth, which later decide which fields are
 * checked and sent. The submit button runs changePhone. That method validates the form and either
 * calls submit directly when certified or first starts the certification check, whose result
 * arrives in onActivityResult and then calls submit. Successful submissions and phone changes
 * write the bean back as JSON under "user", and the dialog field is shared by the SMS and submit
 * paths and closed through closeDialog.
 */
package com.fentador.qcdzhapp.user.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.R2;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.user.dao.UserModel;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.CustomButton;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

public class UserActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_username)
    EditText etUsername;
    
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_cerNo)
    EditText etCerNo;

    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_email)
    EditText etEmail;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.btn_msg)
    CustomButton btnMsg;
    @BindView(R2.id.ll_code)
    LinearLayout llCode;
    @BindView(R2.id.btn_code)
    Button btnCode;

    /**
     * Profile parsed from the "user" shared string in initView; later read for the certificate,
     * name and phone passed to certification, and updated by modifyLocalInfo.
     */
    private UserBean.EntUserBean bean;
    /**
     * Certificate type passed to the ID-card check in changePhone; it falls back to "10" when the
     * stored value is null or empty.
     */
    private String certType;
    /**
     * Phone sent by submit; it starts as the stored tel and is replaced by the "phone" extra
     * returned from certification or phone change.
     */
    private String phone;
    /**
     * Holds the loading dialog currently shown, so closeDialog can dismiss it from callbacks and
     * onPause; each new request overwrites it.
     */
    private LoadingDialog dialog;

    //验证码标志
    private boolean verCodeFlag = true;
    /**
     * Read from the "certFlag" intent extra; when true, name and certificate number are masked,
     * locked and sent as empty strings by submit.
     */
    private boolean hasAuth = false;
    /**
     * Request code for the phone-change certification flow; the registration certification flow in
     * changePhone uses 199 instead.
     */
    private static final int MODIFY_PHONE_CODE=100;
    /**
     * Only usernames longer than this are masked; shorter or equal ones are shown whole.
     */
    private static final int NAME_HIDE_LENATH = 3;
    /**
     * Only a phone whose trimmed length equals this is masked.
     */
    private static final int PHONE_HIDE_LENATH = 11;
    private String userName;


    @Override
    protected int setViewId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initView() {

        tvTitle.setText("用户信息维护");
        hasAuth=getIntent().getBooleanExtra("certFlag",false);
        String user = SystemUtil.getSharedString("user");
        Gson gson = new Gson();
        //获得用户
        bean = gson.fromJson(user, UserBean.EntUserBean.class);
        phone = bean.getTel();
        certType=bean.getElepaper();
        if(certType==null||TextUtils.isEmpty(certType)){
            certType="10";
        }
        if(bean.getUsername()!=null){
            userName=bean.getUsername();
            //用户名
            if(userName.length()>NAME_HIDE_LENATH){
                int end =userName.length();
                etUsername.setText(userName.substring(0, 2) + "***" + userName.substring(end - 1, end));
            }else {
                etUsername.setText(userName);
            }

        }
        //真实姓名
        if(bean.getElename()!=null) {
            etName.setText(bean.getElename());
        }
        //手机号
        if(bean.getTel()!=null){
            // Keeps the first three and the last four digits: 13812345678 shows as 138****5678.
            if(bean.getTel().trim().length()==PHONE_HIDE_LENATH) {
                etPhone.setText(bean.getTel().substring(0, 3) + "****" + bean.getTel().substring(7));
            }else {
                etPhone.setText(bean.getTel());
            }
        }
        //邮箱
        if(bean.getEmail()!=null) {
            etEmail.setText(bean.getEmail());
        }
        // Uncertified users see the full certificate number so they can edit it.
        if(!hasAuth){
            etCerNo.setText(bean.getElepapernumber());
        }else {
            //实名认证证件号
            String num = bean.getElepapernumber();
            // An 18-character number keeps 6 leading and 4 trailing characters around eight stars;
            // any other length keeps 3 and 2, so "A12345678" shows as "A12***78".
            if (num.length() == 18) {
                etCerNo.setText(num.substring(0, 6) + "********" + num.substring(num.length() - 4));
            } else {
                etCerNo.setText(num.substring(0, 3) + "***" + num.substring(num.length() - 2));
            }
        }
        // 已认证时不可修改姓名和证件号
        etCerNo.setEnabled(!hasAuth);
        etName.setEnabled(!hasAuth);
        if(hasAuth) {
            btnCode.setVisibility(View.GONE);
        }else {
            btnCode.setVisibility(View.GONE);
        }
        // The watcher is attached after the fields are filled, so the setText calls above do not
        // pass through the name filter.
        addTextChanged();

    }

    /**
     * 添加监听
     */
    private void addTextChanged(){
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replacing the text re-enters this callback; the second pass finds the text
                // already filtered and stops, and the selection is moved to the end so the cursor
                // follows the replaced text.
                String charSequence = etName.getText().toString();
                String str = charSequence.toString();
                String filteredText = BaseUtil.getInstance().stringFilter(str);
                if(!charSequence.equals(filteredText)){
                    etName.setText(filteredText);
                    etName.setSelection(filteredText.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * One handler for the back, SMS, submit and phone-change buttons, dispatched on the clicked
     * view's id.
     */
    @OnClick({R2.id.iv_back, R2.id.btn_msg, R2.id.btn,R2.id.btn_code})
    public void onViewClicked(View view) {
        int id = view.getId();
        //返回键
        if (id == R.id.iv_back) {
           finish();
        } else if (id == R.id.btn_code) {
            //实名核验后修改手机号
            CommonUtil.getInstance().startToRealCertifyCheck(UserActivity.this,bean.getElepapernumber(),
                    bean.getElename(),SystemUtil.getSharedString("encryptedPhone"), GsConfig.AREA, bean.getElepaper(), MODIFY_PHONE_CODE,
                    "modifyPhone", "", "", "");
        } else if (id == R.id.btn_msg) {
            //调用倒计时
            btnMsg.startCountDown();
            //获取验证码
            String phone = this.phone;
            // Checks the stored phone, not the text in etPhone, since that field may show a masked
            // number.
            if (!BaseUtil.getInstance().isPhone(phone)) {
                ToastUtil.getInstance().showMsg("请输入正确格式的手机号");
                return;
            }
            dialog = new LoadingDialog(UserActivity.this, "短信发送中...");
            dialog.show();
            //调接口获取验证码
            CommonUtil.getInstance().sendMessagePhone(GsConfig.AREA, phone, new MessageCallback<String, String>() {
                // Both outcomes close the loading dialog before showing the result text.
                @Override
                public void success(String s) {
                    closeDialog();
                    ToastUtil.getInstance().showMsg("短信已发送成功");
                }

                @Override
                public void fail(String msg) {
                    closeDialog();
                    ToastUtil.getInstance().showMsg(msg);
                }
            });
        } else if (id == R.id.btn) {
            //提交
            changePhone();
        }

    }

    /**
     * 修改手机号
     */
    private void changePhone() {
        // Stays null unless the verification-code branch runs; it is then handed to submit in the
        // certified path.
        String oldPhone=null;
        if(verCodeFlag){
        }else {
            if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                ToastUtil.getInstance().showMsg("手机号码不能为空");
                return;
            }
            if (!BaseUtil.getInstance().isPhone(etPhone.getText().toString().trim())) {
                ToastUtil.getInstance().showMsg("请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(etCode.getText().toString())) {
                ToastUtil.getInstance().showMsg("验证码为能为空");
                return;
            }
            oldPhone=bean.getTel();
        }
        // Email is required and must pass the format check on every submission.
        if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
            ToastUtil.getInstance().showMsg("邮箱不能为空");
            return;
        }
        if (!BaseUtil.getInstance().isEmail(etEmail.getText().toString())) {
            ToastUtil.getInstance().showMsg("邮箱格式不正确");
            return;
        }
        //没人证认证
        if (!hasAuth && TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.getInstance().showMsg("请先输入您的姓名");
            return ;
        }
        if (!hasAuth && !BaseUtil.getInstance().isIdCard(etCerNo.getText().toString().trim(), certType)) {
            ToastUtil.getInstance().showMsg("请输入正确的证件号码");
            return ;
        }
        //对接口成功flag做是否已经有认证的判断
        if(hasAuth){
            submit(oldPhone);
        }else {
            //提示是否认证，弹出对话框
            NotifyDialog notifyDialog = new NotifyDialog(this, false, "您的个人信息还没通过实名认证，马上认证并提交？");
            notifyDialog.show();
            notifyDialog.setLister(new NotifyDialog.OnLister() {
                @Override
                public void cancel() {
                }

                @Override
                public void affirm() {
                    // Certification starts either way: on success the returned flag and the stored
                    // encrypted phone are passed along, while on failure both are sent empty.
                    CommonUtil.getInstance().getEncrTranFlag("stc","signThreeCertification", new MessageCallback<String, String>() {
                        @Override
                        public void success(String s) {
                            CommonUtil.getInstance().startToRealCertifyCheck(UserActivity.this, etCerNo.getText().toString().trim(),
                                    etName.getText().toString().trim(), bean.getTel(), GsConfig.AREA, "", 199,
                                    "modify", "", SystemUtil.getSharedString("encryptedPhone"), s);
                        }

                        @Override
                        public void fail(String msg) {
                            CommonUtil.getInstance().startToRealCertifyCheck(UserActivity.this, etCerNo.getText().toString().trim(),
                                    etName.getText().toString().trim(), bean.getTel(), GsConfig.AREA, "", 199,
                                    "modify", "", "", "");
                        }
                    });
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For both request codes, result 199 is handled as success and 197 as cancel; any other
        // code shows the "msg" extra or a default failure text.
        if(requestCode==199){
            if(resultCode==199){
                //提交
                ToastUtil.getInstance().showMsg("实名认证成功");
                // The phone returned by certification replaces the field before submit sends it.
                phone=data.getStringExtra("phone");
                submit(phone);
            }else if(resultCode==197){
                ToastUtil.getInstance().showMsg("实名认证取消");

            }else {
                String msg = data == null ? null : data.getStringExtra("msg");
                if(msg==null){
                    msg="实名认证失败";
                }
                ToastUtil.getInstance().showMsg(msg);
            }
        }else if(requestCode==MODIFY_PHONE_CODE){
            if(resultCode==199){
                ToastUtil.getInstance().showMsg("手机号修改成功");
                // A phone change is only saved locally here; submit is not called.
                phone=data.getStringExtra("phone");
                //修改本地信息
                modifyLocalInfo(phone);

            }else if(resultCode==197){
                ToastUtil.getInstance().showMsg("取消修改手机号");
            }else {
                String msg = data == null ? null : data.getStringExtra("msg");
                if(msg==null){
                    msg="修改手机号失败";
                }
                ToastUtil.getInstance().showMsg(msg);
            }

        }
    }

    /**
     * 修改本地信息
     */
    private void modifyLocalInfo(String phone) {
        // Updates the shared bean, shows the full unmasked number in etPhone and persists the bean
        // as JSON under "user".
        bean.setTel(phone);
        etPhone.setText(phone);
        Gson gson=new Gson();
        SystemUtil.setSharedString("user",gson.toJson(bean, UserBean.EntUserBean.class));
    }

    private void submit(String oldPhone) {
        dialog = new LoadingDialog(UserActivity.this, "提交中...");
        dialog.show();
        UserModel userModel=new UserModel();
        // Certified users send empty name and certificate values; the code, the phone field and
        // the email are sent in every case.
        userModel.changeUserInfo(userName, hasAuth ?"":etName.getText().toString(),
                hasAuth?"":etCerNo.getText().toString(), etCode.getText().toString().trim(), phone,
                etEmail.getText().toString(), new MessageCallback<Boolean, String>() {
                    @Override
                    public void success(Boolean o) {
                        closeDialog();
                        ToastUtil.getInstance().showMsg("信息修改成功");
                        //保存用户信息
                        String user = SystemUtil.getSharedString("user");

                        Gson gson=new Gson();
                        // A fresh copy read from storage, separate from the bean field, is updated
                        // and written back.
                        UserBean.EntUserBean bean = gson.fromJson(user, UserBean.EntUserBean.class);
                        bean.setEmail(etEmail.getText().toString());
                        bean.setTel(phone);
                        // After a successful submission by an uncertified user, name and
                        // certificate are locked and also stored under their own shared keys.
                        if (!hasAuth) {
                            etName.setEnabled(false);
                            etCerNo.setEnabled(false);
                            bean.setElename(etName.getText().toString());
                            bean.setElepapernumber(etCerNo.getText().toString());
                            SystemUtil.setSharedString("userName", etName.getText().toString());
                            SystemUtil.setSharedString("userNumber", etCerNo.getText().toString());
                        }
                        SystemUtil.setSharedString("user", gson.toJson(bean, UserBean.EntUserBean.class));
                        finish();
                    }

                    @Override
                    public void fail(String msg) {
                        closeDialog();
                        ToastUtil.getInstance().showMsg(msg);
                    }
                });
    }
    /**
     * 关闭Dialog
     */
    private void closeDialog() {
        // The null and showing checks let this run from any callback or from onPause, whether or
        // not a dialog was ever opened.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        // Dismisses any loading dialog before the activity leaves the foreground.
        closeDialog();
        super.onPause();
    }
}
