/*
 * Retrofit service for user data. It reads the current user, the resources for a given user UUID,
 * and the current user's levels page by page. It also changes the nickname through a form field.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.ShortLevel;
import com.ellenix.biblemania.backend.model.User;
import com.ellenix.biblemania.backend.model.UserResources;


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
    Observable<User> getCurrentUser();

    @GET("v1/users/{userId}/resources")
    Observable<UserResources> getUserResources(@Path("userId") UUID userId);

    /**
     * Retrofit omits a null page or pageSize from the query string.
     */
    @GET("v2/users/current/levels")
    Observable<List<ShortLevel>> getUserLevels(@Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * A String response type is handled by the scalars converter in this client, so the raw body
     * text is returned.
     */
    @FormUrlEncoded
    @POST("v1/users/current/nickname")
    Observable<String> changeNickname(@Field("desiredNickname") String desiredNickname);

}
