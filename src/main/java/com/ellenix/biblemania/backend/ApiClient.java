/*
 * Builds one Retrofit builder and one OkHttp client builder, wired with RxJava2 call adapters and
 * a converter chain, then turns service interfaces into working implementations. The constructor
 * runs configure, so both builders exist before any getter or createService call. Callers can
 * adjust the HTTP builder through its getter before calling createService.
 */
package com.ellenix.biblemania.backend;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {

    private GsonFactory gsonFactory;
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient.Builder httpClientBuilder;

    public ApiClient() {
        new LinkedHashMap<>();
        configure();
    }

    public void configure() {
        this.gsonFactory = new GsonFactory();
        httpClientBuilder = new OkHttpClient.Builder();
        String baseUrl = "https://localhost/api";
        String apiPath = "/";
        Retrofit.Builder builder = new Retrofit.Builder();
        // Joining the two strings gives a base URL ending in a slash, which Retrofit requires;
        // relative endpoint paths such as v1/games then resolve under the api segment.
        builder.baseUrl(baseUrl + apiPath);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Retrofit asks converter factories in the order they were added. The scalars factory
        // therefore handles String, primitive and boxed primitive types, and every other type
        // falls through to the Gson-based factory.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(StringAwareConverterFactory.create(gsonFactory.getGson()));
        this.retrofitBuilder = builder;
    }


    public Retrofit.Builder getRetrofitBuilder() {
        return retrofitBuilder;
    }

    public OkHttpClient.Builder getHttpClientBuilder() {
        return httpClientBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        // Each call builds a fresh OkHttpClient from the builder's current state, so only settings
        // made before this call reach the service it creates.
        this.retrofitBuilder.client(httpClientBuilder.build());
        return this.retrofitBuilder.build().create(serviceClass);
    }
}
