/*
 * Fetches a page of PDF entries from the gallery API for the id passed in the intent, shows them
 * in a list, and lets the user download an entry through DownloadUtil or open a downloaded copy in
 * PdfViewerActivity. onCreate calls loadGallery, and the reply comes back to getApiResponse with
 * request code 0, which sets quranLineModel and quranAdapter; onItemClick and the download
 * receiver both depend on those two. An entry counts as downloaded only if its file exists in the
 * public Downloads folder, under a name built from its English title and list position, and this
 * is checked again on every click. Storage or media permissions are requested at start and again
 * before a download, all with request code 100, and onRequestPermissionsResult handles refusals.
 */
package com.al.haramain.activity

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.al.haramain.R
import com.al.haramain.adapter.QuranLineAdapter
import com.al.haramain.common.AppController
import com.al.haramain.common.AppSettingsOpener
import com.al.haramain.common.DownloadUtil
import com.al.haramain.common.Toast
import com.al.haramain.interfaces.OnItemClickListener
import com.al.haramain.model.GalleryModel
import com.al.haramain.databinding.QuranLineBinding
import com.al.haramain.restapi.ApiRequest
import com.al.haramain.restapi.ApiResponseInterface
import com.al.haramain.restapi.ApiResponseManager
import java.io.File

/**
 * The activity serves as its own API callback and its own item click listener, so both ApiRequest
 * and the adapter receive this.
 */
class QuranLineActivity : BaseActivity(), ApiResponseInterface, OnItemClickListener {

    /**
     * The lazy delegate inflates the layout and sets it as the content view the first time binding
     * is read. onCreate first reads it after super.onCreate, so the views exist before loadGallery
     * fills them.
     */
    val binding: QuranLineBinding by lazy { DataBindingUtil.setContentView(this, R.layout.quran_line) }
    /**
     * Assigned only in getApiResponse. Reading it before the gallery response has arrived throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quranLineModel: GalleryModel
    /**
     * Also assigned only in getApiResponse. The download receiver checks isInitialized before
     * using it.
     */
    lateinit var quranAdapter : QuranLineAdapter

