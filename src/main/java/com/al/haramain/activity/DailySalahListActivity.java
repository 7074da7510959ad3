/*
 * Shows a paged list of daily prayer recordings for one place or one reciter and opens a player
 * for a tapped entry. onCreate binds the views. inItView builds the request URL from intent
 * extras, wires the RecyclerView and adapter to the shared entry list, and fires the first
 * request, and retrieveIntentData then sets the toolbar title. Each response arrives in
 * getApiResponse, which hands the page to bindAdapter to append its entries and install a scroll
 * listener. When the user scrolls near the end and the latest page reports a next entry id,
 * loadMoreData requests the following page, and the loading flag stops a second request from
 * starting until that page is bound.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.adapter.DailySalahAdapter;
import com.al.haramain.common.AppController;
import com.al.haramain.customcontrol.RecyclerTouchListener;
import com.al.haramain.model.MediaModel;
import com.al.haramain.model.ShuyookhModel;
import com.al.haramain.restapi.ApiRequest_Daily_Salah;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementing ApiResponseInterface lets the request objects built here deliver their results to
 * getApiResponse.
 */
public class DailySalahListActivity extends BaseActivity implements ApiResponseInterface
{
    private static final String TAG = DailySalahListActivity.class.getSimpleName();
    //region @BIND VIEW
    @BindView(R.id.tv_toolbar)
    TextView tvTitle;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view_shuyookh)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    //endregion

    private DailySalahAdapter dailySalahAdapter;
    /**
     * Holds the most recent page received; its metadata's next entry id decides whether scrolling
     * loads more and which maxId the next request uses.
     */
    private ShuyookhModel shuyookhModel;
    /**
     * Backing list handed to the adapter at construction; pages are appended and never cleared, so
     * rows accumulate across loads.
     */
    private List<ShuyookhModel.Entry> shuyookhModelList = new ArrayList<>();
    private String shuyookhUrl, shuyookName;
    /**
     * flag picks the per-reciter endpoint, which uses the "id" extra, over the latest-by-place
     * endpoint; loading is true from a page request until its response is bound.
     */
    private boolean flag = false, loading;
    private LinearLayoutManager layoutManager;
    /**
     * Distance from the end at which the next page is requested: with 20 items, loading starts
     * once position 19 is visible, since 20 <= 19 + 1.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_salah_list);
        // Binding must follow setContentView and come before inItView and retrieveIntentData,
        // which both use the bound views.
        ButterKnife.bind(this);

        inItView();
        retrieveIntentData();

        ivBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

    //region @RETRIEVE INTENT DATA
    private void retrieveIntentData()
    {
        try
        {
            // Without extras getExtras() returns null; the exception is caught and the title keeps
            // whatever text the layout gave it.
            tvTitle.setText(getIntent().getExtras().getString("Title"));
            tvTitle.setTextColor(ContextCompat.getColor(DailySalahListActivity.this, R.color.White));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    //endregion


    //region @IN IT VIEW
    private void inItView()
    {
        flag = getIntent().getBooleanExtra("flag", false);
        shuyookName = getIntent().getStringExtra("shuyook_name");

        // Makkah in any letter case becomes makkah and Madeenah in any letter case becomes
        // madinah; any other name passes through unchanged into the URL and the adapter.
        if (shuyookName.equalsIgnoreCase("makkah"))
        {
            shuyookName = "makkah";
        } else if (shuyookName.equalsIgnoreCase("Madeenah"))
        {
            shuyookName = "madinah";
        }

        Log.e(TAG, "shuyookName========>" + shuyookName);

        shuyookhUrl = "http://haramain.quranicaudio.com/api//v1/latest/" + shuyookName;

        Log.e(TAG, "shuyookhUrl==>" + shuyookhUrl);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter receives the same list instance that bindAdapter later appends to.
        dailySalahAdapter = new DailySalahAdapter(DailySalahListActivity.this, shuyookhModelList, shuyookName);
        recyclerView.setAdapter(dailySalahAdapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(DailySalahListActivity.this, recyclerView, new RecyclerTouchListener.ClickListener()
        {
            @Override
            public void onClick(View view, int position)
            {
                try
                {
                    //region @MEDIA LIST
                    List<MediaModel> mediaItems = new LinkedList<>();
                    // One MediaModel is built per URL of the tapped entry: its id is the index as
                    // text, so the first URL gets "0", and its label joins type and sheikh with a
                    // hyphen.
                    for (int i = 0; i < shuyookhModelList.get(position).getUrls().size(); i++)
                    {
                        mediaItems.add(new MediaModel("" + i, shuyookhModelList.get(position).getUrls().get(i).getUrl(), shuyookhModelList.get(position).getUrls().get(i).getType() + "-" + shuyookhModelList.get(position).getUrls().get(i).getSheikh(), shuyookhModelList.get(position).getTitle(), shuyookhModelList.get(position).getEntryTypeText(), false, false, ""));
                    }
                    //endregion

                    Intent mIntent = new Intent(DailySalahListActivity.this, DailySalahPlayerActivity.class);
                    // The LinkedList is cast to Serializable so it can travel as an intent extra.
                    mIntent.putExtra("data", (Serializable) mediaItems);
                    mIntent.putExtra("sura_text", shuyookhModelList.get(position).getSuraText());
                    mIntent.putExtra("sura_entry_text", shuyookhModelList.get(position).getEntryTypeText());
                    mIntent.putExtra("sura_entry_date", shuyookhModelList.get(position).getEntryDate());

                    startActivity(mIntent);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLongClick(View view, int position)
            {

            }
        }));

        //region @API CALL
        if (flag)
        {
            String urlShuyookh = "http://haramain.quranicaudio.com/api/v1/shuyookh/" + getIntent().getIntExtra("id", 0);

            // Request codes 3 and 4 mark the first page of each endpoint, so getApiResponse binds
            // it without touching the progress bar, which is only shown for later pages.
            new ApiRequest_Daily_Salah<>(DailySalahListActivity.this, AppController.getApiInterface().shuyookUrl(urlShuyookh), 3, true, DailySalahListActivity.this);
        } else
        {
            new ApiRequest_Daily_Salah<>(DailySalahListActivity.this, AppController.getApiInterface().shuyookUrl(shuyookhUrl), 4, true, DailySalahListActivity.this);
        }
        //endregion
    }
    //endregion

    //region @GET API RESPONSE
    @Override
    public void getApiResponse(ApiResponseManager apiResponse)
    {
        // Codes 0 and 1 are later pages and hide the bar shown by the scroll listener, codes 3 and
        // 4 are first pages, and any other code is ignored.
        switch (apiResponse.type)
        {
            case 0:
                shuyookhModel = (ShuyookhModel) apiResponse.response;
                Log.e(TAG, "text===>" + shuyookhModel.getEntries());
                bindAdapter(shuyookhModel);

                progressBar1.setVisibility(View.GONE);
                break;

            case 1:
                shuyookhModel = (ShuyookhModel) apiResponse.response;
                Log.e(TAG, "text===>" + shuyookhModel.getEntries());
                bindAdapter(shuyookhModel);

                progressBar1.setVisibility(View.GONE);
                break;

            case 3:
                shuyookhModel = (ShuyookhModel) apiResponse.response;
                Log.e(TAG, "text===>" + shuyookhModel.getEntries());
                bindAdapter(shuyookhModel);
                break;

            case 4:
                shuyookhModel = (ShuyookhModel) apiResponse.response;
                Log.e(TAG, "text===>" + shuyookhModel.getEntries());
                bindAdapter(shuyookhModel);
                break;
        }
    }
    //endregion

    //region @BIND ADAPTER DATA
    private void bindAdapter(final ShuyookhModel shuyookhModel)
    {
        try
        {
            Log.e(TAG, "is Loading more---> " + !TextUtils.isEmpty(String.valueOf(shuyookhModel.getMetadata().getNextEntryId())));

            // Entries are appended rather than replaced, so earlier pages stay visible; clearing
            // loading just below lets the next scroll trigger another page.
            shuyookhModelList.addAll(shuyookhModel.getEntries());
            dailySalahAdapter.notifyDataSetChanged();

            loading = false;

            // Each page replaces the listener of the page before, so one listener runs per scroll.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy)
                {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Reads the activity field rather than the method parameter, so the check uses
                    // whichever page was bound last; a null next entry id means no more pages, and
                    // loading stops.
                    if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold)) && DailySalahListActivity.this.shuyookhModel.getMetadata().getNextEntryId() != null)
                    {
                        // The bar is shown here and hidden when a response with code 0 or 1
                        // arrives.
                        progressBar1.setVisibility(View.VISIBLE);
                        loadMoreData();
                    }
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    //endregion

    //region @LOAD MORE
    private void loadMoreData()
    {
        try
        {
            if (!TextUtils.isEmpty(String.valueOf(shuyookhModel.getMetadata().getNextEntryId())))
            {
                // Set before the request so that further scroll events skip loading until
                // bindAdapter clears it.
                loading = true;

                if (flag)
                {
                    // maxId is the next entry id plus one, so a next entry id of 500 requests
                    // maxId=501.
                    String urlShuyookh = "http://haramain.quranicaudio.com/api/v1/shuyookh/" + getIntent().getIntExtra("id", 0) + "?maxId=" + (shuyookhModel.getMetadata().getNextEntryId().intValue() + 1);
                    new ApiRequest_Daily_Salah<>(DailySalahListActivity.this, AppController.getApiInterface().shuyookUrl(urlShuyookh), 0, true, DailySalahListActivity.this);

                } else
                {
                    // Overwrites shuyookhUrl, reusing the name chosen in inItView, so only the
                    // maxId part changes.
                    shuyookhUrl = "http://haramain.quranicaudio.com/api//v1/latest/" + shuyookName + "?maxId=" + (shuyookhModel.getMetadata().getNextEntryId().intValue() + 1);
                    new ApiRequest_Daily_Salah<>(DailySalahListActivity.this, AppController.getApiInterface().shuyookUrl(shuyookhUrl), 1, true, DailySalahListActivity.this);
                }
            } else
            {
                loading = false;
            }

        } catch (Exception e)
        {
            // On any failure loading is cleared so that a later scroll can retry.
            loading = false;
            e.printStackTrace();
        }
    }
    //endregion
}
