/*
 * Password-change screen. initView reads a mustChange flag from the intent, shows the stored rule
 * tip and parses the stored user JSON. When the isUsingMobileCode flag is set, it shows the SMS
 * section with the phone field locked to the user's stored number. Submit validates in order:
 * every field filled, the new password matching the stored rule, both entries equal, and different
 * from the old password. In SMS mode it then checks the phone format and a non-empty code before
 * calling UserModel.changePassword behind a loading dialog. Leaving while mustChange is set calls
 * UserModel.quite before finishing.
 */
package com.fentador.qcdzhapp.user.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class PassWordActivity extends BaseActivity {


    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_old_pw)
    EditText etOldPw;
    @BindView(R2.id.et_pw1)
    EditText etPw1;
    @BindView(R2.id.et_pw2)
    EditText etPw2;
    @BindView(R2.id.tv_pwd_notify)
    TextView tvPwdNotify;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.btn_msg)
    CustomButton btnMsg;
    @BindView(R2.id.msg_layout)
    LinearLayout msgLayout;

    /**
     * When true, back() calls quite before finishing, so both the back icon and the system back
     * button take that path.
     */
    private boolean mustChange;
    /**
     * Used only for the SMS-sending dialog that closeDialog dismisses.
     */
    private LoadingDialog dialog;
    /**
     * Set from the user bean in initView when SMS mode is on, then overwritten from the phone
     * field by each sendMsgMethod call; validation on submit checks this value.
     */
    private String phone;
    private boolean isUsingMobileCode = false;
    /**
     * Parsed in initView; submitMothed reads its username, so initView must run before any submit.
     */
    private UserBean.EntUserBean bean;

    @Override
    protected int setViewId() {
        return R.layout.activity_password;
    }

    @Override
    protected void initView() {
        tvTitle.setText("密码修改");

        mustChange = getIntent().getBooleanExtra("mustChange", false);


        //  提示密码规则
        tvPwdNotify.setText("提示：" + SystemUtil.getSharedString("pwd_comp_tips"));

        isUsingMobileCode = SystemUtil.getSharedBoolean("isUsingMobileCode", false);
        String str = SystemUtil.getSharedString("user");
        // The logged-in user is kept as JSON under the "user" key and parsed on each opening of
        // the screen.
        bean = new Gson().fromJson(str, UserBean.EntUserBean.class);

        if(isUsingMobileCode){
            msgLayout.setVisibility(View.VISIBLE);

            phone = bean.getTel();
            if(! TextUtils.isEmpty(phone)){
                etPhone.setText(phone);
            }
            // Disabled so the phone number used for SMS stays the one stored for the user.
            etPhone.setEnabled(false);
        }else{
            msgLayout.setVisibility(View.GONE);
        }
    }


    @OnClick({R2.id.iv_back, R2.id.btn_submit, R2.id.btn_msg})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            back();
        } else if (id == R.id.btn_msg) {
            sendMsgMethod();
        } else if (id == R.id.btn_submit) {
            String oldPw = etOldPw.getText().toString().trim();
            String pw1 = etPw1.getText().toString().trim();
            String pw2 = etPw2.getText().toString().trim();

            if (TextUtils.isEmpty(oldPw) || TextUtils.isEmpty(pw1) || TextUtils.isEmpty(pw2)) {
                ToastUtil.getInstance().showMsg("请填写完毕后再提交");
                return;
            }

            // The rule pattern comes from "pwd_comp", while the tip shown in initView comes from
            // the separate "pwd_comp_tips" key.
            if (! BaseUtil.getInstance().checkRule(pw1, SystemUtil.getSharedString("pwd_comp"))) {
                ToastUtil.getInstance().showMsg("新密码不符合规则");
                return;
            }

            if (TextUtils.isEmpty(pw2)) {
                ToastUtil.getInstance().showMsg("请确认密码");
                return;
            }

            if (! pw1.equals(pw2)) {
                ToastUtil.getInstance().showMsg("两次密码不一致");
                return;
            }

            // This runs only after pw1 equals pw2, so comparing the old password with pw1 covers
            // both entries.
            if (TextUtils.equals(oldPw, pw1)) {
                ToastUtil.getInstance().showMsg("请输入与原密码不同的新密码");
                return;
            }

            if(isUsingMobileCode){
                // Checks the phone held in the field, whether it was set in initView or by the
                // last SMS send, not the current text of the phone box.
                if(! BaseUtil.getInstance().isPhone(phone)){
                    ToastUtil.getInstance().showMsg("手机号格式不正确！");
                    return;
                }

                // The code is only checked for being non-empty here and is sent along with the
                // password change.
                String code = etCode.getText().toString();
                if(TextUtils.isEmpty(code)){
                    ToastUtil.getInstance().showMsg("验证码不能为空！");
                    return;
                }

                submitMothed(code);
            }else{
                // Outside SMS mode, an empty string is passed as the code.
                submitMothed("");
            }
        }


    }

    private void checkCode(final String code){
        CommonUtil.getInstance().checkCode(GsConfig.AREA, phone, code, new MessageCallback<String, String>() {
            @Override
            public void success(String response) {
                submitMothed(code);
            }

            @Override
            public void fail(String msg) {
                ToastUtil.getInstance().showMsg(msg);
            }
        });
    }

    private void submitMothed(String code) {
        // This local dialog shadows the field, so closeDialog does not touch it; each callback
        // cancels it only if it is still showing.
        final LoadingDialog dialog = new LoadingDialog(this, "提交中...");
        dialog.show();
        new UserModel().changePassword(bean.getUsername(), etOldPw.getText().toString().trim(), etPw1.getText().toString(), code, new MessageCallback<String, String>() {
            @Override
            public void success(String response) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }

                ToastUtil.getInstance().showMsg(response);
                // On success the response text is shown and the screen closes; on failure it stays
                // open so the user can try again.
                finish();
            }

            @Override
            public void fail(String msg) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }

                ToastUtil.getInstance().showMsg(msg);
            }
        });
    }

    private void sendMsgMethod(){
        // Re-reads the phone from the field; an invalid number shows a toast and sends no request.
        phone = etPhone.getText().toString();
        if(BaseUtil.getInstance().isPhone(phone)){
            dialog = new LoadingDialog(this, "短信发送中");
            dialog.show();

            CommonUtil.getInstance().sendMessagePhone(GsConfig.AREA, phone, new MessageCallback<String, String>() {
                @Override
                public void success(String response) {
                    closeDialog();
                    // The countdown starts only after a successful send, so a failed send leaves
                    // the button usable at once.
                    btnMsg.startCountDown();
                    ToastUtil.getInstance().showMsg(getString(R.string.zsgs_msg_send_success));
                }

                @Override
                public void fail(String msg) {
                    closeDialog();
                    ToastUtil.getInstance().showMsg(msg);
                }
            });
        }else{
            ToastUtil.getInstance().showMsg("请输入正确的手机号");
        }
    }

    private void closeDialog(){
        // The null check covers a call made before any SMS send has created the dialog.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // back() runs after the default handling so the mustChange logout also happens on system
        // back.
        back();
    }

    private void back() {
        if (mustChange) {
            // Passes no callback, so nothing here waits for the logout result before finishing.
            new UserModel().quite(null);
        }
        finish();
    }

}
