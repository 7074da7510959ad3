/*
 * Runs one Retrofit call and reports its outcome. The constructor opens an optional loading dialog
 * and enqueues the call with this object as its callback. A successful HTTP response is wrapped
 * with the caller's type code in an ApiResponseManager and handed to the listener, while a non-2xx
 * response goes through ErrorUtils.parseError and appears as an error toast. A transport failure
 * re-enqueues a clone until the retry budget is spent, then shows a toast chosen by the failure's
 * class. The dialog stays open across retries and closes on the first response or on the final
 * failure.
 */
package com.al.haramain.restapi;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.al.haramain.R;
import com.al.haramain.common.Logg;
import com.al.haramain.common.Toast;
import com.al.haramain.common.Utils;

import java.io.IOException;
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
public class ApiRequest<T> implements Callback<T> {

    private static final int TOTAL_RETRIES = 5;
    private static final String TAG = "ApiRequest";
    /**
     * Shared by every clone enqueued with this callback, so it counts failures across the whole
     * request rather than per attempt.
     */
    private int retryCount = 0;
    private Call<T> call = null;
    private Activity activity;
    private int TYPE;
    private ProgressDialog mProgressDialog;
    private boolean isShowProgressDialog;
    private ApiResponseInterface apiResponseInterface;


    public ApiRequest(Activity activity, T api, int TYPE, boolean isShowProgressDialog, ApiResponseInterface apiResponseInterface) {
        this.activity = activity;
        this.isShowProgressDialog = isShowProgressDialog;
        this.apiResponseInterface = apiResponseInterface;
        this.TYPE = TYPE;
        showProgress();
        call = (Call<T>) api;
        // Enqueueing here means the request starts as soon as the object is built, and results
        // arrive only through onResponse or onFailure.
        call.enqueue(this);
    }

    private void showProgress() {
        if (isShowProgressDialog) {
            mProgressDialog = Utils.getProgressDialog(activity, activity.getString(R.string.loading));
        }
    }

    private void dismissProgress() {
        if (isShowProgressDialog) {
            Utils.dismissDialog(activity, mProgressDialog);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        dismissProgress();
        Logg.e("Request URL===> ", call.request().url().toString());
        if (response.isSuccessful()) {
            apiResponseInterface.getApiResponse(new ApiResponseManager(response.body(), TYPE));
        } else {
            ApiError apiError = ErrorUtils.parseError(response);
            Toast.show(activity, apiError.message(), Toast.ToastType.ERROR);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        Logg.e("REQUEST", "ERROR");
        // The post-increment compares the old value, so failures with counts 0 to 4 retry. With
        // TOTAL_RETRIES at 5, a request is tried at most six times, and the sixth failure (5 < 5
        // is false) falls through to the toast.
        if (retryCount++ < TOTAL_RETRIES) { //By default the retry count is 0 //Once the request is failed here check the expaection cause
            Log.v(TAG, "Retrying... (" + retryCount + " out of " + TOTAL_RETRIES + ")");
            retry();
        } else {
            dismissProgress();
            // Any other I/O failure, such as an unknown host or a refused connection, tells of no
            // internet. Other throwable types end with no toast and no listener call.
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
    }

    private void retry() {
        // A Retrofit Call runs only once, so each retry enqueues a fresh clone of the original
        // with this same callback.
        call.clone().enqueue(this);
    }
}
