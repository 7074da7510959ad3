/*
 * Collects a toolbar and nineteen buttons from the inflated layout in one pass during
 * construction, and keeps each in a final field. The buttons are held as plain Button. Any Button
 * subclass in the layout therefore fits, including AppCompatButton types such as RegularButton.
 */
package com.al.haramain.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.al.haramain.R;

/** Binding of layout activity_gallery: the views its screen uses. */
public class ActivityGalleryBinding extends ViewDataBinding {
    /**
     * Nested ToolbarBinding built on the view with id toolbar, sharing this binding's component.
     */
    public final ToolbarBinding toolbar;
    /**
     * Nineteen Button fields follow, each matched to the id spelled exactly like it. These ids are
     * camelCase, unlike the snake_case ids of most other bindings here.
     */
    public final Button btnMasjidHaram;
    public final Button btnMasjidNabawi;
    public final Button btnImamSchedule;
    public final Button btnKhateebsSchedule;
    public final Button btnZiyaarahTime;
    public final Button btnQuranLineSelect;
    public final Button btnCategory7;
    public final Button btnCategory8;
    public final Button btnMuadhins;
    public final Button btnImaams;
    public final Button btnHaramainShop;
    public final Button btnExpansionHaram;
    public final Button btnExpansionNabawi;
    public final Button btnSupplications;
    public final Button btnEtiquettesEnglish;
    public final Button btnEtiquettesArabic;
    public final Button btnImaamTerms;
    public final Button btnMosqueEtiquettes;
    public final Button btnSalamEtiquettes;

    /**
     * Runs super first, then assigns every final field once. Lookups happen only here, so views
     * added to the layout later are not seen, and an absent id leaves its field null.
     */
    public ActivityGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar));
        btnMasjidHaram = root.findViewById(R.id.btnMasjidHaram);
        btnMasjidNabawi = root.findViewById(R.id.btnMasjidNabawi);
        btnImamSchedule = root.findViewById(R.id.btnImamSchedule);
        btnKhateebsSchedule = root.findViewById(R.id.btnKhateebsSchedule);
        btnZiyaarahTime = root.findViewById(R.id.btnZiyaarahTime);
        btnQuranLineSelect = root.findViewById(R.id.btnQuranLineSelect);
        btnCategory7 = root.findViewById(R.id.btnCategory7);
        btnCategory8 = root.findViewById(R.id.btnCategory8);
        btnMuadhins = root.findViewById(R.id.btnMuadhins);
        btnImaams = root.findViewById(R.id.btnImaams);
        btnHaramainShop = root.findViewById(R.id.btnHaramainShop);
        btnExpansionHaram = root.findViewById(R.id.btnExpansionHaram);
        btnExpansionNabawi = root.findViewById(R.id.btnExpansionNabawi);
        btnSupplications = root.findViewById(R.id.btnSupplications);
        btnEtiquettesEnglish = root.findViewById(R.id.btnEtiquettesEnglish);
        btnEtiquettesArabic = root.findViewById(R.id.btnEtiquettesArabic);
        btnImaamTerms = root.findViewById(R.id.btnImaamTerms);
        btnMosqueEtiquettes = root.findViewById(R.id.btnMosqueEtiquettes);
        btnSalamEtiquettes = root.findViewById(R.id.btnSalamEtiquettes);
    }
}
