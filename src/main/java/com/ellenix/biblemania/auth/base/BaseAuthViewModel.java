/*
 * Runs three sign-in flows for auth screens: guest, email sign-up and Facebook. Each flow shows
 * progress text, calls HistoryRepository to get an AuthInfo, reloads the SessionManager through
 * startUserSession, and then records analytics and opens the main screen. Work is subscribed on
 * the io scheduler and observed on the Android main thread, so the result callbacks touch view
 * data and navigation only on the main thread. On failure, showAuthError or handleFacebookError
 * turns known domain errors into alerts. Progress is hidden only on failure, because success
 * navigates away.
 */
package com.ellenix.biblemania.auth.base;

import android.content.res.Resources;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.LastStepIntent;
import com.ellenix.biblemania.navigation.MainActivityIntent;
import com.ellenix.biblemania.navigation.WebLinkIntent;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.data.analytics.trackers.registration.RegistrationAnalytics;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.errors.auth.EmailNotSetError;
import com.ellenix.biblemania.domain.errors.auth.FacebookAccessTokenError;
import com.ellenix.biblemania.domain.errors.auth.IncorrectEmailError;
import com.ellenix.biblemania.domain.errors.auth.NoUserEmailError;
import com.ellenix.biblemania.domain.errors.auth.UserAlreadySignedUpError;
import com.ellenix.biblemania.domain.errors.auth.UserRegisteredWithEmailError;
import com.ellenix.biblemania.domain.errors.auth.UserWithSuchEmailAlreadyExistError;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivityData;
import com.ellenix.biblemania.screen.base.BaseScreen;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseAuthViewModel<TViewData extends FormViewData> extends BaseScreen<TViewData> {

    private final SessionManager mUserSession;
    private final HistoryRepository mAuthInteractor;
    private final Resources mResources;

    /**
     * Set by AuthViewModelInjector after the constructor, not in it. trackSignUp and trackSignIn
     * dereference it, so it must be injected before any flow reaches its success callback.
     */
    @Inject
    protected RegistrationAnalytics mEventTracker;

    public BaseAuthViewModel(TViewData viewData, AppRouter appRouter, SessionManager mUserSession, HistoryRepository mAuthInteractor, Resources mResources) {
        super(viewData, appRouter);
        this.mUserSession = mUserSession;
        this.mAuthInteractor = mAuthInteractor;
        this.mResources = mResources;
    }

    static {
        new AuthViewModelCompanion();
    }

    public static final class AuthViewModelCompanion {
        private AuthViewModelCompanion() {
        }
    }

    /**
     * Hand this to the Facebook login button or manager. A successful login starts
     * signInWithFacebook with its access token. A cancel does nothing, which is fine because no
     * progress has been shown yet at that point. Errors go to handleFacebookError.
     */
    private final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            signInWithFacebook(loginResult.getAccessToken());
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException exception) {
            handleFacebookError(exception);
        }
    };

    /**
     * Only reached from handleFacebookError when the error is a NoUserEmailError, so the user goes
     * to this screen instead of seeing an alert.
     */
    private void openLastStep() {
        LastStepIntent lastStepIntent = new LastStepIntent(new LastStepActivityData("", true));
        getAppRouter().showScreen(lastStepIntent);
    }

    public final FacebookCallback<LoginResult> getFacebookCallback() {
        return this.facebookCallback;
    }

    protected final HistoryRepository getAuthInteractor() {
        return mAuthInteractor;
    }

    protected final RegistrationAnalytics getEventTracker() {
        return this.mEventTracker;
    }

    protected final Resources getMResources() {
        return mResources;
    }

    protected final SessionManager getUserSession() {
        return mUserSession;
    }

    /**
     * Resets both progress fields together, undoing showProgress. The text is cleared as well as
     * the flag so stale text does not appear the next time progress is shown.
     */
    protected final void hideProgress() {
        this.viewData.getProgressVisible().set(false);
        this.viewData.getProgressText().set("");
    }

    /**
     * The success sound plays before the guest sign-in starts, so it also plays if the sign-in
     * later fails.
     */
    public final void startAsGuest() {
        this.playSounds(new int[]{R.raw.harp_success});
        this.signInAsGuest();
    }

    public final void playSuccessSound() {
        this.playSounds(new int[]{R.raw.harp_success});
    }

    public final void openTermsOfUse() {
        WebLinkIntent webLinkIntent = new WebLinkIntent(mResources.getString(R.string.link_terms_of_use));
        getAppRouter().showScreen(webLinkIntent);
    }

    protected final void openMainScreen() {
        getAppRouter().showScreen(new MainActivityIntent(null, 1, null));
    }

    /**
     * Guest flow. observeRecent supplies the AuthInfo, and startUserSession reloads the session
     * before the result is passed on. Success records a "GUEST" sign-in without a registration
     * event. The subscription is handed to disposeUntilDestroy.
     */
    protected final void signInAsGuest() {
        Resources resources = this.mResources;
        String string = resources.getString(R.string.progress_loading);
        this.showProgress(string);
        
        Single steps = this.mAuthInteractor.observeRecent();
        Function1<AuthInfo, Single<AuthInfo>> guestSession = this::startUserSession;
        // The method reference is a Function1, so FunctionAdapter is needed to turn it into the
        // RxJava Function that flatMap takes. The raw types here drop compile-time checks on the
        // AuthInfo element type.
        Disposable subscription1 = steps.flatMap(new FunctionAdapter(guestSession))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AuthInfo>() {
                    @Override
                    public final void accept(AuthInfo it) {
                        BaseAuthViewModel.this.trackSignIn("GUEST");
                        openMainScreen();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable it) {
                        BaseAuthViewModel.this.handleError(it);
                        BaseAuthViewModel.this.hideProgress();
                    }
                });
        this.disposeUntilDestroy(subscription1);
    }


    /**
     * Email sign-up flow. If the email field is empty, the chain starts with EmailNotSetError and
     * never calls the repository. Otherwise observeHistoryFor(email) runs and the session is
     * reloaded. Success records both a registration and a sign-in under "EMAIL". Failure goes
     * through showAuthError, so known errors become alerts.
     */
    protected final void signUpWithEmail() {
        Resources resources = this.mResources;
        String string = resources.getString(R.string.sign_up_progress);
        this.showProgress(string);
        
        
        Single steps = this.getEmailAddress().flatMap(new Function<String, Single<AuthInfo>>() {
            @Override
            public final Single<AuthInfo> apply(String email) {
                return BaseAuthViewModel.this.getAuthInteractor().observeHistoryFor(email);
            }
        });
        Function1<AuthInfo, Single<AuthInfo>> emailSession = this::startUserSession;
        Disposable subscription = steps.flatMap(new FunctionAdapter(emailSession))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AuthInfo>() {
                    @Override
                    public final void accept(AuthInfo it) {
                        BaseAuthViewModel.this.trackSignUp("EMAIL");
                        BaseAuthViewModel.this.trackSignIn("EMAIL");
                        BaseAuthViewModel.this.openMainScreen();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        BaseAuthViewModel.this.showAuthError(error);
                        BaseAuthViewModel.this.hideProgress();
                    }
                });
        this.disposeUntilDestroy(subscription);
    }

    protected final void showProgress(String progressText) {
        this.viewData.getProgressVisible().set(true);
        this.viewData.getProgressText().set(progressText);
    }

    /**
     * Reads the user from the session at call time. In the email and Facebook flows this runs
     * after startUserSession has reloaded the session, so the freshly loaded user is recorded.
     */
    protected final void trackSignUp(String registrationMethod) {
        this.mEventTracker.trackRegistration(registrationMethod, this.mUserSession.getUser());
    }

    protected final void trackSignIn(String registrationMethod) {
        this.mEventTracker.trackSignIn(registrationMethod);
    }

    /**
     * Only the exact empty string is rejected, so whitespace-only input such as "  " is passed to
     * the repository unchanged.
     */
    protected final Single<String> getEmailAddress() {
        String email = this.viewData.getEmail().get();
        return "".equals(email) ? Single.<String>error(new EmailNotSetError()) : Single.just(email);
    }

    /**
     * Maps five domain error types to alert strings. Any other throwable goes to handleError. It
     * does not hide progress, so callers must do that themselves, as the email flow does right
     * after.
     */
    protected final void showAuthError(Throwable throwable) {
        String message;
        if (throwable instanceof UserWithSuchEmailAlreadyExistError) {
            message = this.mResources.getString(R.string.auth_error_email_already_exist);
            this.showAlert(message);
        } else if (throwable instanceof UserAlreadySignedUpError) {
            message = this.mResources.getString(R.string.auth_error_this_user_already_signed_up);
            this.showAlert(message);
        } else if (throwable instanceof FacebookAccessTokenError) {
            message = this.mResources.getString(R.string.auth_error_access_token);
            this.showAlert(message);
        } else if (throwable instanceof IncorrectEmailError) {
            message = this.mResources.getString(R.string.auth_error_incorrect_email);
            this.showAlert(message);
        } else if (throwable instanceof EmailNotSetError) {
            message = this.mResources.getString(R.string.auth_error_email_not_set);
            this.showAlert(message);
        } else {
            this.handleError(throwable);
        }
    }

    /**
     * Hides progress first because it is reached both from the Facebook callback and from a failed
     * signInWithFacebook chain. A FacebookException from the callback matches none of the
     * instanceof branches and falls through to handleError. A NoUserEmailError opens the last-step
     * screen instead of showing an alert.
     */
    private final void handleFacebookError(Throwable it) {
        this.hideProgress();
        String message;
        if (it instanceof UserWithSuchEmailAlreadyExistError) {
            message = this.mResources.getString(R.string.auth_error_email_already_exist);
            this.showAlert(message);
        } else if (it instanceof UserRegisteredWithEmailError) {
            message = this.mResources.getString(R.string.auth_error_registered_with_email);
            this.showAlert(message);
        } else if (it instanceof NoUserEmailError) {
            this.openLastStep();
        } else {
            this.handleError(it);
        }
    }

    /**
     * The reload is deferred inside fromCallable, so it runs only when the chain is subscribed.
     * Because of subscribeOn(io) upstream, it runs on the io scheduler rather than the caller's
     * thread. It returns the same AuthInfo it was given, unchanged.
     */
    protected final Single<AuthInfo> startUserSession(final AuthInfo authInfo) {
        return Single.fromCallable(new Callable<AuthInfo>() {
            @Override
            public final AuthInfo call() {
                getUserSession().reload();
                return authInfo;
            }
        });
    }

    /**
     * Facebook flow. The access token string goes to loadPassage, then the session is reloaded.
     * Success records both registration and sign-in as "FB". Unlike the guest and email flows, the
     * subscription is passed to disposeUntilUnbind rather than disposeUntilDestroy.
     */
    private final void signInWithFacebook(AccessToken token) {
        Resources resources = this.mResources;
        String string = resources.getString(R.string.sign_in_progress);
        this.showProgress(string);
        HistoryRepository authInteractor = this.mAuthInteractor;
        String accessToken = token.getToken();
        Single steps = authInteractor.loadPassage(accessToken);
        Function1<AuthInfo, Single<AuthInfo>> facebookSession = this::startUserSession;
        Single facebookSteps = steps.flatMap(new FunctionAdapter(facebookSession))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Consumer<AuthInfo> onSuccess = new Consumer<AuthInfo>() {
            @Override
            public final void accept(AuthInfo it) {
                BaseAuthViewModel.this.trackSignUp("FB");
                BaseAuthViewModel.this.trackSignIn("FB");
                BaseAuthViewModel.this.openMainScreen();
            }
        };
        // The error handler is a Kotlin-style Function1 that returns Unit, so ConsumerAdapter
        // wraps it for subscribe.
        Function1<Throwable, Unit> onError = error -> {
            handleFacebookError(error);
            return Unit.INSTANCE;
        };
        Disposable subscription = facebookSteps.subscribe(onSuccess, new ConsumerAdapter(onError));
        this.disposeUntilUnbind(subscription);
    }


}
