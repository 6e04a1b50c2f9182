/*
 * Retrofit service for bonus rounds. startBonusGame takes a level ID and returns a BonusGame.
 * getBonusAssignment takes a game UUID, while submitting answers and using lifelines take a
 * numeric assignment ID. Every call returns an Observable that runs the request on subscription.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.AnswersBody;
import com.ellenix.biblemania.backend.model.Assignment;
import com.ellenix.biblemania.backend.model.BonusGame;
import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.backend.model.QuestionResult;


import java.util.UUID;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BonusGamesApi {

    @POST("v1/bonusGames")
    Observable<BonusGame> startBonusGame(@Query("levelId") Long levelId);

    /**
     * The explicit header sets the JSON content type for the AnswersBody sent by Gson.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/bonusGames/{assignmentId}/result")
    Observable<QuestionResult> submitBonusAnswers(@Path("assignmentId") Long assignmentId, @Body AnswersBody body);

    /**
     * Both IDs go into the path, and the currency type goes in the query string.
     */
    @POST("v1/bonusGames/{assignmentId}/lifelines/{lifelineId}")
    Observable<LifelineResult> useBonusLifeline(@Path("assignmentId") Long assignmentId, @Path("lifelineId") Long lifelineId, @Query("currencyType") String currencyType);

    /**
     * This fetch uses POST, not GET.
     */
    @POST("v1/bonusGames/{gameId}/assignment")
    Observable<Assignment> getBonusAssignment(@Path("gameId") UUID gameId);

}
