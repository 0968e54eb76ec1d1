/*
 * Shows the logged-in user's name and certificate number, loads the current offline registration
 * grant and saves the user's change to it. initView hides the validity and end-date rows and ties
 * the end-date row to the switch. initData fills the fields from the stored "user" JSON, then asks
 * getValidTerm for the validity and the current grant. submit validates the input, posts it
 * through doVolley and handles the reply on a Handler. The reply handler first closes the loading
 * dialog and finishes the screen only when success is true.
 */
package com.fentador.qcdzhapp.user.view;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.bean.ValidDateBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.databinding.ActivitySendCertOfflineBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线下授权：the logged-in (and just real-name checked) user grants or withdraws the offline
 * registration authorization on his certificate. getOfflineRegAuth gives the real-name validity and
 * the current grant (goongTag, goongEndDate); the switch and the end date chosen go to
 * /login/saveOfflineRegAutReqFromApp.action (certNo, goongTag "1"/"0", goongEndDate).
 */
public class SendCertOffLineActivity extends BaseActivityKt {
    /**
     * The value both read from goongTag and sent for a grant. Any other tag, null included, counts
     * as not granted.
     */
    private static final String GRANT = "1";
    private ActivitySendCertOfflineBinding binding;
    /**
     * Kept in a field so that closeDialog can dismiss it from the reply handler.
     */
    private LoadingDialog dialog;

    @Override
    public View setView() {
        binding = ActivitySendCertOfflineBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.llValid.setVisibility(View.GONE);
        binding.llEnd.setVisibility(View.GONE);
        // The end date matters only while granting, so its row follows the switch. The validity
        // row appears only once a validity comes back.
        binding.switcher.setOnCheckedChangeListener((buttonView, isChecked) ->
                binding.llEnd.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // The chosen time goes straight into tvEndData, which submit later reads as the end date.
        binding.tvEndData.setOnClickListener(v -> CommonUtil.getInstance().timeChoose(this, true,
                time -> binding.tvEndData.setText(time)));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
        // Gson gives null for a missing stored string. The fields then stay empty and the lookup
        // below is skipped.
        UserBean.EntUserBean user = new Gson().fromJson(SystemUtil.getSharedString("user"), UserBean.EntUserBean.class);
        if (user != null) {
            binding.etName.setText(user.getElename());
            binding.etCerNo.setText(user.getElepapernumber());
        }
        // Read back from the field rather than from user, so it is empty both when no user is
        // stored and when the user has no number.
        String cerNo = binding.etCerNo.getText().toString();
        if (TextUtils.isEmpty(cerNo)) {
            return;
        }
        // Asked for GsConfig.AREA, the same area whose server submit posts to.
        AppUtils.getInstance().getValidTerm(GsConfig.AREA, cerNo, new MessageCallback<ValidDateBean, String>() {
            @Override
            public void success(ValidDateBean bean) {
                ValidDateBean.DataBean data = bean.getData();
                String valid = data.getValidEndTime();
                if (!TextUtils.isEmpty(valid)) {
                    try {
                        // The real-name validity comes in epoch milliseconds.
                        valid = BaseUtil.getInstance().getDate(Long.parseLong(valid), "yyyy.MM.dd");
                    } catch (NumberFormatException e) {
                        // A value that does not parse as a number is logged and shown unchanged,
                        // for example a date already formatted as text.
                        LogUtil.e("实名认证有效期：" + valid);
                    }
                    binding.etValid.setText(valid);
                    binding.llValid.setVisibility(View.VISIBLE);
                }
                // Changing the switch fires the listener set in initView, so the end-date row
                // shows or hides with the loaded grant.
                binding.switcher.setChecked(TextUtils.equals(GRANT, data.getGoongTag()));
                binding.tvEndData.setText(data.getGoongEndDate());
            }

            @Override
            public void fail(String s) {
                ToastUtil.getInstance().showMsg(s);
            }
        });
    }

    private void submit() {
        String cerNo = binding.etCerNo.getText().toString().trim();
        boolean grant = binding.switcher.isChecked();
        String endDate = binding.tvEndData.getText().toString().trim();
        if (TextUtils.isEmpty(cerNo)) {
            ToastUtil.getInstance().showMsg("证件号码不能为空");
            return;
        }
        // Only a grant needs an end date. Withdrawing sends goongTag "0" and an empty goongEndDate
        // whatever the field holds.
        if (grant && TextUtils.isEmpty(endDate)) {
            ToastUtil.getInstance().showMsg("请选择授权截止日期");
            return;
        }
        HashMap<String, String> params = new HashMap<>(3);
        params.put("certNo", cerNo);
        params.put("goongTag", grant ? GRANT : "0");
        params.put("goongEndDate", grant ? endDate : "");
        String url = AppUtils.getInstance().getAppserver(GsConfig.AREA) + Api.SEND_OFFLINE;
        dialog = new LoadingDialog(this, "提交中");
        dialog.show();
        // The Handler is created on the main thread during the click, so the reply is handled
        // there and may touch views and toasts.
        AppUtils.getInstance().doVolley(url, params, new Handler(msg -> {
            closeDialog();
            String value = msg.getData().getString("value");
            LogUtil.e("线下授权返回：" + value);
            // A what of 1 marks a usable reply. Anything else shows the text carried with it, or
            // the generic error when there is none.
            if (msg.what != 1) {
                ToastUtil.getInstance().showMsg(value == null ? getString(R.string.msg_error) : value);
                return true;
            }
            try {
                JSONObject object = new JSONObject(value);
                // A reply without success counts as a failure. For example, {"success":true} with
                // no msg shows msg_success and closes, while {"success":false,"msg":"x"} shows x
                // and stays open.
                if (object.optBoolean("success", false)) {
                    ToastUtil.getInstance().showMsg(object.optString("msg", getString(R.string.msg_success)));
                    finish();
                } else {
                    ToastUtil.getInstance().showMsg(object.optString("msg", "提交失败，请稍后再试"));
                }
            } catch (JSONException e) {
                // A body that is not JSON shows the parse error message, and the screen stays
                // open.
                e.printStackTrace();
                ToastUtil.getInstance().showMsg(getString(R.string.msg_json_error));
            }
            return true;
        }));
    }

    /**
     * Does nothing when no dialog was created or it is no longer showing.
     */
    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
