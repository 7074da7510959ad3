/*
 * Tests the Quran line PDF list, the shop gallery and the video screens, using GalleryTest's next,
 * tap and texts to follow started intents, tap rows and read row titles. The lists come from the
 * shared Host server, set up before each test, or, for the shop, from JSON stored in
 * SessionManager. When a screen starts another, the next activity is built from the captured
 * intent, so each step checks both the extras passed and what the following screen lists.
 * Host.idleUntil(() -> false, 100) only lets queued work run for about 100 ms.
 */
package com.al.haramain.activity;

import static com.al.haramain.activity.GalleryTest.next;
import static com.al.haramain.activity.GalleryTest.tap;
import static com.al.haramain.activity.GalleryTest.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.Host;
import com.al.haramain.R;
import com.al.haramain.common.SessionManager;
import com.al.haramain.fragment.DialogLanguageSelect;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuranLineShopVideosTest {

    @Before
    public void setUp() throws Exception {
        Host.standIn();
    }

    /** Robolectric's Environment makes a directory of every public path it is asked for; a device does not. */
    @Implements(Environment.class)
    public static class PlainPublicDirectories extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            // The null-type call gives the root that typed paths are resolved against.
            File downloads = ShadowEnvironment.getExternalStoragePublicDirectory(null);
            return type == null ? downloads : new File(downloads, type);
        }
    }

    @Test
    @Config(shadows = PlainPublicDirectories.class)
    public void theQuranLineListsItsPdfsDownloadsOneAndOpensADownloadedOne() throws Exception {
        Intent intent = new Intent().putExtra("title", "Quran line 15 (Madani)").putExtra("id", "61");
        QuranLineActivity quranLine = Robolectric.buildActivity(QuranLineActivity.class, intent).setup().get();
        // On opening, the activity first asks for READ_MEDIA_IMAGES.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(quranLine).getLastRequestedPermission().requestedPermissions[0]);
        // With the rationale flag set, a denial shows an explanation dialog; its positive button
        // asks again for that one permission alone.
        shadowOf(quranLine.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        quranLine.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(() -> false, 100);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, shadowOf(quranLine).getLastRequestedPermission().requestedPermissions);
        RecyclerView rows = quranLine.findViewById(R.id.rlv_quran_line);
        // Id 61 lists three PDFs once the server answers.
        assertTrue(Host.idleUntil(() -> rows.getChildCount() == 3, 5000));
        assertEquals(List.of("Juz 1", "Juz 2", "Juz 3"), texts(rows, R.id.tv_pdf_title));

        // With the permission granted, the download icon enqueues straight away; the URL ends with
        // the id and juz, and the destination name starts with the row title.
        shadowOf(quranLine.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        rows.getChildAt(0).findViewById(R.id.download_icon).performClick();
        DownloadManager downloads = (DownloadManager) quranLine.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertTrue(shadowOf(request).getUri().toString().endsWith("/files/quran_line_61_juz_1.pdf"));
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Juz 1\u03c60\u03c6.pdf"));

        // Makes the file that row 1 looks for. The non-short-circuit | runs both mkdirs and
        // createNewFile, and the check passes if either created something.
        File downloaded = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/Juz 2\u03c61\u03c6.pdf");
        assertTrue(downloaded.getParentFile().mkdirs() | downloaded.createNewFile());
        // A row whose file already exists opens PdfViewerActivity with that file's absolute path
        // instead of downloading.
        rows.getChildAt(1).performClick();
        assertEquals(downloaded.getAbsolutePath(), next(quranLine, PdfViewerActivity.class).getStringExtra("path"));
    }

    @Test
    public void theShopListsTheStoredItemsAndATapOpensTheItemsPage() throws Exception {
        // Two items, only the first with a redirect_url.
        SessionManager.getInstance().setString("shop_data_key", "{\"data\": ["
                + "{\"title\": \"Prayer mat\", \"redirect_url\": \"https://shop.example/prayer-mat\"}, {\"title\": \"Gift card\"}]}");
        ShopGalleryView shop = Robolectric.buildActivity(ShopGalleryView.class).setup().get();
        RecyclerView rows = shop.findViewById(R.id.rcv_gallery_view);
        assertEquals(List.of("Prayer mat", "Gift card"), texts(rows, R.id.tv_shop_title));
        tap(rows, 0);
        Intent page = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://shop.example/prayer-mat", page.getDataString());
        // The second item has no redirect_url, so tapping it starts nothing.
        tap(rows, 1);
        assertNull(shadowOf(shop).getNextStartedActivity());
    }

    @Test
    public void videosOpenTheLiveScreensAndTheChosenLanguagesCategoriesAndLinks() throws Exception {
        HaramainVideos videos = Robolectric.buildActivity(HaramainVideos.class).setup().get();
        // The dialog is shown over the videos screen; its Arabic button stores "ar" under the
        // preference_domain key and dismisses the dialog.
        DialogLanguageSelect language = new DialogLanguageSelect();
        language.show(videos.getSupportFragmentManager(), "DialogLanguageSelect");
        Host.idleUntil(() -> false, 100);
        language.getView().findViewById(R.id.btn_arabic).performClick();
        Host.idleUntil(() -> false, 100);
        assertEquals("ar", SessionManager.getInstance().getString(videos.getString(R.string.preference_domain)));
        assertFalse(language.isAdded());

        // The haram video button opens YouTubePlayerViewActivity with fromHaram set to true.
        videos.findViewById(R.id.haram_video_button).performClick();
        assertTrue(next(videos, YouTubePlayerViewActivity.class).getBooleanExtra("fromHaram", false));
        // The category button is clicked on each check until a start intent is queued, so the test
        // passes whenever a click first produces one.
        assertTrue(Host.idleUntil(() -> {
            videos.findViewById(R.id.second_category_button).performClick();
            return shadowOf(videos).peekNextStartedActivity() != null;
        }, 5000));
        SubHaramVideos categories = Robolectric.buildActivity(SubHaramVideos.class, next(videos, SubHaramVideos.class)).setup().get();
        RecyclerView rows = categories.findViewById(R.id.rlv_al_haram_videos);
        // With "ar" chosen, the categories come back with their Arabic titles.
        assertEquals(List.of("صلاة التراويح", "الدروس"), texts(rows, R.id.tv_video_title));

        tap(rows, 1);
        VideoLinks links = Robolectric.buildActivity(VideoLinks.class, next(categories, VideoLinks.class)).setup().get();
        RecyclerView linkRows = links.findViewById(R.id.rlv_al_haram_videos);
        // The first link opens its watch URL restricted to the YouTube app package.
        tap(linkRows, 0);
        Intent youTube = shadowOf(links).getNextStartedActivity();
        assertEquals("https://www.youtube.com/watch?v=nabawiLsn01", youTube.getDataString());
        assertEquals("com.google.android.youtube", youTube.getPackage());
        tap(linkRows, 1); // an empty link
        Host.idleUntil(() -> false, 100);
        assertNull(shadowOf(links).getNextStartedActivity());
        // With no app to handle the empty link, nothing starts, and a snackbar on the activity's
        // window reports it.
        TextView message = links.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(message.getText().toString().startsWith("No application found"));
    }

    @Test
    public void aCategoryWithoutVideosSaysThereIsNoContent() throws Exception {
        // With "en" chosen, the first category's third row, "Interviews", has no videos; tapping
        // it starts nothing and shows a toast instead.
        SessionManager.getInstance().setString("preference_domain", "en");
        HaramainVideos videos = Robolectric.buildActivity(HaramainVideos.class).setup().get();
        assertTrue(Host.idleUntil(() -> {
            videos.findViewById(R.id.first_category_button).performClick();
            return shadowOf(videos).peekNextStartedActivity() != null;
        }, 5000));
        SubHaramVideos categories = Robolectric.buildActivity(SubHaramVideos.class, next(videos, SubHaramVideos.class)).setup().get();
        RecyclerView rows = categories.findViewById(R.id.rlv_al_haram_videos);
        assertEquals("Interviews", texts(rows, R.id.tv_video_title).get(2));
        tap(rows, 2);
        assertNull(shadowOf(categories).getNextStartedActivity());
        assertEquals("No content found", ShadowToast.getTextOfLatestToast());
    }
}
