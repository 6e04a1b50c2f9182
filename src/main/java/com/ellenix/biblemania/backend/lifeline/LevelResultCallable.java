/*
 * Converts a backend LevelResult into the domain GameResult on call, filling the same fields as a
 * plain game result plus the next level id, tries and bonus-game points. Every missing value,
 * including a missing Reward, becomes 0.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.LevelResult;
import com.ellenix.biblemania.backend.model.Reward;
import com.ellenix.biblemania.domain.game.info.GameResult;

import java.util.concurrent.Callable;

final class LevelResultCallable implements Callable<GameResult> {
    final LevelResult remote;

    @Override
    public final GameResult call() {
        // Points, coins and later bonus points are all read from the same Reward, each defaulting
        // to 0 on its own.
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
        int questionCount = questionsAmount != null ? questionsAmount.intValue() : 0;
        Integer correctAnswersAmount = this.remote.getCorrectAnswersAmount();
        int correctAnswers;
        if (correctAnswersAmount != null) {
            correctAnswers = correctAnswersAmount;
        } else {
            correctAnswers = 0;
        }
        // Pass rule is correctAnswers >= questionsToPass, so 5 correct of 6 needed fails, while a
        // missing threshold of 0 passes any non-negative count.
        Integer questionsToPassAmount = this.remote.getQuestionsToPassAmount();
        int questionsToPass;
        if (questionsToPassAmount != null) {
            questionsToPass = questionsToPassAmount;
        } else {
            questionsToPass = 0;
        }
        Long nextLevelId = this.remote.getNextLevelId();
        // A missing next level id becomes 0L, and a missing tries count becomes 0.
        long nextLevel = nextLevelId != null ? nextLevelId.longValue() : 0L;
        Integer triesAmount = this.remote.getTriesAmount();
        int tries = triesAmount != null ? triesAmount.intValue() : 0;
        Reward bonusReward = this.remote.getReward();
        Integer bonusGamePoints;
        int bonusPoints;
        if (bonusReward != null && (bonusGamePoints = bonusReward.getBonusGamePoints()) != null) {
            bonusPoints = bonusGamePoints;
        } else {
            bonusPoints = 0;
        }
        // Uses the full constructor, so next level, tries and bonus points are set explicitly
        // rather than left to defaults as in GameResultCallable.
        return new GameResult(correctAnswers >= questionsToPass, questionCount, correctAnswers, questionsToPass, pointsEarned, coinsEarned, nextLevel, tries, bonusPoints);
    }

    LevelResultCallable(LevelResult levelResult) {
        this.remote = levelResult;
    }
}
