/*
 * Handles the sign-in success screen. openLastStep routes to SignInScreen, and completeStep plays
 * a sound, then signs up by email using the form data held in the base class.
 */
package com.ellenix.biblemania.presentation.auth.success;

import android.content.res.Resources;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.SignInScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.auth.base.BaseAuthViewModel;

public final class SignInSuccessPresenter extends BaseAuthViewModel<SignInSuccessData> {

    public SignInSuccessPresenter (SignInSuccessData viewData,
                                   AppRouter appRouter,
                                   SessionManager userSession,
                                   HistoryRepository authInteractor,
                                   Resources resources)
    {
        super(viewData, appRouter, userSession, authInteractor, resources);

    }

    public final void openLastStep () {
        getAppRouter().showScreen(new SignInScreen());
    }

    /**
     * The sound is started before signUpWithEmail, so it plays whether or not the sign-up that
     * follows succeeds.
     */
    public final void completeStep () {
        playSounds(R.raw.harp_success);
        signUpWithEmail();
    }

}
