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
 * Full-screen dialog that lists the sub-categories of the gallery block whose slug is "imaams",
 * read from the cached gallery response. Tapping row 0 or row 1 opens GalleryMuadhinsActivity with
 * the nested entries collected for that row.
 */
public class DialogGalleryImaams extends DialogFragment
{
    @BindView(R.id.rcvGalleryMuadhins)
    RecyclerView rcvGalleryMuadhins;

    private final String logTag = getClass().getSimpleName();
    private List<GalleryCategory> categories = new ArrayList<>();
    /**
     * Filled from the entry with slug "masjid-al-haram-imaam" and sent when row 0 is tapped.
     */
    private List<GallerySubCategory> imaamSubCategories = new ArrayList<>();
    /**
     * Filled from the entry with slug "masjid-al-nabawi-imaam" and sent when row 1 is tapped.
     */
    private List<GallerySubCategory> nabawiSubCategories = new ArrayList<>();
    /**
     * Overwritten for every sub-category, so after loading it reflects only the last entry read.
     * Nothing in this class reads it.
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
        // requestFeature must run before the dialog's content is set. DialogFragment sets the
        // content from the view returned here, after this method ends, so this order holds.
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
        // helper must exist before loadImaamsGallery reads the cached response. The recycler is
        // configured before the adapter is attached at the end of the load.
        helper = SessionManager.getInstance();

        setupRecyclerView();
        loadImaamsGallery();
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
                // list, in the same order.
                Log.e(logTag, categories.get(position).getId());
                // The mapping from row to list is by position. Row 0 is taken as the haram entry
                // and row 1 as the nabawi entry, matching indexes 0 and 1 read while loading. Rows
                // from 2 onward do nothing.
                switch (position)
                {
                    case 0:
                        intent = new Intent(getActivity(), GalleryMuadhinsActivity.class);
                        // The cast holds because the field is always an ArrayList, which is
                        // Serializable.
                        intent.putExtra("subcategory_data", (Serializable) imaamSubCategories);
                        dismiss();
                        startActivity(intent);

                        break;
                    case 1:
                        intent = new Intent(getActivity(), GalleryMuadhinsActivity.class);
                        intent.putExtra("subcategory_data", (Serializable) nabawiSubCategories);
                        dismiss();
                        startActivity(intent);

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position)
            {

            }
        }));
    }

    /**
     * Parses the cached gallery JSON, an array of blocks, and adds one row per sub-category of the
     * "imaams" block. Slugs are compared ignoring case. optString yields "" for a missing slug, so
     * such a block is skipped.
     */
    private void loadImaamsGallery()
    {
        try
        {
            String response = helper.getString(getString(R.string.key_gallery));
            Log.e(logTag, "gallery response---- " + response);
            JSONArray galleryArray = new JSONArray(response);

            for (int i = 0; i < galleryArray.length(); i++)
            {
                JSONObject galleryBlock = galleryArray.optJSONObject(i);
                if (galleryBlock.optString("slug").equalsIgnoreCase("imaams"))
                {
                    Log.e(logTag, "In if condition.....");

                    JSONArray subCategoryArray = galleryBlock.optJSONArray("sub_category");
                    // Each sub-category becomes one row in array order, whether or not it has
                    // nested entries.
                    for(int j=0; j<subCategoryArray.length(); j++)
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
                            // The nested list is read from index 0 of the array, not from
                            // subCategoryObj, so this relies on the haram entry being first.
                            // Example: with [haram, nabawi], the haram entry's nested items go to
                            // imaamSubCategories.
                            if(subCategoryObj.optString("slug").equalsIgnoreCase("masjid-al-haram-imaam"))
                            {
                                Log.e(logTag, "First object size--- " + subCategoryArray.optJSONObject(0).optString("gallery_category_name"));
                                Log.e(logTag, "First object sub category length--- " + subCategoryArray.optJSONObject(0).optJSONArray("sub_category").length());
                                for(int k=0; k<subCategoryArray.optJSONObject(0).optJSONArray("sub_category").length(); k++)
                                {
                                    JSONObject subCategoryObj0 = subCategoryArray.optJSONObject(0).optJSONArray("sub_category").optJSONObject(k);
                                    GallerySubCategory subCategory = new GallerySubCategory();
                                    subCategory.setId(subCategoryObj0.optString("gallery_category_id"));
                                    subCategory.setName(subCategoryObj0.optString("gallery_category_name"));
                                    imaamSubCategories.add(subCategory);

                                    Log.e(logTag, subCategoryObj0.optString("gallery_category_name"));
                                }
                            }
                            else if(subCategoryObj.optString("slug").equalsIgnoreCase("masjid-al-nabawi-imaam"))
                            {
                                // Likewise, this reads index 1, so the nabawi entry must be second
                                // in the array.
                                Log.e(logTag, "First object size--- " + subCategoryArray.optJSONObject(1).optString("gallery_category_name"));
                                Log.e(logTag, "First object sub category length--- " + subCategoryArray.optJSONObject(1).optJSONArray("sub_category").length());
                                for(int k=0; k<subCategoryArray.optJSONObject(1).optJSONArray("sub_category").length(); k++)
                                {
                                    JSONObject subCategoryObj1 = subCategoryArray.optJSONObject(1).optJSONArray("sub_category").optJSONObject(k);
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
                            hasSubCategories = false;
                        }

                        Log.e(logTag, catName);
                    }
                }
            }

            // This is reached only if the whole response parses. On a JSONException the error is
            // only logged, no adapter is set, and the list stays empty.
            GalleryImaamsMuadhinsAdapter adapter = new GalleryImaamsMuadhinsAdapter(getActivity(), categories);
            rcvGalleryMuadhins.setAdapter(adapter);
        }
        catch (JSONException e)
        {
            Log.e(logTag, "Message.......");
        }
    }
}
