/*
 * The word a player submits for a word question, passed to QuestionUserAnswer under the
 * QuestionType2.WORD tag. Equality and hashing depend only on that word.
 */
package com.ellenix.biblemania.domain.quiz.word;

import com.ellenix.biblemania.domain.game.question2.QuestionType2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;

import kotlin.jvm.internal.Intrinsics;

public final class WordQuestionUserAnswer extends QuestionUserAnswer {
    private final String resultWord;

    public final String getResultWord() {
        return resultWord;
    }

    public WordQuestionUserAnswer(String resultWord) {
        super(QuestionType2.WORD);
        // The super call takes only the type tag, so the word is checked for null right after it
        // and before the field is set.
        Intrinsics.checkParameterIsNotNull(resultWord, "resultWord");
        this.resultWord = resultWord;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WordQuestionUserAnswer) {
                WordQuestionUserAnswer wordQuestionUserAnswer = (WordQuestionUserAnswer) other;
                // Uses plain String equality, so a difference only in case or spacing makes two
                // answers unequal.
                return Intrinsics.areEqual(this.resultWord, wordQuestionUserAnswer.resultWord);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String word = this.resultWord;
        int result;
        if (word != null) {
            // The hash is exactly the word's own String hash, e.g. "ab" gives 97 * 31 + 98 = 3105,
            // so equal words always give equal hashes.
            result = word.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    public String toString() {
        return "WordQuestionUserAnswer(resultWord=" + this.resultWord + ")";
    }
}
