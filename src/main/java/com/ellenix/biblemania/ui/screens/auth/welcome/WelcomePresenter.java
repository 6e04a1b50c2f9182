/*
 * Drives the welcome screen. onCreate records a first-open event, playWelcomeSound plays a sound
 * and marks the view data as loaded, and the two open methods route to the sign-in or sign-up
 * screen.
 */
package com.ellenix.biblemania.ui.screens.auth.welcome;

import android.content.res.Resources;
import android.os.Bundle;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.navigation.SignInScreen;
import com.ellenix.biblemania.navigation.SignUpScreen;
import com.ellenix.biblemania.auth.base.BaseAuthViewModel;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Welcome screen presentation logic.
 */
public final class WelcomePresenter extends BaseAuthViewModel<WelcomeViewData> {

  public WelcomePresenter(
      WelcomeViewData viewData,
      com.ellenix.biblemania.navigation.router.AppRouter appRouter,
      SessionManager userSession,
      HistoryRepository authInteractor,
      Resources resources) {
    super(viewData, appRouter, userSession, authInteractor, resources);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Tracking runs after the base onCreate, so it happens on each call to onCreate.
    getEventTracker().trackPlayFirstOpen();
  }

  public final void playWelcomeSound() {
    playSounds(R.raw.heavenly_quick);
    // loaded stays false until this runs; the sound is started first.
    viewData.getLoaded().set(true);
  }

  public final void openLastStep() {
    // Unlike openSignUp, no sound is played before navigating.
    getAppRouter().showScreen((SupportAppScreen) new SignInScreen());
  }

  public final void openSignUp() {
    playSounds(R.raw.harp_success);
    getAppRouter().showScreen((SupportAppScreen) new SignUpScreen());
  }
}
