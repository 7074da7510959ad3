/*
 * Full-screen dialog that lists the sub-categories of the cached gallery block with slug
 * "imaams-shedules" and opens GalleryViewActivity for the tapped one. onActivityCreated first
 * wires the touch listener, then reads the cached JSON from SessionManager into categories and
 * hands that same list to the adapter, so a tapped position is an index into categories. No nested
 * entries are kept, and every row opens the gallery view with its own id and name.
 */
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
import com.al.haramain.activity.GalleryViewActivity;
import com.al.haramain.adapter.GalleryImaamsMuadhinsAdapter;
import com.al.haramain.common.SessionManager;
import com.al.haramain.common.Toast;
import com.al.haramain.customcontrol.RecyclerTouchListener;
import com.al.haramain.model.GalleryCategory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogGalleryImaamsSchedule extends DialogFragment
{
    @BindView(R.id.rcvGalleryMuadhins)
    RecyclerView rcvGalleryMuadhins;

    private final String logTag = getClass().getSimpleName();
    /**
     * Rows in the order they are parsed; the adapter is built on this list, so row n shows entry
     * n.
     */
    private List<GalleryCategory> categories = new ArrayList<>();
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
        // The window feature has to be requested before the dialog gets its content view, which is
        // why the window is set up here, before the layout is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        View view = inflater.inflate(R.layout.dialog_gallery_muadhins, container, false);
        // Fills rcvGalleryMuadhins through the generated binding class; setupRecyclerView and
        // loadImaamsSchedule both rely on it being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Cleared so that a second run of this callback rebuilds the rows instead of appending
        // them again.
        categories.clear();
        // helper must be set before loadImaamsSchedule runs, since that method reads the cached
        // response from it.
        helper = SessionManager.getInstance();

        // The touch listener is added before any adapter exists; it only fires once rows are
        // shown.
        setupRecyclerView();
        loadImaamsSchedule();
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
                // position indexes categories directly, because the adapter shows that list in the
                // same order.
                Log.e(logTag, categories.get(position).getId());

                // Passes the tapped entry's id and name; an entry whose id or name was missing
                // carries "" here, as optString gave while loading.
                startActivity(new Intent(getActivity(), GalleryViewActivity.class)
                        .putExtra("gallery_category_id", categories.get(position).getId())
                        .putExtra("gallery_category_name", categories.get(position).getName()));
                // The dialog closes only after the activity has been started.
                dismiss();
            }

            @Override
            public void onItemLongClick(View view, int position)
            {

            }
        }));
    }

    /**
     * Adds one row per sub-category of the "imaams-shedules" block. The slug must match that
     * spelling, ignoring case. Nested entries are not read. A missing or unreadable response shows an
     * error toast.
     */
    private void loadImaamsSchedule()
    {
        try
        {
            // The cached string must hold a JSON array at its top level; an object or any other
            // text throws in the next line.
            String response = helper.getString(getString(R.string.key_gallery), "");
            Log.e(logTag, "gallery response---- " + response);
            JSONArray galleryArray = new JSONArray(response);

            for (int i = 0; i < galleryArray.length(); i++)
            {
                JSONObject galleryBlock = galleryArray.optJSONObject(i);
                // Every block with this slug adds its rows. Example: two matching blocks with 2
                // and 3 entries give 5 rows, in block order.
                if (galleryBlock.optString("slug").equalsIgnoreCase("imaams-shedules"))
                {
                    Log.e(logTag, "In if condition.....");

                    JSONArray subCategoryArray = galleryBlock.optJSONArray("sub_category");
                    // A block without a sub-category array adds no rows.
                    for(int j=0; subCategoryArray != null && j<subCategoryArray.length(); j++)
                    {
                        JSONObject subCategoryObj = subCategoryArray.optJSONObject(j);
                        // optString gives "" for a missing name or id, so such an entry still
                        // becomes a row.
                        String catName = subCategoryObj.optString("gallery_category_name");
                        String catId = subCategoryObj.optString("gallery_category_id");

                        GalleryCategory category = new GalleryCategory();
                        category.setId(catId);
                        category.setName(catName);
                        categories.add(category);

                        Log.e(logTag, catName);
                    }
                }
            }

            // Reached only if the whole response parses. On a JSONException nothing is attached,
            // the list stays empty and a toast tells of the error.
            GalleryImaamsMuadhinsAdapter adapter = new GalleryImaamsMuadhinsAdapter(getActivity(), categories);
            rcvGalleryMuadhins.setAdapter(adapter);
        }
        catch (JSONException e)
        {
            Log.e(logTag, "Message.......");
            // The toast uses the host activity as its context.
            Toast.show(getActivity(), getString(R.string.toast_something_wrong), Toast.ToastType.ERROR);
        }
    }
}
