/*
 * Shows the links of one video category, received under "video_links" from SubHaramVideos, and
 * reuses that screen's layout. A tap opens the link's video id in the YouTube app, and any failure
 * shows a single message instead.
 */
package com.al.haramain.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.al.haramain.R
import com.al.haramain.adapter.VideoLinkAdapter
import com.al.haramain.model.HaramainVideos
import com.al.haramain.databinding.ActivityAlHaramVideosBinding
import com.al.haramain.common.Logg
import com.al.haramain.customcontrol.RecyclerTouchListener

class VideoLinks : BaseActivity(), View.OnClickListener {

    private val binding: ActivityAlHaramVideosBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_al_haram_videos) }
    private var videoLinks : List<HaramainVideos.Data.Category.VideosLink> = ArrayList()


    private fun loadLinksFromIntent() {
        // This is an unchecked cast, like the one in SubHaramVideos. A missing extra makes the
        // cast throw.
        videoLinks = intent.getSerializableExtra("video_links") as List<HaramainVideos.Data.Category.VideosLink>
        Logg.e(VideoLinks::class.java.simpleName, "Size of list === ${videoLinks.size}")

        setupLinkList()
    }


    private fun setupLinkList() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rlvAlHaramVideos.layoutManager = linearLayoutManager
        binding.rlvAlHaramVideos.setHasFixedSize(true)
        binding.rlvAlHaramVideos.itemAnimator = DefaultItemAnimator()



        val language = mSessionManager.getString(getString(R.string.language_id))

        // When no language id is stored, no adapter is set, but taps are still listened for.
        binding.rlvAlHaramVideos.adapter =
            if(language!=null) VideoLinkAdapter(videoLinks, language) else null


        binding.rlvAlHaramVideos.addOnItemTouchListener(
            RecyclerTouchListener(
                this, binding.rlvAlHaramVideos,
                object : RecyclerTouchListener.ItemClickCallback {
                    override fun onItemClick(v: View?, position: Int) {
                        Log.d(VideoLinks::class.java.simpleName, "onClick:${videoLinks[position].link} ")
                        try {
                            val intent  = Intent(Intent.ACTION_VIEW)
                            // The video id is the text between the first '=' and the next '=' or
                            // the end. For "watch?v=abc" that gives "abc". A link with no '='
                            // throws IndexOutOfBoundsException, which the catch below handles.
                            intent.setData(Uri.parse("https://www.youtube.com/watch?v=${videoLinks[position].link.split("=")[1]}"))
                            // Limiting the intent to the YouTube package means startActivity
                            // throws ActivityNotFoundException when that app is missing, and the
                            // catch handles that too.
                            intent.setPackage("com.google.android.youtube")
                            startActivity(intent)
                        } catch (e: Exception) {
                            // Every exception in the try block, whether a malformed link or a
                            // missing app, leads to this same message.
                            showMessage(binding.rootLayout,"No application found that can open this file format. Please install one or update Youtube app.")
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
        loadLinksFromIntent()
        binding.toolbar.backButton.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view) {

            binding.toolbar.backButton -> {
                finish()
            }

        }
    }


}
