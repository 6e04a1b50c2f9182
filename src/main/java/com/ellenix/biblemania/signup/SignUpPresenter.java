/*
 * Drives the sign-up screen. openLastStep plays a sound and shows progress text. If the view
 * data's emailNeeded flag is set it runs the RxJava chain in startSignUp; otherwise it calls the
 * inherited signUpWithEmail. That chain zips getEmailAddress with the repository's
 * observeLastRead, passes both strings to searchPassages, and feeds the resulting AuthInfo to
 * startUserSession. On success it records two "FB" tracking events and opens the main screen; any
 * failure goes to handleSignUpError. The static forwarders and the two FunctionReference classes
 * let anonymous and nested callbacks reach presenter methods through an explicit, bound receiver.
 */
package com.ellenix.biblemania.signup;

import android.content.res.Resources;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.auth.base.BaseAuthViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

/**
 * Sign Up screen's presentation logic.
 */
public final class SignUpPresenter extends BaseAuthViewModel<SignUpViewData> {

  /**
   * Every dependency goes straight to BaseAuthViewModel; the factory passes its other dependencies
   * only after this returns.
   */
  public SignUpPresenter(
      SignUpViewData viewData,
      AppRouter appRouter,
      SessionManager userSession,
      HistoryRepository authInteractor,
      Resources resources
  ) {
    super(viewData, appRouter, userSession, authInteractor, resources);
  }

  public final void onCloseClicked() {
    // Leaves the screen through the router; neither view data field is changed.
    getAppRouter().exit();
  }

  public final void openLastStep() {
    playSounds(R.raw.harp_success);
    String progress = getMResources().getString(R.string.sign_up_progress);
    // Progress is shown before the branch, so both paths start with it visible; on the startSignUp
    // path only handleSignUpError hides it, while success opens the main screen.
    showProgress(progress);
    // emailNeeded starts false, so unless onEmailResult has set it to true, this takes the
    // signUpWithEmail branch.
    if (viewData.getEmailNeeded().get()) {
      startSignUp();
    } else {
      signUpWithEmail();
    }
  }

  public final void onEmailResult(String email, Boolean emailNeeded) {
    // Both values must be non-null; the Boolean is unboxed into the observable flag only after
    // this check.
    if (email != null && emailNeeded != null) {
      viewData.getEmail().set(email);
      viewData.getEmailNeeded().set(emailNeeded);
      return;
    }
    // If either value is missing, neither field is changed; the failure is logged and the router
    // exits.
    Timber.e("Email or emailNeeded not set");
    getAppRouter().exit();
  }

