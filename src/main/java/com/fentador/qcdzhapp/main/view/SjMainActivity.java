/*
 * Shows three tabbed fragments (business, already, law), switched by radio buttons, and on each
 * start handles any pending "key" string held in shared storage. initView restores the tab and
 * reuses fragments found by tag, and setSelectPage hides every fragment and shows the chosen one
 * in a single transaction. initEvent parses the stored string into a map, and disposeShare routes
 * it to video verification, PDF signing in a web view or real-name certification, each of which
 * opens another screen. Results come back to onActivityResult by request code and are shown as
 * toasts; result 90 under WEB_REQUEST_CODE leads to a logout broadcast and finish.
 */
package com.fentador.qcdzhapp.main.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.already.view.AlreadyFragment;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.business.view.SjBusinessFragment;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.law.view.LawFragment;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.web.view.UpLoadWebView;
import com.fentador.qcdzhapp.web.view.UploadSignVideoActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SjMainActivity extends BaseActivity{
    private String fragmentTag="fragmentTag";
    private String loginTag="login";
    private String busiIdTag = "busiId";
    private static final String AUTH = "realNameAuth";
    private String nullStr="null";
    /**
     * Index of the visible tab: 0 is business, 1 is already and 2 is law. setSelectPage treats any
     * other value as 0.
     */
    private int currentPage=0;
    private SjBusinessFragment businessFragment;
    private AlreadyFragment alreadyFragment;
    private LawFragment lawFragment;
    private Fragment tempFragment;
    private FragmentManager manager;
    /**
     * View id of the last tab clicked, which stays 0 until the first click, so onViewClicked can
     * ignore a click on the tab already chosen. initView does not set it, so the first click on
     * the restored tab still runs setSelectPage.
     */
    private int lastCheckedViewId;
    /**
     * Tags the fragments are added under, so initView can find them again in the fragment manager
     * after the activity is recreated.
     */
    private String businessTag = "business";
    private String alreadyTag = "already";
    private String lawTag = "law";
    /**
     * Request code whose result 90 makes onActivityResult call sjLosign.
     */
    public static final int WEB_REQUEST_CODE = 0x00;

    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rb_already)
    RadioButton rbAlready;
    @BindView(R.id.rb_law)
    RadioButton rbLaw;

    /**
     * Assigned by sjLosign once the receiver created by reflection has been cast. onDestroy
     * unregisters it only when it is non-null.
     */
    private BroadcastReceiver receiver;

    @Override
    protected int setViewId() {
        return R.layout.activity_main_sj;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if(manager==null)
            manager = getSupportFragmentManager();
        manager.beginTransaction();
        // getInt returns 0 when the key is absent, which selects the business tab.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("currentPage");
        }
        // Looking the fragments up by tag before setSelectPage keeps it from adding a second copy
        // of a fragment the manager already restored. A null here means that fragment is created
        // the first time its tab is selected.
        businessFragment =  (SjBusinessFragment)manager.findFragmentByTag(businessTag);
        alreadyFragment =  (AlreadyFragment)manager.findFragmentByTag(alreadyTag);
        lawFragment =  (LawFragment)manager.findFragmentByTag(lawTag);
        setSelectPage(currentPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three radio buttons and their click handler through
        // SjMainActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a pending request is picked up whenever the activity returns to
        // the foreground, not only when it is created.
        initEvent();
    }

    private void initEvent() {
        String key = SystemUtil.getSharedString("key");
        LogUtil.e("获取到转发参数："+key);
        // A null key means nothing is pending, and only then is the login token checked. A pending
        // request skips that check.
        if(key != null) {
            // Splits on '&' and then on the first '=' only. For example, "a=1&b=x=y&c" gives {a=1,
            // b=x=y} and drops "c". A repeated name keeps its last value.
            String []begin = key.split("&");
            HashMap<String, String> params = new HashMap<>(6);
            for (String s : begin) {
                int index = s.indexOf("=");
                if (index > -1) {
                    params.put(s.substring(0, index), s.substring(index + 1, s.length()));
                }
            }
            String projectCode = params.get("projectCode");
            //清空转发参数
            SystemUtil.setSharedString("key",null);
            // The raw string goes along with the map because the video test and the PDF path work
            // on it as text.
            disposeShare(key,params);
        }else {
            CommonUtil.getInstance().checkToken(this);
        }

    }

    /**
     *处理三方转发过来的信息
     */
    private void disposeShare(String originData,HashMap<String,String> params){
        // 已经处理过的请求清空
        SystemUtil.setSharedString("key",null);
        // The "tag" value selects the certification branch. That branch is reached only when
        // busiId is non-empty, because an empty busiId is taken by the signing branch first.
        String businessFlag = params.get("tag");
        // A plain substring test for "flag=signVideo", made before any other check, so a video
        // request is handled even when busiId is empty.
        if(originData.contains(signVideoFile)){
            isVideoHeYan(params);
        }else
        if(TextUtils.isEmpty(params.get(busiIdTag))){
            String signWay = params.get("signWay");
            String sendMsgId = params.get("sendMsgId");
            // signWay and sendMsgId must both be non-empty. If either is missing, a toast is shown
            // and handling stops.
            if(TextUtils.isEmpty(signWay)){
                ToastUtil.getInstance().showMsg("签名方式不可为空");
                return;
            }
            if(TextUtils.isEmpty(sendMsgId)){
                ToastUtil.getInstance().showMsg("签名ID不可为空");
                return;
            }
            // signWay "3" ends here with no action. Every other value opens the PDF signing web
            // view.
            switch (signWay){
                case "3":
                    return;
                default:
                    pdfShareSign(originData);
                    return;
            }
        }else if(TextUtils.equals(AUTH,businessFlag)){
            String areaCode = params.get("areaCode");
            // A request for an area that is not local is refused with a toast before any other
            // field is checked.
            if (!AppUtils.getInstance().isLocalAreaCode(areaCode)) {
                ToastUtil.getInstance().showMsg(getResources().getString(R.string.other_area_msg));
                return;
            }
            String signName = params.get("signName");
            String signCerNo = params.get("signCerNo");
            String phone = params.get("phone");
            String randomCode = params.get("randomCode");
            if(TextUtils.isEmpty(signName)){
                ToastUtil.getInstance().showMsg("认证姓名不可为空");
                return;
            }
            // Only the name and the ID number are validated here. The phone, randomCode and
            // encrypted fields are passed on as given.
            boolean card = BaseUtil.getInstance().isIdCard(signCerNo);
            if(!card){
                ToastUtil.getInstance().showMsg("认证证件号格式不正确");
                return;
            }
            String encryptedPhone = params.get("encryptedPhone");
            String encrTranFlag = params.get("encrTranFlag");
            // Request code 299 brings the outcome back to the 299 case in onActivityResult.
            CommonUtil.getInstance().startToRealCertifyCheck(this, signCerNo, signName, phone,areaCode, "",299,"auth",randomCode,encryptedPhone, encrTranFlag);
        }

    }

    //视频核验跳转标识
    private String signVideoFile ="flag="+SIGN_TYPE;
    /**
     * Used by the substring test in disposeShare, through signVideoFile, and by dispatchQrcodeTask
     * to decide which handler gets the fetched content.
     */
    public static final String SIGN_TYPE = "signVideo";
    /**
     * Gets the video-check data from one of two sources. With a randomCode, the data is fetched
     * remotely and handled later in a callback. Otherwise it is read straight from the parameters.
     */
    private void isVideoHeYan(HashMap<String, String> params) {
        String areaCode = params.get("areaCode");
        if(TextUtils.isEmpty(areaCode)){
            ToastUtil.getInstance().showMsg("核验转发数据丢失");
            return;
        }
        String randomCode = params.get("randomCode");
        if(!TextUtils.isEmpty(randomCode)){
            dispatchQrcodeTask(areaCode, randomCode, SIGN_TYPE);
        }else {
            String busiId = params.get("busiId");
            String cerNo = params.get("signCerNo");
            String busiType = params.get("busiType");
            String onlineType = params.get("onlineType");
            String fxType = params.get("fxType");
            // Without fxType, busiId, signCerNo and busiType are all required. With fxType, only
            // busiId is required, since areaCode was already checked above.
            if(TextUtils.isEmpty(fxType)) {
                //是否缺少参数
                if (TextUtils.isEmpty(busiId) || TextUtils.isEmpty(cerNo) || TextUtils.isEmpty(busiType)||TextUtils.isEmpty(areaCode)) {
                    ToastUtil.getInstance().showMsg("核验转发数据丢失");
                    return;
                }
            }else {
                if(TextUtils.isEmpty(busiId) || TextUtils.isEmpty(areaCode) ){
                    ToastUtil.getInstance().showMsg("核验转发数据丢失");
                    return;
                }
            }

            Intent intent = new Intent(this, UploadSignVideoActivity.class);
            intent.putExtra("cerNo", cerNo);
            intent.putExtra("busiId", busiId);
            intent.putExtra("areaCode", areaCode);
            // type and onlineType are added only when present, so the started screen gets no extra
            // at all rather than an empty string.
            if(!TextUtils.isEmpty(fxType)) {
                intent.putExtra("type", fxType);
            }
            if(!TextUtils.isEmpty(onlineType)) {
                intent.putExtra("onlineType", onlineType);
            }
            // Request code 29 sends the outcome to the 29 case of onActivityResult, the same code
            // that uploadSignVideo uses.
            startActivityForResult(intent, 29);
        }

    }

    /**
     * 根据随机码获取转发数据，并按类型处理
     * @param areaCode 地区码
     * @param randomCode 随机码
     * @param qrType 二维码类型
     */
    private void dispatchQrcodeTask(String areaCode, String randomCode,String qrType){
        // The callback runs later. On success, content is handled only when qrType is SIGN_TYPE,
        // so any other type is dropped without notice. On failure, the returned message is shown.
        CommonUtil.getInstance().getRandomCodeInfo(areaCode, randomCode, new MessageCallback<String, String>() {
            @Override
            public void success(String content) {
                if(TextUtils.equals(SIGN_TYPE , qrType)){
                    decodeSignVideo(content,areaCode);
                }
            }

            @Override
            public void fail(String message) {
                ToastUtil.getInstance().showMsg(message);
            }
        });
    }

    private void decodeSignVideo(String content,String areaCode){
        try{
            JSONObject object = new JSONObject(content);
            String busiId = object.optString("busiId");
            String cerNo = object.optString("cerNo");
            String cerType = object.optString("cerType");
            // optString returns an empty string for a missing key, so this check catches busiId or
            // cerNo being either absent or empty.
            if(TextUtils.isEmpty(busiId)||TextUtils.isEmpty(cerNo)){
                ToastUtil.getInstance().showMsg("数据缺失");
                return;
            }
            uploadSignVideo(cerNo,busiId,areaCode);
        }catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.getInstance().showMsg("数据异常");
        }
    }



    /**
     * 上传视频
     * @param signCerNo 身份证号
     * @param busiId 业务id
     * @param areaCode 地区码
     */
    public void uploadSignVideo(String signCerNo, String busiId, String areaCode){
        // Uses the same extras and request code as the direct path in isVideoHeYan, without type
        // and onlineType.
        Intent intent = new Intent(this, UploadSignVideoActivity.class);
        intent.putExtra("cerNo", signCerNo);
        intent.putExtra("busiId", busiId);
        intent.putExtra("areaCode", areaCode);
        startActivityForResult(intent,29);
    }

    private void pdfShareSign(String originData){
        // Replaces every occurrence of "areaCode", so "areaCode=X&signWay=1" becomes
        // "AreaCodePT=X&signWay=1&pdfSign=native" once the suffix is appended. Any other key
        // containing that text is renamed too.
        String nativeCode = originData.replace("areaCode", "AreaCodePT");
        String params=nativeCode+"&pdfSign=native";
        Intent intent = new Intent(this, UpLoadWebView.class);
        intent.putExtra("content",params);
        // Started without a request code, so this screen's result never reaches onActivityResult.
        startActivity(intent);
    }

    @OnClick({R.id.rb_business, R.id.rb_already,R.id.rb_law})
    public void onViewClicked(View view) {

        // A repeated click on the tab already chosen is ignored.
        if (lastCheckedViewId == view.getId())
            return;
        lastCheckedViewId = view.getId();
        if (lastCheckedViewId == R.id.rb_business) {
            setSelectPage(0);
        } else if (lastCheckedViewId == R.id.rb_already) {
            setSelectPage(1);
        }  else if (lastCheckedViewId == R.id.rb_law) {
            setSelectPage(2);
        }
    }

    private void setSelectPage(int currentPage) {
        this.currentPage = currentPage;
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding every existing fragment and then showing one in the same transaction leaves
        // exactly that one visible.
        hideFragments(transaction);
        switch (currentPage) {
            case 0:
            // The default label shares the business case, so an out-of-range page shows the
            // business tab.
            default:
                // setChecked is called only when the button is not already checked. This keeps the
                // buttons in step when the page is chosen from initView rather than by a click.
                if (!rbBusiness.isChecked()) {
                    rbBusiness.setChecked(true);
                }
                // The fragment is created and added under its tag only the first time. Later
                // selections just show it.
                if (businessFragment == null) {
                    businessFragment = new SjBusinessFragment();
                    transaction.add(R.id.frame, businessFragment,businessTag);
                }
                transaction.show(businessFragment);
                break;
            case 1:
                if (!rbAlready.isChecked()) {
                    rbAlready.setChecked(true);
                }
                if (alreadyFragment == null) {
                    alreadyFragment = new AlreadyFragment();
                    transaction.add(R.id.frame, alreadyFragment,alreadyTag);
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
        }
        // commit schedules the transaction, so the change appears when the fragment manager runs
        // it, not at this call.
        transaction.commit();
    }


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
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不调用 super，不保存状态
    }

    public void showMsg(String msg) {
        ToastUtil.getInstance().showMsg(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored QR login code is used only once. It is cleared whether or not the login call is
        // made, and that call happens only if the user is already logged in.
        final String arCode_login = SystemUtil.getSharedString("arCode_login");

        if(!TextUtils.isEmpty(arCode_login)) {

            if (SystemUtil.getSharedBoolean("isLogin", false)) {
                CommonUtil.getInstance().qrCodeLogin(this,arCode_login,null);
            }
            SystemUtil.setSharedString("arCode_login","");

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 29://身份核验视频上传
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        ToastUtil.getInstance().showMsg("核验视频上传成功");
                        break;
                    case Activity.RESULT_CANCELED:
                        ToastUtil.getInstance().showMsg("核验取消");
                        break;
                    // 34 is a custom failure result, and its optional "msg" extra replaces the
                    // default text. Other result codes for request 29 show nothing.
                    case 34://上传失败
                        String hymsg = data == null ? null :data.getStringExtra("msg");
                        ToastUtil.getInstance().showMsg(hymsg==null?"核验视频上传失败":hymsg);
                        break;
                }
                break;
            case WEB_REQUEST_CODE:
                // Only result 90 leads to logout. Other results are ignored.
                if (resultCode == 90) {
                    sjLosign();
                }
                break;
            case 299:// 实名认证返回
                switch (resultCode) {
                    // 199 is success and 197 is cancel. Any other result shows the returned "msg"
                    // or a generic failure.
                    case 199:
                        ToastUtil.getInstance().showMsg("实名认证成功");
                        break;
                    case 197:
                        ToastUtil.getInstance().showMsg("认证取消");
                        break;
                    default:
                        String msg2 = data == null ? null :data.getStringExtra("msg");
                        ToastUtil.getInstance().showMsg(msg2==null?"认证失败":msg2);
                        break;
                }
                break;
            case 10086:
                // Installs only when the launched screen returned RESULT_OK.
                if (resultCode == Activity.RESULT_OK)
                    SystemUtil.install(); //安装APK
                break;
        }
    }



    private void sjLosign(){
        try {
            // The receiver class is loaded by name, so a missing class, a failed construction or a
            // failed cast ends in the catch block, which shows a toast.
            Object obj = Class.forName("com.obrilio.esp.broadcast.LoginBroadcastReceiver").newInstance();
            receiver = (BroadcastReceiver) obj;
            IntentFilter filter = new IntentFilter("com.obrilio.esp.login.BROADCAST_LOGIN_OUT");
            // Not exported: it takes this app's own broadcast, which Android 14 asks to be said.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
            // Sent after registering, with the same action the filter listens for.
            Intent intent = new Intent("com.obrilio.esp.login.BROADCAST_LOGIN_OUT");
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.getInstance().showMsg("请重新登录");
        }
        // finish runs whether or not the broadcast path succeeded.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the fragment references. The receiver is unregistered only if sjLosign assigned
        // it.
        businessFragment=null;
        alreadyFragment=null;
        lawFragment=null;
        if(receiver!=null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
}
