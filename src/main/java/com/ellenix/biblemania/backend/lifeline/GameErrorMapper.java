/*
 * Translates failures from game backend calls into domain errors, with one method per call type,
 * because the same HTTP status means different things per call: 422 stands for out of lives on a
 * question fetch, an answer already submitted, a locked level or a lifeline already applied. Each
 * method checks the error's class and status code, swaps in a domain error when one matches, and
 * returns a failed Single in every case. Errors that match nothing pass through unchanged. Only
 * mapQuestionError uses the Gson instance, to read the body of an out-of-lives response.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.google.gson.Gson;
import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.backend.models.game.OutOfLives;
import com.ellenix.biblemania.domain.errors.game.AnswerAlreadySubmittedError;
import com.ellenix.biblemania.domain.errors.game.DailyChallengeAlreadyPlayed;
import com.ellenix.biblemania.domain.errors.game.DailySkipsEndedError;
import com.ellenix.biblemania.domain.errors.game.LevelNotUnlockedError;
import com.ellenix.biblemania.domain.errors.game.NoDailyChallenge;
import com.ellenix.biblemania.domain.errors.game.NoMoreQuestionsError;
import com.ellenix.biblemania.domain.errors.game.lifeline.LifelineAlreadyAppliedError;
import com.ellenix.biblemania.domain.errors.game.lives.NotEnoughLivesError;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.lives.LivesBuyInfo;
import com.ellenix.biblemania.domain.game.lives.LivesPremiumInfo;
import com.ellenix.biblemania.domain.game.lives.LivesRefillInfo;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;

import io.reactivex.Single;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class GameErrorMapper {

    /**
     * Parses the JSON body of a 422 question error into OutOfLives; no other method reads it.
     */
    private final Gson gson;

    /**
     * Throws at once when gson is null, through the Kotlin runtime check.
     */
    public GameErrorMapper(Gson gson) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        this.gson = gson;
    }

    public final Single<Question2> mapQuestionError(Throwable error){
        Intrinsics.checkParameterIsNotNull(error, "error");
        Throwable resultError = error;
        if(error instanceof BackendApiError){
            // On 422 the body is read as OutOfLives. A parse exception is swallowed and, like a
            // null result, leaves the original BackendApiError as the outcome.
            if(((BackendApiError) error).getCode() == 422){
                OutOfLives out;
                try {
                    out = gson.fromJson(((BackendApiError) error).getBody(), OutOfLives.class);
                }
                catch (Exception e){
                    out = null;
                }
                if(out != null) {

                    // Each missing block or field defaults to 0, so a partial body still yields
                    // complete info objects; for example, refillByCoins with amount 3 and no cost
                    // gives LivesBuyInfo(3, 0).
                    LivesBuyInfo buyInfo = new LivesBuyInfo(
                            out.getRefillByCoins() == null || out.getRefillByCoins().getAmount() == null ? 0 : (int) out.getRefillByCoins().getAmount(),
                            out.getRefillByCoins() == null || out.getRefillByCoins().getCost() == null ? 0 : (int) out.getRefillByCoins().getCost()
                    );
                    // For video refills, amount defaults to 0 and permitted to false when absent,
                    // and refillAt falls back to 0L.
                    LivesRefillInfo refillInfo = new LivesRefillInfo(
                            out.getRefillByVideo() == null || out.getRefillByVideo().getAmount() == null ? 0 : (int) out.getRefillByVideo().getAmount(),
                            out.getRefillByVideo() != null && out.getRefillByVideo().getPermitted() != null ? out.getRefillByVideo().getPermitted() : false,
                            (long) (out.getRefillAt() == null ? 0L : out.getRefillAt())
                    );

                    LivesPremiumInfo premiumInfo = new LivesPremiumInfo(
                            out.getRefillByPremiumRefills() == null || out.getRefillByPremiumRefills().getAmount() == null ? 0 : (int) out.getRefillByPremiumRefills().getAmount()
                    );

                    resultError = new NotEnoughLivesError(buyInfo, refillInfo, premiumInfo);
                }
            }

            // This check is separate from the 422 check, but a response has only one code, so at
            // most one of the two branches applies.
            if(((BackendApiError) error).getCode() == 204){
                resultError = new NoMoreQuestionsError();
            }

        }
        // A NoSuchElementException from upstream also means no more questions, not only a backend
        // 204.
        if(error instanceof NoSuchElementException){
            resultError = new NoMoreQuestionsError();
        }
        // The result is always an error Single and never a value, so the method can serve as an
        // onErrorResumeNext fallback.
        Single<Question2> questionSingle = Single.error(resultError);
        Intrinsics.checkExpressionValueIsNotNull(questionSingle, "Single.error<Question2>(resultError)");
        return questionSingle;
    }

    /**
     * After an answer submission, 422 means the answer was already submitted; every other failure
     * is returned as is.
     */
    public final Single<QuestionResult2> mapAnswerError(Throwable error){
        Intrinsics.checkParameterIsNotNull(error, "error");
        Throwable resultError = error;
        if(error instanceof BackendApiError && ((BackendApiError) error).getCode() == 422){
            resultError = new AnswerAlreadySubmittedError();
        }
        Single<QuestionResult2> resultSingle = Single.error(resultError);
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "Single.error(resultError)");
        return resultSingle;
    }

    public final Single<Challenge> mapChallengeError(Throwable error){
        Intrinsics.checkParameterIsNotNull(error, "error");
        Throwable resultError = error;
        if(error instanceof BackendApiError){
            // 404 means there is no daily challenge, 422 a locked level and 400 a challenge
            // already played; any other code, such as 500, keeps the original error.
            switch(((BackendApiError) error).getCode()){
                case 404:
                    resultError = new NoDailyChallenge();
                    break;
                case 422:
                    resultError = new LevelNotUnlockedError();
                    break;
                case 400:
                    resultError = new DailyChallengeAlreadyPlayed();
                    break;
            }
        }
        Single<Challenge> resultSingle = Single.error(resultError);
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "Single.error(resultError)");
        return resultSingle;
    }

    public final Single<QuestionResult2> mapSkipAnswerError(Throwable error){
        Intrinsics.checkParameterIsNotNull(error, "error");
        Throwable resultError = error;
        if(error instanceof BackendApiError){
            // For a skip, 422 again means the answer was already submitted, while 409 means the
            // daily skips are used up.
            switch(((BackendApiError) error).getCode()){
                case 422:
                    resultError = new AnswerAlreadySubmittedError();
                    break;
                case 409:
                    resultError = new DailySkipsEndedError();
                    break;
            }
        }
        Single<QuestionResult2> resultSingle = Single.error(resultError);
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "Single.error(resultError)");
        return resultSingle;
    }

    public final Single<LifelineResult> mapLifelineError(Throwable error){
        Intrinsics.checkParameterIsNotNull(error, "error");
        Throwable resultError = error;
        // Here 422 means the lifeline is already applied; no other failure is translated.
        if(error instanceof BackendApiError && ((BackendApiError) error).getCode() == 422){
            resultError = new LifelineAlreadyAppliedError();
        }
        Single<LifelineResult> resultSingle = Single.error(resultError);
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "Single.error(resultError)");
        return resultSingle;
    }

}
