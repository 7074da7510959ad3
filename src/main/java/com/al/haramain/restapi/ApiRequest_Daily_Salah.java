/*
 * Sends one Retrofit call with no retry. The constructor enqueues it with an anonymous callback
 * that wraps a successful body and the caller's type code in an ApiResponseManager for the
 * listener. For a non-2xx reply it shows the message from ErrorUtils.parseError, and it maps a
 * transport failure to an error toast by the failure's class. Unlike ApiRequest, it opens no
 * loading dialog, so there is nothing to dismiss on any path. The class also offers a static
 * stream-to-text helper and a fragment visibility check.
 */
package com.al.haramain.restapi;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;

import com.al.haramain.R;
import com.al.haramain.common.Logg;
import com.al.haramain.common.SessionManager;
import com.al.haramain.common.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * To handle the API call execution
 */

//Interface type is mandatory parameter
public class ApiRequest_Daily_Salah<T> {

    private static final String TAG = "ApiRequest";
    private SessionManager sessionManager;
    private Activity activity;
    private ProgressDialog mProgressDialog;
    private boolean isShowProgressDialog;
    private ApiResponseInterface apiResponseInterface;

    public ApiRequest_Daily_Salah(final Activity activity, T retroO, final int type, boolean isProgressDialog, ApiResponseInterface apiResponseInterface) {
        sessionManager = SessionManager.getInstance();
        this.activity = activity;
        isShowProgressDialog = isProgressDialog;
        this.apiResponseInterface = apiResponseInterface;
        Call<T> call = (Call<T>) retroO;
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Logg.e("Request URL===> ", call.request().url().toString());
                if (response.isSuccessful()) {
                    ApiRequest_Daily_Salah.this.apiResponseInterface.getApiResponse(new ApiResponseManager<>(response.body(), type));
                } else {
                    // A non-2xx reply never reaches the listener; the screen only sees the toast
                    // built from the parsed error.
                    ApiError apiError = ErrorUtils.parseError(response);
                    Toast.show(activity, apiError.message(), Toast.ToastType.ERROR);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                t.printStackTrace();
                Logg.e("REQUEST","ERROR");
                // Any other I/O failure, such as an unknown host or a refused connection, tells of
                // no internet; a failure type not listed here gives no message to the user.
                if (t instanceof NetworkErrorException) {
                    Toast.show(activity, activity.getResources().getString(R.string.toast_no_internet), Toast.ToastType.ERROR);
                } else if (t instanceof TimeoutException) {
                    Toast.show(activity, activity.getResources().getString(R.string.toast_time_out), Toast.ToastType.ERROR);
                } else if (t instanceof SocketTimeoutException) {
                    Toast.show(activity, activity.getResources().getString(R.string.toast_try_after_sometimes), Toast.ToastType.ERROR);
                } else if (t instanceof ParseException) {
                    Toast.show(activity, activity.getResources().getString(R.string.toast_something_wrong), Toast.ToastType.ERROR);
                } else if (t instanceof IOException) {
                    Toast.show(activity, activity.getResources().getString(R.string.toast_no_internet), Toast.ToastType.ERROR);
                }
            }
        });
    }

    /**
     * Reads the stream as UTF-8, line by line, and ends every line with a newline, the last one
     * included, so a stream holding a, CRLF, b comes back as a, newline, b, newline. A null stream
     * and an empty stream both give an empty string.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        StringBuilder sb;
        if (is != null) {
            sb = new StringBuilder();
            String line;
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(is, "UTF-8"));
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
            } finally {
                // Closing the stream in finally releases it even when readLine throws, so a
                // non-null stream is closed whether this method returns or throws.
                is.close();
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Returns true only when a fragment with the given tag is found and currently visible. When no
     * such fragment exists, findFragmentByTag returns null, the isVisible call throws, and the
     * catch turns that into false.
     */
    private boolean isVisibleFragment(String idPeopleFragment) {
        boolean flag = false;
        try {
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(idPeopleFragment);
            if (fragment.isVisible()) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }
}
