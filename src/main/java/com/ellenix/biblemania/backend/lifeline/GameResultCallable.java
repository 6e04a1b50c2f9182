/*
 * Turns a backend GameResult into the domain GameResult when called, replacing each null reward or
 * count with 0 and deciding pass or fail from the counts.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.GameResult;
import com.ellenix.biblemania.backend.model.Reward;

import java.util.concurrent.Callable;

final class GameResultCallable implements Callable<com.ellenix.biblemania.domain.game.info.GameResult> {
    final GameResult remote;

    @Override
    public final com.ellenix.biblemania.domain.game.info.GameResult call() {
        // Points and coins both come from the same Reward; a missing Reward or a missing value
        // yields 0.
        Reward reward = this.remote.getReward();
        Integer points;
        int pointsEarned;
        if (reward != null && (points = reward.getPoints()) != null) {
            pointsEarned = points;
        } else {
            pointsEarned = 0;
        }
        Reward coinsReward = this.remote.getReward();
        Integer coins;
        int coinsEarned;
        if (coinsReward != null && (coins = coinsReward.getCoins()) != null) {
            coinsEarned = coins;
        } else {
            coinsEarned = 0;
        }
        Integer questionsAmount = this.remote.getQuestionsAmount();
        // A missing question count becomes 0; it only feeds the result and not the pass check.
        int questionCount = questionsAmount != null ? questionsAmount.intValue() : 0;
        Integer correctAnswersAmount = this.remote.getCorrectAnswersAmount();
        int correctAnswers;
        if (correctAnswersAmount != null) {
            correctAnswers = correctAnswersAmount;
        } else {
            correctAnswers = 0;
        }
        // The result passes when correctAnswers >= questionsToPass: 7 correct against 7 to pass
        // succeeds and 6 fails, while a missing threshold of 0 lets any non-negative count pass,
        // even 0.
        Integer questionsToPassAmount = this.remote.getQuestionsToPassAmount();
        int questionsToPass;
        if (questionsToPassAmount != null) {
            questionsToPass = questionsToPassAmount;
        } else {
            questionsToPass = 0;
        }
        // The mask 448 leaves the last three arguments to their default values
        return new com.ellenix.biblemania.domain.game.info.GameResult(correctAnswers >= questionsToPass, questionCount, correctAnswers, questionsToPass, pointsEarned, coinsEarned, 0L, 0, 0, 448, null);
    }

    GameResultCallable(GameResult gameResult) {
        this.remote = gameResult;
    }
}
