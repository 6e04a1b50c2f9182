/*
 * Outcome of a word question: whether it was answered correctly, the reward, the correct word and
 * the word the user gave. The correct flag and the reward go to QuestionResult2 tagged
 * QuestionType2.WORD, and this class keeps its own copies for the overriding getters. Equality,
 * hashing and toString cover all four values.
 */
package com.ellenix.biblemania.domain.quiz.word;

import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionResultReward;
import com.ellenix.biblemania.domain.game.question2.QuestionType2;

import kotlin.jvm.internal.Intrinsics;

public final class WordQuestionResult extends QuestionResult2 {
    private final boolean answeredCorrectly;
    private final QuestionResultReward reward;
    private final String correctWord;
    private final String userWord;

    @Override
    public boolean isAnsweredCorrectly() {
        return answeredCorrectly;
    }

    @Override
    public QuestionResultReward getReward() {
        return reward;
    }

    public final String getCorrectWord() {
        return correctWord;
    }

    public final String getUserWord() {
        return userWord;
    }

    /**
     * answeredCorrectly is taken as given; nothing here compares correctWord with userWord, so the
     * caller decides whether the answer was correct.
     */
    public WordQuestionResult(boolean answeredCorrectly,
                              QuestionResultReward reward,
                              String correctWord,
                              String userWord) {
        // The superclass gets the flag and reward before the null checks run, since the super call
        // must come first.
        super(QuestionType2.WORD, answeredCorrectly, reward);
        Intrinsics.checkParameterIsNotNull(reward, "reward");
        Intrinsics.checkParameterIsNotNull(correctWord, "correctWord");
        Intrinsics.checkParameterIsNotNull(userWord, "userWord");
        this.answeredCorrectly = answeredCorrectly;
        this.reward = reward;
        this.correctWord = correctWord;
        this.userWord = userWord;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WordQuestionResult) {
                WordQuestionResult wordQuestionResult = (WordQuestionResult) other;
                // The words are compared with String.equals, so the comparison is case-sensitive:
                // "Adam" and "adam" make two results unequal even when every other field matches.
                return this.isAnsweredCorrectly() == wordQuestionResult.isAnsweredCorrectly() && Intrinsics.areEqual(this.getReward(), wordQuestionResult.getReward()) && Intrinsics.areEqual(this.correctWord, wordQuestionResult.correctWord) && Intrinsics.areEqual(this.userWord, wordQuestionResult.userWord);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean answered = this.isAnsweredCorrectly();
        // A true flag counts as 1 and false as 0, so a true result with reward hash R starts as
        // (31 + R) * 31 before the two word hashes are added.
        int answeredHash = (answered ? 1 : 0) * 31;
        QuestionResultReward rewardValue = this.getReward();
        int result = (answeredHash + (rewardValue != null ? rewardValue.hashCode() : 0)) * 31;
        String word = this.correctWord;
        int correctWordHash = word != null ? word.hashCode() : 0;
        word = this.userWord;
        int userWordHash;
        if (word != null) {
            userWordHash = word.hashCode();
        } else {
            userWordHash = 0;
        }

        // The correct-word hash is added before the final multiply and the user-word hash after
        // it, so swapping the two words usually gives a different hash.
        return (result + correctWordHash) * 31 + userWordHash;
    }

    public String toString() {
        return "WordQuestionResult(answeredCorrectly=" + this.isAnsweredCorrectly() + ", reward=" + this.getReward() + ", correctWord=" + this.correctWord + ", userWord=" + this.userWord + ")";
    }
}
