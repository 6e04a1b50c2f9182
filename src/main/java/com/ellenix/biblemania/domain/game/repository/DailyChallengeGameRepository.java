package com.ellenix.biblemania.domain.game.repository;

import com.ellenix.biblemania.domain.game.cache.GameRepository;
import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;

import e.c.m;

import org.jetbrains.annotations.NotNull;

/**
 * Ties the shared game contract to DailyChallengeGameInfo and adds daily-challenge state flags.
 */
public interface DailyChallengeGameRepository extends GameRepository<DailyChallengeGameInfo> {

    m<Boolean> isDailyChallengeCompleted();

    e.c.b_2 setDailyChallengeCompleted(boolean value);

    @NotNull
    m<Boolean> isDailyChallengeAvailable();
}
