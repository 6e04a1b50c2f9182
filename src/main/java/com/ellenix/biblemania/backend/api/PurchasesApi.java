/*
 * Retrofit service that reports Android purchases and reads or claims the daily reward. Every call
 * returns an Observable.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.DailyReward;


import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PurchasesApi {

    /**
     * All five purchase values are sent as query parameters, not in a body.
     */
    @POST("v1/purchases/android/make")
    Observable<Void> makePurchase(
            @Query("packageName") String packageName,
            @Query("productId") String productId,
            @Query("token") String token,
            @Query("purchaseType") String purchaseType,
            @Query("orderId") String orderId
    );

    @GET("v1/purchases/getDailyReward")
    Observable<DailyReward> getDailyReward();

    /**
     * Claiming uses a v2 path, while reading the reward stays on v1.
     */
    @POST("v2/purchases/grabDailyReward")
    Observable<DailyReward> grabDailyReward();

}
