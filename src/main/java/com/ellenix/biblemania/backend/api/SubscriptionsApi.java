/*
 * Retrofit service that posts an AndroidSubscription as the JSON body and expects no response
 * body.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.AndroidSubscription;


import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionsApi {

    @POST("v1/subscribe/android")
    Observable<Void> subscribeAndroid(@Body AndroidSubscription body);

}