    /**
     * Every completion broadcast received while registered gets the toast and a refresh, since the
     * download id is not checked. The guard covers a completion that arrives before
     * getApiResponse has built the adapter.
     */
    private var downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Toast.show(context, "Download complete", Toast.ToastType.ALERT)
            if (::quranAdapter.isInitialized) {
                quranAdapter.notifyDataSetChanged()
            }
        }
    }

    // Downloaded files are stored in Downloads as <title>φ<position>φ.pdf
    private fun getPdfPath(fileTitleEn: String, position: Int): String {
        // Because the list position is part of the name, one title at two positions maps to two
        // files. If the server returns the list in a different order, an item looks for a
        // different file.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + fileTitleEn + "\u03c6" + position + "\u03c6.pdf").absolutePath
    }

    /**
     * Builds the same path as getPdfPath. Keep the two in step with the name passed to
     * DownloadUtil, or a finished download is never seen as present.
     */
    private fun isPdfDownloaded(fileTitleEn: String, position: Int): Boolean {
        val file =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + fileTitleEn + "\u03c6" + position + "\u03c6.pdf")
        return file.exists()
    }


    /**
     * Only READ_MEDIA_IMAGES is checked. The request asks for that permission on API 33 and later,
     * and for read plus write external storage below that. The answer comes back to
     * onRequestPermissionsResult under code 100, where one or two results tell which branch asked.
     */
    private fun requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                    100

                )

            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    100
                )
            }
        }

    }

    /**
     * Reads the "title" and "id" extras, and passes the id to the API exactly as received. The !!
     * on the API interface throws if AppController returns null.
     */
    private fun loadGallery() {

        binding.rlvQuranLine.setHasFixedSize(true)
        binding.rlvQuranLine.itemAnimator = DefaultItemAnimator()
        binding.toolbar.backButton.setOnClickListener { finish() }

        binding.toolbar.titleText.text = intent.getStringExtra("title")

        val pageId = intent.getStringExtra("id")

        binding.toolbar.titleText.visibility = View.VISIBLE

        val apiInterface = AppController.getApiInterface()
        // The stored language id is sent along with the page id, so the server returns the entries
        // for the current language.
        val call = apiInterface!!.getGallery(
            mSessionManager.getString(getString(R.string.language_id)),
            pageId
        )
        // Request code 0 must match the branch in getApiResponse that builds the adapter.
        ApiRequest(this, call, 0, true, this)
    }

    /**
     * Both the download icon and the row come here. Position is used both to look up the entry and
     * to build its file name.
     */
    override fun onItemClick(view: View?, position: Int) {
        // Clicks come from the adapter built in getApiResponse, so quranLineModel is set by
        // then. Position indexes the same list the adapter shows.
        val quranData = quranLineModel.data[position]

        Log.d(javaClass.simpleName, "Click position is === $position")
        // Updates the entry's flag from the file system before branching, so a download that
        // finished after the list was drawn, or a file removed outside the app, is taken into
        // account.
        quranData.isFileDownloaded = isPdfDownloaded(quranData.fileTitleEn, position)
        // Throws if the adapter passes a null view.
        when (view!!.id) {


            // On the icon, an entry that is already downloaded only gets a toast. Opening the file
            // happens only from the row branch below.
            R.id.download_icon -> {
                if (!quranData.isFileDownloaded) {

                    // The permission branch only asks for permission and returns without
                    // downloading. After granting, the user has to tap again to start the
                    // download.
                    if ((ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED)
                    ) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                100
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                100
                            )
                        }
                    } else {
                        val fileDownloader = DownloadUtil()
                        // The base name passed here must produce the same file name that
                        // getPdfPath and isPdfDownloaded build, with ".pdf" given as a separate
                        // argument.
                        fileDownloader.download(
                            this,
                            Uri.parse(quranData.imageUrl),
                            quranData.fileTitleEn + "\u03c6" + position + "\u03c6",
                            ".pdf"
                        )
                        // This toast appears as soon as download returns, not when the file
                        // exists. The file's presence is checked again on the next click.
                        Toast.show(this, "Downloading file", Toast.ToastType.ALERT)
                    }
                } else {
                    Toast.show(this, "Opening ${quranData.fileTitleEn}", Toast.ToastType.ALERT)
                }
            }

            // Tapping the row downloads the file exactly as the icon does when it is missing. When
            // the file is present, the row opens it instead.
            R.id.pdf_item_layout -> {


                if (!quranData.isFileDownloaded) {


                    if ((ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED)
                    ) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                100
                            )

                        } else {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ),
                                100

                            )
                        }
                    } else {
                        val fileDownloader = DownloadUtil()
                        fileDownloader.download(
                            this,
                            Uri.parse(quranData.imageUrl),
                            quranData.fileTitleEn + "\u03c6" + position + "\u03c6",
                            ".pdf"
                        )
                        Toast.show(this, "Downloading file", Toast.ToastType.ALERT)
                    }
                } else {
                    // PdfViewerActivity receives the absolute file path under the "path" extra,
                    // built by getPdfPath with the same title and position that were just checked.
                    startActivity(
                        Intent(this, PdfViewerActivity::class.java).putExtra(
                            "path",
                            getPdfPath(
                                quranData.fileTitleEn,
                                position
                            )
                        )
                    )
                    Toast.show(this, "Opening ${quranData.fileTitleEn}", Toast.ToastType.ALERT)

                }
            }

        }

    }

    /**
     * The gallery request does not wait for the permission prompt, because fetching the list needs
     * no storage access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        loadGallery()
        requestStoragePermissions()
    }


    /**
     * Only code 100 is handled. An empty grantResults array, which is what a cancelled request
     * delivers, falls through both branches and does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {


            100 -> {

                // Two results mean the pre-API 33 request for read and write storage was made. For
                // example, [GRANTED, DENIED] still counts as a denial and shows a dialog.
                if (grantResults.size == 2) {
                    if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {

                        // shouldShowRequestPermissionRationale returns false when the system will
                        // no longer show the prompt. In that case the app offers its settings
                        // screen instead of asking again.
                        var showRationale = false
                        for (permission in permissions) {
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                permission
                            )
                        }
                        if (!showRationale) {
                            // The positive button opens the app's system settings, where the user
                            // can grant the permission by hand.
                            AlertDialog.Builder(this)
                                .setMessage(getString(R.string.message_duplicate_permission))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.message_duplicate_setting)) { _, _ ->
                                    AppSettingsOpener.open(this)
                                }
                                .setNegativeButton(getString(R.string.message_negative_permission)) { _, _ -> }
                                .show()
                        } else {
                            // Asking again sends the two storage permissions back to this method
                            // under code 100, so the two-result branch handles the next refusal.
                            AlertDialog.Builder(this)
                                .setMessage(getString(R.string.message_permission_alert))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.message_asking_permission)) { _, _ ->
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        ),
                                        100
                                    )
                                }
                                .setNegativeButton(getString(R.string.message_negative_permission)) { _, _ -> }
                                .show()
                        }
                    }
                } else {
                    // One result comes from the READ_MEDIA_IMAGES request. The isNotEmpty check
                    // keeps an empty result array from being indexed.
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        var showRationale = false
                        for (permission in permissions) {
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                permission
                            )
                        }
                        if (!showRationale) {
                            AlertDialog.Builder(this)
                                .setMessage(getString(R.string.message_duplicate_permission))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.message_duplicate_setting)) { _, _ ->
                                    AppSettingsOpener.open(this)
                                }
                                .setNegativeButton(getString(R.string.message_negative_permission)) { _, _ -> }
                                .show()
                        } else {
                            // The repeated request asks only for READ_MEDIA_IMAGES, so its answer
                            // comes back to this single-result branch.
                            AlertDialog.Builder(this)
                                .setMessage(getString(R.string.message_permission_alert))
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.message_asking_permission)) { _, _ ->
                                    ActivityCompat.requestPermissions(
                                        this,
                                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                        100
                                    )

                                }
                                .setNegativeButton(getString(R.string.message_negative_permission)) { _, _ -> }
                                .show()
                        }
                    }

                }
            }


        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * The receiver is active only between onStart and onStop, so a download that finishes while
     * the screen is hidden produces no toast or refresh. The check on each click still finds the
     * file. On API 33 and later the export flag is passed explicitly, because the completion
     * broadcast is sent by the system download service.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart. Unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(downloadReceiver)

    }

    /**
     * Only request code 0 is handled. The cast throws if the response is not a GalleryModel. The
     * adapter gets the same data list that onItemClick indexes, so positions line up.
     */
    override fun getApiResponse(apiResponse: ApiResponseManager<*>) {
        when (apiResponse.type) {
            0 -> {
                quranLineModel = apiResponse.response as GalleryModel
                quranAdapter = QuranLineAdapter(this, quranLineModel.data, this)
                binding.rlvQuranLine.adapter = quranAdapter
            }

        }

    }
}
