/*
 * Displays a list of GPS headings fetched from the API and opens the sub-heading screen for the
 * one tapped. onCreate builds the list in inItView, which also reads the isFromHaram extra to pick
 * both the toolbar title and the second getHeadings argument. It then starts the request with this
 * activity as listener. getApiResponse later swaps in the returned list and an adapter over that
 * same list, so a tap position indexes the row shown. Until the response arrives, headingsData is
 * empty and there are no rows to tap.
 */
package com.al.haramain.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.al.haramain.R
import com.al.haramain.adapter.GpsHeadingAdapter
import com.al.haramain.common.AppController
import com.al.haramain.common.Logg
import com.al.haramain.customcontrol.RecyclerTouchListener
import com.al.haramain.model.HeadingModel
import com.al.haramain.restapi.ApiRequest
import com.al.haramain.restapi.ApiResponseInterface
import com.al.haramain.restapi.ApiResponseManager

class GpsActivity : BaseActivity(), ApiResponseInterface {

    private var rvHeading: RecyclerView? = null
    /**
     * Replaced, not appended to, by each type 0 response. The click handler and the adapter both
     * read this same list.
     */
    var headingsData: MutableList<HeadingModel.Datum> = mutableListOf()
    var isFromHaram: Boolean=false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shuyookh_list)
        inItView()
    }

    fun inItView() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        rvHeading = findViewById<View>(R.id.recyclerView_makka) as RecyclerView
        rvHeading?.layoutManager = layoutManager
        rvHeading?.setHasFixedSize(true)
        rvHeading?.itemAnimator = DefaultItemAnimator()
        // The listener reads headingsData at tap time, so it sees whatever list the latest
        // response installed.
        rvHeading?.addOnItemTouchListener(RecyclerTouchListener(this, rvHeading, object : RecyclerTouchListener.ClickListener{
            override fun onClick(view: View, position: Int) {
                Logg.e("Click", headingsData[position].gpsHeadingTitle)

                val intent = Intent(this@GpsActivity, GpsSubHeadingsActivity::class.java)
                // GpsSubHeadingsActivity reads these two extras back by the same keys, using the
                // title for its toolbar and the id for its getSubHeadings request.
                intent.putExtra("headings", headingsData.get(position).gpsHeadingTitle)
                intent.putExtra("gps_heading_id", headingsData.get(position).gpsHeadingId)
                // Started with request code -1, so no result is delivered back
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    startActivityForResult(intent, -1, null)
                else
                    startActivityForResult(intent, -1)

            }
            override fun onLongClick(view: View, position: Int) {

            }
        }))

        val imgBack = findViewById<ImageView>(R.id.iv_back)
        imgBack.setOnClickListener { finish() }

        val tvTitle: TextView = findViewById(R.id.tv_toolbar)
        // A missing extra reads as false, which selects the nabawi title and headings.
        isFromHaram=intent.getBooleanExtra("isFromHaram",false)

        with(tvTitle){
            visibility= View.VISIBLE
            if(isFromHaram) {
                text=getString(R.string.gps_haram)
                // The second argument selects the site: "1" when isFromHaram is true, "2"
                // otherwise. The result comes back through getApiResponse.
                ApiRequest(this@GpsActivity, AppController.getApiInterface().getHeadings("en", "1"), 0, true, this@GpsActivity)
            } else {
                text = getString(R.string.gps_nabawi)
                ApiRequest(this@GpsActivity, AppController.getApiInterface().getHeadings("en", "2"), 0, true, this@GpsActivity)
            }
        }


    }

    override fun getApiResponse(apiResponse: ApiResponseManager<*>?) {
        if (apiResponse == null)
            throw NullPointerException()
        // Only type 0 is handled, matching the third argument given to ApiRequest in inItView. Any
        // other type leaves the list unchanged.
        when (apiResponse.type) {
            0 -> {
                val headingModel = apiResponse.response as HeadingModel
                headingsData = headingModel.data
                val headingAdapter = GpsHeadingAdapter(headingsData)
                rvHeading?.adapter = headingAdapter
            }
        }
    }

}
