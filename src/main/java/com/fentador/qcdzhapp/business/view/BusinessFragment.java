/*
 * Shows the business grid. It requests the enabled business types through BusinessPresenter under
 * a loading dialog, fills the list shared with BusinessAdapter, and puts up a tappable error label
 * when nothing could be loaded. Each time the screen becomes visible with isLogin set, it also
 * queries pending items and shows a banner that opens them when tapped. Tapping a business shows a
 * stored guidance notice the first time for that type, then opens WebViewActivity, or starts the
 * login flow when the user is not logged in. Shared preferences hold the login state, the per-type
 * notice flags and the notice texts.
 */
package com.fentador.qcdzhapp.business.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseFragment;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.BusiBean;
import com.fentador.qcdzhapp.business.adapter.BusinessAdapter;
import com.fentador.qcdzhapp.business.dao.BusinessPresenter;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.kotlin.bean.SignAuthData;
import com.fentador.qcdzhapp.kotlin.bean.UnSignAndAuth;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.CommonUtil;
import com.fentador.qcdzhapp.utils.ImageUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.web.view.WebViewActivity;
import com.fentador.qcdzhapp.weigt.LoadingDialog;
import com.fentador.qcdzhapp.weigt.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class BusinessFragment extends BaseFragment implements BaseBus, View.OnClickListener, BusinessAdapter.OnItemClickLister {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.parent)
    RelativeLayout rlParent;
    /**
     * A single instance for the whole process, created lazily by getInstance and reused
     * afterwards.
     */
    private static BusinessFragment fragment;
    private LoadingDialog dialog;
    private BusinessAdapter adapter;
    @BindView(R.id.tv_dbsx)
    TextView tvDbsx;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_area_eng)
    TextView tvAreaEng;
    Unbinder unbinder;
    /**
     * This is the same list object the adapter holds, so it must be changed in place and followed
     * by notifyDataSetChanged.
     */
    private List<BusiBean> list;
    private BusinessPresenter presenter;
    /**
     * Built lazily by getBusiFail and nulled in onDestroyView, so a recreated view gets a new
     * label.
     */
    private TextView tvError;
    /**
     * Set to true once a load has succeeded. The loading dialog's cancel listener reads it to
     * decide whether cancelling should show the error state.
     */
    private boolean contentFlag;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;
    @BindView(R.id.tv_shenhe_notify)
    TextView tvShenheNotify;
    /**
     * Holds the pending item when exactly one exists, otherwise null; showDbsx resets it on every
     * call.
     */
    private SignAuthData signAuthData;

    public static BusinessFragment getInstance() {
        if (fragment == null) {
            fragment = new BusinessFragment();
        }
        return fragment;
    }

    @Override
    protected int setViewId() {
        return R.layout.fragment_business2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title text depends on the configured area code.
        if ("420000".equalsIgnoreCase(GsConfig.AREA)) {
            tvTitle1.setText("业务状态查看");
        } else {
            tvTitle1.setText("业务办理");
        }
        list = new ArrayList<>();
        adapter = new BusinessAdapter(getContext(), list);
        adapter.setOnItemLister(this);
        int screenWidth = BaseUtil.getInstance().getScreenWidth(getActivity());
        if (getActivity() == null) {
            return;
        }
        // Either the hi_flag preference or the area code selects the alternative branding and
        // shows the approval notice.
        if (SystemUtil.getSharedBoolean("hi_flag", false) || TextUtils.equals("460000", GsConfig.AREA)) {
                tvArea.setText("海南e登记");
            tvAreaEng.setVisibility(View.GONE);
            tvShenhe.setText("系统智能审批");
            tvShenheNotify.setVisibility(View.VISIBLE);
        } else {
            tvArea.setText("全程电子化");
            tvAreaEng.setVisibility(View.VISIBLE);
            tvShenhe.setText("登记审核");
            tvShenheNotify.setVisibility(View.GONE);
        }
        ImageUtil.showImage(getActivity(), screenWidth, ivBg, R.drawable.business_title3);
        recyclerView.setAdapter(adapter);
        // Three equal columns, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerViewDivider.Builder(getActivity()).mode(2)
                .color("#DDDDDD").thickness(1).create());

        // The presenter receives this fragment as its view; onResume also calls getDbsx on it.
        presenter = new BusinessPresenter(this);
        dialog = new LoadingDialog(getContext(), "可办业务获取中");
        dialog.show();
        // Cancelling the loading dialog before any data has arrived leads to the same error label
        // that a failed request shows.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {//已经显示基本数据，不进行弹窗提示
                if (!contentFlag) {
                    getBusiFail("获取基本数据失败");
                }
            }
        });
        presenter.getBusiList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A pending relogin hides the banner first, so the earlier counts stay hidden until the
        // new query answers.
        if (SystemUtil.getSharedBoolean("relogin", false)) {//重新登录时
            tvDbsx.setVisibility(View.GONE);
        }
        if (SystemUtil.getSharedBoolean("isLogin", false)) {
            // The relogin flag is cleared only once a logged-in state is seen.
            SystemUtil.setSharedBoolean("relogin", false);
            presenter.getDbsx();
        } else {
            tvDbsx.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show and hide do not get onResume, so becoming visible runs it
        // here to refresh the pending banner.
        if (!hidden) {
            onResume();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class inflates the layout; unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showDbsx(UnSignAndAuth data) {
        // Login is checked again because the reply can arrive after a logout.
        boolean isLogin = SystemUtil.getSharedBoolean("isLogin", false);
        if (!isLogin) {
            tvDbsx.setVisibility(View.GONE);
            return;
        }
        List<SignAuthData> authData = data.getAuthData();
        List<SignAuthData> signData = data.getSignData();
        List<SignAuthData> videoList = data.getVideoData();

        // A null list counts as zero.
        int auth = authData == null ? 0 : authData.size();
        int sign = signData == null ? 0 : signData.size();
        int video = videoList == null ? 0 : videoList.size();

        if (video > 0) {
            // video items count only if at least one has no content uuid
            boolean allGt = true;
            for (SignAuthData data1 : videoList) {
                if (data1.getContentUuid() == null) {
                    allGt = false;
                    break;
                }
            }
            if (allGt) {
                video = 0;
            }
        }
        signAuthData = null;
        // Video items can make the banner appear but are not part of the number in its text. For
        // example, auth 2, sign 1 and one qualifying video show 3.
        int num = auth + sign;
        if (num + video > 0) {
            // The string resource contains the literal word number as a placeholder, which is
            // replaced by the count.
            String text = getString(R.string.zsgs_dbyw_msg).replace("number", String.valueOf(num));
            tvDbsx.setText(text);
            tvDbsx.setVisibility(View.VISIBLE);
            // A single pending item is remembered in signAuthData, with auth taking precedence
            // over sign.
            if (num == 1) {//只有一个待办事项
                if (auth == 1) {
                    signAuthData = authData.get(0);
                } else if (sign == 1) {
                    signAuthData = signData.get(0);
                } else {
                    signAuthData = videoList.get(0);
                }
            }
            tvDbsx.setOnClickListener(this);
        } else {
            tvDbsx.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter drops this view first, so late replies are ignored; then the bindings are
        // released and the dialog is dismissed. dialog and tvError are nulled so a recreated view
        // builds new ones.
        presenter.destroy();
        unbinder.unbind();
        closeDialog();
        dialog = null;
        tvError = null;
    }

    @Override
    public void getBusiSuccess(List<BusiBean> data) {
        closeDialog();
        // A success marks content as shown even when the list is empty; in that case the grid is
        // left unchanged.
        contentFlag = true;
        if (data != null && data.size() > 0) {
            if (tvError != null) {
                tvError.setVisibility(View.GONE);
            }
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getBusiFail(String error) {
        closeDialog();
        // Entries already on screen stay, and no error is shown.
        if (list != null && list.size() > 0) {
            return;
        }
        contentFlag = false;
        if (tvError == null) {
            tvError = new TextView(getContext());
            // The error label is 150dp tall and full width. It is added to the parent layout and
            // retries loading when tapped.
            int height = BaseUtil.getInstance().dip2px(150, getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            tvError.setLayoutParams(params);
            tvError.setGravity(Gravity.CENTER);
            tvError.setTextSize(18);
            rlParent.addView(tvError);
            // The text is set only when the label is first created; later failures only make it
            // visible again.
            tvError.setText(error);
            tvError.setOnClickListener(this);
        } else {
            tvError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The pending banner opens the pending list. The only other view that registers this
        // listener is the error label, which retries the load.
        if (v.getId() == R.id.tv_dbsx) {
            handingBusiness("dbsx");
        } else {
            if (dialog == null) {
                dialog = new LoadingDialog(getContext(), "可办业务获取中");
            }
            dialog.show();
            presenter.getBusiList();
        }
    }

    @Override
    public void busiClick(String type) {
        // A preference keyed by the type records whether its notice was seen. It is set before the
        // notice is shown, so the notice appears at most once per type even when it is dismissed
        // without pressing OK.
        boolean flag = SystemUtil.getSharedBoolean(type, false);
        if (!flag) {
            SystemUtil.setSharedBoolean(type, true);
            showNotify(type);
        } else {
            handingBusiness(type);
        }
    }

    /**
     * 跳转业务指南
     */
    private void showNotify(String type) {
        String notify = "";
        // Only these type codes have a notice text. Any other type keeps the empty string and goes
        // straight to handingBusiness.
        switch (type) {
            case "01":
                notify = SystemUtil.getSharedString("notifyMc");
                break;
            case "03":
                notify = SystemUtil.getSharedString("notifyBg");
                break;
            case "02":
                notify = SystemUtil.getSharedString("notifySl");
                break;
            case "04":
                notify = SystemUtil.getSharedString("notifyZx");
                break;
            case "08":
                notify = SystemUtil.getSharedString("notifyBm");
                break;
            case "11":
                notify = SystemUtil.getSharedString("notifyQsz");
                break;
            case "23":
                notify = SystemUtil.getSharedString("notifyGtksky");
                break;
        }
        if ((TextUtils.isEmpty(notify))) {
            handingBusiness(type);
            return;
        }
        // Literal backslash-n sequences in the stored text become line breaks.
        notify = notify.replace("\\n", "\n");
        // 获取屏幕宽度
        int screenWidth = BaseUtil.getInstance().getScreenWidth(getActivity());
        View view = View.inflate(getActivity(), R.layout.item_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        if (dialog.getWindow() != null) {
            // 设置属性
            WindowManager.LayoutParams layoutParams = dialog
                    .getWindow().getAttributes();
            // The notice window is three quarters of the screen width wide and as tall as the
            // screen width; a 1080 px wide screen gives 810 by 1080.
            layoutParams.width = screenWidth * 3 / 4;
            layoutParams.height = screenWidth ;
            dialog.getWindow().setAttributes(layoutParams);
            ImageView ivTop = view.findViewById(R.id.iv_top);
            ImageUtil.showImage(getActivity(), layoutParams.width, ivTop, R.drawable.dialog_top);
            ivTop.setScaleType(ImageView.ScaleType.FIT_START);
            TextView textView = view.findViewById(R.id.tv_show);
            textView.setText(notify);
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            Button btnOk = view.findViewById(R.id.btn_ok);
            // OK closes the notice and continues into the business.
            btnOk.setOnClickListener(v -> {
                dialog.cancel();
                handingBusiness(type);
            });
        }
    }


    //处理该业务
    public void handingBusiness(String type) {
        boolean isLogin = SystemUtil.getSharedBoolean("isLogin", false);
        if (isLogin) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // Three special types set a tag extra for the web page, and every type is passed as
            // busiType.
            if (TextUtils.equals("sphy", type)) {
                intent.putExtra("tag", "verificationMaterialsCont");
            } else if (TextUtils.equals("dbsx", type)) {
                intent.putExtra("tag", "dbsx");
            } else if (TextUtils.equals("hcp", type)) {
                intent.putExtra("tag", "hcp");
            }
            // Every type opens the same tohtml page under the stored server URL; the extras decide
            // what the page shows.
            String url = SystemUtil.getSharedString("serverUrl") + Api.PROJECT_NAME + "/wechatApp/tohtml.action";
            intent.putExtra("url", url);
            intent.putExtra("busiType", type);//业务类型
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_LONG).show();
            // The type is handed to the login flow.
            CommonUtil.getInstance().login(getActivity(), type);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Does nothing when the dialog is null or not showing.
     */
    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
