/*
 * Retrofit service for regular games. createGame returns a Game, and the game UUID is used to
 * fetch assignments and results. answering, skipping and lifelines are addressed by a numeric
 * assignment ID. Results are read per game, either as a summary or as a list of per-question
 * results.
 */
package com.ellenix.biblemania.backend.api;

import io.reactivex.Observable;
import com.ellenix.biblemania.backend.model.AnswersBody;
import com.ellenix.biblemania.backend.model.Assignment;
import com.ellenix.biblemania.backend.model.Game;
import com.ellenix.biblemania.backend.model.GameResult;
import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.backend.model.QuestionResult;


import java.util.List;
import java.util.UUID;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GameApi {

    /**
     * Both gameType and levelId travel as query parameters; Retrofit leaves out a null levelId.
     */
    @POST("v1/games")
    Observable<Game> createGame(@Query("gameType") String gameType, @Query("levelId") Long levelId);

    @POST("v1/games/{gameId}/assignment")
    Observable<Assignment> getGameAssignment(@Path("gameId") UUID gameId);

    /**
     * Forces the JSON content type for the Gson-serialized AnswersBody.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/games/{assignmentId}/result")
    Observable<QuestionResult> submitAnswers(@Path("assignmentId") Long assignmentId, @Body AnswersBody body);

    /**
     * Skip sends no body and returns a QuestionResult, like submitAnswers.
     */
    @POST("v1/games/{assignmentId}/skip")
    Observable<QuestionResult> skipQuestion(@Path("assignmentId") Long assignmentId);

    @POST("v1/games/{assignmentId}/lifelines/{lifelineId}")
    Observable<LifelineResult> useLifeline(@Path("assignmentId") Long assignmentId, @Path("lifelineId") Long lifelineId, @Query("currencyType") String currencyType);

    @GET("v1/games/{gameId}/result")
    Observable<GameResult> getGameResult(@Path("gameId") UUID gameId);

    /**
     * Returns a list, which the Gson delegate decodes from a JSON array.
     */
    @GET("v1/games/{gameId}/result/details")
    Observable<List<QuestionResult>> getGameResultDetails(@Path("gameId") UUID gameId);

}
