/*
 * Plays one local video. initView sets the title, the back button, the playback controls and an
 * error handler. initData then checks the path and starts playback. onPause pauses playback and
 * onDestroy stops it; both check binding first, which is null until setView has run.
 */
package com.fentador.qcdzhapp.sign.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.databinding.ActivityVideoPlayBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.ToastUtil;

import java.io.File;

/**
 * Plays the local video file named by the "path" extra (the help video the user tab downloads).
 */
public class VideoPalyActivity extends BaseActivityKt {
    private ActivityVideoPlayBinding binding;

    @Override
    public View setView() {
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.topLayout.tvTitle.setText(R.string.zsgs_video_title);
        binding.topLayout.ivBack.setOnClickListener(v -> finish());
        binding.videoView.setMediaController(new MediaController(this));
        // A file that cannot be played closes the screen with a message instead of a blank player.
        binding.videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtil.getInstance().showMsg(getString(R.string.zsgs_video_play_fail));
            finish();
            return true;
        });
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("path");
        // An empty extra or a missing file ends the screen before setVideoPath, so the player
        // never gets that path.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtil.getInstance().showMsg(getString(R.string.zsgs_video_not_found));
            finish();
            return;
        }
        binding.videoView.setVideoPath(path);
        binding.videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            // Pauses instead of stopping, so the playback position is kept while the screen is
            // hidden.
            binding.videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // stopPlayback releases the media player before the base class tears down the
            // activity.
            binding.videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
