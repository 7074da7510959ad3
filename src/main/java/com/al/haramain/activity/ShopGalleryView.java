/*
 * Lists shop entries that were stored earlier as JSON in the session store, and opens an entry's
 * redirect link when it is tapped. onCreate wires the back button and calls retrieveIntentData.
 * That method parses the stored JSON into a HaramainShopModel and builds the list only when
 * something was stored. The adapter and the tap handler share that model, and the tap handler
 * reads the tapped entry by position.
 */
package com.al.haramain.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.model.HaramainShopModel;
import com.google.gson.reflect.TypeToken;

import com.al.haramain.R;
import com.al.haramain.adapter.ShopGalleryAdapter;
import com.al.haramain.customcontrol.RecyclerTouchListener;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import com.al.haramain.databinding.ActivityShopGalleryViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class ShopGalleryView extends BaseActivity implements View.OnClickListener {
    private final Lazy bindingLazy = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, R.layout.activity_shop_gallery_view));
    private String tag = ShopGalleryView.class.getSimpleName();

    private HaramainShopModel shopModel;
    private ActivityShopGalleryViewBinding getBinding() {
        return (ActivityShopGalleryViewBinding) bindingLazy.getValue();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setLifecycleOwner(this);
        getBinding().header.backButton.setOnClickListener(this);
        this.retrieveIntentData();
    }

    private void retrieveIntentData() {
        Gson gson = new Gson();
        // The TypeToken gives Gson the target type; for a class that is not generic, this is the
        // same as passing HaramainShopModel.class.
        Type type = new TypeToken<HaramainShopModel>() {}.getType();
        String storedData = mSessionManager.getString(getString(R.string.shop_data_key));
        // If nothing is stored under the key, or only an empty string, shopModel stays null and no
        // adapter is set.
        if (storedData != null && storedData.length() != 0) {
            shopModel = gson.fromJson(mSessionManager.getString(getString(R.string.shop_data_key)), type);
            setupRecyclerView();
        }
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getBinding().rcvGalleryView.setLayoutManager(linearLayoutManager);
        getBinding().rcvGalleryView.setHasFixedSize(true);
        getBinding().rcvGalleryView.setItemAnimator(new DefaultItemAnimator());
        getBinding().rcvGalleryView.setAdapter(new ShopGalleryAdapter(this, shopModel));
        RecyclerView recyclerView = getBinding().rcvGalleryView;
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ItemClickCallback() {

            @Override
            public void onItemClick(View view, int position) {
                try {
                    List<HaramainShopModel.Datum> data = shopModel.getData();
                    HaramainShopModel.Datum datum;
                    String redirect_url;
                    if (data != null && (datum = data.get(position)) != null) {
                        redirect_url = datum.getRedirectUrl();
                    } else {
                        redirect_url = null;
                    }
                    // String.valueOf turns a null link into the text null. Entries without a link
                    // are therefore skipped without opening anything, and so is any entry whose
                    // link is literally that text.
                    if (!String.valueOf(redirect_url).equals("null") ) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The view intent is resolved by whatever installed app handles the link,
                        // such as a browser.
                        intent.setData(Uri.parse(shopModel.getData().get(position).getRedirectUrl()));
                        startActivity(intent);


                    }
                } catch (ActivityNotFoundException e) {
                    // Shown when no app can handle the link. Other exceptions, such as a position
                    // outside the data list, are not caught here.
                    Toast.makeText(ShopGalleryView.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view with the header back button object itself, not by id.
        if (Intrinsics.areEqual(v, getBinding().header.backButton)) {
            finish();
        }
    }
}
