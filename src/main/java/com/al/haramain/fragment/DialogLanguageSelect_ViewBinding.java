/*
 * Binds the two buttons of DialogLanguageSelect and routes their clicks to chooseEnglish and
 * chooseArabic. For each button the constructor finds the required view, casts it to Button for
 * the field, and keeps the raw view so that unbind can detach its listener later. unbind clears
 * the fields and listeners once; a second call throws.
 */
package com.al.haramain.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DialogLanguageSelect_ViewBinding implements Unbinder
{
    private DialogLanguageSelect target;

    private View btnEnglishView;
    private View btnArabicView;

    public DialogLanguageSelect_ViewBinding(DialogLanguageSelect target, View source)
    {
        this.target = target;

        View view;
        
        view = Utils.findRequiredView(source, R.id.btn_english, "field 'btnEnglish' and method 'chooseEnglish'");
        target.btnEnglish = Utils.castView(view, R.id.btn_english, "field 'btnEnglish'", Button.class);
        btnEnglishView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a fast
        // double tap does not call chooseEnglish twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.chooseEnglish();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_arabic, "field 'btnArabic' and method 'chooseArabic'");
        target.btnArabic = Utils.castView(view, R.id.btn_arabic, "field 'btnArabic'", Button.class);
        btnArabicView = view;
        // Same wiring as the English button, with chooseArabic as the handler.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.chooseArabic();
            }
        });
    }

    @Override
    public void unbind()
    {
        DialogLanguageSelect target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnEnglish = null;
        target.btnArabic = null;

        // The listeners are removed through the kept views, since the button fields on target are
        // already null at this point.
        btnEnglishView.setOnClickListener(null);
        btnEnglishView = null;
        btnArabicView.setOnClickListener(null);
        btnArabicView = null;
    }
}
