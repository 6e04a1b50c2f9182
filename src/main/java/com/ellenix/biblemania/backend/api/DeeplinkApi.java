package com.ellenix.biblemania.backend.api;

import com.ellenix.biblemania.backend.model.DeeplinkReward;

import e.c.i_2;

import retrofit2.http.POST;

public interface DeeplinkApi {

    /**
     * A POST with no body and no parameters.
     */
    @POST("v1/deeplinks/grabReward")
    i_2<DeeplinkReward> grabDeeplinkReward();

}
