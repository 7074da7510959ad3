/*
 * Displays a PDF file whose path arrives as the intent's path extra. onCreate stores the path, and
 * loadPdf hands it to the PDF view. The activity also serves as the page change, load complete and
 * page error listener, but all three callbacks do nothing with their values.
 */
package com.al.haramain.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.al.haramain.R;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import com.al.haramain.databinding.ActivityPdfViewerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewerActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    private final Lazy bindingLazy = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, R.layout.activity_pdf_viewer));
    private String path;

    private ActivityPdfViewerBinding getBinding() {
        return (ActivityPdfViewerBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setLifecycleOwner(this);
        path = getIntent().getStringExtra("path");
        loadPdf();
    }

    private void loadPdf() {
        getBinding().pdfView.fromUri(Uri.parse("file:///" + path))
                .defaultPage(0)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
        // Not implemented
    }


    @Override
    public void loadComplete(int page) {
        // Not implemented
    }


    @Override
    public void onPageError(int page, Throwable t) {
        // Only rejects a null throwable; a page that fails to render is otherwise left as it is.
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
