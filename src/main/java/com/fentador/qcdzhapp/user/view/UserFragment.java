/*
 * Drives the user account screen: it reads login state and feature flags from shared preferences,
 * shows or hides menu entries to match, and routes each tap to a UserPresenter, CommonUtil
 * helpers, confirmation dialogs or other activities. The presenter is built with this fragment,
 * and the public methods loginSuccess, loginFail, clearSuccess, clearFail, destroryUserSuccess,
 * showDialog and closeDialog are not called within this class, so they serve as entry points for
 * code holding the fragment. Views are bound by ButterKnife in onCreateView and unbound in
 * onDestroyView, so every view access must fall between those two calls. One shared loading-dialog
 * field is reused by several flows and always closed through closeDialog.
 */
package com.fentador.qcdzhapp.user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseFragment;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.callback.CheckRealCallBack;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.sign.view.VideoPalyActivity;
import com.fentador.qcdzhapp.user.dao.UserModel;
import com.fentador.qcdzhapp.user.dao.UserPresenter;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.io.File;
import java.util.Objects;

public class UserFragment extends BaseFragment {
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    /**
     * Holds the ButterKnife binding created in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_smart_agent)
    TextView tvSmartAgent;
    private UserPresenter presenter;
    @BindView(R.id.tv_ip)
    TextView tvIp;
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static UserFragment fragment;

    /**
     * Builds the fragment on the first call and returns that same object on every later call.
     */
    public static UserFragment getInstance() {

        if (fragment == null) {
            fragment = new UserFragment();
        }
        return fragment;
    }

