/*
 * Retrofit service for the dashboard and the daily gift. It has two GET reads and one POST that
 * claims the gift.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.DailyGift;
import com.ellenix.biblemania.backend.model.Dashboard;


import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DashboardApi {

    @GET("v1/dashboard")
    Observable<Dashboard> getDashboard();

    @GET("v1/dashboard/getTodaysGift")
    Observable<DailyGift> getTodaysGift();

    /**
     * grabType is sent as a query parameter; the response is the DailyGift after claiming.
     */
    @POST("v1/dashboard/grabTodaysGift")
    Observable<DailyGift> grabTodaysGift(@Query("grabType") String grabType);

}
