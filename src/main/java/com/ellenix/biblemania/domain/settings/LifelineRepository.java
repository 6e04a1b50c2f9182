/*
 * Declares the lifeline and resource operations of a game as RxJava Singles, each delivering one
 * result or an error. Calls group by return type: QuestionResult2 for state and resource updates,
 * LifelineResult for applying or consuming a lifeline, Challenge for purchases and history,
 * Question2 and QuestionDetails lists looked up by a card string, and GameResult for resources.
 */
package com.ellenix.biblemania.domain.settings;

import com.ellenix.biblemania.domain.errors.game.lifeline.LifelineAlreadyAppliedError;
import com.ellenix.biblemania.domain.errors.game.lifeline.NotEnoughLifelinesError;
import com.ellenix.biblemania.domain.errors.purchase.NotEnoughCoinsError;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;

import io.reactivex.Single;
import java.util.List;

public interface LifelineRepository {
    Single<QuestionResult2> getLifelineState(long lifeline);
    Single<QuestionResult2> updateResources(long resourceId, QuestionUserAnswer answer);
    Single<QuestionResult2> refreshLifelineState(long questionId, QuestionUserAnswer answer);

    Single<LifelineResult> applyLifeline(long lifelineId, Lifeline lifeline, boolean useFreeLifeline);
    /**
     * Takes the same arguments as applyLifeline but declares LifelineAlreadyAppliedError,
     * NotEnoughLifelinesError and NotEnoughCoinsError, so callers here must be ready for those
     * three failures.
     */
    Single<LifelineResult> consumeLifeline(long lifelineId, Lifeline lifeline, boolean useFreeLifeline) throws LifelineAlreadyAppliedError, NotEnoughLifelinesError, NotEnoughCoinsError;

    /**
     * userId is a boxed Long, so null can be passed, unlike the primitive long ids elsewhere.
     */
    Single<Challenge> purchaseProduct(ChallengeType type, Long userId);

    Single<Question2> getLifelineConfig(String card);
    Single<Question2> getLifelineDetails(String card);
    Single<List<QuestionDetails>> getLifelineList(String card);

    Single<GameResult> getResourcesById(String id);
    Single<List<QuestionDetails>> listLifelines(long resourceId);
    Single<GameResult> getUserResources(long resourceId);
    Single<Challenge> getPurchaseHistory(long resourceId);
}
