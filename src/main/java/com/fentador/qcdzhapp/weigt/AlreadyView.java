/*
 * Shows one row whose title carries an icon on the left and a drawable on the right, and reports
 * clicks on that title to a listener. Nothing is shown and no click handler exists until init is
 * called. init inflates the row layout, and each title click then passes this view and the type
 * given to init to the lister set through setLister.
 */
package com.fentador.qcdzhapp.weigt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.already.i.AlreadyLister;

public class AlreadyView extends LinearLayout implements View.OnClickListener {
  private Context context;
  private Drawable drawableIcon;
  private Drawable drawableClose;
  private Drawable drawableOpen;
  private TextView tvName;
  private AlreadyLister lister;
  private String busiType;

  public AlreadyView(Context context) {
    this(context, null);
  }

  public AlreadyView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AlreadyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Kept for init, which inflates the row layout with this context.
    this.context = context;
  }

  public void init(int icon, int close, int open, String title, String type) {
    this.busiType = type;
    View view = inflate(context, R.layout.item_already, null);
    addView(view);
    tvName = view.findViewById(R.id.tv_type_name);
    tvName.setText(title);
    tvName.setOnClickListener(this);
    //drawable左右上下需要设置高度的最小值，否则显示不出来
    drawableIcon = getResources().getDrawable(icon, null);
    drawableIcon.setBounds(0, 0, drawableIcon.getMinimumWidth(), drawableIcon.getMinimumHeight());
    drawableClose = getResources().getDrawable(close, null);
    drawableClose.setBounds(0, 0, drawableClose.getMinimumWidth(), drawableClose.getMinimumHeight());
    drawableOpen = getResources().getDrawable(open, null);
    drawableOpen.setBounds(0, 0, drawableOpen.getMinimumWidth(), drawableOpen.getMinimumHeight());
    // Puts the icon on the left and the close drawable on the right; setCompoundDrawables uses the
    // bounds set above rather than the drawables' intrinsic sizes.
    tvName.setCompoundDrawables(drawableIcon, null, drawableClose, null);

    MyListView listView = view.findViewById(R.id.list_already);
  }

  public void setLister(AlreadyLister lister) {
    this.lister = lister;
  }

  @Override
  public void onClick(View v) {
    // Passes this view and the type stored by init, so one listener can serve several rows and
    // tell them apart.
    lister.viewClick(this, busiType);
  }
}
