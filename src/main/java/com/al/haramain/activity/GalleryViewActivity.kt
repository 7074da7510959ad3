/*
 * Shows the images of one gallery category in a list and opens a pager when an item is tapped. The
 * category id and name arrive as intent extras. The id is sent in a single gallery request, and
 * the name becomes the toolbar title. When the response arrives, it is stored and the list adapter
 * is built from its data. A tapped row hands the whole model and the row position to
 * GalleryViewPagerActivity.
 */
package com.al.haramain.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.al.haramain.R
import com.al.haramain.common.AppController
import com.al.haramain.model.GalleryModel
import com.al.haramain.adapter.GalleryAdapter
import com.al.haramain.customcontrol.RecyclerTouchListener
import com.al.haramain.databinding.ActivityGalleryViewDetailBinding
import com.al.haramain.restapi.ApiRequest
import com.al.haramain.restapi.ApiResponseInterface
import com.al.haramain.restapi.ApiResponseManager

class GalleryViewActivity : BaseActivity(), ApiResponseInterface {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityGalleryViewDetailBinding>(this, R.layout.activity_gallery_view_detail)
    }
    /**
     * Set only in getApiResponse, the same place the adapter is attached. Rows exist to click only
     * after this is assigned.
     */
    private lateinit var galleryModel: GalleryModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        // The list is configured before the request is sent, so the touch listener is already
        // attached when the adapter arrives.
        setupRecyclerView()

        val service = AppController.getApiInterface()!!
        val call = service.getGallery(
            mSessionManager.getString(getString(R.string.preference_domain)),
            intent.getStringExtra("gallery_category_id")
        )
        // Request code 0 must match the only branch handled in getApiResponse.
        ApiRequest(this, call, 0, true, this)

        binding.toolbar.backButton.setOnClickListener { finish() }
        binding.toolbar.titleText.text = intent.getStringExtra("gallery_category_name")
    }

    private fun setupRecyclerView() {
        // Tells RecyclerView that its own size does not depend on the adapter contents.
        binding.galleryRecyclerView.setHasFixedSize(true)
        binding.galleryRecyclerView.setItemAnimator(DefaultItemAnimator())
        binding.galleryRecyclerView.addOnItemTouchListener(RecyclerTouchListener(this, binding.galleryRecyclerView, object : RecyclerTouchListener.ItemClickCallback {
            override fun onItemClick(view: View?, position: Int) {
                val intent = Intent(this@GalleryViewActivity, GalleryViewPagerActivity::class.java)
                val bundle = Bundle()
                // The full model is sent, not just one image, so the pager has the whole list and
                // can open at the tapped index.
                bundle.putSerializable("model", galleryModel)
                bundle.putInt("position", position)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            // Long presses are deliberately ignored.
            override fun onItemLongClick(view: View?, position: Int) {
            }
        }))
    }

    override fun getApiResponse(apiResponse: ApiResponseManager<*>) {
        when (apiResponse.type) {
            0 -> {
                // Each response for code 0 replaces both the stored model and the adapter.
                galleryModel = apiResponse.response as GalleryModel
                binding.galleryRecyclerView.setAdapter(
                    GalleryAdapter(this, galleryModel.data)
                )
            }
        }
    }
}
