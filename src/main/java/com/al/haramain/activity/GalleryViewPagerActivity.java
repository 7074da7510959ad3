/*
 * Shows a swipeable pager of gallery pages taken from a model passed in the intent, opening at a
 * given position. onCreate reads the model, gives its data list to the pager adapter, jumps to the
 * position extra and sets the offscreen page limit from the list size. While the pager scrolls,
 * onPageScrolled rewrites the toolbar title as a page count built from the same model.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.al.haramain.model.GalleryModel;

import com.al.haramain.R;

import com.al.haramain.adapter.GalleryPagerAdapter;

import java.io.Serializable;
import java.util.List;

import com.al.haramain.databinding.ActivityGalleryViewPagerBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private final Lazy bindingLazy = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, R.layout.activity_gallery_view_pager));
    private GalleryModel galleryModel;

    private final ActivityGalleryViewPagerBinding getBinding() {
        return (ActivityGalleryViewPagerBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setLifecycleOwner(this);

        getBinding().toolbar.setNavigationOnClickListener(v -> finish());

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Serializable serializable = getSerializableExtraCompat(intent, "model", GalleryModel.class);

        Object modelObject = serializable;
        // Anything that is not a GalleryModel, including null, is treated as no model, and the
        // pager then gets no adapter.
        if (!(serializable instanceof GalleryModel)) {
            modelObject = null;
        }

        GalleryModel model = (GalleryModel) modelObject;
        galleryModel = (GalleryModel) modelObject;
        if (modelObject != null) {
            List pageData = model.getData();
            GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter(pageData);
            getBinding().viewPager.setAdapter(pagerAdapter);
        }

        getBinding().viewPager.addOnPageChangeListener(this);

        ViewPager pager = getBinding().viewPager;
        Bundle extras = getIntent().getExtras();
        // checkNotNull throws NullPointerException when the intent has no extras, even though the
        // position itself would default to 0.
        Intrinsics.checkNotNull(extras);
        pager.setCurrentItem(extras.getInt("position", 0));

        // Equals the page count, so pages stay loaded once created; with 10 pages the limit is 10,
        // and ViewPager raises a limit of 0 to 1.
        int pageLimit;
        if (model != null) {
            List data = model.getData();
            pageLimit = data != null ? data.size() : 0;
        } else {
            pageLimit = 0;
        }

        pager.setOffscreenPageLimit(pageLimit);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Toolbar toolbar = getBinding().toolbar;
        // During a swipe, position is the leftmost page on screen, so position 2 of 10 pages reads
        // "3  of  10" until the next page takes over.
        StringBuilder title = (new StringBuilder()).append(position + 1).append("  of  ");
        GalleryModel model = galleryModel;
        Integer listSize = null;
        if (model != null) {
            List data = model.getData();
            if (data != null) {
                listSize = data.size();
            }
        }

        toolbar.setTitle(title.append(listSize).toString());
    }

    @Override
    public void onPageSelected(int position) {
        // No operation
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No operation
    }
}
