/*
 * Wraps three server calls for a signing flow: fetching a signature image sent as Base64 text and
 * saving it as a PNG, asking whether a PDF may be submitted, and uploading a verification video
 * with its form fields. Every request goes through AppUtils, whose Handler messages report the
 * outcome in msg.what (1 for success) and carry the response body under the "value" key. Each
 * method turns those messages into success or fail calls on the MessageCallback. The shared
 * instance holds only a date formatter and the last Context given to getInstance, so the methods
 * need no particular call order.
 */
package com.fentador.qcdzhapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.callback.MessageCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签名工具类
 * 获取签名图片
 * 上传核验视频
 */
public class SignUtils {

    /**
     * Created lazily in getInstance and guarded by that method's lock.
     */
    private static SignUtils sendMsgUtil = null;
    /**
     * Formats today's date for the createDate parameter of createSignPic.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Overwritten on every getInstance call, so it holds whichever Context was passed last.
     */
    private static Context context;

    private SignUtils() {
    }


    /**
     * Returns the single shared instance and creates it on first use; synchronized, so two threads
     * cannot both see null and build two instances. The stored static Context is replaced each
     * time, even when the instance already exists.
     */
    public static synchronized SignUtils getInstance(Context context1) {
        context = context1;
        if (sendMsgUtil == null) {
            sendMsgUtil = new SignUtils();
        }
        return sendMsgUtil;
    }


