/*
 * Drives one recording of a verification video. The recorder screen opens on start, its result
 * path is played back in the VideoView, and the user may record again or submit. submit either
 * returns the path at once or uploads it through SignUtils with the identifiers read from the
 * intent, showing a loading dialog until the callback closes the screen. videoPath is the state
 * shared by recording, playback, saving and submit. Each finish() here follows a setResult.
 */
package com.fentador.qcdzhapp.web.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.base.BaseActivity;
import com.fentador.qcdzhapp.bean.Constant;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.utils.SignUtils;
import com.fentador.qcdzhapp.utils.ToastUtil;
import com.fentador.qcdzhapp.utils.view.GetVideoActivity;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

/**
 * 核验视频：records the person's verification video (GetVideoActivity), plays it back for review and
 * uploads it (bchysp) for the business busiId / cerNo. With the int extra "flag" = 1 the video is
 * only recorded and its path handed back. Results: RESULT_OK (with "path"), RESULT_CANCELED, or
 * 34 with "msg" when the upload fails.
 */
public class UploadSignVideoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private VideoView videoView;
    private LoadingDialog dialog;
    /**
     * Identifiers passed on to the upload. onlineType becomes empty when absent; the others may
     * stay null.
     */
    private String cerNo, busiId, areaCode, type, onlineType, videoPath;
    /**
     * 1 means record only: submit returns the path without uploading.
     */
    private int flag;

    @Override
    protected int setViewId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.zsgs_sign_video_title);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        Button btnReset = findViewById(R.id.btn_reset);
        Button btnOk = findViewById(R.id.btn_ok);
        btnReset.setOnClickListener(v -> recordVideo());
        btnOk.setOnClickListener(v -> submit());
        Intent intent = getIntent();
        cerNo = intent.getStringExtra("cerNo");
        busiId = intent.getStringExtra("busiId");
        areaCode = intent.getStringExtra("areaCode");
        type = intent.getStringExtra("type");
        onlineType = intent.getStringExtra("onlineType");
        if (onlineType == null) {
            onlineType = "";
        }
        flag = intent.getIntExtra("flag", 0);
        // The recorder opens at once; a restored screen keeps the video it already has.
        if (savedInstanceState == null) {
            recordVideo();
        } else {
            // After a restore the saved path plays again and the recorder is not reopened.
            videoPath = savedInstanceState.getString("videoPath");
            showVideo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("videoPath", videoPath);
        super.onSaveInstanceState(outState);
    }

    private void recordVideo() {
        Intent intent = new Intent(this, GetVideoActivity.class);
        startActivityForResult(intent, Constant.GET_VIDEO);
    }

    /**
     * Does nothing while no video exists, for example when the recorder returned no path.
     */
    private void showVideo() {
        if (!TextUtils.isEmpty(videoPath)) {
            videoView.setVideoPath(videoPath);
            videoView.start();
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.getInstance().showMsg(getString(R.string.zsgs_sign_video_empty));
            return;
        }
        // Playback is stopped first, since the screen leaves on every path below.
        videoView.stopPlayback();
        if (flag == 1) {
            Intent data = new Intent();
            data.putExtra("path", videoPath);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        // Kept in a field so that closeDialog can dismiss it from the callback. It stays up until
        // success or fail.
        dialog = new LoadingDialog(this, "上传中");
        dialog.show();
        SignUtils.getInstance(this).upLoadCertVideo(this, areaCode, busiId, cerNo, videoPath, onlineType, type,
                new MessageCallback<String, String>() {
                    @Override
                    public void success(String s) {
                        closeDialog();
                        Intent data = new Intent();
                        data.putExtra("path", videoPath);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    // A failed upload ends the screen with result SIGN_VIDEO_UPLOAD_FAIL and the
                    // message under "msg", instead of letting the user retry here.
                    @Override
                    public void fail(String s) {
                        closeDialog();
                        Intent data = new Intent();
                        data.putExtra("msg", s);
                        setResult(Constant.SIGN_VIDEO_UPLOAD_FAIL, data);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != Constant.GET_VIDEO) {
            return;
        }
        switch (resultCode) {
            case Constant.GET_VIDEO_SUCC:
                // A success without data gives a null path, so nothing plays and submit asks for a
                // video.
                videoPath = data == null ? null : data.getStringExtra("path");
                showVideo();
                break;
            // A recorder failure ends the check with the same fail result as a failed upload,
            // carrying the fixed failure text.
            case Constant.GET_VIDEO_FAIL:
                Intent fail = new Intent();
                fail.putExtra("msg", getString(R.string.zsgs_sign_video_fail));
                setResult(Constant.SIGN_VIDEO_UPLOAD_FAIL, fail);
                finish();
                break;
            default:
                // A recording given up before any video exists cancels the check; with a video
                // already recorded the screen stays for review.
                if (TextUtils.isEmpty(videoPath)) {
                    cancel();
                }
                break;
        }
    }

    /**
     * Shared by the back key, the back icon and a recording given up before any video exists.
     */
    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void closeDialog() {
        // isShowing avoids dismissing a dialog that is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        cancel();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before initView set videoView.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
