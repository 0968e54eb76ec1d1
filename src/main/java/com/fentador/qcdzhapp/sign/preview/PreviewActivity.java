/*
 * Displays a local PDF. initView places a full-size PDFView in the frame, and initData loads the
 * file into that view or closes the screen. initData uses the pdfView that initView created, so
 * initView has to run first.
 */
package com.fentador.qcdzhapp.sign.preview;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.github.barteksc.pdfviewer.PDFView;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.databinding.ActivityPreviewBinding;
import com.fentador.qcdzhapp.kotlin.base.BaseActivityKt;
import com.fentador.qcdzhapp.utils.ToastUtil;

import java.io.File;

/**
 * Shows the PDF file named by the "path" extra (the CTID guide the real-name screens open after a
 * CTID failure). Back closes it.
 */
public class PreviewActivity extends BaseActivityKt {
    private ActivityPreviewBinding binding;
    private PDFView pdfView;

    @Override
    public View setView() {
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Built in code rather than in the layout; the null attribute set gives it default
        // attributes.
        pdfView = new PDFView(this, null);
        binding.frame.addView(pdfView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("path");
        // An empty extra, or a path to no file, shows a toast and finishes before anything is
        // loaded.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtil.getInstance().showMsg(getString(R.string.zsgs_pdf_not_found));
            finish();
            return;
        }
        // A file that exists but cannot be opened as a PDF only shows a toast; the screen stays
        // open and empty.
        pdfView.fromFile(new File(path))
                .enableSwipe(true)
                .onError(t -> ToastUtil.getInstance().showMsg(getString(R.string.zsgs_pdf_open_fail)))
                .load();
    }
}
