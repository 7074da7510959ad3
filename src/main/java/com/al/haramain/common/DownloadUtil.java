package com.al.haramain.common;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

/**
 * The app's one downloader: hands a file to Android's DownloadManager, which saves it in the public
 * Downloads folder and shows its progress as a notification.
 */
public class DownloadUtil {

    /**
     * Saves the file as the title plus the extension of the URL's file name (".mp3" and so on).
     */
    public void DownloadData(Context context, Uri uri, String title) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        download(context, uri, title, extension.isEmpty() ? "" : "." + extension);
    }

    /**
     * Saves the file as Downloads/name + extension.
     */
    public void download(Context context, Uri uri, String name, String extension) {
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + extension);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
