/*
 * A lazily created, process-wide singleton that fetches the business items waiting to be signed
 * and hands either the parsed items or a failure text to a MessageCallback. The request goes
 * through the AppUtils doVolley helper, whose reply arrives as a Handler Message that carries the
 * body under "value" and uses a what code of 1 when a body was received.
 */
package com.fentador.qcdzhapp.user.dao;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.bean.PdfListBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.LogUtil;

import java.util.HashMap;
import java.util.List;

public class UserInfo {
    private static UserInfo info;

    private UserInfo() {
    }

    /**
     * Because this is synchronized, two threads cannot both see null and create separate
     * instances.
     */
    public static synchronized UserInfo getInstance() {
        if (info == null) {
            info = new UserInfo();
        }
        return info;
    }

    public void getSignList(String nxToken, String busiType, MessageCallback<String,String> callback) {

    }


    /**
     * nxToken is sent as the cerNo parameter, and signed is fixed to "0".
     */
    public void getPdfList(String nxToken, MessageCallback<List<PdfListBean.DatasBean>, String> callback) {
        String url = AppUtils.getInstance().getUrl("hqqmblywxx");
        HashMap<String, String> params = new HashMap<>(2);
        params.put("cerNo", nxToken);
        params.put("signed", "0");
        LogUtil.e("请求地址：" + url + "，参数：" + params.toString());

        // Handler(Callback) binds to the calling thread's Looper, so the callback runs on the
        // thread that called this method.
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                String result = msg.getData().getString("value");
                LogUtil.e("待签名数据:" + result);
                if (msg.what == 1) {
                    PdfListBean data = new Gson().fromJson(result, PdfListBean.class);
                    if (data.isSuccess()) {
                        List<PdfListBean.DatasBean> datas = data.getDatas();
                        // A missing or empty list is reported as a failure, so success always
                        // carries at least one element.
                        if (datas != null && datas.size() > 0) {
                            callback.success(datas);
                        }else callback.fail("暂无可签名业务");
                    } else {
                        String msg1 = data.getMsg();
                        // When the server gives no msg, a fixed text is used instead, so fail
                        // never gets a null message from this branch.
                        callback.fail(msg1 == null ? "获取可签名业务失败" : msg1);
                    }
                } else {
                    callback.fail("网络异常，请稍后再试");
                }
                return true;
            }
        }));
    }
}
