/*
 * Sets a GamePresenter's gameMapper field directly from outside the class, as a static member
 * injection helper; it works for any repository and tracker type pair.
 */
package com.ellenix.biblemania.game.rx;

import com.ellenix.biblemania.data.analytics.trackers.game.tutorial.TutorialAnalytics;
import com.ellenix.biblemania.domain.game.cache.GameRepository;

public final class GameViewModelMembersInjector<TGameInteractor extends GameRepository<?>, TEventTracker extends TutorialAnalytics>{
    public static <TGameInteractor extends GameRepository<?>, TEventTracker extends TutorialAnalytics>
    void injectGameMapper(GamePresenter<TGameInteractor, TEventTracker> viewModel, ResultDialogMapper gameMapper) {
        viewModel.gameMapper = gameMapper;
    }
}
