package com.ellenix.biblemania.backend.api;

import e.c.i_2;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LivesApi {

    /**
     * The response body is ignored as Void.
     */
    @POST("v1/lives/refill")
    i_2<Void> refillLives(@Query("refillType") String refillType);

}
