/*
 * Retrofit service with one POST that refills lives; the refill type goes in the query string.
 */
package com.ellenix.biblemania.backend.api;


import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LivesApi {

    @POST("v1/lives/refill")
    Observable<Void> refillLives(@Query("refillType") String refillType);

}
