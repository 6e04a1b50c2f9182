package com.ellenix.biblemania.backend.api;

import com.ellenix.biblemania.backend.model.ShortLevel;
import com.ellenix.biblemania.backend.model.User;
import com.ellenix.biblemania.backend.model.UserResources;

import e.c.i_2;

import java.util.List;
import java.util.UUID;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    @GET("v1/users/current")
    i_2<User> getCurrentUser();

    @GET("v1/users/{userId}/resources")
    i_2<UserResources> getUserResources(@Path("userId") UUID userId);

    /**
     * Both parameters are nullable. Retrofit leaves out null values.
     */
    @GET("v2/users/current/levels")
    i_2<List<ShortLevel>> getUserLevels(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * A String response goes through JsonOrStringResponseConverter, so either a JSON string or raw
     * text comes back.
     */
    @FormUrlEncoded
    @POST("v1/users/current/nickname")
    i_2<String> changeNickname(@Field("desiredNickname") String desiredNickname);

}
