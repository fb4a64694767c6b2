package com.Data.business.bandhu.Retrofit_interface;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client. The setting backend.api_url (a system property) points it at another
 * backend; without it, UserInterface.API_BASE_URL is used.
 */
public class ServiceGenerator {

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    public static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .client(setClient().
                            addInterceptor(new BasicAuthInterceptor(
                                    UserInterface.AUTHENTICATION_USERNAME,
                                    UserInterface.AUTHENTICATION_PASSWORD)).build())
                    .baseUrl(System.getProperty("backend.api_url", UserInterface.API_BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create());
    private static OkHttpClient.Builder setClient()
    {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Only the request line and the answer's status are logged: bodies carry passwords and
        // personal data.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        return okHttpClientBuilder;
    }
}
