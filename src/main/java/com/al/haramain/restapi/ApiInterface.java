package com.al.haramain.restapi;

import com.al.haramain.model.AdhaanModel;
import com.al.haramain.model.FavoriteModel;
import com.al.haramain.model.GalleryModel;
import com.al.haramain.model.HaramainVideos;
import com.al.haramain.model.HeadingModel;
import com.al.haramain.model.ImaamModel;
import com.al.haramain.model.LanguagesModel;
import com.al.haramain.model.LiveFridayKhutbahModel;
import com.al.haramain.model.MakkaMadinahModel;
import com.al.haramain.model.MuadhinsModel;
import com.al.haramain.model.PrayerTimeModel;
import com.al.haramain.model.PreviousEidKhutbahModel;
import com.al.haramain.model.ShuyookhModel;
import com.al.haramain.model.SongModel;
import com.al.haramain.model.SubHeadingModel;
import com.al.haramain.model.TaraweehModel;
import com.al.haramain.model.TaraweehSongListModel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * All the API basic interface will be declared here, Function of this class is to
 * fetch the Data from the API
 */

public interface ApiInterface {

   //To fetch the Headings  according to Location
    @GET("gpslocation/getHeadings")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<HeadingModel> getHeadings(@Header("lang") String language, @Query("category_id") String category_id);

    //To fetch the Sub-Headings  according to Location
    @GET("gpslocation/getSubHeadings")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<SubHeadingModel> getSubHeadings(@Header("lang") String language, @Query("gps_heading_id") String heading_id);

    //To fetch the Favourites
    @GET("favorites/get")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<FavoriteModel> favorites(@Query("user_token_id") String user_token_id);


    //To fetch the Mosque List
    @GET("mosque/getMosqueList")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<ResponseBody> getMosqueList();


    //To fetch the Imaam List
    @GET("mosque/getImaamList")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<ImaamModel> getImaamList(@Query("sub_category_id") String sub_category_id);


    //To fetch the Imaam Recitations
    @GET("mosque/getImaamRecitation")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<SongModel> getImaamRecitation(@Query("sub_category_id") String sub_category_id, @Query("imaam_id") String imaam_id, @Query("user_token_id") String user_token_id);


    //To fetch the Muadhins List
    @GET("mosque/getMuadhinsList")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<MuadhinsModel> getMuadhinsList(@Query("sub_category_id") String sub_category_id);


    //To fetch the Muadhins Athan
    @GET("mosque/getMuadhinsAdhaan")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<AdhaanModel> getMuadhinsAdhaan(@Query("sub_category_id") String sub_category_id, @Query("m_id") String m_id, @Query("user_token_id") String user_token_id);


    //To fetch the Taraweeh Years
    @GET("mosque/getPreviousTaraweehYear")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<TaraweehModel> getPreviousTaraweehYear(@Query("sub_category_id") String sub_category_id);


    //To fetch the Taraweeh Songs
    @GET("mosque/getPreviousTaraweehData")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<TaraweehSongListModel> getPreviousTaraweehData(@Query("sub_category_id") String sub_category_id, @Query("year_id") String year_id, @Query("user_token_id") String user_token_id);


    //To fetch the Previous Eid Khutbah Year
    @GET("mosque/getPreviouskhutbahYear")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<TaraweehModel> getPreviouskhutbahYear(@Query("sub_category_id") String sub_category_id);


    //To fetch the Previous Eid Khutbah Years
    @GET("mosque/getPreviousKhutbah")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<PreviousEidKhutbahModel> getPreviousKhutbah(@Query("sub_category_id") String sub_category_id, @Query("year_id") String year_id, @Query("user_token_id") String user_token_id);


    //To fetch the Previous Eid Khutbah Years
    @GET("mosque/getPreviousKhutbah")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<PreviousEidKhutbahModel> getPreviousKhutbah(@Query("sub_category_id") String sub_category_id, @Query("month") String month, @Query("year_id") String year_id, @Query("language_id") String language_id, @Query("user_token_id") String user_token_id);


    //To fetch the Live Friday Language
    @GET("mosque/getLiveFridayKhutbahLanguages")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<LanguagesModel> getLiveFridayKhutbahLanguages(@Query("sub_category_id") String sub_category_id);


    //To fetch the Available  Language
    @GET("mosque/getPreLanguages")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<LanguagesModel> getPreLanguages(@Query("sub_category_id") String sub_category_id);

    //To fetch the Live Friday Khutbah
    @GET("mosque/getLiveFridayKhutbahData")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<LiveFridayKhutbahModel> getLiveFridayKhutbahData(@Query("sub_category_id") String sub_category_id, @Query("language_id") String language_id);


    //To fetch the Daily Salah Prayer times
    @GET("prayer/getPrayerTimes")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<PrayerTimeModel> getPrayerTimes(@Query("category_id") String category_id, @Query("month") String month, @Query("year") String year);


    // Rest API will be handled through this interface
    @GET
    Call<List<MakkaMadinahModel>> passUrl(@Url String shuyookUrl);


    // Rest API will be handled through this interface
    @GET
    Call<ShuyookhModel> shuyookUrl(@Url String shuyookUrl);

    //To add a favourite
    @FormUrlEncoded
    @POST("favorites/add")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<ResponseBody> addFavorite(@Field("user_token_id") String user_token_id, @Field("audio_id") String audio_id, @Field("sub_category_id") String sub_category_id);

    //To remove a favourite
    @FormUrlEncoded
    @POST("favorites/remove")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<ResponseBody> removeFavorite(@Field("user_token_id") String user_token_id, @Field("audio_id") String audio_id);

    //To submit a competition entry
    @FormUrlEncoded
    @POST("competition/submit")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<ResponseBody> submitCompetition(@Field("domain") String domain, @Field("name") String name, @Field("phone") String phone, @Field("email") String email, @Field("address") String address, @Field("city") String city, @Field("notes") String notes);

    //To fetch the Gallery images of a category
    @GET("gallery/getGallery")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<GalleryModel> getGallery(@Query("domain") String domain, @Query("gallery_category_id") String gallery_category_id);

    //To fetch the Haramain Videos
    @GET("videos/getHaramainVideos")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<HaramainVideos> getHaramainVideos(@Query("domain") String domain);

    //To fetch the Gallery categories
    @GET("gallery/getGalleryCategories")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<ResponseBody> getGalleryCategories();

    //To fetch the Haramain shop items
    @GET("shop/getShopItems")
    @Headers(value = {"clientkey:YOUR_CLIENT_KEY", "clientsecret:YOUR_CLIENT_SECRET"})
    Call<ResponseBody> getShopItems();

}
