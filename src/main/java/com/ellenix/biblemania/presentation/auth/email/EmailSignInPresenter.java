/*
 * Runs the email sign-in flow. openLastStep plays a success sound and shows a progress message. It
 * then takes the entered email, passes it to observeFavorites on the HistoryRepository, feeds that
 * result into startUserSession, and opens the main screen on success. Any failure in the chain
 * goes to handleSignUpError, which chooses between navigation, an alert or the base handleError,
 * and then the progress message is hidden.
 */
package com.ellenix.biblemania.presentation.auth.email;

import android.content.res.Resources;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.LastStepIntent;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.errors.auth.EmailNotSetError;
import com.ellenix.biblemania.domain.errors.auth.IncorrectEmailError;
import com.ellenix.biblemania.domain.errors.auth.NoSuchUserError;
import com.ellenix.biblemania.domain.errors.auth.UserRegisteredWithFacebookError;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivityData;
import com.ellenix.biblemania.auth.base.BaseAuthViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class EmailSignInPresenter extends BaseAuthViewModel<EmailSignInData> {

    public EmailSignInPresenter(EmailSignInData viewData,
                                AppRouter appRouter,
                                SessionManager userSession,
                                HistoryRepository authInteractor,
                                Resources resources)
        {
            super(viewData, appRouter, userSession, authInteractor, resources);
        }


    /**
     * The sound and progress message are started before the chain is built, so they run even when
     * the chain fails at once.
     */
    public final void openLastStep() {
        playSounds(R.raw.harp_success);
        showProgress(getMResources().getString(R.string.sign_in_progress));

        // Each flatMap runs only after the previous step emits, and any failure skips straight to
        // the error callback. Work is subscribed on Schedulers.io(), and results come back on the
        // main thread because both callbacks touch the UI.
        Disposable disposable = getEmailAddress()
            .flatMap(email -> getAuthInteractor().observeFavorites(email))
            .flatMap(it -> startUserSession(it))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(authInfo -> openMainScreen(), error -> {
                // The error is mapped first and progress is hidden afterwards, whichever branch
                // handleSignUpError takes, including navigation to the last-step screen.
                handleSignUpError(error);
                hideProgress();

            });
        // No reference to the Disposable is kept here; disposeUntilUnbind from the base class is
        // the only place it is handed to.
        disposeUntilUnbind(disposable);
    }


    /**
     * Checks the error's type in a fixed order, and the first instanceof that matches decides the
     * branch. Three known errors become alerts, NoSuchUserError leads to navigation, and any other
     * Throwable falls through to handleError.
     */
    private void handleSignUpError(Throwable error) {
        if (error instanceof NoSuchUserError) {
            // The email field can hold null, so a missing email reaches LastStepActivityData as an
            // empty string, never as null.
            String email = viewData.getEmail().get();
            getAppRouter().showScreen(new LastStepIntent(new LastStepActivityData(email != null ? email : "", false)));
        } else if (error instanceof IncorrectEmailError) {
            // Each known error maps to one string resource passed to showAlert; these branches do
            // no navigation.
            String errorMessage = getMResources().getString(R.string.auth_error_incorrect_email);

            showAlert(errorMessage);

        } else if (error instanceof EmailNotSetError) {
            String errorMessage = getMResources().getString(R.string.auth_error_email_not_set);

            showAlert(errorMessage);
        }  else if (error instanceof UserRegisteredWithFacebookError) {
            String errorMessage = getMResources().getString(R.string.auth_error_registered_with_facebook);

            showAlert(errorMessage);
        }
        else {
            handleError(error);
        }
    }
}
