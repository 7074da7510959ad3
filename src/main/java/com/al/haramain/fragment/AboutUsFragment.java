/*
 * Shows a static page in a WebView. onActivityCreated sets the toolbar title, then loadHTMLPage
 * reads the bundled information.html asset into a string, wraps it with getHtmlData and loads it
 * into the bound WebView. The WebView gets two clients built here. The chrome client passes load
 * progress to the progress bar, and the view client hides that bar when the page finishes. The
 * view client also decides what happens to tapped links: URLs starting with http open through an
 * ACTION_VIEW intent, and one fixed support address is copied to the clipboard with a toast.
 */
package com.al.haramain.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.al.haramain.R;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AboutUsFragment extends BaseFragment {

    private static final String TAG = AboutUsFragment.class.getSimpleName();

    @BindView(R.id.mWebView)
    WebView mWebView;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;

    /**
     * Wraps an HTML body fragment in a full document. The head styles stretch images to the
     * container width with proportional height and cap iframes at full width, so wide content fits
     * the screen. For input "<p>Hi</p>" the result ends with "</style><p>Hi</p></body></html>".
     */
    public static String getHtmlData(String bodyHTML) {

        String head = "<HEAD><STYLE>img{max-width: 100%; width:100% !important; height: auto !important;}</STYLE>"
                +
                "<STYLE>iframe{max-width: 100%; width:auto; height: auto;}</STYLE>"
                +
                "</HEAD>";
        return "<html>" + head + "<body><style type=\"text/css\">\n"

                + "</style>"
                + bodyHTML
                + "</body></html>";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_us, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logg.e(TAG, "onActivityCreated==>");
        // Runs after the activity exists, because loading the page uses getActivity() for the
        // asset manager and getResources() for the title.
        InItView();
    }

    private void InItView() {

        tvToolbar.setText(getResources().getString(R.string.about_us));

        loadHTMLPage();
    }

    private void loadHTMLPage() {

        // Any other runtime failure while reading or loading is caught by the outer handler and
        // only logged under TAG, so the screen stays without content.
        try {
            AssetManager assetManager = getActivity().getAssets();
            InputStream iStr = null;
            try {
                iStr = assetManager.open("information.html");
            } catch (IOException e) {
                e.printStackTrace();
            }

            BufferedReader r = new BufferedReader(new InputStreamReader(iStr));
            StringBuilder total = new StringBuilder();
            String line;
            try {
                // readLine strips line terminators, so a newline is appended after each line. The
                // text reaches the WebView with every line ending turned into a single newline.
                while ((line = r.readLine()) != null) {
                    total.append(line).append('\n');
                }
                r.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A transparent background lets the fragment's own layout show behind the page.
            mWebView.setBackgroundColor(Color.TRANSPARENT);
            mWebView.setWebViewClient(setWebViewClient());
            mWebView.setWebChromeClient(setWebChromeClient());

            // Software rendering switches off hardware acceleration for this one view only.
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            mWebView.loadDataWithBaseURL("file:///android_asset/css", getHtmlData(total.toString()), "text/html", "UTF-8", null);
        } catch (Exception e) {
            Log.e(TAG, "Load assets/page.html", e);
        }
    }

    /**
     * The WebView reports newProgress as 0 to 100, and the value is multiplied by 100 before it
     * reaches the bar, so 45 becomes 4500. The catch covers callbacks that arrive when the bound
     * bar is null.
     */
    private WebChromeClient setWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.e("Progress=== ", "" + (newProgress * 100));
                try {
                    progressBar.setProgress(newProgress * 100);
                } catch (NullPointerException e1) {
                    e1.printStackTrace();
                }
            }
        };
    }

    /**
     * onPageFinished hides the bar with GONE, and nothing here shows it again. Later page loads
     * therefore run without a visible progress bar.
     */
    private WebViewClient setWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (progressBar != null)
                        progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app handled the URL, and only the http
                // branch sets it. The address branch needs an exact, case-insensitive match with
                // no mailto: prefix. It copies the text but still returns false, so the WebView
                // goes on to handle that URL itself.
                boolean applicationForced = false;
                if (!Utils.isNullString(url) && url.startsWith("http")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    applicationForced = true;
                } else if (url.equalsIgnoreCase("support@sampleapp.example")) {
                    ClipboardManager myClipboard;
                    myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData myClip;
                    String text = "support@sampleapp.example";
                    myClip = ClipData.newPlainText("label", text);
                    myClipboard.setPrimaryClip(myClip);
                    Toast.show(getActivity(), getActivity().getString(R.string.toast_clipboard), Toast.ToastType.ALERT);
                }
                return applicationForced;
            }
        };
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
