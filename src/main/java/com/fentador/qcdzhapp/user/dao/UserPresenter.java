/*
 * Links UserFragment to UserModel for the account screen. Each action reads the stored isLogin
 * flag again, then either opens the matching screen, starts login through CommonUtil with a toast,
 * or clears the session and tells the fragment. Every action checks the view reference, which
 * destroy sets to null, and acts only while it is set. As a UserListener, the class passes success
 * and fail on to clearSuccess and clearFail.
 */
package com.fentador.qcdzhapp.user.dao;

import android.content.Intent;

import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.user.callback.UserListener;
import com.fentador.qcdzhapp.user.view.PassWordActivity;
import com.fentador.qcdzhapp.user.view.UserActivity;
import com.fentador.qcdzhapp.user.view.UserFragment;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.version.VersionActivity;
import com.fentador.qcdzhapp.web.view.WebViewActivity;

public class UserPresenter implements UserListener {

    private UserFragment view;
    private UserModel model;
    /**
     * This is a cached copy that each method refreshes from preferences before using it, so it is
     * never relied on across calls.
     */
    private boolean isLogin;

    public UserPresenter(UserFragment view) {
        this.view = view;
        model = new UserModel();
    }

    /**
     * Login starts only when the user is logged out, and a user who is already logged in gets no
     * feedback.
     */
    public void login() {
        isLogin = SystemUtil.getSharedBoolean("isLogin", false);

        if (!isLogin && view != null) {
            CommonUtil.getInstance().login(view.getActivity(), null);
        }
    }

    public void quite() {
        isLogin = SystemUtil.getSharedBoolean("isLogin", false);

        if (view != null && isLogin) {
            // quite is given a null listener, so clearSuccess is called directly here rather than
            // through success().
            model.quite(null);
            view.clearSuccess();
        }
    }

    public void destroryUser() {
        isLogin = SystemUtil.getSharedBoolean("isLogin", false);

        if (view != null && isLogin) {
            // Clears the local session the same way quite does but reports destroryUserSuccess
            // instead; no server request is made here.
            model.quite(null);
            view.destroryUserSuccess();
        }
    }

    public void changeUser(boolean certFlag) {
        if (view == null) return;
        isLogin = SystemUtil.getSharedBoolean("isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(view.getActivity(), UserActivity.class);
            // certFlag is passed along as an extra for UserActivity to read.
            intent.putExtra("certFlag", certFlag);
            view.getActivity().startActivity(intent);
        } else {
            ToastUtil.getInstance().showMsg("您还没有登录,请先登录");
            CommonUtil.getInstance().login(view.getActivity(), null);
        }
    }

    public void password() {
        if (view == null) return;
        isLogin = SystemUtil.getSharedBoolean("isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(view.getActivity(), PassWordActivity.class);
            view.getActivity().startActivity(intent);
        } else {
            ToastUtil.getInstance().showMsg("您还没有登录,请先登录");
            CommonUtil.getInstance().login(view.getActivity(), null);
        }
    }

    public void version() {
        if (view == null) return;
        Intent intent = new Intent(view.getActivity(), VersionActivity.class);
        view.getActivity().startActivity(intent);
    }

    /**
     * After this call, actions and listener callbacks no longer touch the fragment.
     */
    public void destroy() {
        view = null;
    }

    public void companyInfo() {
        if (view == null) return;
        isLogin = SystemUtil.getSharedBoolean("isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(view.getActivity(), WebViewActivity.class);
            // The page address is built from the stored serverUrl, then Api.PROJECT_NAME, then a
            // fixed path; tag and busiType go along as extras.
            intent.putExtra("url", SystemUtil.getSharedString("serverUrl") + Api.PROJECT_NAME + "/wechatApp/tohtml.action");
            intent.putExtra("tag", "companyList");
            intent.putExtra("busiType", "03");
            view.getActivity().startActivity(intent);
        } else {
            ToastUtil.getInstance().showMsg("您还没有登录,请先登录");
            CommonUtil.getInstance().login(view.getActivity(), null);
        }
    }

    @Override
    public void fail() {
        if (view != null) {
            view.clearFail();
        }
    }

    @Override
    public void success() {
        if (view != null) {
            view.clearSuccess();
        }
    }

}
