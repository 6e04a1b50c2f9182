/*
 * Dagger factory that assembles a RemoteGameRepository from seven providers: the game, levels and
 * bonus-games APIs, the game mapper, an error mapper, a question mapper and a lifeline mapper.
 * Each get() call pulls a value from every provider and builds a new repository, with no caching
 * at this level. Providers are wired by position and type rather than by field name, so the
 * argument order below decides which dependency lands where.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.api.BonusGamesApi;
import com.ellenix.biblemania.backend.api.GameApi;
import com.ellenix.biblemania.backend.api.LevelsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameRepositoryFactory implements Factory<RemoteGameRepository> {
    private final Provider<GameApi> gameApiProvider;
    /**
     * Holds the LevelsApi provider, passed as the repository's second argument.
     */
    private final Provider<LevelsApi> gameRepositoryProvider;
    private final Provider<BonusGamesApi> localStorageProvider;
    private final Provider<GameMapper> gameMapperProvider;
    /**
     * Provides the GameErrorMapper; userMapperProvider and rewardMapperProvider below supply the
     * QuestionMapper and the LifelineMapper.
     */
    private final Provider<GameErrorMapper> questionMapperProvider;
    private final Provider<QuestionMapper> userMapperProvider;
    private final Provider<LifelineMapper> rewardMapperProvider;

    public GameRepositoryFactory(Provider<GameApi> gameApiProvider, Provider<LevelsApi> gameRepositoryProvider, Provider<BonusGamesApi> localStorageProvider, Provider<GameMapper> gameMapperProvider, Provider<GameErrorMapper> questionMapperProvider, Provider<QuestionMapper> userMapperProvider, Provider<LifelineMapper> rewardMapperProvider) {
        this.gameApiProvider = gameApiProvider;
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.localStorageProvider = localStorageProvider;
        this.gameMapperProvider = gameMapperProvider;
        this.questionMapperProvider = questionMapperProvider;
        this.userMapperProvider = userMapperProvider;
        this.rewardMapperProvider = rewardMapperProvider;
    }

    /**
     * Static entry point matching the constructor, taking the providers in the same order.
     */
    public static GameRepositoryFactory create(Provider<GameApi> gameApiProvider, Provider<LevelsApi> gameRepositoryProvider, Provider<BonusGamesApi> localStorageProvider, Provider<GameMapper> gameMapperProvider, Provider<GameErrorMapper> questionMapperProvider, Provider<QuestionMapper> userMapperProvider, Provider<LifelineMapper> rewardMapperProvider) {
        return new GameRepositoryFactory(gameApiProvider, gameRepositoryProvider, localStorageProvider, gameMapperProvider, questionMapperProvider, userMapperProvider, rewardMapperProvider);
    }

    @Override
    public RemoteGameRepository get() {
        // Argument order follows RemoteGameRepository's constructor: the three APIs first, then
        // GameMapper, GameErrorMapper, QuestionMapper and LifelineMapper.
        return new RemoteGameRepository(this.gameApiProvider.get(), this.gameRepositoryProvider.get(), this.localStorageProvider.get(), this.gameMapperProvider.get(), this.questionMapperProvider.get(), this.userMapperProvider.get(), this.rewardMapperProvider.get());
    }
}
