package com.al.haramain.common;

import android.app.Application;

import com.al.haramain.R;
import com.al.haramain.manager.Manager_Media_List;
import com.al.haramain.restapi.ApiInterface;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Application: holds the API client and the playlist that every player shares.
 */
public class AppController extends Application {

    private static AppController instance;
    private static ApiInterface apiInterface;
    private static Manager_Media_List mediaListManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        apiInterface = null;
        mediaListManager = null;
    }

    public static AppController getInstance() {
        return instance;
    }

    /**
     * The API base URL is a setting: the system property api.base.url, else the api_base_url string.
     * Absolute URLs that the screens request are sent to the same host, with their own path.
     */
    public static synchronized ApiInterface getApiInterface() {
        if (apiInterface == null) {
            final HttpUrl base = HttpUrl.get(System.getProperty("api.base.url", instance.getString(R.string.api_base_url)));
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }).build();
            apiInterface = new Retrofit.Builder().baseUrl(base).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        }
        return apiInterface;
    }

    public static synchronized Manager_Media_List getMediaListManager() {
        if (mediaListManager == null) {
            mediaListManager = new Manager_Media_List();
        }
        return mediaListManager;
    }
}
