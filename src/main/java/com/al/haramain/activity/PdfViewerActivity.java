package com.al.haramain.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.al.haramain.common.BaseActivity;

import e4.DimensionIds;

import h7.c_2;
import h7.d_2;
import h7.e_2;

import k4.PdfViewerBinding;

import mc.Lazy;
import mc.LazyKt;

import zc.Intrinsics;

public final class PdfViewerActivity extends BaseActivity implements d_2, c_2, e_2 {
    private final Lazy bindingLazy = LazyKt.b(() -> DataBindingUtil.setContentView(this, DimensionIds.activity_pdf_viewer));
    private String path;

    private PdfViewerBinding getBinding() {
        return (PdfViewerBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setLifecycleOwner(this);
        path = getIntent().getStringExtra("path");
        new StringBuilder().append("Path  ===== ").append(path);
        loadPdf();
    }

    private void loadPdf() {
        getBinding().pdfView.B(Uri.parse("file:///" + path))
                .f(0)
                .j(this)
                .g(true)
                .i(this)
                .l(new j7.a_2(this))
                .m(10)
                .k(this)
                .h();
    }


    @Override
    public void s(int page, int passwordType) {
        // Not implemented
    }


    @Override
    public void x(int page) {
        // Not implemented
    }


    /**
     * Load errors reported here are not shown to the user, so a failed file leaves the viewer
     * empty.
     */
    @Override
    public void A(int page, Throwable t) {
        Intrinsics.f(t, "t");
    }
}
