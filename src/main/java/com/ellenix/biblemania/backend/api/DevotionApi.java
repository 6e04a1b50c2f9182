package com.ellenix.biblemania.backend.api;

import com.ellenix.biblemania.backend.model.Devotion;

import e.c.i_2;

import retrofit2.http.GET;

public interface DevotionApi {

    /**
     * Takes no parameters and returns the current devotion.
     */
    @GET("v1/current-devotion")
    i_2<Devotion> getCurrentDevotion();

}
