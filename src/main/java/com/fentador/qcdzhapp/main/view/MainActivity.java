/*
 * Hosts the app's four bottom tabs as fragments in one container and routes forwarded requests
 * into the right flow. initView re-finds fragments that survived a recreate by their tags and
 * shows the saved page through setSelectPage, which hides every known fragment and adds the chosen
 * one lazily, all in one transaction. The first onStart may show a one-time notice before
 * checkUpdate runs; later starts go straight to initEvent. initEvent reads a forwarded parameter
 * string from shared preferences, splits it into a map and hands it to disposeShare, which sends
 * it to video verification, PDF signing or real-name authentication. Results of those flows and of
 * QR scans come back through onActivityResult, keyed by request code.
 */
package com.fentador.qcdzhapp.main.view;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.already.view.AlreadyFragment;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.business.view.BusinessFragment;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.law.view.LawFragment;
import com.fentador.qcdzhapp.main.present.MainPresent;
import com.fentador.qcdzhapp.user.view.UserFragment;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ThreadPoolUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.web.view.UploadSignVideoActivity;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class MainActivity extends BaseActivity {

    /**
     * Request code passed to the presenter's scan; onActivityResult acts on it only when the
     * result is RESULT_OK and carries data.
     */
    private static final int QR_CODE = 100;
    /**
     * Value of the tag parameter that selects the real-name authentication branch in disposeShare.
     */
    private static final String AUTH = "realNameAuth";

    @BindView(R.id.rb_main_business)
    RadioButton rbBusiness;
    @BindView(R.id.rb_main_already)
    RadioButton rbAlready;
    @BindView(R.id.rb_main_law)
    RadioButton rbLaw;
    @BindView(R.id.rb_main_mine)
    RadioButton rbUser;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;

    /**
     * Cached tab fragments: null until first shown or re-found by tag in initView, and cleared
     * again in onDestroy.
     */
    private BusinessFragment businessFragment;
    private AlreadyFragment alreadyFragment;
    private LawFragment lawFragment;
    private UserFragment userFragment;
    private FragmentManager manager;

    /**
     * Serves as both the extra name and its expected value: onNewIntent reacts only when the extra
     * named login equals this same string.
     */
    private String loginTag = "login";
    /**
     * An empty or missing value under this key in the forwarded map selects the signing branch of
     * disposeShare.
     */
    private String busiIdTag = "busiId";
    /**
     * Marker for video verification, matched against the whole raw forwarded string rather than
     * the parsed map.
     */
    private String signVideoFile = "flag=signVideo";
    /**
     * True only until the first onStart of this instance, so the notice and update check run once
     * per activity instance.
     */
    private boolean checkUpdateFlag = true;
    private MainPresent presenter;
    private LoadingDialog dialog;
    private int currentPage = 0; // 记录当前页面 0-业务 1-已办 2-法律 3-用户
    /**
     * Fragment tags; they let initView find fragments the FragmentManager restored after
     * recreation, so setSelectPage does not add second copies.
     */
    private String businessTag = "business", alreadyTag = "already", lawTag = "law", userTag = "user";

    @Override
    protected int setViewId() {
        return R.layout.activity_gs_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Lets the layout extend under the status bar; together with the transparent color below,
        // content draws edge to edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha is zero, so the status bar is fully transparent.
        getWindow().setStatusBarColor(0x0000000);
        presenter = new MainPresent(this);
        if (manager == null) {
            manager = getSupportFragmentManager();
        }
        // Restores the tab saved in onSaveInstanceState; a fresh start keeps 0, the business page.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("currentPage");
        }
        // After a recreate the manager already holds the old fragments, and looking them up by tag
        // keeps setSelectPage from creating duplicates.
        businessFragment = (BusinessFragment) manager.findFragmentByTag(businessTag);
        alreadyFragment = (AlreadyFragment) manager.findFragmentByTag(alreadyTag);
        lawFragment = (LawFragment) manager.findFragmentByTag(lawTag);
        userFragment = (UserFragment) manager.findFragmentByTag(userTag);
        setSelectPage(currentPage);
        copyPdf();
    }

    /**
     * 拷贝pdf文件
     */
    private void copyPdf() {
        // Runs on a worker thread so the asset copy does not block initView.
        ThreadPoolUtil.getWorkThread().execute(() -> {
            File file = new File(Constant.ASSET_PATH + File.separator + "CTID.pdf");
            AssetManager assetManager = GsConfig.application.getAssets();
            try {
                InputStream is = assetManager.open("CTID.pdf");
                if (file.exists()) {
                    LogUtil.e("pdf资源大小：" + is.available());
                    LogUtil.e("已经保存pdf大小：" + file.length());
                }
                // The copy is skipped only when the saved file's length equals the asset's
                // available() count. For example, a 2048-byte asset already saved as 2048 bytes is
                // kept, while any other size, or no file, triggers a fresh copy.
                if (file.exists() && file.length() == is.available()) {
                    return;
                }
                // 资源大小不等或者不存在则重新解压
                if (file.exists()) {
                    // Deleting first means a truncated or outdated copy is replaced instead of
                    // reused.
                    file.delete();
                }
                FileOutputStream fos = new FileOutputStream(file);
                int len = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1 KB chunks until read reports no more bytes.
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Any I/O failure, including a missing asset, is only logged, and the activity
                // carries on without the local PDF.
                LogUtil.e("CTID.pdf不存在");
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (checkUpdateFlag) {
            checkUpdateFlag = false;
            // 检测是否需要进行一次性提示
            String notifyTitle = SystemUtil.getSharedString("notify_title");
            String content_main = SystemUtil.getSharedString("notify_content_main");
            String content_auth = SystemUtil.getSharedString("notify_content_auth");
            // The notice needs a title plus at least one content part. For example, title set,
            // main content empty and auth content set gives true.
            boolean notifyFlag = !TextUtils.isEmpty(notifyTitle) && (!TextUtils.isEmpty(content_auth) || !TextUtils.isEmpty(content_main));
            boolean certShowFlag = SystemUtil.getSharedBoolean("cert_msg_show", false);
            // The dialog is skipped when the user already chose "don't show again" or there is
            // nothing to show.
            if (certShowFlag || !notifyFlag) {
                checkUpdate();
            } else {
                // The two content parts are joined into one message, so an empty part adds
                // nothing.
                NotifyDialog notifyDialog = new NotifyDialog(this, false, notifyTitle, content_main + content_auth);
                notifyDialog.setOkText("不再提示");
                notifyDialog.setCancelText("确定");
                notifyDialog.show();
                // Both buttons continue to checkUpdate; only affirm, the button labelled "don't
                // show again", stores cert_msg_show so the notice never returns.
                notifyDialog.setLister(new NotifyDialog.OnLister() {
                    @Override
                    public void cancel() {
                        checkUpdate();
                    }

                    @Override
                    public void affirm() {
                        SystemUtil.setSharedBoolean("cert_msg_show", true);
                        checkUpdate();
                    }
                });
            }
        } else {
            // Later starts skip the update check but still process forwarded parameters or run the
            // token check.
            if (GsConfig.isApp) {
                initEvent();
            }
        }
    }

    private void checkUpdate() {
        // Both the update check and event handling run only when GsConfig.isApp is true; otherwise
        // this does nothing.
        if (GsConfig.isApp) {
            presenter.checkUpLoad();
            initEvent();
        }
    }

    private void initEvent() {
        // A stored string such as a=1&b=x=y is split on '&' and each part at its first '=', giving
        // {a=1, b=x=y}. Parts without '=' are dropped. With no stored string, the token check runs
        // instead.
        String key = SystemUtil.getSharedString("key");
        LogUtil.e("获取到转发参数：" + key);
        if (key != null) {
            String[] spKey = key.split("&");
            HashMap<String, String> map = new HashMap<>(6);
            for (int i = 0; i < spKey.length; i++) {
                int index = spKey[i].indexOf("=");
                if (index > -1) {
                    map.put(spKey[i].substring(0, index), spKey[i].substring(index + 1, spKey[i].length()));
                }
            }
            String projectCode = map.get("projectCode");
            // Clearing the stored value keeps the same forwarded request from being handled again
            // on a later start.
            SystemUtil.setSharedString("key", null);
            disposeShare(key, map);
        } else {
            // 检测token
            CommonUtil.getInstance().checkToken(this);
        }
    }

    private void disposeShare(String key, HashMap<String, String> map) {
        // 走转发流程
        SystemUtil.setSharedString("key", null);
        String tag = map.get("tag");
        // Branch order matters. The video marker wins first, then an empty busiId means signing.
        // Only a request with a busiId and tag equal to realNameAuth reaches authentication, and
        // anything else is ignored.
        if (key.contains(signVideoFile)) {/*******************视频核验********************/
            isVideoHeYan(map);
        } else if (TextUtils.isEmpty(map.get(busiIdTag))) {/*******************掌签流程********************/
            String signWay = map.get("signWay");
            String sendMsgId = map.get("sendMsgId");
            if (TextUtils.isEmpty(signWay)) {
                ToastUtil.getInstance().showMsg("签名方式不可为空");
                return;
            }
            if (TextUtils.isEmpty(sendMsgId)) {
                ToastUtil.getInstance().showMsg("签名ID不可为空");
                return;
            }
            // signWay 3 returns with no further action; any other non-empty value opens the PDF
            // signing page.
            if (TextUtils.equals("3", signWay)) {/*******************免签********************/
                return;
            } else {/*******************pdf签名********************/
                pdfShareSign(key);
            }
        } else if (TextUtils.equals(AUTH, tag)) {/*******************实名认证********************/
            String areaCode = map.get("areaCode");
            // A request for another area is rejected with a message before any field is checked.
            if (!AppUtils.getInstance().isLocalAreaCode(areaCode)) {
                ToastUtil.getInstance().showMsg(getResources().getString(R.string.other_area_msg));
                return;
            }
            String signName = map.get("signName");
            String signCerNo = map.get("signCerNo");
            String phone = map.get("phone");
            String randomCode = map.get("randomCode");
            if (TextUtils.isEmpty(signName)) {
                ToastUtil.getInstance().showMsg("认证姓名不可为空");
                return;
            }
            if (!BaseUtil.getInstance().isIdCard(signCerNo)) {
                ToastUtil.getInstance().showMsg("认证证件号格式不正确");
                return;
            }
            String encryptedPhone = map.get("encryptedPhone");
            String encrTranFlag = map.get("encrTranFlag");
            // Request code 299 routes the result to the authentication branch of onActivityResult.
            CommonUtil.getInstance().startToRealCertifyCheck(this, signCerNo, signName, phone, areaCode, "", 299, "auth", randomCode, encryptedPhone, encrTranFlag);
        }
    }

    private void isVideoHeYan(HashMap<String, String> map) {
        String areaCode = map.get("areaCode");
        if (TextUtils.isEmpty(areaCode)) {
            ToastUtil.getInstance().showMsg("核验转发数据丢失");
            return;
        }
        String randomCode = map.get("randomCode");
        // A randomCode sends the task to the presenter for lookup; otherwise the fields are
        // checked and the upload screen opens directly.
        if (!TextUtils.isEmpty(randomCode)) {
            dispatchQrcodeTask(areaCode, "signVideo", randomCode);
        } else {
            String busiId = map.get("busiId");
            String signCerNo = map.get("signCerNo");
            String busiType = map.get("busiType");
            String onlineType = map.get("onlineType");
            String fxType = map.get("fxType");
            // Without fxType, busiId, signCerNo and busiType must all be present. With fxType only
            // busiId is needed, since areaCode was already checked above.
            if (TextUtils.isEmpty(fxType)) {
                if (TextUtils.isEmpty(busiId) || TextUtils.isEmpty(signCerNo) || TextUtils.isEmpty(busiType) || TextUtils.isEmpty(areaCode)) {
                    ToastUtil.getInstance().showMsg("核验转发数据丢失");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(busiId) || TextUtils.isEmpty(areaCode)) {
                    ToastUtil.getInstance().showMsg("核验转发数据丢失");
                    return;
                }
            }
            Intent intent = new Intent(this, UploadSignVideoActivity.class);
            intent.putExtra("cerNo", signCerNo);
            intent.putExtra("busiId", busiId);
            intent.putExtra("areaCode", areaCode);
            // Optional extras are added only when non-empty, so the receiver finds them absent
            // rather than empty.
            if (!TextUtils.isEmpty(fxType)) {
                intent.putExtra("type", fxType);
            }
            if (!TextUtils.isEmpty(onlineType)) {
                intent.putExtra("onlineType", onlineType);
            }
            // Request code 29 routes the result to the video verification branch of
            // onActivityResult.
            startActivityForResult(intent, 29);
        }
    }

    /**
     * Id of the last tapped tab button, used to ignore a repeat tap on the same tab. It starts at
     * 0, which no generated view id equals, so the first tap always goes through.
     */
    private int id_2;

    @OnClick({R.id.rb_main_business, R.id.rb_main_already, R.id.rb_main_law, R.id.rb_main_mine})
    public void onViewClicked(View view) {
        if (id_2 == view.getId()) {
            return;
        }
        id_2 = view.getId();
        if (id_2 == R.id.rb_main_business) {
            setSelectPage(0);
        } else if (id_2 == R.id.rb_main_already) {
            setSelectPage(1);
        } else if (id_2 == R.id.rb_main_law) {
            setSelectPage(2);
        } else {
            setSelectPage(3);
        }
    }

    private void setSelectPage(int id) {
        // Ids outside 1 to 3 fall through to the business page, but currentPage keeps the raw
        // value.
        currentPage = id;
        FragmentTransaction transaction = manager.beginTransaction();
        // Every fragment created so far is hidden first, so exactly one is visible after commit.
        hideFragments(transaction);
        switch (currentPage) {
            case 1:
                // Checking the radio button only when it is unchecked keeps the tab bar in step
                // when the page is chosen from code, as on restore. setChecked does not fire the
                // click handler.
                if (!rbAlready.isChecked()) {
                    rbAlready.setChecked(true);
                }
                if (alreadyFragment == null) {
                    alreadyFragment = new AlreadyFragment();
                    // Adding it under its tag lets initView find it again after recreation.
                    transaction.add(R.id.frame, alreadyFragment, alreadyTag);
                }
                transaction.show(alreadyFragment);
                break;
            case 2:
                if (!rbLaw.isChecked()) {
                    rbLaw.setChecked(true);
                }
                if (lawFragment == null) {
                    lawFragment = new LawFragment();
                    transaction.add(R.id.frame, lawFragment, lawTag);
                }
                transaction.show(lawFragment);
                break;
            case 3:
                if (!rbUser.isChecked()) {
                    rbUser.setChecked(true);
                }
                if (userFragment == null) {
                    userFragment = new UserFragment();
                    transaction.add(R.id.frame, userFragment, userTag);
                }
                transaction.show(userFragment);
                break;
            case 0:
            default:
                if (!rbBusiness.isChecked()) {
                    rbBusiness.setChecked(true);
                }
                if (businessFragment == null) {
                    businessFragment = new BusinessFragment();
                    transaction.add(R.id.frame, businessFragment, businessTag);
                }
                transaction.show(businessFragment);
                break;
        }
        transaction.commit();
    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (businessFragment != null) {
            transaction.hide(businessFragment);
        }
        if (alreadyFragment != null) {
            transaction.hide(alreadyFragment);
        }
        if (lawFragment != null) {
            transaction.hide(lawFragment);
        }
        if (userFragment != null) {
            transaction.hide(userFragment);
        }
    }

    @OnClick(R.id.ll_qr_code)
    public void onViewClicked() {
        // Starts a scan through the presenter; its result is expected back in onActivityResult
        // under QR_CODE.
        presenter.readCode(QR_CODE);
    }

    public void showMsg(String msg) {
        ToastUtil.getInstance().showMsg(msg);
    }

    @Override
    protected void onDestroy() {
        // Only these references are dropped; the FragmentManager keeps its own instances across
        // recreation, and initView re-finds them by tag.
        businessFragment = null;
        alreadyFragment = null;
        lawFragment = null;
        userFragment = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        String arCode_login = SystemUtil.getSharedString("arCode_login");
        // A pending QR login code is used once: it is cleared whether or not the user is logged
        // in, so it never fires twice.
        if (!TextUtils.isEmpty(arCode_login)) {
            boolean isLogin = SystemUtil.getSharedBoolean("isLogin", false);
            if (isLogin) {
                CommonUtil.getInstance().qrCodeLogin(this, arCode_login, null);
            }
            SystemUtil.setSharedString("arCode_login", "");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String login = intent.getStringExtra(loginTag);
            // Only an intent whose login extra equals "login" changes anything. It switches to the
            // business tab and forwards busiType to that fragment when present.
            if (TextUtils.equals(loginTag, login)) {
                // performClick runs the bound click handler, selecting page 0 the same way a tap
                // would.
                rbBusiness.performClick();
                rbBusiness.setSelected(true);
                String busiType = intent.getStringExtra("busiType");
                if (!TextUtils.isEmpty(busiType)) {
                    businessFragment.handingBusiness(busiType);
                }
            }
        }
    }

    private void pdfShareSign(String key) {
        // Passes the raw forwarded string on as page content, replacing every "areaCode" with
        // "AreaCodePT" and appending pdfSign=native. For example, areaCode=1&x=2 becomes
        // AreaCodePT=1&x=2&pdfSign=native.
        String busiId = key.replace("areaCode", "AreaCodePT");
        busiId = busiId + "&pdfSign=native";
        Intent intent = new Intent(this, UpLoadWebView.class);
        intent.putExtra("content", busiId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user tab starts the real-name check before the offline grant through this activity.
        if (userFragment != null) {
            // Results are forwarded before this activity's own handling, so the fragment sees
            // every request code, including ones this method also handles.
            userFragment.onActivityResult(requestCode, resultCode, data);
        }
        // 检测是否安装更新
        if (resultCode == RESULT_OK && requestCode == 10086) {
            SystemUtil.install();
        }
        String msg;
        if (requestCode == 299) {/*******************认证返回信息********************/
            // 认证返回
            switch (resultCode) {
                // For the auth request, 199 means success and 197 (Constant.CERT_CANCEL) means
                // cancel; any other code shows the "msg" extra when present.
                case 199:
                    ToastUtil.getInstance().showMsg("实名认证成功");
                    break;
                case Constant.CERT_CANCEL:
                    ToastUtil.getInstance().showMsg("认证取消");
                    break;
                default:
                    msg = data == null ? null : data.getStringExtra("msg");
                    ToastUtil.getInstance().showMsg(msg == null ? "认证失败" : msg);
                    break;
            }
        } else if (requestCode == 29) {/*******************核验返回信息********************/
            // 视频核验信息返回
            switch (resultCode) {
                // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other code except 34
                // shows nothing.
                case -1:
                    ToastUtil.getInstance().showMsg("核验视频上传成功");
                    break;
                case 34:
                    msg = data == null ? null : data.getStringExtra("msg");
                    ToastUtil.getInstance().showMsg(msg == null ? "核验视频上传失败" : msg);
                    break;
                case 0:
                    ToastUtil.getInstance().showMsg("核验取消");
                    break;
            }
        } else if (requestCode == QR_CODE && resultCode == RESULT_OK && data != null) {/*******************扫码信息********************/
            String value = data.getStringExtra("value");
            HashMap<String, String> map = AppUtils.getInstance().contentToMap(value);
            // contentToMap may return null, and both areaCode and qrType are required before
            // anything is dispatched.
            if (map == null) {
                ToastUtil.getInstance().showMsg("获取二维码信息失败");
                return;
            }
            String areaCode = map.get("areaCode");
            String randomCode = map.get("randomCode");
            String qrType = map.get("qrType");
            if (areaCode == null || qrType == null) {
                ToastUtil.getInstance().showMsg("获取二维码信息失败");
                return;
            }
            // A randomCode means a task the presenter must fetch; otherwise the scanned text
            // itself is opened in the web view.
            if (randomCode != null) {
                // 扫码任务
                dispatchQrcodeTask(areaCode, qrType, randomCode);
            } else {
                // 二维码
                Intent intent = new Intent(this, UpLoadWebView.class);
                intent.putExtra("content", value);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Read back in initView to reselect this tab after recreation.
        outState.putInt("currentPage", currentPage);
        super.onSaveInstanceState(outState);
    }

    private void dispatchQrcodeTask(String areaCode, String qrType, String randomCode) {
        // Does nothing if the presenter has not been created yet.
        if (presenter != null) {
            presenter.getQrcodeInfo(areaCode, randomCode, qrType);
        }
    }

    public void showDialog(String msg) {
        // Any showing loading dialog is dismissed before the reference is replaced, so at most one
        // stays on screen.
        closeDialog();
        dialog = new LoadingDialog(this, msg);
        dialog.show();
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Uses the same extras and request code 29 as the direct branch of isVideoHeYan, but never
     * sets type or onlineType. Its result lands in the same branch of onActivityResult.
     */
    public void uploadSignVideo(String cerNo, String busiId, String areaCode) {
        Intent intent = new Intent(this, UploadSignVideoActivity.class);
        intent.putExtra("cerNo", cerNo);
        intent.putExtra("busiId", busiId);
        intent.putExtra("areaCode", areaCode);
        startActivityForResult(intent, 29);
    }
}
