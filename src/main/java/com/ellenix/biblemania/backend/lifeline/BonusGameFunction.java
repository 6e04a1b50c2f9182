/*
 * Builds a BonusGameInfo for a bonus game once its id string is known, taking the question count
 * from the BonusGame captured at construction; the third value is fixed at 0.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.BonusGame;
import com.ellenix.biblemania.backend.model.Question;
import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;

import io.reactivex.functions.Function;

import java.util.List;

final class BonusGameFunction<T, R> implements Function<String, BonusGameInfo> {
    final BonusGame game;

    @Override
    public final BonusGameInfo apply(String gameId) {
        // A null question list counts as zero questions rather than failing the stream.
        int size;
        List<Question> questions = this.game.getQuestions();
        if (questions != null) {
            size = questions.size();
        } else {
            size = 0;
        }
        return new BonusGameInfo(gameId, size, 0);
    }

    BonusGameFunction(BonusGame bonusGame) {
        this.game = bonusGame;
    }
}
