/*
 * Shows the video categories passed in the intent under "al_haram_videos". A tap opens VideoLinks
 * with that category's links, or shows a toast when the category has none. onCreate reads the
 * extra and builds the list before wiring the back button.
 */
package com.al.haramain.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.al.haramain.R
import com.al.haramain.adapter.VideoCategoryAdapter
import com.al.haramain.model.HaramainVideos
import com.al.haramain.databinding.ActivityAlHaramVideosBinding
import com.al.haramain.common.Logg
import com.al.haramain.common.Toast
import com.al.haramain.customcontrol.RecyclerTouchListener
import java.io.Serializable

class SubHaramVideos : BaseActivity(), View.OnClickListener {
    private val binding : ActivityAlHaramVideosBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_al_haram_videos) }
    private var videoCategories : List<HaramainVideos.Data.Category> = ArrayList()


    private fun loadVideosFromIntent() {
        // This is an unchecked cast. A missing extra gives null, and the cast to a non-null List
        // throws.
        videoCategories = intent.getSerializableExtra("al_haram_videos") as List<HaramainVideos.Data.Category>

        Logg.e(localClassName, "Size of list === ${videoCategories.size}")
        setupVideoList()

    }

    private fun setupVideoList() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rlvAlHaramVideos.layoutManager = linearLayoutManager
        binding.rlvAlHaramVideos.setHasFixedSize(true)
        binding.rlvAlHaramVideos.itemAnimator = DefaultItemAnimator()

        val language = mSessionManager.getString(getString(R.string.language_id))

        // When no language id is stored, the list gets no adapter and shows nothing, yet the touch
        // listener below is still attached.
        binding.rlvAlHaramVideos.adapter =
            if(language!=null) VideoCategoryAdapter(this, videoCategories, language) else null


        binding.rlvAlHaramVideos.addOnItemTouchListener(
            RecyclerTouchListener(
                this, binding.rlvAlHaramVideos,
                object : RecyclerTouchListener.ItemClickCallback {
                    override fun onItemClick(v: View?, position: Int) {
                        // Position indexes videoCategories, the same list given to the adapter.
                        if (videoCategories[position].videosLink.isEmpty()) {
                            Toast.show(this@SubHaramVideos, getString(R.string.no_content_found), Toast.ToastType.ALERT)
                        } else {
                            val intent = Intent(this@SubHaramVideos, VideoLinks::class.java)
                            // The cast to Serializable lets putExtra accept the list. VideoLinks
                            // reads it back under the same "video_links" key.
                            intent.putExtra("video_links", videoCategories[position].videosLink as Serializable)
                            startActivity(intent, null)
                        }
                    }

                    override fun onItemLongClick(v: View?, position: Int) {
                    }
                }
            )
        )


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        loadVideosFromIntent()
        binding.toolbar.backButton.setOnClickListener(this)
    }

    /**
     * Views are compared by reference, so only the toolbar's back button closes the screen.
     */
    override fun onClick(view: View?) {
        when (view) {

            binding.toolbar.backButton -> {
                finish()
            }

        }
    }


}
