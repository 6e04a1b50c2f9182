/*
 * Holds the identifier, question count and current question position of a bonus game. All three go
 * to the Challenge constructor with the BONUS_GAME type and are also kept in this class's own
 * fields, which the overridden getters read. Only the position can change after construction,
 * through setProgress.
 */
package com.ellenix.biblemania.domain.game.bonus;

import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.ChallengeType;

import org.jetbrains.annotations.NotNull;

public final class BonusGameInfo extends Challenge {
    private final String gameId;
    private final int questionCount;
    /**
     * The only field that changes after construction; setProgress writes it.
     */
    private int questionPosition;

    public BonusGameInfo(@NotNull String id, int questionCount, int questionPosition) {
        super(ChallengeType.BONUS_GAME, id, questionCount, questionPosition);
        this.gameId = id;
        this.questionCount = questionCount;
        this.questionPosition = questionPosition;
    }

    @NotNull
    @Override
    public String getId() {
        return gameId;
    }

    @Override
    public int getTotal() {
        return questionCount;
    }

    @Override
    public int getProgress() {
        return questionPosition;
    }

    @Override
    public void setProgress(int questionPosition) {
        this.questionPosition = questionPosition;
    }
}
