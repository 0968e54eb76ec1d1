/*
 * A singleton for showing messages. Text and resource messages go through the ToastUtils library,
 * which setmContext must initialise with the Application before any showMsg call. Custom views use
 * a single Android Toast kept in mToast and reused on every showView call.
 */
package com.fentador.qcdzhapp.utils;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;

/**
 * Toast提示
 *
 */
public class ToastUtil {

    /**
     * Created on the first showView call and reused after that; cancelToast only reaches this
     * toast, never the ones shown through ToastUtils.
     */
    private Toast mToast = null;

    /**
     * 使用静态内部类的方式，实现单例模式，既不会有线程的同步问题
     * 又实现了延迟加载（即第一次调用get方法时，才加载）
     */
    private static class Holder {
        static ToastUtil util = new ToastUtil();
    }

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return Holder.util;
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }

    public void setmContext(Application context) {
        ToastUtils.init(context);
    }

    public void showMsg(String msg) {
        showMsg(msg, Gravity.BOTTOM);
    }

    public void showMsg(String msg, int gravity) {
        // Text messages default to offsets x=0, y=100 from the chosen gravity edge.
        showMsg(msg, gravity, 0, 100);
    }

    public void showMsg(String msg, int gravity, int xOffset, int yOffset) {
        //判空，如果为null或空字符串并且去除空格后还为空字符串的，不弹Toast
        if (msg == null || TextUtils.isEmpty(msg.trim())) {
            return;
        }
        // For CENTER, setGravity is not called, so ToastUtils keeps whatever gravity was set on it
        // last.
        if (gravity != Gravity.CENTER) {
            ToastUtils.setGravity(gravity, xOffset, yOffset);
        }
        ToastUtils.show(msg);
    }

    public void showMsg(int resId) {
        showMsg(resId, Gravity.BOTTOM);
    }

    /**
     * Unlike the text version, there is no empty check here, and the offsets are fixed at 0 and
     * 100.
     */
    public void showMsg(int resId, int gravity) {
        if (gravity != Gravity.CENTER) {
            ToastUtils.setGravity(gravity, 0, 100);
        }
        ToastUtils.show(resId);
    }

    public void showView(View showView) {
        showView(showView, Gravity.BOTTOM);
    }

    /**
     * Gravity and view are applied again after the branch, so each call shows the latest view at
     * the requested gravity; the LONG duration is set only when the toast is created.
     */
    public void showView(View showView, int gravity) {
        if (mToast == null) {
            mToast = new Toast(AppUtils.getInstance().getApp());
            mToast.setGravity(gravity, 0, 0);
            mToast.setDuration(Toast.LENGTH_LONG);
            mToast.setView(showView);
        } else {
            mToast.setView(showView);
        }
        mToast.setGravity(gravity, 0, 0);
        mToast.setView(showView);
        mToast.show();
    }
}
