/*
 * Provides the bonus-game presenter on demand. get() resolves the activity immediately but
 * forwards the presenter provider unresolved. That leaves provideViewModel to decide whether and
 * when a presenter is actually created. Both providers are fixed at construction and kept for the
 * factory's lifetime.
 */
package com.ellenix.biblemania.di.bonusgame;

import com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity;
import com.ellenix.biblemania.presentation.bonusquestion.BonusQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusGameViewModelFactory implements Factory<BonusQuestionPresenter> {
  private final Provider<BonusGameActivity> activityProvider;

  private final Provider<BonusQuestionPresenter> viewModelProvider;

  public BonusGameViewModelFactory(Provider<BonusGameActivity> activityProvider,
      Provider<BonusQuestionPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public BonusQuestionPresenter get() {
    // Only the activity provider is called here, and viewModelProvider.get() is left to the
    // module's path.
    return proxyProvideBonusGameViewModel(activityProvider.get(), viewModelProvider);
  }

  public static BonusGameViewModelFactory create(Provider<BonusGameActivity> activityProvider,
      Provider<BonusQuestionPresenter> viewModelProvider) {
    return new BonusGameViewModelFactory(activityProvider, viewModelProvider);
  }

  public static BonusQuestionPresenter proxyProvideBonusGameViewModel(BonusGameActivity activity,
      Provider<BonusQuestionPresenter> viewModelProvider) {
    // checkNotNull throws NullPointerException with this message if provideBonusGameViewModel
    // returns null.
    return Preconditions.checkNotNull(BonusGameModule.provideBonusGameViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
