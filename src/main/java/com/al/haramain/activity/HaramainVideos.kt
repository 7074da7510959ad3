/*
 * Menu screen for video sections. It loads the video category list in the background while
 * offering buttons for two player modes and two categories. The player buttons work at once and
 * only differ in the fromHaram flag they pass. The category buttons depend on the fetched list,
 * taking its first or second entry's category. Until the response is stored, taps on the category
 * buttons do nothing.
 */
package com.al.haramain.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.al.haramain.R
import com.al.haramain.common.AppController
import com.al.haramain.model.HaramainVideos as HaramainVideosModel
import com.al.haramain.common.Logg
import java.io.Serializable
import com.al.haramain.databinding.ActivityHaramainVideosBinding
import com.al.haramain.restapi.ApiRequest
import com.al.haramain.restapi.ApiResponseInterface
import com.al.haramain.restapi.ApiResponseManager

class HaramainVideos : BaseActivity(), View.OnClickListener, ApiResponseInterface {

    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityHaramainVideosBinding>(this, R.layout.activity_haramain_videos)
    }

    /**
     * Null until the request code 0 response arrives. The category buttons check this before using
     * it.
     */
    private var videos: HaramainVideosModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        setupHeader()
        // Listeners are attached before the fetch completes, so taps can arrive while videos is
        // still null.
        setClickListeners()
        fetchVideos()
    }

    private fun setupHeader() {
        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.text = getString(R.string.haram_videos)
    }

    private fun setClickListeners() {
        binding.toolbar.backButton.setOnClickListener(this)
        binding.haramVideoButton.setOnClickListener(this)
        binding.otherVideoButton.setOnClickListener(this)
        binding.firstCategoryButton.setOnClickListener(this)
        binding.secondCategoryButton.setOnClickListener(this)
    }

    private fun fetchVideos() {
        val service = AppController.getApiInterface()!!
        val call = service.getHaramainVideos(
            mSessionManager.getString(getString(R.string.preference_domain))
        )
        ApiRequest(this, call, 0, true, this)
    }

    override fun getApiResponse(apiResponse: ApiResponseManager<*>) {
        when (apiResponse.type) {
            0 -> {
                videos = apiResponse.response as HaramainVideosModel
                // The result is only stored and logged here; the screen itself does not change
                // when it arrives.
                Logg.e(this::class.java.simpleName, "Haramain videos list size =  ${videos?.data?.size}")
            }
        }
    }

    override fun onClick(v: View?) {
        when {
            // `===` compares view identity, matching the exact binding view that was clicked.
            v === binding.haramVideoButton -> {
                // Both player buttons open the same activity, and the boolean extra tells it which
                // video set to show.
                startActivity(Intent(this, YouTubePlayerViewActivity::class.java).putExtra("fromHaram", true))
            }
            v === binding.otherVideoButton -> {
                startActivity(Intent(this, YouTubePlayerViewActivity::class.java).putExtra("fromHaram", false))
            }
            v === binding.firstCategoryButton -> {
                videos?.let {
                    // `data!!` throws if the list is null, and index 0 needs at least one entry.
                    // The category is cast to Serializable so putExtra's Serializable overload is
                    // used.
                    startActivity(Intent(this, SubHaramVideos::class.java).putExtra("al_haram_videos", it.data!![0].category as Serializable))
                }
            }
            v === binding.secondCategoryButton -> {
                videos?.let {
                    // Index 1 needs at least two entries in data. With only one, this tap throws
                    // IndexOutOfBoundsException.
                    startActivity(Intent(this, SubHaramVideos::class.java).putExtra("al_haram_videos", it.data!![1].category as Serializable))
                }
            }
            v === binding.toolbar.backButton -> {
                finish()
            }
        }
    }
}