    @Override
    protected int setViewId() {
        return R.layout.fragment_user;
    }

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_modify_phone)
    TextView tvModifyPhone;
    @BindView(R.id.tv_send_offLine)
    TextView tvSendOffLine;
    @BindView(R.id.tv_destroy)
    TextView tvDestroy;
    /**
     * Shared by showDialog, judgeCerInfo and the video download. Each of these stores a new dialog
     * here, replacing the reference to any earlier one, so closeDialog only dismisses the most
     * recently stored dialog.
     */
    private LoadingDialog dialog;
    /**
     * Request code passed to the real-name certification started in auth; onActivityResult uses it
     * to resume the offline-send flow.
     */
    private static final int OFFLINE_CODE = 100;
    /**
     * Request code for IpActivity; a RESULT_OK reply closes the host activity.
     */
    private static final int IP_CODE = 10;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_gkczsp)
    TextView tvGkczsp;

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new UserPresenter(this);
        // The IP settings entry is shown only when the configured area is "001".
        if (!GsConfig.AREA.equals("001")) {
            tvIp.setVisibility(View.GONE);
        }
        if (SystemUtil.getSharedBoolean("noUserName", false)) {
            tvPassword.setVisibility(View.GONE);

        }

        // The customer-service entry appears only when a URL has been stored, because the click
        // handler needs that URL.
        if (TextUtils.isEmpty(SystemUtil.getSharedString("smart_agent_url"))) {
            tvSmartAgent.setVisibility(View.GONE);
        } else {
            tvSmartAgent.setVisibility(View.VISIBLE);

        }
        // The help-video entry appears only when a video file name has been stored; goGkVideo does
        // nothing without it.
        if (TextUtils.isEmpty(SystemUtil.getSharedString("helpVideoFileName"))) {
            tvGkczsp.setVisibility(View.GONE);
        } else {
            tvGkczsp.setVisibility(View.VISIBLE);

        }
        // The label wording depends on hi_flag or area 460000. The same condition hides the
        // offline-send entry in onResume and loginSuccess.
        if (SystemUtil.getSharedBoolean("hi_flag", false) || TextUtils.equals("460000", GsConfig.AREA)) {
            tvInfo.setText("绑定商事主体");
        } else {
            tvInfo.setText("绑定企业");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onResume();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every view's visibility is set on each pass. State left by an earlier login or logout is
        // overwritten from preferences, not carried over.
        if (SystemUtil.getSharedBoolean("isLogin", false)) {
            ivIcon.setImageResource(R.drawable.wh_login_icon);
            tvStatus.setText(SystemUtil.getSharedString("userName"));
            tvUser.setVisibility(View.VISIBLE);
            tvQuit.setVisibility(View.VISIBLE);
            tvInfo.setVisibility(View.VISIBLE);
            tvModifyPhone.setVisibility(View.GONE);
            boolean cert_send_offline = SystemUtil.getSharedBoolean("cert_send_offline", false);
            // The offline-send entry needs cert_send_offline to be true and also neither hi_flag
            // nor area 460000.
            if (cert_send_offline) {

                if(SystemUtil.getSharedBoolean("hi_flag", false) || TextUtils.equals("460000", GsConfig.AREA)){
                    tvSendOffLine.setVisibility(View.GONE);
                }else{
                    tvSendOffLine.setVisibility(View.VISIBLE);
                }
            } else {
                tvSendOffLine.setVisibility(View.GONE);

            }
            // The password entry is hidden when the account has no user name, or when nxLogin
            // reports that the alternate login is configured.
            if (SystemUtil.getSharedBoolean("noUserName", false)) {
                tvPassword.setVisibility(View.GONE);

            } else {
                if (nxLogin()) {
                    tvPassword.setVisibility(View.GONE);

                } else {

                    tvPassword.setVisibility(View.VISIBLE);
                }
            }
            String user_center_can_use_model = SystemUtil.getSharedString("user_center_can_use_model");
            if (!TextUtils.isEmpty(user_center_can_use_model)) {
                // This is a substring test on the stored string. For "3,14,20" the destroy entry
                // is shown, and any value containing the characters "14" (for example "114") also
                // matches.
                if (user_center_can_use_model.contains("14")) {
                    tvDestroy.setVisibility(View.VISIBLE);

                } else {
                    tvDestroy.setVisibility(View.GONE);
                }
            } else {
                tvDestroy.setVisibility(View.GONE);
            }
        } else {
            // When logged out, account-only entries are hidden. The modify-phone entry appears
            // only under hi_flag.
            ivIcon.setImageResource(R.drawable.wh_unlogin_icon);
            tvStatus.setText("登录/注册");
            tvSendOffLine.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);

            tvUser.setVisibility(View.GONE);
            tvPassword.setVisibility(View.GONE);
            tvQuit.setVisibility(View.GONE);
            tvInfo.setVisibility(View.GONE);
            tvDestroy.setVisibility(View.GONE);
            if (SystemUtil.getSharedBoolean("hi_flag", false)) {
                tvModifyPhone.setVisibility(View.VISIBLE);

            } else {
                tvModifyPhone.setVisibility(View.GONE);
            }
        }
        // The policy entry depends only on a stored description, not on login state.
        if (!TextUtils.isEmpty(SystemUtil.getSharedString("app_sys_policy_desc"))) {
            tvPolicy.setVisibility(View.VISIBLE);
        } else {
            tvPolicy.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.ll_login, R.id.tv_user, R.id.tv_quit, R.id.tv_version, R.id.tv_info, R.id.tv_ip
            , R.id.tv_password, R.id.tv_smart_agent, R.id.tv_send_offLine, R.id.tv_modify_phone, R.id.tv_destroy, R.id.tv_policy, R.id.tv_gkczsp})
    public void onViewClicked(View view) {
        // Read once per click, but only the login row uses it.
        boolean isLogin = SystemUtil.getSharedBoolean("isLogin", false);
        switch (view.getId()) {
            case R.id.ll_login:
                loginBtnClick(isLogin);
                break;
            case R.id.tv_user:
                judgeCerInfo();
                break;
            case R.id.tv_modify_phone:
                goModifyPhone();
                break;
            case R.id.tv_password:
                presenter.password();
                break;
            case R.id.tv_quit:
                // Logout goes through a confirmation dialog. Cancel does nothing, and affirm asks
                // the presenter to log out.
                NotifyDialog dialog = new NotifyDialog(getActivity(), false, "确定要退出登录账号吗？");
                dialog.show();
                dialog.setLister(new NotifyDialog.OnLister() {
                    @Override
                    public void affirm() {
                        presenter.quite();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.tv_version:
                presenter.version();
                break;
            case R.id.tv_info:
                presenter.companyInfo();
                break;
            case R.id.tv_ip:
                startActivityForResult(new Intent(getActivity(), IpActivity.class), IP_CODE);
                break;
            case R.id.tv_smart_agent:
                String smart_agent_url = SystemUtil.getSharedString("smart_agent_url");
                // The URL is read again at click time, because preferences can change after
                // initView set the visibility.
                if(TextUtils.isEmpty(smart_agent_url)){
                    ToastUtil.getInstance().showMsg("智能客服未配置");
                    return;
                }
                Intent intent = new Intent(getActivity(), UpLoadWebView.class);
                intent.putExtra("content", smart_agent_url);
                startActivity(intent);
                break;
            case R.id.tv_send_offLine:
                sendOffLineBtnClick();
                break;
            case R.id.tv_destroy:
                destroyAccount();
                break;
            case R.id.tv_policy:
                Intent intent1 = new Intent(getActivity(), UpLoadWebView.class);
                intent1.putExtra("content", AppUtils.getInstance().getPolicyUrl());
                startActivity(intent1);
                break;
            case R.id.tv_gkczsp:
                goGkVideo();
                break;

        }
    }

    private void goModifyPhone() {
        // Starts certification in "modifyPhone" mode. Only the area code is supplied, all identity
        // fields are empty and the request code is 0, so no result reaches onActivityResult
        // branches here.
        CommonUtil.getInstance().startToRealCertifyCheck(getActivity(), "", "", "",
                GsConfig.AREA,
                "", 0, "modifyPhone", "", "", "", "", "", "", "");
    }

    private void goGkVideo() {
        // The help video is kept under a "zsgs" folder on external storage, named by the stored
        // helpVideoFileName.
        String dir = Environment.getExternalStorageDirectory().getPath() + "/zsgs/";
        String helpVideoFileName = SystemUtil.getSharedString("helpVideoFileName");
        if (!TextUtils.isEmpty(helpVideoFileName)) {
            String videoPath = dir + helpVideoFileName;
            File file = new File(videoPath);
            boolean downloadStatus = file.exists();
            boolean update = SystemUtil.getSharedBoolean("helpvideofilename_status", false);
            // The local copy is played only when it exists and the helpvideofilename_status flag
            // is true. For example, if the file exists but the flag is false, the file is deleted
            // and downloaded again. If the file is missing, it is downloaded whatever the flag
            // says.
            if (downloadStatus && update) {
                openVideo(videoPath);
            } else {
                if (downloadStatus) {
                    try {
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                openOrDownloadVideo();

            }
        }

    }

    private void openVideo(String videoPath) {
        Intent intent = new Intent(getActivity(),
                VideoPalyActivity.class);
        intent.putExtra("path", videoPath);
        startActivity(intent);
    }

    private void openOrDownloadVideo() {
        // The download URL is built from the area's app server, the project name and the helpVideo
        // instructions action.
        String str = AppUtils.getInstance().getAppserver(GsConfig.AREA) +
                Api.PROJECT_NAME + "wechat/appInstructions.action?appInstructionsType=helpVideo";
        LogUtil.e("" + str);
        dialog = new LoadingDialog(getActivity(), "下载中");
        dialog.show();

        // The current time in milliseconds is passed as the file name. The Handler is created on
        // the calling thread, which is the UI thread for a click, so its callbacks can touch
        // views. It expects what=0 for done with a "path" extra, 1 for progress and 2 for failure.
        AppUtils.getInstance().downLoadVidoeFile(System.currentTimeMillis() + "", str, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0://下载完成
                        closeDialog();
                        try {
                            SystemUtil.setSharedBoolean("helpvideofilename_status", true);
                            // A missing path throws and is caught, with the status flag already
                            // set to true.
                            String path = msg.getData().getString("path");
                            openVideo(path);
                            LogUtil.e("下载成功:"+path);
                            ToastUtil.getInstance().showMsg("下载成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1://更新进度
                        String progress = msg.getData().getString("progress");
                        LogUtil.e("下载进度:" + progress);
                        break;
                    case 2:
                        closeDialog();
                        // Clearing the flag makes the next tap download again instead of playing a
                        // partial or missing file.
                        SystemUtil.setSharedBoolean("helpvideofilename_status", false);
                        ToastUtil.getInstance().showMsg("文件下载失败");
                        break;
                }
            }
        });
    }


    /**
     * Deleting the account takes two steps: this confirmation, then the server call in
     * destroryUser. Cancelling only shows a toast.
     */
    private void destroyAccount() {
        NotifyDialog dialog = new NotifyDialog(getActivity(), false, "确认注销当前用户账号吗？");
        dialog.setCancelText("取消");
        dialog.setOkText("确认注销");
        dialog.show();
        dialog.setLister(new NotifyDialog.OnLister() {
            @Override
            public void cancel() {
                ToastUtil.getInstance().showMsg("操作取消");
            }

            @Override
            public void affirm() {
                destroryUser();
            }
        });
    }

    private void sendOffLineBtnClick() {
        // When offlineAuth is set, the user must first pass real-name certification via auth. The
        // offline-send screen opens later from onActivityResult. Without the flag, it opens at
        // once.
        boolean offlineAuth = SystemUtil.getSharedBoolean("offlineAuth", false);
        if (offlineAuth) {
            NotifyDialog dialog = new NotifyDialog(getActivity(), false, "线下授权操作前要求进行实名认证，请确定");
            dialog.show();
            dialog.setLister(new NotifyDialog.OnLister() {
                @Override
                public void cancel() {
                    ToastUtil.getInstance().showMsg("操作取消");
                }

                @Override
                public void affirm() {
                    auth();

                }
            });
        } else {
            sendOfflineReq();
        }
    }

    private void loginBtnClick(boolean isLogin) {
        // A tap on the login row while already logged in is ignored.
        if (isLogin) {
            return;
        } else {
            String areaCode = SystemUtil.getSharedString("areaCode");
            // Without a stored area code, the configuration is fetched first and login starts only
            // after it succeeds. On failure, the server message is shown and no login happens.
            if (TextUtils.isEmpty(areaCode)) {
                // This is a local dialog, not the shared field, so closeDialog cannot dismiss it.
                // Only these callbacks do.
                LoadingDialog dialog = new LoadingDialog(getActivity(), "获取配置信息");
                dialog.show();
                CommonUtil.getInstance().initConfig(new MessageCallback<String, String>() {

                    @Override
                    public void success(String cerCode) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        login();
                    }

                    @Override
                    public void fail(String message) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        ToastUtil.getInstance().showMsg(message);
                    }
                });
            } else {
                login();
            }
        }
    }

    private void destroryUser() {
        LoadingDialog dialog = new LoadingDialog(getActivity(), "提交中...");
        dialog.show();
        // The server-side deletion runs through UserModel. Only on success does the presenter take
        // the next step, and failure shows the server message.
        new UserModel().destroyUser(new MessageCallback<Boolean, String>() {
            @Override
            public void success(Boolean aBoolean) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                presenter.destroryUser();
            }

            @Override
            public void fail(String message) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                ToastUtil.getInstance().showMsg(message);
            }
        });
    }

    /**
     * 用户注销成功
     */
    public void destroryUserSuccess() {
        ToastUtil.getInstance().showMsg("注销成功");
        // Resets the screen to the logged-out layout without waiting for onResume.
        reSetUnLoginStatus();
    }

    private void sendOfflineReq() {
        startActivity(new Intent(getActivity(), SendCertOffLineActivity.class));
    }

    private void auth() {
        String user = SystemUtil.getSharedString("user");
        // Identity fields come from the user JSON saved in preferences and parsed into
        // EntUserBean.
        UserBean.EntUserBean userBean = new Gson().fromJson(user, UserBean.EntUserBean.class);
        String name = userBean.getElename();
        String cerNo = userBean.getElepapernumber();
        String cerType = userBean.getElepaper();
        String phone = userBean.getTel();
        // The certification starts whether fetching the encryption flag succeeds or fails. On
        // failure an empty flag is passed. Both calls use OFFLINE_CODE so the result comes back to
        // onActivityResult.
        CommonUtil.getInstance().getEncrTranFlag("stc", "signThreeCertification", new MessageCallback<String, String>() {
            @Override
            public void success(String flag) {
                CommonUtil.getInstance().startToRealCertifyCheck(getActivity(), cerNo, name, phone,
                        GsConfig.AREA,
                        cerType, OFFLINE_CODE, "offLine", "",
                        "", "", "", "", SystemUtil.getSharedString("encryptedPhone"), flag);
            }

            @Override
            public void fail(String message) {
                CommonUtil.getInstance().startToRealCertifyCheck(getActivity(), cerNo, name, phone,
                        GsConfig.AREA,
                        cerType, OFFLINE_CODE, "offLine", "",
                        "", "", "", "", SystemUtil.getSharedString("encryptedPhone"), "");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OFFLINE_CODE) {
            // Only result code 199 from the certification screen continues to the offline-send
            // screen. Any other result ends the flow silently.
            if (resultCode == 199) {
                sendOfflineReq();
            }
        } else if (requestCode == IP_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Closes the host activity after the IP settings report success.
                Objects.requireNonNull(getActivity()).finish();
            }
        }
    }

    private void judgeCerInfo() {
        String cerName = SystemUtil.getSharedString("userName");
        String cerNo = SystemUtil.getSharedString("userNumber");
        // Without a stored name and ID number, no network check is made and the presenter is told
        // the user is not verified.
        if (TextUtils.isEmpty(cerName) || TextUtils.isEmpty(cerNo)) {
            presenter.changeUser(false);
        } else {
            dialog = new LoadingDialog(getActivity(), "加载中");
            dialog.show();
            // Asks whether this name and ID number are real-name verified. Success maps to
            // changeUser(true) and any failure to changeUser(false), and both close the shared
            // dialog first.
            CommonUtil.getInstance().isCheckReal(GsConfig.AREA, cerName, cerNo, "1", new CheckRealCallBack() {
                @Override
                public void success(String result, long time) {
                    closeDialog();
                    presenter.changeUser(true);
                }

                @Override
                public void fail(String resultInfo) {
                    closeDialog();
                    presenter.changeUser(false);
                }
            });
        }
    }

    private void login() {
        presenter.login();
    }

    public void clearSuccess() {
        ToastUtil.getInstance().showMsg("退出登录成功");

        reSetUnLoginStatus();


    }

    /**
     * This matches the logged-out branch of onResume, with one difference: it never hides
     * tvModifyPhone when hi_flag is false, so that entry keeps its previous visibility. The policy
     * entry is left as it is.
     */
    private void reSetUnLoginStatus() {
        ivIcon.setImageResource(R.drawable.wh_unlogin_icon);
        tvStatus.setText("登录/注册");
        tvUser.setVisibility(View.GONE);
        tvPassword.setVisibility(View.GONE);
        tvQuit.setVisibility(View.GONE);
        tvInfo.setVisibility(View.GONE);
        tvSendOffLine.setVisibility(View.GONE);
        tvDestroy.setVisibility(View.GONE);
        if (SystemUtil.getSharedBoolean("hi_flag", false)) {
            tvModifyPhone.setVisibility(View.VISIBLE);

        }
    }

    public void clearFail() {
        ToastUtil.getInstance().showMsg("退出登录失败，请稍后再试");
    }

    /**
     * 初始化View
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the view from BaseFragment, so the bound fields stay null until
        // this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void closeDialog() {
        // Dismisses only a dialog that is showing. With no dialog, or one already closed, it does
        // nothing, which lets the download, verification and teardown paths all call it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed before the presenter is destroyed and the views are unbound, so no
        // dialog outlives the fragment's view.
        closeDialog();
        if (presenter != null) {
            presenter.destroy();
        }
        unbinder.unbind();
    }


    public void loginFail(String message) {
        ToastUtil.getInstance().showMsg(message);
    }


    /**
     * This sets fewer entries than onResume. It does not apply the nxLogin check to the password
     * entry or touch the destroy and modify-phone entries, and the next onResume brings those in
     * line.
     */
    public void loginSuccess() {
        ivIcon.setImageResource(R.drawable.wh_login_icon);
        tvStatus.setText(SystemUtil.getSharedString("userName"));
        tvUser.setVisibility(View.VISIBLE);
        tvQuit.setVisibility(View.VISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
        boolean cert_send_offline = SystemUtil.getSharedBoolean("cert_send_offline", false);
        if (cert_send_offline) {

            if(SystemUtil.getSharedBoolean("hi_flag", false) || TextUtils.equals("460000", GsConfig.AREA)){
                tvSendOffLine.setVisibility(View.GONE);
            }else{
                tvSendOffLine.setVisibility(View.VISIBLE);
            }
        } else {
            tvSendOffLine.setVisibility(View.GONE);
        }
        if (SystemUtil.getSharedBoolean("noUserName", false)) {
            tvPassword.setVisibility(View.GONE);

        } else {

            tvPassword.setVisibility(View.VISIBLE);
        }
    }

    public void showDialog(String msg) {
        // Replaces the shared dialog, so a later closeDialog dismisses this one.
        dialog = new LoadingDialog(getActivity(), msg);
        dialog.show();
    }

    /**
     * True only when the nx_login flag is set and an nx_appId is stored. Either one alone returns
     * false.
     */
    private boolean nxLogin() {
        return SystemUtil.getSharedBoolean("nx_login", false)
                && !TextUtils.isEmpty(SystemUtil.getSharedString("nx_appId"));
    }

}