    /**
     * 生成签名图片
     *
     * @param pdsfUrl    辅助平台url
     * @param destFileDir 生成图片位置
     * @param tokenMac   未使用
     * @param userName   签名姓名
     * @param callback   结果回调
     */
    public void createSignPic(String pdsfUrl, final String destFileDir, final String tokenMac, String userName, final MessageCallback<String, String> callback) {
        // Creates the target directory and any missing parents first so the later FileOutputStream
        // has somewhere to write; the mkdirs result is not checked.
        File file = new File(destFileDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        // Fixed before the request is sent, so the name given to callback.success matches the file
        // written later; millisecond timestamps keep successive images apart unless two calls land
        // in the same millisecond.
        final String tempFileName = System.currentTimeMillis() + ".png";

        String url = pdsfUrl + Api.GET_SIGN_PIC;
        HashMap<String, String> hashMap = new HashMap<>(2);
        hashMap.put("userName", userName);
        // Computed when the request is built, not when the response arrives.
        hashMap.put("createDate", format.format(new Date()));

        LogUtil.e("签名图片获取地址" + url + "，参数：" + hashMap.toString());

        AppUtils.getInstance().doVolley(url, hashMap, new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // Any code other than 1 counts as failure, and no detail from the response is
                // passed on.
                if (msg.what != 1) {
                    callback.fail("生成图片失败");
                } else {
                    byte[] commIntputstr2byte;
                    try {
                        // The response body is the image itself as Base64 text; a null body or
                        // malformed Base64 throws here and ends in fail without creating a file.
                        commIntputstr2byte = Base64.decode(msg.getData().getString("value").getBytes(Charset.forName("utf-8")), Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.fail("生成图片失败");
                        return;
                    }
                    for (int i = 0; i < commIntputstr2byte.length; ++i) {
                        if (commIntputstr2byte[i] < 0) {// 调整异常数据
                            commIntputstr2byte[i] += 256;
                        }
                    }
                    File file1 = new File(destFileDir + "/" + tempFileName);
                    OutputStream os = null;
                    try {
                        os = new FileOutputStream(file1);
                        os.write(commIntputstr2byte);       //生成图片
                        os.flush();
                        os.close();

                        // Only the bare file name is reported, so callers must join it with
                        // destFileDir themselves.
                        callback.success(tempFileName);

                        LogUtil.e("生成签名图片成功：" + destFileDir + "/" + tempFileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.fail("生成图片失败");
                    } finally {
                        // Closes the stream when an exception came after opening but before the
                        // close inside the try block.
                        if (os != null) {
                            try {
                                os.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

            }
        });

    }


    /**
     * 查询PDF是否可以提交
     *
     * @param applyId  业务id
     * @param callback 结果回调
     */
    public void canUpload(String applyId, final MessageCallback<String, String> callback) {

        // The address comes from AppUtils by the key pdsftj rather than from a base URL passed in,
        // as the other two methods use.
        String url = AppUtils.getInstance().getUrl("pdsftj");

        HashMap<String, String> hashMap = new HashMap<>(2);
        hashMap.put("id", applyId);
        // Whatever token is stored at call time is sent.
        hashMap.put("token", SystemUtil.getSharedString("token"));

        LogUtil.e("是否可提示地址：" + url + "，参数:id=" + applyId);

        AppUtils.getInstance().doVolley(url, hashMap, new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // Read and logged before msg.what is checked, so failed responses are logged too.
                String value = msg.getData().getString("value");
                LogUtil.e("是否可提交：" + value);

                if (msg.what != 1) {
                    callback.fail("获取PDF是否可提交状态失败,请稍后再试");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(value);

                        // Only an explicit true success field allows submission; a missing field
                        // defaults to false and is reported as signatures still pending.
                        if (jsonObject.optBoolean("success", false)) {
                            callback.success("可提交");
                        } else {
                            callback.fail("请完成全体人员签名完成后再提交");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("获取PDF是否可提交状态失败,请稍后再试");
                    }
                }
            }
        });
    }


    /**
     * 上传录制的核验视频
     *
     * @param context           上下文
     * @param pdsfUrl           辅助平台url
     * @param busiId            业务id
     * @param cerNo             证件号
     * @param videoPath         视频本地路径
     * @param apprType          业务类型
     * @param type              类型，为空时不上传
     * @param callback          结果回调
     */
    public void upLoadCertVideo(Context context, String pdsfUrl, String busiId, String cerNo, final String videoPath, String apprType, String type, final MessageCallback<String, String> callback) {

        String url = AppUtils.getInstance().getUrl(pdsfUrl, "bchysp");

        HashMap<String, String> formData = new HashMap<>(4);
        formData.put("busiId", busiId);
        formData.put("cerNo", cerNo);
        formData.put("apprType", apprType);
        // Sent only when non-empty, so both null and "" leave the field out.
        if (!TextUtils.isEmpty(type)) {
            formData.put("type", type);
        }

        File videoFile = new File(videoPath);
        // Checked before any network call, so a missing file fails at once on the caller's thread.
        if (!videoFile.exists()) {
            callback.fail("视频文件不存在");
            return;
        }

        LogUtil.e(String.format("核验视频上传地址：%s，参数：%s", url, formData.toString()));

        List<File> files = new ArrayList<>(1);
        files.add(videoFile);

        // AppUtils.upLoadFile reports back with codes 1 (finished), 2 (progress) and 3 (failure),
        // which are handled below.
        AppUtils.getInstance().upLoadFile(context, url, files, formData, "video", new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                switch (msg.what) {
                    case 1:
                        // 视频上传成功
                        String value = msg.getData().getString("value");
                        LogUtil.e("上传成功的返回值：" + value);

                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            // A reply without success true is a server-side rejection; its msg
                            // field, or a default text, becomes the failure message.
                            if (jsonObject.optBoolean("success", false)) {
                                callback.success("视频上传成功");
                            } else {
                                String msg1 = jsonObject.optString("msg", "上传失败");
                                callback.fail(msg1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.fail("上传失败，数据异常");
                        }
                        break;
                    case 2:
                        // 上传进度
                        float progress = msg.getData().getFloat("progress");
                        LogUtil.e("上传进度：" + progress);
                        break;
                    case 3:
                        // 上传失败
                        String value1 = msg.getData().getString("value");
                        LogUtil.e("上传失败的返回值：" + value1);
                        // The raw failure body goes to the caller unchanged as the message.
                        callback.fail(value1);
                        break;
                    default:
                        break;
                }
                // Returning true marks the message as handled, so the Handler's own handleMessage
                // is not called.
                return true;
            }
        }));
    }


}
