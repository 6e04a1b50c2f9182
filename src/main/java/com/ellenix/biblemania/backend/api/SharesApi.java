/*
 * Retrofit service with one POST that records a share; the share type goes in the query string.
 */
package com.ellenix.biblemania.backend.api;


import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SharesApi {

    @POST("v1/users/current/share")
    Observable<Void> recordShare(@Query("shareType") String shareType);

}
