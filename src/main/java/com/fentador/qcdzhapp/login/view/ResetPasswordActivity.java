/*
 * Runs a forgotten-password screen: the user enters a certificate number, phone and SMS code, and
 * sometimes a name and new password, and the screen resets the password through server calls. Taps
 * arrive in onViewClicked. The SMS button runs sendMsgMethod. Submit runs validation, then the
 * code check, getUserInfo, selectUser and resetPassword, each step started from the previous
 * step's success callback. submitMethod copies the inputs into fields so the later asynchronous
 * steps read the same values, and the stored forget_pwd_flag decides both which rows are shown and
 * what gets validated and sent.
 */
package com.fentador.qcdzhapp.login.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.ResetPasswordUsers;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.login.util.LoginUtil;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.CustomButton;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_cerId)
    EditText etCerId;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_msg)
    CustomButton btnMsg;
    @BindView(R.id.sp_card_type)
    Spinner spCardType;
    @BindView(R.id.ll_card_type)
    LinearLayout llCardType;
    @BindView(R.id.tv_pwd_notify)
    TextView tvPwdNotify;
    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.ll_pwd1)
    LinearLayout llPwd1;
    @BindView(R.id.ll_pwd2)
    LinearLayout llPwd2;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_cer_type)
    LinearLayout llCerType;

    /**
     * Filled by submitMethod and read later by resetPassword. name and password are only set in
     * the forget_pwd_flag branch, so otherwise they stay null and elename and password2 are left
     * out of the request.
     */
    private String name;
    private String password;
    private String cerNo;
    private String phone;
    private String code;
    private String certType;
    /**
     * Default used when the reply's success field is read as a string, so a missing field parses
     * to false.
     */
    private static final String FALSE_STR = "false";
    private static final String SUCCESS_STR = "success";
    /**
     * Loading dialog shared by the SMS send and the reset request; each new request replaces it,
     * and closeDialog dismisses whichever one is current.
     */
    private LoadingDialog dialog;

    @Override
    protected int setViewId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView() {
        tvTitle.setText("忘记密码");
        // The flag is read from shared storage. When true, the user also enters a name and a new
        // password, with pwd_comp_tips shown as the rule text. When false, those rows are hidden
        // and the success notice in resetPassword says the new password arrives by SMS.
        if (SystemUtil.getSharedBoolean("forget_pwd_flag", false)) {
            llPwd1.setVisibility(View.VISIBLE);
            llPwd2.setVisibility(View.VISIBLE);
            tvPwdNotify.setVisibility(View.VISIBLE);
            llName.setVisibility(View.VISIBLE);
            tvPwdNotify.setText(SystemUtil.getSharedString("pwd_comp_tips"));
        } else {
            llPwd1.setVisibility(View.GONE);
            llPwd2.setVisibility(View.GONE);
            tvPwdNotify.setVisibility(View.GONE);
            llName.setVisibility(View.GONE);
        }
        String supportTypes = SystemUtil.getSharedString("support_auth_types");
        // The card type picker is shown only when the stored supported-types string contains "5".
        // Otherwise certType is fixed to "10" and the row is hidden.
        if (supportTypes.contains("5")) {
            llCerType.setVisibility(View.VISIBLE);
            String[] cardTypes = getResources().getStringArray(R.array.card_type1);
            ArrayAdapter<String> adapterType = new ArrayAdapter<>(this, R.layout.spinner_view, cardTypes);
            spCardType.setAdapter(adapterType);
            spCardType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Maps the shown label back to a code through CommonUtil; that code is what
                    // isIdCard checks against in submitMethod.
                    String name = adapterView.getItemAtPosition(position).toString();
                    certType = CommonUtil.getInstance().getCardCodeByName(name);
                    LogUtil.e("type:" + certType);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } else {
            certType = "10";
            llCerType.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_msg, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                back();
                break;
            case R.id.btn_msg:
                sendMsgMethod();
                break;
            case R.id.btn_submit:
                submitMethod();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a single toast, so nothing reaches
     * the server until every check passes.
     */
    private void submitMethod() {
        cerNo = etCerId.getText().toString();
        code = etCode.getText().toString();
        phone = etPhone.getText().toString();
        if (!BaseUtil.getInstance().isIdCard(cerNo, certType)) {
            ToastUtil.getInstance().showMsg("证件号格式不正确");
            return;
        }
        if (!BaseUtil.getInstance().isPhone(phone)) {
            ToastUtil.getInstance().showMsg("手机号格式不正确！");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.getInstance().showMsg("验证码不能为空！");
            return;
        }
        // Name and new password are required only in the flag mode. Both password entries are
        // trimmed, must be non-empty and equal, and must satisfy the rule stored as pwd_comp.
        if (SystemUtil.getSharedBoolean("forget_pwd_flag", false)) {
            name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.getInstance().showMsg("姓名不可为空");
                return;
            }
            String npw1 = etPwd1.getText().toString().trim();
            String npw2 = etPwd2.getText().toString().trim();
            if (TextUtils.isEmpty(npw1) || TextUtils.isEmpty(npw2)) {
                ToastUtil.getInstance().showMsg("新密码不可为空");
                return;
            }
            if (!TextUtils.equals(npw1, npw2)) {
                ToastUtil.getInstance().showMsg("两次输入密码不一致，请确认");
                return;
            }
            if (!BaseUtil.getInstance().checkRule(npw1, SystemUtil.getSharedString("pwd_comp"))) {
                ToastUtil.getInstance().showMsg("新密码不符合规则");
                return;
            }
            // Only the first entry is kept, since it equals the second at this point.
            password = npw1;
        }

        // The SMS code is verified with the server first; only its success callback moves on to
        // the account lookup.
        CommonUtil.getInstance().checkCode(GsConfig.AREA, phone, code, new MessageCallback<String, String>() {
            @Override
            public void success(String msg) {
                getUserInfo();
            }

            @Override
            public void fail(String msg) {
                ToastUtil.getInstance().showMsg(msg);
            }
        });
    }

    /**
     * The phone is validated before any dialog appears. Both callbacks close the dialog first;
     * success starts the button countdown, and failure shows the server's message.
     */
    private void sendMsgMethod() {
        phone = etPhone.getText().toString();
        if (BaseUtil.getInstance().isPhone(phone)) {
            dialog = new LoadingDialog(this, "短信发送中");
            dialog.show();
            CommonUtil.getInstance().sendMessagePhone(GsConfig.AREA, phone, new MessageCallback<String, String>() {

                @Override
                public void success(String msg) {
                    closeDialog();
                    btnMsg.startCountDown();
                    ToastUtil.getInstance().showMsg(getString(R.string.zsgs_msg_send_success));
                }

                @Override
                public void fail(String msg) {
                    closeDialog();
                    ToastUtil.getInstance().showMsg(msg);
                }
            });
        } else {
            ToastUtil.getInstance().showMsg("请输入正确的手机号");
        }
    }

    /**
     * Asks the server which accounts match this phone and certificate number. The Handler reply
     * carries a status in what: 1 brings a JSON body in the bundle's value, 2 brings an error text
     * shown as is, and anything else gets a generic toast.
     */
    private void getUserInfo() {
        String params = AppUtils.getInstance().getUrl("selectUsername");
        HashMap<String, String> map = new HashMap<>(2);
        map.put("mobilePhone", phone);
        map.put("elepapernumber", cerNo);
        AppUtils.getInstance().doVolley(params, map, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Bundle bundle = msg.getData();
                String value = bundle.getString("value");
                LogUtil.e("获取到的用户信息：" + value);
                switch (msg.what) {
                    case 1:
                        try {
                            Gson gson = new Gson();
                            // Any exception raised by parsing here or by the later selectUser
                            // call, such as a null list on a successful reply, lands in the catch
                            // and shows the generic failure toast.
                            ResetPasswordUsers userBean = gson.fromJson(value, ResetPasswordUsers.class);
                            List<ResetPasswordUsers.UsernameListBean> usernameList = userBean.getUsernameList();
                            if (userBean.isSuccess()) {
                                selectUser(usernameList);
                            } else {
                                ToastUtil.getInstance().showMsg(userBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.getInstance().showMsg("用户验证失败，请确认后再次重置密码!");
                        }
                        break;
                    case 2:
                        ToastUtil.getInstance().showMsg(value);
                        break;
                    default:
                        ToastUtil.getInstance().showMsg("未知异常，获取用户信息失败");
                        break;
                }
                return true;
            }
        }));
    }

    /**
     * With exactly one account the reset starts at once. Any other size, including an empty list,
     * goes to the chooser, and the chosen name is matched back to its bean by username; the first
     * equal entry wins.
     */
    private void selectUser(final List<ResetPasswordUsers.UsernameListBean> usernameList) {
        if (usernameList.size() == 1) {
            resetPassword(usernameList.get(0));
        } else {
            List<String> arr = new ArrayList<>();
            for (ResetPasswordUsers.UsernameListBean bean : usernameList) {
                arr.add(bean.getUsername());
            }
            LoginUtil.getInstance().selectUser(this, arr, new MessageCallback<String, String>() {
                @Override
                public void success(String msg) {
                    for (ResetPasswordUsers.UsernameListBean bean : usernameList) {
                        if (TextUtils.equals(msg, bean.getUsername())) {
                            resetPassword(bean);
                            break;
                        }
                    }
                }

                @Override
                public void fail(String msg) {
                    ToastUtil.getInstance().showMsg(msg);
                }
            });
        }
    }

    /**
     * Builds the reset request from the values saved by submitMethod. The username parameter is
     * filled from the bean's id, and the new password is encoded by EncodeUtil.pwdRsaEncode before
     * sending.
     */
    private void resetPassword(ResetPasswordUsers.UsernameListBean bean) {
        dialog = new LoadingDialog(this, "密码重置中");
        dialog.show();
        String params = AppUtils.getInstance().getUrl("forgetPWD");
        HashMap<String, String> map = new HashMap<>(3);
        map.put("mobilePhone", phone);
        map.put("elepapernumber", cerNo);
        map.put("username", bean.getId());
        // elename and password2 are added only when set, which happens only in the flag mode.
        if (!TextUtils.isEmpty(name)) {
            map.put("elename", name);
        }
        if (!TextUtils.isEmpty(password)) {
            map.put("password2", EncodeUtil.pwdRsaEncode(password));
        }
        AppUtils.getInstance().doVolley(params, map, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Closing the dialog first means every outcome, including error replies, clears
                // it.
                closeDialog();
                Bundle bundle = msg.getData();
                String value = bundle.getString("value");
                LogUtil.e("重置密码的返回值：" + value);
                switch (msg.what) {
                    case 1:
                        JSONObject object;
                        try {
                            object = new JSONObject(value);
                            // When the reply has no msg, content falls back to the generic failure
                            // text.
                            String content = object.optString("msg", "密码重置失败，请稍后再试");
                            // Success counts if the field reads as true through optBoolean or
                            // through parsing its string form; a missing field is false in both
                            // checks.
                            if (object.optBoolean("success", false) || Boolean.parseBoolean(object.optString("success", FALSE_STR))) {
                                String dTip;
                                if (SystemUtil.getSharedBoolean("forget_pwd_flag", false)) {
                                    dTip = content;
                                } else {
                                    // Appends the phone tail: for "13800001234", substring(7)
                                    // gives "1234".
                                    dTip = content + " 新密码将会以短信的形式发送到你尾号为" + phone.substring(7) + "的手机上，请注意查收!";
                                }
                                NotifyDialog nyDialog = new NotifyDialog(ResetPasswordActivity.this, true, dTip);
                                nyDialog.show();
                                // Either button on the notice closes this screen after a
                                // successful reset.
                                nyDialog.setLister(new NotifyDialog.OnLister() {
                                    @Override
                                    public void cancel() {
                                        finish();
                                    }

                                    @Override
                                    public void affirm() {
                                        finish();
                                    }
                                });
                            } else {
                                ToastUtil.getInstance().showMsg(content);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.getInstance().showMsg("数据异常，密码重置失败");
                        }
                        break;
                    case 2:
                        ToastUtil.getInstance().showMsg(value);
                        break;
                    default:
                        ToastUtil.getInstance().showMsg("未知异常，密码重置失败");
                        break;
                }
                return true;
            }
        }));
    }

    /**
     * Does nothing when no dialog has been created or it is already hidden, so callbacks and
     * onDestroy can call it at any point.
     */
    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    private void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction so it is not left attached to the finishing
        // activity's window.
        closeDialog();
        super.onDestroy();
    }

}
