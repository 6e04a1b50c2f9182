package com.ellenix.biblemania.backend.api;

import com.ellenix.biblemania.backend.model.DailyGift;
import com.ellenix.biblemania.backend.model.Dashboard;

import e.c.i_2;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DashboardApi {

    @GET("v1/dashboard")
    i_2<Dashboard> getDashboard();

    @GET("v1/dashboard/getTodaysGift")
    i_2<DailyGift> getTodaysGift();

    /**
     * Grabbing is a POST and reading is a GET. A null grabType is left out.
     */
    @POST("v1/dashboard/grabTodaysGift")
    i_2<DailyGift> grabTodaysGift(@Query("grabType") String grabType);

}
