/*
 * Loads the businesses the server marks as enabled and matches them against a catalogue bundled in
 * the assets to produce displayable entries. It also fetches the user's pending items. Both
 * requests go through AppUtils.doVolley, which answers through a Handler; what == 1 counts as a
 * successful response, and the body is read from the "value" extra. getBusiList passes control to
 * getBusiInfo only when the server returns a non-empty list.
 */
package com.fentador.qcdzhapp.business.dao;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.bean.BusiBean;
import com.fentador.qcdzhapp.bean.BusiInfoBean;
import com.fentador.qcdzhapp.bean.BusiListBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.kotlin.bean.UnSignAndAuth;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessModel {
    private final static String SPITFLAG = ",";

    /**
     * 获取开放办件
     */
    public void getBusiList(MessageCallback<List<BusiBean>, String> callback) {
        String url = AppUtils.getInstance().getUrl("getBusiTypeIsEnableNew");
        HashMap<String, String> map = new HashMap<>(1);
        map.put("apSign", "0");
        LogUtil.e("查询启用业务：" + url + "，参数：" + map.toString());
        // The Handler is built on the calling thread's Looper, so the callback runs on that
        // thread. When the caller is on the main thread, the view code can touch views directly.
        AppUtils.getInstance().doVolley(url, map, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("已经启用业务：" + value);
                if (msg.what == 1) {
                    List<BusiInfoBean.BusiTypeIsEnableBean> busiTypeIsEnable;
                    try {
                        // A null body makes Gson return null, and the NullPointerException that
                        // follows is caught below and reported as a fetch failure, the same as
                        // malformed JSON.
                        busiTypeIsEnable = new Gson().fromJson(value, BusiInfoBean.class).getBusiTypeIsEnable();

                        if (busiTypeIsEnable != null && busiTypeIsEnable.size() != 0) {
                            getBusiInfo(busiTypeIsEnable, callback);
                        } else {
                            callback.fail("暂无可办业务");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.fail("获取可办业务失败");
                    }
                } else {
                    callback.fail("获取可办业务失败");
                }
                // Returning true marks the message as handled.
                return true;
            }
        }));
    }


    /**
     * Joins the server entries to the catalogue in businessType.json. The outer loop walks the
     * server list, so the results keep the server's order. Each server entry takes the first
     * catalogue row whose busiType equals its code. The display name comes from the server, while
     * busiType and the icon name come from the asset. Server codes with no catalogue row are
     * dropped: enabled codes A and B, with only A in the asset, yield a single entry.
     */
    private void getBusiInfo(List<BusiInfoBean.BusiTypeIsEnableBean> beans, MessageCallback<List<BusiBean>, String> callback) {
        byte[] buf = BaseUtil.getInstance().getAssetResource("businessType.json");
        if (buf != null) {
            try {
                String result = new String(buf, Charset.forName("utf-8"));
                BusiListBean object = new Gson().fromJson(result, BusiListBean.class);
                List<BusiBean> dataBeans = object.getData();
                List<BusiBean> busiBeans = new ArrayList<>();
                for (BusiInfoBean.BusiTypeIsEnableBean bean : beans) {
                    for (BusiBean dataBean : dataBeans) {
                        if (TextUtils.equals(dataBean.getBusiType(), bean.getCode())) {
                            BusiBean busiBean = new BusiBean();
                            busiBean.setName(bean.getName());
                            busiBean.setBusiType(dataBean.getBusiType());
                            busiBean.setResname(dataBean.getResname());
                            busiBeans.add(busiBean);
                            break;
                        }
                    }
                }
                // The matched list is cached as JSON under open_busiType before the callback
                // fires.
                SystemUtil.setSharedString("open_busiType", new Gson().toJson(busiBeans));
                callback.success(busiBeans);
            } catch (Exception e) {
                callback.fail("获取数据失败");
            }
        } else {
            callback.fail("获取数据失败");
        }
    }


    /**
     * 待办事项
     *
     * @param callback
     */
    public void getDbsx(MessageCallback<UnSignAndAuth, String> callback) {
        String url = AppUtils.getInstance().getUrl("dbsx");
        HashMap<String, String> map = new HashMap<>(1);
        // The stored login token is the only parameter.
        map.put("token", SystemUtil.getSharedString("token"));
        AppUtils.getInstance().doVolley(url, map, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                if (msg.what == 1) {
                    try {
                        UnSignAndAuth obj = new Gson().fromJson(value, UnSignAndAuth.class);
                        // The server's success flag, not just the transport status, decides
                        // between success and fail. A refusal passes the server's own message
                        // through.
                        if (obj.getSuccess()) {
                            callback.success(obj);
                        } else {
                            callback.fail(obj.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.fail("数据异常");
                    }
                } else {
                    callback.fail("查询失败");
                }
                return true;
            }
        }));
    }
}
