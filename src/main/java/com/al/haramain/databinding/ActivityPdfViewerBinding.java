/*
 * Exposes the layout's single PDFView, from the barteksc pdfviewer library, looked up once when
 * constructed.
 */
package com.al.haramain.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.al.haramain.R;
import com.github.barteksc.pdfviewer.PDFView;

/** Binding of layout activity_pdf_viewer: the views its screen uses. */
public class ActivityPdfViewerBinding extends ViewDataBinding {
    public final PDFView pdfView;

    public ActivityPdfViewerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Stays null if the layout has no pdf_view id, since the lookup is not retried.
        pdfView = root.findViewById(R.id.pdf_view);
    }
}
