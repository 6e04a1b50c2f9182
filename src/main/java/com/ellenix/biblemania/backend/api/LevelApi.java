package com.ellenix.biblemania.backend.api;

import com.ellenix.biblemania.backend.model.LevelResult;
import com.ellenix.biblemania.backend.model.LevelResultDetails;

import e.c.i_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LevelApi {

    @GET("v1/levels/{levelId}/result")
    i_2<LevelResult> getLevelResult(@Path("levelId") Long levelId);

    /**
     * Served under v2, while the summary above is under v1.
     */
    @GET("v2/levels/{levelId}/result/details")
    i_2<LevelResultDetails> getLevelResultDetails(@Path("levelId") Long levelId);

}
