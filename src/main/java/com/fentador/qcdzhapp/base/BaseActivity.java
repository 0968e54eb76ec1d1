package com.fentador.qcdzhapp.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the screens that give their layout by setViewId(): locks portrait, sets the layout, binds
 * the ButterKnife views, then calls initView (with the saved state) and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is locked before any layout is set, for every subclass.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(setViewId());
        // Binding needs the content view, so it must come after setContentView.
        ButterKnife.bind(this);
        // An instance brought back to the front finishes at once, before initView, as in
        // ZsgsBaseActivity; its views are set and bound all the same.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initView(savedInstanceState);
        initData();
    }

    protected abstract int setViewId();

    /**
     * A subclass overrides either form of initView. The Bundle form calls this plain one unless it
     * is overridden.
     */
    protected void initView() {
    }

    protected void initView(Bundle savedInstanceState) {
        initView();
    }

    protected void initData() {
    }

    /**
     * Keeps the screen out of screenshots and screen recordings.
     */
    protected void setSecure() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
}
