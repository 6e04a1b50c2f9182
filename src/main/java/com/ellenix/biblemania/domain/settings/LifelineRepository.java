package com.ellenix.biblemania.domain.settings;

import com.ellenix.biblemania.domain.errors.game.lifeline.LifelineAlreadyAppliedError;
import com.ellenix.biblemania.domain.errors.game.lifeline.NotEnoughLifelinesError;
import com.ellenix.biblemania.domain.errors.purchase.NotEnoughCoinsError;
import com.ellenix.biblemania.domain.game.info.Challenge2;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.info.GameResult2;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline2;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult2;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;

import e.c.m;

import java.util.List;

/**
 * Most lookups take a numeric id. getResourcesById and the card methods take strings.
 */
public interface LifelineRepository {
    m<QuestionResult2> getLifelineState(long lifeline);
    m<QuestionResult2> updateResources(long resourceId, QuestionUserAnswer answer);
    m<QuestionResult2> refreshLifelineState(long questionId, QuestionUserAnswer answer);

    /**
     * The useFreeLifeline flag is passed through as given.
     */
    m<LifelineResult2> applyLifeline(long lifelineId, Lifeline2 lifeline, boolean useFreeLifeline);
    /**
     * Unlike applyLifeline, this declares LifelineAlreadyAppliedError, NotEnoughLifelinesError and
     * NotEnoughCoinsError in its throws clause.
     */
    m<LifelineResult2> consumeLifeline(long lifelineId, Lifeline2 lifeline, boolean useFreeLifeline) throws LifelineAlreadyAppliedError, NotEnoughLifelinesError, NotEnoughCoinsError;

    /**
     * userId is a boxed Long, so it may be null.
     */
    m<Challenge2> purchaseProduct(ChallengeType type, Long userId);

    m<Question2> getLifelineConfig(String card);
    m<Question2> getLifelineDetails(String card);
    m<List<QuestionDetails>> getLifelineList(String card);

    m<GameResult2> getResourcesById(String id);
    m<List<QuestionDetails>> listLifelines(long resourceId);
    m<GameResult2> getUserResources(long resourceId);
    m<Challenge2> getPurchaseHistory(long resourceId);
}
