package com.ellenix.biblemania.backend.api;

import com.ellenix.biblemania.backend.model.AndroidSubscription;

import e.c.i_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionApi {

    /**
     * The body is encoded as JSON by the Gson converter.
     */
    @POST("v1/subscribe/android")
    i_2<Void> subscribeAndroid(@Body AndroidSubscription body);

}
