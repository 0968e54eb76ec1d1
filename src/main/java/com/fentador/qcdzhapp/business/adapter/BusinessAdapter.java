/*
 * Renders business entries as grid cells showing an icon and a name, and reports each tap upward
 * as that entry's business type. The adapter keeps the list reference it is given, so the owner
 * changes that same list and then calls notifyDataSetChanged. A listener registered through
 * setOnItemLister receives the taps.
 */
package com.fentador.qcdzhapp.business.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.BusiBean;
import com.fentador.qcdzhapp.bean.WebInfo;

import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.MyHolder> {
    private Context context;
    private List<BusiBean> list;
    /**
     * Optional; taps do nothing while it is null.
     */
    private OnItemClickLister lister;

    public void setOnItemLister(OnItemClickLister lister) {
        this.lister = lister;
    }

    public BusinessAdapter(Context context, List<BusiBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The cell is inflated with no parent.
        View view = View.inflate(context, R.layout.item_photo, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        final String busiType = list.get(position).getBusiType();
        String resname = list.get(position).getResname();
        // The icon is looked up by drawable name at runtime. getIdentifier returns 0 for an
        // unknown name, which falls back to the launcher icon.
        int resId = context.getResources().getIdentifier(resname, "drawable", context.getPackageName());
        if (resId == 0) {
            resId = R.mipmap.launcher;
        }
        holder.imageView.setImageResource(resId);
        String name = list.get(position).getName();
        // A missing name is shown as an empty label.
        if (name == null) {
            name = "";
        }
        holder.textView.setText(name);

        new WebInfo("/wechatApp/tohtml.action", busiType);
        // busiType is captured per bind, so a recycled holder gets a new listener carrying the new
        // row's type.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.busiClick(busiType);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickLister {
        void busiClick(String s);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public MyHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
