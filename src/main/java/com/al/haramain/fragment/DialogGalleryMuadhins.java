package com.al.haramain.fragment;

import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.activity.GalleryMuadhinsActivity;
import com.al.haramain.adapter.GalleryImaamsMuadhinsAdapter;
import com.al.haramain.common.SessionManager;
import com.al.haramain.common.Toast;
import com.al.haramain.customcontrol.RecyclerTouchListener;
import com.al.haramain.model.GalleryCategory;
import com.al.haramain.model.GallerySubCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Full-screen dialog that lists the sub-categories of the "muadhins" block. The haram and nabawi
 * rows open GalleryMuadhinsActivity with their nested entries, but only while hasSubCategories is
 * true.
 */
public class DialogGalleryMuadhins extends DialogFragment
{
    @BindView(R.id.rcvGalleryMuadhins)
    RecyclerView rcvGalleryMuadhins;

    private final String logTag = getClass().getSimpleName();
    private List<GalleryCategory> categories = new ArrayList<>();
    /**
     * Filled from the entry with slug "masjid-al-haram-muadhin" and sent when its row, haramRow, is
     * tapped.
     */
    private List<GallerySubCategory> muadhinSubCategories = new ArrayList<>();
    /**
     * Filled from the entry with slug "masjid-al-nabawi-muadhin" and sent when its row, nabawiRow,
     * is tapped.
     */
    private List<GallerySubCategory> nabawiSubCategories = new ArrayList<>();
    /**
     * The rows of those two entries, or -1 while no such entry with nested entries has been read.
     */
    private int haramRow = -1, nabawiRow = -1;
    /**
     * Set once any sub-category has nested entries; an entry without them leaves it as it is.
     * Example: entries [haram with nested, nabawi with nested, a third without] leave it true.
     */
    private boolean hasSubCategories = false;

    private SessionManager helper;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // requestFeature must run before the dialog's content is set, which happens only after
        // this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        View view = inflater.inflate(R.layout.dialog_gallery_muadhins, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        categories.clear();
        // helper must exist before loadMuadhinsGallery reads the cached response. The recycler is
        // configured before the load attaches its adapter.
        helper = SessionManager.getInstance();

        setupRecyclerView();
        loadMuadhinsGallery();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    private void setupRecyclerView()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rcvGalleryMuadhins.setHasFixedSize(false);
        rcvGalleryMuadhins.setLayoutManager(linearLayoutManager);
        rcvGalleryMuadhins.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rcvGalleryMuadhins, new RecyclerTouchListener.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                Intent intent;
                // position indexes categories directly because the adapter is built on this same
                // list.
                Log.e(logTag, categories.get(position).getId());

