/*
 * A styled dialog showing a message beside a looping frame animation; the message given to the
 * constructor is applied in onCreate, where the animation also starts.
 */
package com.fentador.qcdzhapp.weigt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentador.qcdzhapp.R;

/**
 * 自定义加载等待对话框
 */

public class LoadingDialog extends Dialog {

    private TextView tv;
    private String string;

    public LoadingDialog(Context context, String string) {
        super(context, R.style.loadingDialogStyle);
        this.string = string;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zsgs_dialog_loading);

        tv = findViewById(R.id.tv);
        tv.setText(string);

        ImageView iv = findViewById(R.id.iv);
        iv.setImageResource(R.drawable.loading_animation);

        // The cast needs loading_animation to load as an AnimationDrawable, or it throws
        // ClassCastException.
        AnimationDrawable animation = (AnimationDrawable) iv.getDrawable();
        animation.start();

        LinearLayout ll = findViewById(R.id.LinearLayout);
        // Alpha 200 of 255 leaves the background a little see-through.
        ll.getBackground().setAlpha(200);
    }

    /**
     * tv is set only in onCreate, so this works only after the dialog has first been shown.
     */
    public void setMessage(String text) {
        tv.setText(text);
    }
}
