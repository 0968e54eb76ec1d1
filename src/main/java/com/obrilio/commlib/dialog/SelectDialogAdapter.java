/*
 * Adapter that renders a generic list as rows of the select dialog. Only
 * AgentEntDataBean.AgentEntBean elements get their row texts set; other element types leave the
 * row as inflated or recycled. A recycled row is reused as is, and its three text views are looked
 * up on every call.
 */
package com.obrilio.commlib.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obrilio.commlib.R;
import com.obrilio.commlib.bean.AgentEntDataBean;

import java.util.List;

public class SelectDialogAdapter<T> extends BaseAdapter {
    private List<T> datas;
    private Context context;

    public SelectDialogAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * A null list keeps the current data, but the list is still told to redraw.
     */
    public void refrush(List<T> datas) {
        if (datas != null) {
            this.datas = datas;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the element's hashCode, so equal elements share an id.
        return datas.get(i).hashCode();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lib_select_dialog_item, null);
        }

        TextView name_txt = (TextView) view.findViewById(R.id.name_txt);
        TextView code_txt = (TextView) view.findViewById(R.id.code_txt);
        TextView faren_name_txt = (TextView) view.findViewById(R.id.faren_name_txt);

        T t = datas.get(i);
        if (t instanceof AgentEntDataBean.AgentEntBean) {
            AgentEntDataBean.AgentEntBean entBean = (AgentEntDataBean.AgentEntBean) t;
            if (entBean != null) {

                // For entType "9600" the name falls back to getName() when getEntName() is empty.
                // Any other type shows getEntName(), or "" when it is null.
                if (!TextUtils.isEmpty(entBean.getEntType()) && "9600".equals(entBean.getEntType())) {
                    if (!TextUtils.isEmpty(entBean.getEntName())) {
                        name_txt.setText(entBean.getEntName() == null ? "" : entBean.getEntName());
                    } else {
                        name_txt.setText(entBean.getName() == null ? "" : entBean.getName());
                    }
                } else {
                    name_txt.setText(entBean.getEntName() == null ? "" : entBean.getEntName());
                }

                code_txt.setText(entBean.getUniscId() == null ? "" : entBean.getUniscId());
                // The third text view always shows getName(), so for "9600" entries with no
                // entName the name appears twice.
                faren_name_txt.setText(entBean.getName() == null ? "" : entBean.getName());
            }
        }
        return view;
    }
}