  /**
   * The chain uses raw Single and Function types, which makes its conversions unchecked.
   */
  @SuppressWarnings("unchecked")
  private void startSignUp() {
    // Zips the sound sync result with the Facebook token, then calls searchPassages and
    // startUserSession in turn. Work runs on the io scheduler and results arrive on the main
    // thread. The entered e-mail fills the email slot.
    Disposable signUpSubscription = getEmailAddress()
        .zipWith(getAuthInteractor().observeLastRead(), SignUpPresenter.CredentialsCombiner.INSTANCE)
        .flatMap(new Function<String[], Single>() {
          @Override
          public final Single apply(String[] params) {
            // The combiner puts getEmailAddress's value at index 0 and observeLastRead's at index
            // 1. For example, ["a@x", "tok"] results in searchPassages("tok", "a@x"), with the
            // token first.
            String email = params[0];
            String facebookToken = params[1];
            return authInteractorOf(SignUpPresenter.this)
                .searchPassages(facebookToken, email);
          }
        }).flatMap(new ResultMapper(new SignUpPresenter.StartUserSessionFunction(this)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<AuthInfo>() {
          // Runs on the main thread because of observeOn; authInfo itself is not read here, only
          // the fact that the chain succeeded.
          @Override
          public final void accept(AuthInfo authInfo) {
            // showLoading and showMessage forward to trackSignUp and trackSignIn, so a success
            // records both events with provider "FB" before openMainScreen.
            showLoading(SignUpPresenter.this, "FB");
            showMessage(SignUpPresenter.this, "FB");
            finishSignUp(SignUpPresenter.this);
          }
        }, new ErrorConsumer(new HandleSignUpErrorFunction(this)));
    disposeUntilUnbind(signUpSubscription);
  }

  /**
   * As on the e-mail sign-up: the error's message is shown, then the progress is hidden.
   */
  private void handleSignUpError(Throwable error) {
    // Reached on the main thread for a failure at any stage of startSignUp's chain: either zipped
    // source, searchPassages or startUserSession.
    showAuthError(error);
    hideProgress();
  }

  /**
   * Each static helper here only delegates to the given presenter, giving nested classes and
   * anonymous callbacks an explicit receiver.
   */
  public static final HistoryRepository authInteractorOf(SignUpPresenter presenter) {
    return presenter.getAuthInteractor();
  }

  public static final Single startUserSessionOf(SignUpPresenter presenter, AuthInfo authInfo) {
    return presenter.startUserSession(authInfo);
  }

  public static final void showLoading(SignUpPresenter presenter, String provider) {
    presenter.trackSignUp(provider);
  }

  public static final void showMessage(SignUpPresenter presenter, String provider) {
    presenter.trackSignIn(provider);
  }

  public static final void finishSignUp(SignUpPresenter presenter) {
    presenter.openMainScreen();
  }

  public static final void handleSignUpError(SignUpPresenter presenter, Throwable error) {
    presenter.handleSignUpError(error);
  }

  /**
   * Pairs the email address with the Facebook token.
   */
  static final class CredentialsCombiner<T1, T2, R> implements BiFunction<String, String, String[]> {
    /**
     * Built once in the static initializer; apply keeps no state, so every zip can share it.
     */
    public static final SignUpPresenter.CredentialsCombiner INSTANCE;

    @Override
    public final String[] apply(String email, String facebookToken) {
      // Order matters: index 0 holds the first source's value and index 1 the second's, and
      // startSignUp reads them back by position.
      return new String[]{email, facebookToken};
    }

    static {
      SignUpPresenter.CredentialsCombiner combiner = new SignUpPresenter.CredentialsCombiner();
      INSTANCE = combiner;
    }
  }

  /**
   * Function reference to {@code startUserSession} on the bound presenter.
   */
  static final class StartUserSessionFunction extends FunctionReference implements Function1 {

    StartUserSessionFunction(SignUpPresenter presenter) {
      // Arity 1 with the presenter as bound receiver; invoke later reads that receiver back and
      // casts it.
      super(1, presenter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object authInfo) {
      // Returns the Single from startUserSession so that ResultMapper can hand it to flatMap; an
      // argument that is not an AuthInfo fails the cast.
      return startUserSessionOf((SignUpPresenter) receiver, (AuthInfo) authInfo);
    }

    @Override
    public final String getName() {
      return "startUserSession";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(SignUpPresenter.class);
    }

    @Override
    public final String getSignature() {
      return "startUserSession(Lcom/ellenix/biblemania/domain/model/auth/AuthInfo;)Lio/reactivex/Single;";
    }
  }

  /**
   * Function reference to {@code handleSignUpError} on the bound presenter.
   */
  static final class HandleSignUpErrorFunction extends FunctionReference implements Function1 {

    HandleSignUpErrorFunction(SignUpPresenter presenter) {
      super(1, presenter);
    }

    @Override
    public Object invoke(Object error) {
      // This overload is the Function1 entry point: it casts, delegates to the typed overload,
      // then returns Unit.INSTANCE, since Function1 must yield a value even for a void action.
      invoke((Throwable) error);
      return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
      handleSignUpError((SignUpPresenter) receiver, error);
    }

    @Override
    public final String getName() {
      return "handleSignUpError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(SignUpPresenter.class);
    }

    @Override
    public final String getSignature() {
      return "handleSignUpError(Ljava/lang/Throwable;)V";
    }
  }
}
