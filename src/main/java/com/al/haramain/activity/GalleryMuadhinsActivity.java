/*
 * Shows a sub category list passed in by the starting intent and opens the gallery of whichever
 * entry is tapped. onCreate sets the layout through the first getBinding() call. loadSubCategories
 * then reads the list, sorts it by name and only then calls setupRecyclerView, so the adapter and
 * the tap handler both index the same sorted list. A failure while reading, casting or sorting is
 * printed and leaves the screen without a list. The header back button closes the screen.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.model.GallerySubCategory;

import com.al.haramain.R;
import com.al.haramain.adapter.GalleryMuadhinsAdapter;
import com.al.haramain.customcontrol.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.al.haramain.databinding.ActivityGalleryMuadhinsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryMuadhinsActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = GalleryMuadhinsActivity.class.getSimpleName();
    /**
     * The content view is set on the first getValue, which onCreate makes right after
     * super.onCreate; every later getBinding() returns that same binding.
     */
    private final Lazy bindingLazy = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, R.layout.activity_gallery_muadhins));
    /**
     * Replaced by the intent extra in loadSubCategories; setupRecyclerView hands this list to the
     * adapter, and taps read it by position.
     */
    private List subCategories = new ArrayList();
    /** Filled only by GalleryMuadhinsActivity_ViewBinding, when ButterKnife binds this screen; the binding above serves it. */
    ImageView ivBack;
    TextView tvToolbar;
    RelativeLayout rlvToolbar;
    RecyclerView rcvGalleryMuadhins;

    private final ActivityGalleryMuadhinsBinding getBinding() {
        return (ActivityGalleryMuadhinsBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setLifecycleOwner(this);
        loadSubCategories();
        getBinding().header.backButton.setOnClickListener(this);
    }

    private final void loadSubCategories() {
        try {
            // If there is no extras bundle or no entry under this key, a NullPointerException is
            // thrown here or at size(). The catch below swallows it, so no list is shown.
            subCategories = (List) getIntent().getExtras().getSerializable("subcategory_data");
            StringBuilder sizeMessage = new StringBuilder().append("Size of sub category list--- ");
            sizeMessage.append(subCategories.size());
            int count = subCategories.size();
            // Each element is cast here, so a list holding anything other than
            // GallerySubCategory fails before sorting.
            for (int i = 0; i < count; i++) {
                StringBuilder nameMessage = new StringBuilder().append("Name - - ");
                nameMessage.append(((GallerySubCategory) subCategories.get(i)).getGalleryCategoryName());
            }
            List list = subCategories;
            if (list != null) {
                final Function2 function = NameComparator.INSTANCE;
                // Sorts the list in place through NameComparator, ignoring case, so entries named
                // zamzam and Adhan end up as Adhan, zamzam. The sort runs before
                // setupRecyclerView, so positions are the sorted positions.
                Collections.sort(list, new Comparator() {
                    public int compare(Object p0, Object p1) {
                        return (Integer) function.invoke(p0, p1);
                    }
                });
            }
            // This call is inside the try, so a read or cast failure above skips the list setup
            // entirely.
            setupRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().rcvGalleryMuadhins.setLayoutManager(linearLayoutManager);
        getBinding().rcvGalleryMuadhins.setHasFixedSize(false);
        getBinding().rcvGalleryMuadhins.setAdapter(new GalleryMuadhinsAdapter(this, subCategories));
        RecyclerView recyclerView = getBinding().rcvGalleryMuadhins;
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ItemClickCallback() {

            // position comes from RecyclerTouchListener and indexes subCategories directly, which
            // is the list that was handed to the adapter after sorting.
            @Override
            public void onItemClick(View view, int position) {
                StringBuilder message = new StringBuilder()
                        .append(((GallerySubCategory) subCategories.get(position)).getGalleryCategoryName())
                        .append(" -- id -- ");
                message.append(((GallerySubCategory) subCategories.get(position)).getGalleryCategoryId());
                // Opens the tapped sub category's gallery, passing its id under
                // "gallery_category_id" and its name, the title, under "gallery_category_name".
                GalleryMuadhinsActivity.this.startActivity(new Intent(GalleryMuadhinsActivity.this,
                        GalleryViewActivity.class)
                        .putExtra("gallery_category_id",
                                ((GallerySubCategory) subCategories.get(position)).getGalleryCategoryId())
                        .putExtra("gallery_category_name",
                                ((GallerySubCategory) subCategories.get(position)).getGalleryCategoryName()));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        // Only the header back button is registered with this listener, and its id is back_button.
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }
}
