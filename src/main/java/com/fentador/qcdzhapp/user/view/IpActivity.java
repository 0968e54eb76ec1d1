/*
 * Lets the user edit the saved server URL and project path. When the view is set up, both values
 * are read from shared storage into two text fields. On submit they are written back and the
 * screen closes with RESULT_OK. The project path is stored with a trailing slash but shown without
 * it, and "/ICPSP" is shown when nothing is stored.
 */
package com.fentador.qcdzhapp.user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.R2;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.utils.BaseUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;
import com.fentador.qcdzhapp.utils.ToastUtil;

public class IpActivity extends BaseActivity {


    @BindView(R2.id.iv_back)
    ImageView ivClose;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.et_change)
    EditText etChange;
    @BindView(R2.id.et_project_name)
    EditText etProjectName;

    @Override
    protected int setViewId() {
        return R.layout.activity_ip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and attaches the @OnClick handler, so the view fields
        // stay null until this call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("服务器ip修改");

        String url = SystemUtil.getSharedString("serverUrl");
        if (! TextUtils.isEmpty(url)) {
            etChange.setText(url);
        }

        String projectName = SystemUtil.getSharedString("project_name");
        if(! TextUtils.isEmpty(projectName)){

            // The length check leaves a lone "/" as it is; "/ICPSP/" is shown as "/ICPSP", and the
            // submit handler adds the slash back.
            if(projectName.length() > 1 && projectName.endsWith("/")){
                projectName = projectName.substring(0, projectName.length() - 1);
            }
            etProjectName.setText(projectName);
        }else{
            // Shown only when no project path has been stored yet; it is not saved until the user
            // submits.
            etProjectName.setText("/ICPSP");
        }
    }


    @OnClick({R2.id.iv_back, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_submit) {
            // Only the server field is required; an empty project path is still saved as given.
            if (TextUtils.isEmpty(etChange.getText().toString())) {
                ToastUtil.getInstance().showMsg("不写内容不给提交");
                return;
            }

            BaseUtil.getInstance().hideInput(this);
            SystemUtil.setSharedString("serverUrl", etChange.getText().toString());

            String projectName = etProjectName.getText().toString();

            // Mirrors the trimming in initView: "/ICPSP" is stored as "/ICPSP/", while "" and "/"
            // are stored unchanged.
            if (! TextUtils.isEmpty(projectName) && projectName.length() > 1) {
                projectName = projectName + "/";
            }

            SystemUtil.setSharedString("project_name", projectName);
            ToastUtil.getInstance().showMsg("修改成功，请清除应用进程后重启应用");
            // Lets a caller that started this screen for a result know the settings were saved.
            setResult(RESULT_OK);
            finish();
        }
    }
}
