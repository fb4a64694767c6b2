/*
 * Declares the backend's REST calls for Retrofit, which turns each method into an HTTP request and
 * returns a Call that can run synchronously or be enqueued. The paths are relative and are
 * appended to the base URL that ServiceGenerator supplies. ServiceGenerator also feeds the two
 * credential constants to its basic-auth interceptor. Form-style calls send multipart bodies built
 * from a map of named parts, while reads are GET requests that mostly carry the caller's user_id
 * as a query parameter.
 */
package com.Data.business.bandhu.Retrofit_interface;

import com.Data.business.bandhu.Retrofit_models.AddPost_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.Advertisement_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.Article_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.Chapter_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.ComplaintResponse;
import com.Data.business.bandhu.Retrofit_models.DesignationResponse;
import com.Data.business.bandhu.Retrofit_models.DistrictPSTResponse;
import com.Data.business.bandhu.Retrofit_models.DistrictResponse;
import com.Data.business.bandhu.Retrofit_models.EditProfile_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.GalleryResponse;
import com.Data.business.bandhu.Retrofit_models.GetProfile_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.JournalResponse;
import com.Data.business.bandhu.Retrofit_models.Message_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.Post_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.QuestionResponse;
import com.Data.business.bandhu.Retrofit_models.Register_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.SOBResponse;
import com.Data.business.bandhu.Retrofit_models.SignIn_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.StateMemberResponse;
import com.Data.business.bandhu.Retrofit_models.UserDetail_TokenResponse;
import com.Data.business.bandhu.Retrofit_models.UserList_TokenResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserInterface {
    /**
     * Must end with a slash, because Retrofit requires base URLs to end in "/" and resolves the
     * relative paths below against it. ServiceGenerator uses this value unless the backend.api_url
     * system property is set.
     */
    String API_BASE_URL="https://backend.example/dataconnect/index.php/api/rest/";
    /**
     * Read by ServiceGenerator, together with the password, into the basic-auth interceptor added
     * to every request.
     */
    String AUTHENTICATION_USERNAME="YOUR_API_USERNAME";
    String AUTHENTICATION_PASSWORD="YOUR_API_PASSWORD";
    /**
     * Sends the file as one part, the name body as a part called "userfile", and one more part for
     * each map entry, named by its key. register1 posts to the same endpoint without the file.
     */
    @Multipart
    @POST("signup")
    Call<Register_TokenResponse> register(@Part MultipartBody.Part file, @Part("userfile") RequestBody name, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("signup")
    Call<Register_TokenResponse> register1(@PartMap Map<String, RequestBody> params);


    /**
     * Every map entry becomes a form part named by its key, so the set of keys decides which
     * fields are sent.
     */
    @Multipart
    @POST("signin")
    Call<SignIn_TokenResponse> signIn(@PartMap Map<String, RequestBody> params);

    /**
     * Edit profile and add post use the same pairing as signup: one variant with a file part and
     * one without.
     */
    @Multipart
    @POST("editprofile")
    Call<EditProfile_TokenResponse> editProfile(@Part MultipartBody.Part file, @Part("userfile") RequestBody name, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("editprofile")
    Call<EditProfile_TokenResponse> editProfile1(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("addpost")
    Call<AddPost_TokenResponse> addPost(@Part MultipartBody.Part file, @Part("userfile") RequestBody name, @PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("addpost")
    Call<AddPost_TokenResponse> addPost1(@PartMap Map<String, RequestBody> params);


    @GET("articles")
    Call<Article_TokenResponse> getArticle(
            @Query("user_id") String user_id);

    @GET("designation")
    Call<DesignationResponse> getCategory(
            @Query("user_id") String user_id);

    @GET("chapter")
    Call<Chapter_TokenResponse> getChapter(
            @Query("user_id") String user_id);


    @GET("district")
    Call<DistrictResponse> getDistrict();

   @GET("profile")
    Call<GetProfile_TokenResponse> getProfile(
           @Query("user_id") String user_id);

    @GET("advertisement")
    Call<Advertisement_TokenResponse> getAdds(
            @Query("user_id") String user_id);


    @GET("userlist")
    Call<UserList_TokenResponse> getUserList(
            @Query("user_id") String user_id);

    /**
     * The id is placed into the path, URL-encoded by Retrofit, while user_id still goes in the
     * query string.
     */
    @GET("userlist/{id}")
    Call<UserDetail_TokenResponse> getDetail(@Path("id") String id,
                                             @Query("user_id") String user_id);

    /**
     * Retrofit drops a null search_text from the query string instead of sending it empty.
     */
    @GET("search")
    Call<UserList_TokenResponse> getSearchResult(
            @Query("user_id") String user_id,
            @Query("search_text") String search_text);

    @GET("stateofficebearers")
    Call<SOBResponse> stateOfficeBearers(
            @Query("user_id") String user_id);

    /**
     * The int district_id is written into the query as its decimal text.
     */
    @GET("districtpst")
    Call<DistrictPSTResponse> districtPST(
            @Query("user_id") String user_id,
            @Query("district_id") int district_id);

    @GET("userposts")
    Call<Post_TokenResponse> getPost(@Query("user_id") String user_id);

    @GET("message")
    Call<Message_TokenResponse> getMessage(@Query("user_id") String user_id);

    @GET("assosiationjournal")
    Call<JournalResponse> journal(@Query("user_id") String user_id);

    @GET("question")
    Call<QuestionResponse> question(@Query("user_id") String user_id);

    @GET("gallery")
    Call<GalleryResponse> gallery(@Query("user_id") String user_id);

    @GET("stateofficebearersdetails")
    Call<StateMemberResponse> statemembers(
            @Query("user_id") String user_id,
            @Query("state_office_bearers_id") String state_office_bearers_id);

    /**
     * Complaints carry only map parts and have no file variant.
     */
    @Multipart
    @POST("complaints")
    Call<ComplaintResponse> complaints(@PartMap Map<String, RequestBody> params);
}
