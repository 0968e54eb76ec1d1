/*
 * Business tab of the SDK main screen. onCreateView inflates the layout and stores three views in
 * protected fields, which a subclass may fill from its own layout instead. onViewCreated then sets
 * the title and banner, builds a three-column grid over the shared list and asks BusinessPresenter
 * for the business types. The presenter answers through the BaseBus callbacks, which refill the
 * list, and a tapped item arrives at busiClick, which opens the web page. onDestroyView releases
 * the presenter.
 */
package com.fentador.qcdzhapp.business.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.BusiBean;
import com.fentador.qcdzhapp.business.adapter.BusinessAdapter;
import com.fentador.qcdzhapp.business.dao.BusinessPresenter;
import com.fentador.qcdzhapp.databinding.FragmentBusinessSjBinding;
import com.fentador.qcdzhapp.kotlin.bean.UnSignAndAuth;
import com.fentador.qcdzhapp.main.view.SjMainActivity;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.web.view.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Business tab of the SDK main screen (SjMainActivity): the server's business types in a grid; a
 * tap opens that business page for the user the host app signed in, as the screen's
 * WEB_REQUEST_CODE, so that a page that logs out (result 90) reaches the screen's logout.
 */
public class SjBusinessFragment extends Fragment implements BaseBus, BusinessAdapter.OnItemClickLister {
    /**
     * Protected so a subclass such as HiBusinessFragment can assign them from a different binding;
     * onViewCreated needs all three set.
     */
    protected ImageView ivBg;
    protected RecyclerView recyclerView;
    protected TextView tvTitle1;
    /**
     * The adapter holds this same list object, so results are copied into it rather than replacing
     * the reference.
     */
    private final List<BusiBean> list = new ArrayList<>();
    private BusinessAdapter adapter;
    private BusinessPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBusinessSjBinding binding = FragmentBusinessSjBinding.inflate(inflater, container, false);
        ivBg = binding.ivBg;
        recyclerView = binding.recyclerView;
        tvTitle1 = binding.tvTitle1;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle1.setText(R.string.zsgs_business_title);
        ivBg.setImageResource(R.drawable.business_title3);
        adapter = new BusinessAdapter(getContext(), list);
        adapter.setOnItemLister(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Created after the adapter, because the presenter's answer calls getBusiSuccess, which
        // notifies that adapter.
        presenter = new BusinessPresenter(this);
        presenter.getBusiList();
    }

    @Override
    public void getBusiSuccess(List<BusiBean> data) {
        // A null or empty answer keeps the current grid instead of clearing it.
        if (data != null && data.size() > 0) {
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBusiFail(String error) {
        ToastUtil.getInstance().showMsg(error);
    }

    @Override
    public void showDbsx(UnSignAndAuth data) {
        // This tab shows no pending-items badge.
    }

    @Override
    public void busiClick(String type) {
        // The login flag in shared preferences guards the page; without it only a toast is shown.
        if (!SystemUtil.getSharedBoolean("isLogin", false)) {
            ToastUtil.getInstance().showMsg("获取用户信息失败，请重新登录后再试");
            return;
        }
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", SystemUtil.getSharedString("serverUrl") + Api.PROJECT_NAME + "/wechatApp/tohtml.action");
        intent.putExtra("busiType", type);
        // Started from the activity rather than the fragment, so the result, including a logout,
        // is delivered to SjMainActivity's onActivityResult under WEB_REQUEST_CODE.
        requireActivity().startActivityForResult(intent, SjMainActivity.WEB_REQUEST_CODE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
    }
}
