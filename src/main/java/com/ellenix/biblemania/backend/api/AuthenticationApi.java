/*
 * Retrofit service for the auth endpoints. Each method returns an RxJava Observable that sends its
 * request when subscribed. login, signUp and refreshToken return a TokenResponse, and the push and
 * logout calls return no body.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.SubscribePush;
import com.ellenix.biblemania.backend.model.TokenResponse;


import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthenticationApi {

    @POST("v1/auth/subscribePush")
    Observable<Void> subscribePush(@Body SubscribePush body);

    /**
     * FormUrlEncoded is required for the Field parameters, which are sent in a form body.
     */
    @FormUrlEncoded
    @POST("v1/auth/login")
    Observable<TokenResponse> login(@Field("firebaseToken") String firebaseToken);

    /**
     * signUp sends firebaseToken in the form body and email as a URL query parameter.
     */
    @FormUrlEncoded
    @POST("v1/auth/signup")
    Observable<TokenResponse> signUp(@Field("firebaseToken") String firebaseToken, @Query("email") String email);

    @FormUrlEncoded
    @POST("v1/auth/token")
    Observable<TokenResponse> refreshToken(@Field("refreshToken") String refreshToken);

    /**
     * logout uses DELETE, with the push token passed in the query string.
     */
    @DELETE("v1/auth/logout")
    Observable<Void> logout(@Query("subscribePushToken") String subscribePushToken);
}
