/*
 * Retrofit service with one POST that claims a deeplink reward, with no parameters.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.DeeplinkReward;


import retrofit2.http.POST;

public interface DeeplinksApi {

    @POST("v1/deeplinks/grabReward")
    Observable<DeeplinkReward> grabDeeplinkReward();

}
