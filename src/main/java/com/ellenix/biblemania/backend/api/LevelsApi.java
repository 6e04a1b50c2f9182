/*
 * Retrofit interface for a level's results: a summary and its details, each fetched by the level
 * id placed in the path and returned as an RxJava Observable.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.LevelResult;
import com.ellenix.biblemania.backend.model.LevelResultDetails;


import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LevelsApi {

    /**
     * Retrofit rejects a null path value, so levelId must be set.
     */
    @GET("v1/levels/{levelId}/result")
    Observable<LevelResult> getLevelResult(@Path("levelId") Long levelId);

    /**
     * Served under v2, while the summary above is under v1.
     */
    @GET("v2/levels/{levelId}/result/details")
    Observable<LevelResultDetails> getLevelResultDetails(@Path("levelId") Long levelId);

}
