/*
 * Shows a bottom-anchored list dialog through a SelectDialogAdapter and reports the tapped
 * element, tagged with the constructor's type, to a SelectDialogDao. The constructor builds the
 * window and then wires the list, so the data must be supplied at construction. The adapter and
 * this manager start with the same list reference. A tap is first passed to MobileDispatcher, then
 * to the callback when its index is in range, and the dialog then closes.
 */
package com.obrilio.commlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.obrilio.commlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 *  类型选择dialog
 */
public class SelectDialogManager<T> implements AdapterView.OnItemClickListener {

    private Context context;
    private Dialog dialog;
    private SelectDialogDao dao;
    private List<T> datas;
    private SelectDialogAdapter adapter;
    private TextView titleTxt;
    private ListView listview;
    /**
     * Passed back unchanged in every dialogSelectListen call, so one callback can tell several
     * selector dialogs apart.
     */
    private int type;

    public interface SelectDialogDao<T> {
        void dialogSelectListen(int type, T t);
    }

    /**
     * 初始化dialog管理器
     *
     * @param context
     * @param type    选择的类型
     * @param dao     选择回调
     * @param datas   可以选择的数据
     */
    public SelectDialogManager(Context context, int type, SelectDialogDao dao, List<T> datas) {
        this.context = context;
        this.dao = dao;
        this.datas = datas;
        this.type = type;
        initDialog();
        initView();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.lib_my_dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.lib_select_dialog_layout);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dms = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dms);
            WindowManager.LayoutParams p = window.getAttributes();
            // Width is the screen width minus 20 pixels.
            p.width = dms.widthPixels - 20;
            // Height is three quarters of the screen height, truncated; for example, 1920 pixels
            // gives 1440 and 1281 gives 960.
            p.height = (int) (dms.heightPixels * 0.75);
            window.setAttributes(p);
        }
    }

    private void initView() {
        titleTxt = (TextView) dialog.findViewById(R.id.title_txt);
        listview = (ListView) dialog.findViewById(R.id.listview);
        // The adapter gets the same list as datas, so onItemClick indexes the elements the rows
        // display.
        adapter = new SelectDialogAdapter<>(context, datas);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(this);
    }

    public void setDialogTitle(String title) {
        if (titleTxt != null) {
            titleTxt.setText(title);
        }
    }

    public void hideDialogTitle() {
        if (titleTxt != null) {
            titleTxt.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        List<Object> list = new ArrayList<>();
        list.add(adapterView);
        list.add(view);
        list.add(Integer.valueOf(i));
        list.add(Long.valueOf(l));
        // Passes all four listener arguments, boxed, with this method's signature strings to
        // MobileDispatcher before handling.
        MobileDispatcher.monitorListener(list, "com/obrilio/commlib/dialog/SelectDialogManager", "onItemClick",
                "onItemClick(Landroid/widget/AdapterView;Landroid/view/View;IJ)V");
        if (dialog != null && dialog.isShowing()) {
            // The bounds check skips the callback when the index is past the end of datas. The
            // dialog still closes either way.
            if (dao != null && i < datas.size()) {
                dao.dialogSelectListen(type, datas.get(i));
            }
            // Unlike IpSetDialogManager, the dialog reference is kept, so show() can open it
            // again.
            dialog.dismiss();
        }
    }
}
