/*
 * Retrofit service with a single GET that returns the current Devotion.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.Devotion;


import retrofit2.http.GET;

public interface DevotionApi {

    @GET("v1/current-devotion")
    Observable<Devotion> getCurrentDevotion();

}