                // The haram and nabawi rows are the ones recorded while loading. Any other row, or
                // any row when hasSubCategories is false, does nothing.
                if(position == haramRow && hasSubCategories)
                {
                    intent = new Intent(getActivity(), GalleryMuadhinsActivity.class);
                    // The cast holds because the field is always an ArrayList, which is
                    // Serializable.
                    intent.putExtra("subcategory_data", (Serializable) muadhinSubCategories);
                    dismiss();
                    startActivity(intent);
                }
                else if(position == nabawiRow && hasSubCategories)
                {
                    intent = new Intent(getActivity(), GalleryMuadhinsActivity.class);
                    intent.putExtra("subcategory_data", (Serializable) nabawiSubCategories);
                    dismiss();
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position)
            {

            }
        }));
    }

    /**
     * Parses the cached gallery JSON and adds one row per sub-category of the "muadhins" block, in
     * array order. Slugs are compared ignoring case, and a missing slug reads as "". A missing or
     * unreadable response shows an error toast.
     */
    private void loadMuadhinsGallery()
    {
        try
        {
            String response = helper.getString(getString(R.string.key_gallery), "");
            Log.e(logTag, "gallery response---- " + response);
            JSONArray galleryArray = new JSONArray(response);

            for (int i = 0; i < galleryArray.length(); i++)
            {
                JSONObject galleryBlock = galleryArray.optJSONObject(i);
                if (galleryBlock.optString("slug").equalsIgnoreCase("muadhins"))
                {
                    Log.e(logTag, "In if condition.....");

                    JSONArray subCategoryArray = galleryBlock.optJSONArray("sub_category");
                    // A block without a sub-category array adds no rows.
                    for(int j=0; subCategoryArray != null && j<subCategoryArray.length(); j++)
                    {
                        JSONObject subCategoryObj = subCategoryArray.optJSONObject(j);
                        String catName = subCategoryObj.optString("gallery_category_name");
                        String catId = subCategoryObj.optString("gallery_category_id");

                        GalleryCategory category = new GalleryCategory();
                        category.setId(catId);
                        category.setName(catName);
                        categories.add(category);

                        if(subCategoryObj.has("sub_category"))
                        {
                            hasSubCategories = true;

                            Log.e(logTag, "has category");
                            // The nested list is read from the matched entry itself, wherever
                            // it stands. Example: with [nabawi, haram], the haram entry's nested
                            // items go to muadhinSubCategories and its row is 1.
                            if(subCategoryObj.optString("slug").equalsIgnoreCase("masjid-al-haram-muadhin"))
                            {
                                haramRow = j;
                                Log.e(logTag, "First object size--- " + subCategoryObj.optString("gallery_category_name"));
                                Log.e(logTag, "First object sub category length--- " + subCategoryObj.optJSONArray("sub_category").length());
                                for(int k=0; k<subCategoryObj.optJSONArray("sub_category").length(); k++)
                                {
                                    JSONObject subCategoryObj0 = subCategoryObj.optJSONArray("sub_category").optJSONObject(k);
                                    GallerySubCategory subCategory = new GallerySubCategory();
                                    subCategory.setId(subCategoryObj0.optString("gallery_category_id"));
                                    subCategory.setName(subCategoryObj0.optString("gallery_category_name"));
                                    muadhinSubCategories.add(subCategory);

                                    Log.e(logTag, subCategoryObj0.optString("gallery_category_name"));
                                }
                            }
                            else if(subCategoryObj.optString("slug").equalsIgnoreCase("masjid-al-nabawi-muadhin"))
                            {
                                nabawiRow = j;
                                Log.e(logTag, "First object size--- " + subCategoryObj.optString("gallery_category_name"));
                                Log.e(logTag, "First object sub category length--- " + subCategoryObj.optJSONArray("sub_category").length());
                                for(int k=0; k<subCategoryObj.optJSONArray("sub_category").length(); k++)
                                {
                                    JSONObject subCategoryObj1 = subCategoryObj.optJSONArray("sub_category").optJSONObject(k);
                                    GallerySubCategory subCategory = new GallerySubCategory();
                                    subCategory.setId(subCategoryObj1.optString("gallery_category_id"));
                                    subCategory.setName(subCategoryObj1.optString("gallery_category_name"));
                                    nabawiSubCategories.add(subCategory);

                                    Log.e(logTag, subCategoryObj1.optString("gallery_category_name"));
                                }
                            }
                        }
                        else
                        {
                            Log.e(logTag, "no category");
                        }

                        Log.e(logTag, catName);
                    }
                }
            }

            // Reached only if the whole response parses. On a JSONException no adapter is set and
            // a toast tells of the error.
            GalleryImaamsMuadhinsAdapter adapter = new GalleryImaamsMuadhinsAdapter(getActivity(), categories);
            rcvGalleryMuadhins.setAdapter(adapter);
        }
        catch (JSONException e)
        {
            Log.e(logTag, "Message.......");
            Toast.show(getActivity(), getString(R.string.toast_something_wrong), Toast.ToastType.ERROR);
        }
    }
}
