package com.ellenix.biblemania.backend.api;

import com.ellenix.biblemania.backend.model.SubscribePush;
import com.ellenix.biblemania.backend.model.TokenResponse;

import e.c.i_2;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {

    @POST("v1/auth/subscribePush")
    i_2<Void> subscribePush(@Body SubscribePush body);

    @FormUrlEncoded
    @POST("v1/auth/login")
    i_2<TokenResponse> login(@Field("firebaseToken") String firebaseToken);

    /**
     * The token goes form-encoded in the body, while the email goes in the query string.
     */
    @FormUrlEncoded
    @POST("v1/auth/signup")
    i_2<TokenResponse> signUp(@Field("firebaseToken") String firebaseToken, @Query("email") String email);

    @FormUrlEncoded
    @POST("v1/auth/token")
    i_2<TokenResponse> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * DELETE with the push token only as a query parameter.
     */
    @DELETE("v1/auth/logout")
    i_2<Void> logout(@Query("subscribePushToken") String subscribePushToken);
}
