/*
 * Shows a list in a list-style widget by inflating a data binding layout for each row, setting one
 * layout variable to that row's element and sending row clicks to a callback with the element. The
 * adapter keeps the list reference it is given, so later changes to that list show up in the rows
 * it builds afterwards.
 */
package com.fentador.qcdzhapp.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.qcdzhapp.callback.ClickCallBack;

import java.util.List;

public class MyDataBindingAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> list;
    private int layoutId;
    private int variableId;
    private ClickCallBack<T> callBack;

    public MyDataBindingAdapter(Context context, List<T> list, int layoutId, int variableId, ClickCallBack<T> callBack) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
        this.variableId = variableId;
        this.callBack = callBack;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order rather than the element itself.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        // A null convertView means there is no recycled row to reuse, so a new binding is
        // inflated; otherwise the existing binding is looked up from the recycled view.
        if (convertView == null) {
            // 创建 ViewDataBinding
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),layoutId, parent, false);

        } else {
            // 重用 ViewDataBinding
            binding = DataBindingUtil.getBinding(convertView);
        }

        // getBinding gives null when the recycled view was not inflated through data binding, and
        // in that case the row itself comes back as null.
        if (binding ==null){
            return null;
        }

        // The listener is set again on every call, so a recycled root reports the element at its
        // current position rather than the one it was first built for.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack!=null){
                    callBack.onClick(list.get(position));
                }
            }
        });

        //给这个变量赋值。这个variable名由布局里自己定。
        binding.setVariable(variableId, list.get(position));

        return binding.getRoot();
    }



}
