/*
 * Shows the already-handled businesses as one tappable row per enabled business type, and a login
 * prompt while the user is not logged in. initView reads a JSON array stored under
 * "open_busiType". initBaseStatus turns each element into an OpenBusiType with Gson and maps its
 * busiType code to an icon. alreadyViewMethod then appends an AlreadyView row to llParent and
 * registers this fragment as its lister, so a tap comes back through viewClick. viewClick opens
 * WebViewActivity on the server page for that type once a stored user exists. The unbinder saved
 * in onCreateView must be released in onDestroyView, and onHiddenChanged switches between the
 * login prompt and the data list.
 */
package com.fentador.qcdzhapp.already.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.R2;
import com.fentador.qcdzhapp.already.i.AlreadyLister;
import com.fentador.qcdzhapp.base.BaseFragment;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.OpenBusiType;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.web.view.WebViewActivity;
import com.fentador.qcdzhapp.weigt.AlreadyView;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlreadyFragment extends BaseFragment implements AlreadyLister {

    /**
     * Bound by ButterKnife from the layout in onCreateView and set to null again by unbind in
     * onDestroyView.
     */
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    /**
     * Spacer whose height initView sets to the status bar height.
     */
    @BindView(R2.id.view)
    View view;
    /**
     * Kept from onCreateView so onDestroyView can clear the bindings; a second unbind call throws.
     */
    private Unbinder unbinder;

    /**
     * Created on the first showDialog call and reused afterwards.
     */
    private LoadingDialog dialog;
    /**
     * Shared instance handed out by getInstance.
     */
    private static AlreadyFragment fragment;
    @BindView(R2.id.btn_login)
    TextView btnLogin;
    @BindView(R2.id.ll_unLogin)
    LinearLayout llUnLogin;
    @BindView(R2.id.data_view)
    ScrollView dataView;
    /**
     * Container that receives one AlreadyView row per recognised business type.
     */
    @BindView(R2.id.list_parent)
    LinearLayout llParent;

    /**
     * Business type codes matched against OpenBusiType.getBusiType in initBaseStatus; a code not
     * listed here gets no row.
     */
    private static final String TYPE_MC = "01"; //名称申报
    private static final String TYPE_SL = "02"; //设立申报
    private static final String TYPE_BG = "03"; //变更
    private static final String TYPE_ZX = "04"; //注销
    private static final String TYPE_BM = "08";
    private static final String TYPE_ZZHM = "21";
    private static final String TYPE_QSZ = "11";
    private static final String TYPE_QSZ2 = "33";
    private static final String TYPE_ZQR = "34"; //债权人申报
    private static final String TYPE_XGDH = "54"; //修改电话
    private static final String TYPE_JYZX = "12"; //交易中心
    private static final String TYPE_SYSYRXXBA = "55";
    private static final String TYPE_GTJYDJ = "23"; //个体工商户简易登记
    private static final String TYPE_WSBG = "35";
    private static final String TYPE_WSBGBG = "36";

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static AlreadyFragment getInstance() {
        if (fragment == null) {
            fragment = new AlreadyFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the inflated view, so it runs after super.onCreateView; the bound fields
        // stay null until then.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int setViewId() {
        return R.layout.fragment_already2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("已办业务");
        if (view != null) {
            // The spacer takes full width and exactly the status bar height reported by BaseUtil.
            int statusBarHeight = BaseUtil.getInstance().getStatusBarHeight(getContext());
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = statusBarHeight;
            view.setLayoutParams(params);
        }

        // INVISIBLE hides the back arrow but keeps its space in the title bar; when visible it
        // finishes the host activity through onViewClicked.
        if (GsConfig.isApp) {
            ivBack.setVisibility(View.INVISIBLE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }

        String open_busiType = SystemUtil.getSharedString("open_busiType");
        LogUtil.e("已经开启的业务：" + open_busiType);
        // With no stored value, null or empty, no rows are built; a malformed JSON array ends in a
        // toast instead of a crash.
        if (!TextUtils.isEmpty(open_busiType)) {
            try {
                initBaseStatus(open_busiType);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.getInstance().showMsg("获取业务状态失败");
            }
        }
    }

    // 初始化基本状态
    private void initBaseStatus(String open_busiType) throws JSONException {
        // Every element is parsed before any row is added, so a JSONException thrown here leaves
        // llParent untouched. Each element is turned back into text and handed to Gson to fill an
        // OpenBusiType.
        JSONArray jsonArray = new JSONArray(open_busiType);
        int length = jsonArray.length();
        List<OpenBusiType> list = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String s = jsonObject.toString();
            OpenBusiType openBusiType = new Gson().fromJson(s, OpenBusiType.class);
            list.add(openBusiType);
        }
        // Rows are appended in array order. Example: elements with busiType "02" and "99" yield
        // one row with the wh_start_register icon, while "99" falls to default and adds nothing.
        // Codes "11" and "33" share the qsz_already icon, and every case passes the same right and
        // down icons.
        for (OpenBusiType openBusiType : list) {
            String busiType = openBusiType.getBusiType();
            switch (busiType) {
                case TYPE_MC:
                    alreadyViewMethod(openBusiType, R.drawable.wh_name_register, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_SL:
                    alreadyViewMethod(openBusiType, R.drawable.wh_start_register, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_BG:
                    alreadyViewMethod(openBusiType, R.drawable.wh_change_register_icon, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_ZX:
                    alreadyViewMethod(openBusiType, R.drawable.wh_unregister_icon, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_BM:
                    alreadyViewMethod(openBusiType, R.drawable.bm_already, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_ZZHM:
                    alreadyViewMethod(openBusiType, R.drawable.name_no_check_icon, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_QSZ:
                    alreadyViewMethod(openBusiType, R.drawable.qsz_already, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_QSZ2:
                    alreadyViewMethod(openBusiType, R.drawable.qsz_already, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_ZQR:
                    alreadyViewMethod(openBusiType, R.drawable.creditor_icon, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_XGDH:
                    alreadyViewMethod(openBusiType, R.drawable.xiugaidianhua, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_JYZX:
                    alreadyViewMethod(openBusiType, R.drawable.jyzx_icon, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_SYSYRXXBA:
                    alreadyViewMethod(openBusiType, R.drawable.sysyrxxba1, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_GTJYDJ:
                    alreadyViewMethod(openBusiType, R.drawable.gtjy_already, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_WSBG:
                    alreadyViewMethod(openBusiType, R.drawable.icon_foreigner_report_yb, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                case TYPE_WSBGBG:
                    alreadyViewMethod(openBusiType, R.drawable.icon_foreigner_report_modify_yb, R.drawable.right_icon, R.drawable.down_icon);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds one row with the activity as context and appends it to llParent. It registers this
     * fragment so a tap on the row reaches viewClick with the row's busiType.
     */
    private void alreadyViewMethod(OpenBusiType openBusiType, int drawable, int rightIcon, int downIcon) {
        AlreadyView alreadyView = new AlreadyView(getActivity());
        alreadyView.init(drawable, rightIcon, downIcon, openBusiType.getName(), openBusiType.getBusiType());
        llParent.addView(alreadyView);
        alreadyView.setLister(this);
    }


    @OnClick({R2.id.iv_back, R2.id.btn_login})
    public void onViewClicked(View view) {
        // Both bound clicks land here; any id other than btn_login is the back arrow.
        if (view.getId() == R.id.btn_login) {
            CommonUtil.getInstance().login(getActivity(), null);
        } else {
            // getActivity is null once the fragment is detached, so the finish call is skipped
            // then.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void viewClick(AlreadyView alreadyView, String s) {
        // Login is judged by a stored user JSON. When Gson yields no bean, for example because
        // nothing is stored under "user", a toast asks for login and no page opens.
        String userStr = SystemUtil.getSharedString("user");
        UserBean.EntUserBean userBean = new Gson().fromJson(userStr, UserBean.EntUserBean.class);
        if (userBean == null) {
            ToastUtil.getInstance().showMsg("请登录后再操作");
            return;
        }

        // The page URL is the stored serverUrl followed by Api.PROJECT_NAME and the tohtml action
        // path. The tag "already" and the tapped busiType go along as extras for WebViewActivity.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        String serverUrl = SystemUtil.getSharedString("serverUrl");
        intent.putExtra("url", serverUrl + Api.PROJECT_NAME + "/wechatApp/tohtml.action");
        intent.putExtra("tag", "already");
        intent.putExtra("busiType", s);
        startActivity(intent);
    }


    /**
     * Reuses one LoadingDialog per fragment, creating it on first use.
     */
    private void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(getActivity(), "加载中");
        }
        dialog.show();
    }

    private void closeDialog() {
        // Dismisses only a dialog that exists and is showing, so calling it when nothing was shown
        // does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Returns true when target equals any of children, and TextUtils.equals counts two nulls as
     * equal. No children gives false, and the one-child branch gives the same result the loop
     * would.
     */
    private boolean isContain(String target, String... children) {
        if (children.length == 0) {
            return false;
        } else if (children.length == 1) {
            return TextUtils.equals(target, children[0]);
        } else {
            for (String child : children) {
                if (TextUtils.equals(target, child)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Exact negation of isContain: true when target matches none of children, and also true for an
     * empty list; for example ("03", "01", "02") gives true.
     */
    private boolean unContain(String target, String... children) {
        if (children.length == 0) {
            return true;
        } else if (children.length == 1) {
            return !TextUtils.equals(target, children[0]);
        } else {
            for (String child : children) {
                if (TextUtils.equals(target, child)) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, nulling the view fields and click listeners. This
        // must run once per onCreateView, since a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The "isLogin" flag, false when absent, picks which of the two panels is visible; the
        // other is GONE and takes no layout space.
        if (SystemUtil.getSharedBoolean("isLogin", false)) {
            llUnLogin.setVisibility(View.GONE);
            dataView.setVisibility(View.VISIBLE);
        } else {
            llUnLogin.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.GONE);
            // Underlines the login prompt text so it reads as a link.
            btnLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
    }

}
