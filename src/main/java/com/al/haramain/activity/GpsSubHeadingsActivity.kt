/*
 * Lists the sub-headings of one GPS heading and opens map navigation to the coordinates of the
 * tapped entry. inItViews takes the toolbar title and heading id from the extras GpsActivity sets,
 * then requests the sub-headings with this activity as listener. getApiResponse replaces
 * subHeadingData and installs an adapter over that same list, so a tap position picks the row
 * shown. A tap builds a maps directions URL from that entry's latitude and longitude.
 */
package com.al.haramain.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.al.haramain.R
import com.al.haramain.adapter.GpsSubHeadingAdapter
import com.al.haramain.common.AppController
import com.al.haramain.common.Toast
import com.al.haramain.customcontrol.RecyclerTouchListener
import com.al.haramain.model.SubHeadingModel
import com.al.haramain.restapi.ApiRequest
import com.al.haramain.restapi.ApiResponseInterface
import com.al.haramain.restapi.ApiResponseManager

class GpsSubHeadingsActivity : BaseActivity(), ApiResponseInterface {

    var rvSubHeading: RecyclerView? = null
    /**
     * Empty until the type 0 response arrives, so no rows can be tapped before then.
     */
    var subHeadingData: MutableList<SubHeadingModel.Datum> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shuyookh_list)
        inItViews()
    }

    private fun inItViews() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        rvSubHeading = findViewById<View>(R.id.recyclerView_makka) as RecyclerView
        rvSubHeading?.layoutManager = layoutManager
        rvSubHeading?.setHasFixedSize(true)
        rvSubHeading?.itemAnimator = DefaultItemAnimator()
        rvSubHeading?.addOnItemTouchListener(RecyclerTouchListener(this, rvSubHeading, object : RecyclerTouchListener.ClickListener {
            override fun onLongClick(view: View?, position: Int) {

            }

            override fun onClick(view: View?, position: Int) {
                val lat = subHeadingData[position].latitude
                val lon = subHeadingData[position].longitude
                try {
                    //For Google Navigation
                    val uri = "http://maps.google.com/maps?daddr=$lat,$lon"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // Restricting the intent to this package makes startActivity throw when that
                    // app is absent. The catch turns this into an alert toast instead of a crash.
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.show(applicationContext, getString(R.string.toast_google_map), Toast.ToastType.ALERT)
                }


            }
        }))
        val imgBack = findViewById<ImageView>(R.id.iv_back)
        imgBack.setOnClickListener { finish() }

        val tvTitle: TextView = findViewById(R.id.tv_toolbar)

        tvTitle.visibility = View.VISIBLE
        tvTitle.text = intent.getStringExtra("headings")
        // getStringExtra gives null if the extra is missing, and the value is passed on to
        // getSubHeadings as it is.
        val headingId = intent.getStringExtra("gps_heading_id")
        ApiRequest(this, AppController.getApiInterface().getSubHeadings("en", headingId), 0, true, this)
    }

    override fun getApiResponse(apiResponse: ApiResponseManager<*>?) {
        if (apiResponse == null)
            throw NullPointerException()
        // As in GpsActivity, only type 0 is handled, the value given as the third ApiRequest
        // argument in inItViews.
        when (apiResponse.type) {
            0 -> {
                val subHeadingModel = apiResponse.response as SubHeadingModel
                subHeadingData = subHeadingModel.data
                val subHeadingAdapter = GpsSubHeadingAdapter(subHeadingData)
                rvSubHeading?.adapter = subHeadingAdapter
            }

        }

    }

}
