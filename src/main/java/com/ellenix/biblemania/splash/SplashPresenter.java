/*
 * Presenter that routes the user onward from the splash screen. On first creation it copies the
 * user's premium flag into the interstitial ads manager. openBranchScreen sends a logged-in user
 * to the main screen after a delay, with an optional target screen shown after it, and sends
 * anyone else to registration. onBranchError reports unexpected Branch errors and then follows the
 * same routing with no target.
 */
package com.ellenix.biblemania.splash;

import com.ellenix.biblemania.navigation.MainActivityIntent;
import com.ellenix.biblemania.navigation.RegistrationScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;
import com.ellenix.biblemania.errors.branch.BranchError;
import com.ellenix.biblemania.presentation.view.main.MainActivityData;
import com.ellenix.biblemania.screen.base.BaseScreen;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashPresenter extends BaseScreen<SplashViewData> {
    private final SessionManager userSession;
    private final GameResourcesRepository userResourcesInteractor;
    private final SplashMapper splashMapper;

    public SplashPresenter(@NotNull SplashViewData viewData, @NotNull AppRouter appRouter, 
            @NotNull SessionManager userSession, 
            @NotNull GameResourcesRepository userResourcesInteractor, 
            @NotNull SplashMapper splashMapper) {
        super(viewData, appRouter);
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        Intrinsics.checkParameterIsNotNull(appRouter, "appRouter");
        Intrinsics.checkParameterIsNotNull(userSession, "mUserSession");
        Intrinsics.checkParameterIsNotNull(userResourcesInteractor, "mUserResourcesInteractor");
        Intrinsics.checkParameterIsNotNull(splashMapper, "mSplashMapper");
        this.userSession = userSession;
        this.userResourcesInteractor = userResourcesInteractor;
        this.splashMapper = splashMapper;
    }

    /**
     * Copies the user's premium flag into the interstitial ads manager. It does nothing when
     * logged out, and a load error leaves the flag unchanged.
     */
    private void syncPremiumFlag() {
        if (this.userSession.isLoggedIn()) {
            Disposable disposable = userResourcesInteractor
                    .getShortUserResources()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<UserGameResourcesShort>() {
                        @Override
                        public final void accept(UserGameResourcesShort it) {
                            getInterstitialAdsManager().setPremium(it.isPremium());
                        }
                    }, LoadErrorConsumer.instance);
            Intrinsics.checkExpressionValueIsNotNull(disposable,
                    "mUserResourcesInteractor\u2026                   }, {})");
            disposeUntilDestroy(disposable);
        }
    }

    @Override
    protected void onFirstCreate() {
        super.onFirstCreate();
        syncPremiumFlag();
    }

    /**
     * Worked example for a logged-in user: "Leaderboard" shows the main screen as root after 1200
     * ms, then a LeaderboardIntent. An empty name shows only the main screen. A logged-out user
     * goes to registration at once, and both arguments are ignored.
     */
    public final void openBranchScreen(@NotNull String branchScreen, @Nullable String transitionData) {
        Intrinsics.checkParameterIsNotNull(branchScreen, "branchScreen");
        SupportAppScreen screen = this.splashMapper.toScreen(branchScreen);
        if (this.userSession.isLoggedIn()) {
            // The timer emits once and then completes. Navigation runs on completion, so the
            // emitted value goes to a no-op consumer, and an error skips navigation.
            Disposable timerDisposable = Observable.timer(1200L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(new Action() {
                        @Override
                        public final void run() {
                            // Order matters: the main screen becomes the root first, carrying
                            // transitionData, and the mapped screen is shown after it.
                            getAppRouter()
                                    .showRootScreen(new MainActivityIntent(new MainActivityData(transitionData)));
                            // A null target, from an unknown or empty name, leaves the user on the
                            // main screen.
                            if (screen != null) {
                                getAppRouter().showScreen((SupportAppScreen) screen);
                            }
                        }
                    })
                    .subscribe(TimerNoOpConsumer.instance, TimerErrorConsumer.instance);
            Intrinsics.checkExpressionValueIsNotNull(timerDisposable,
                    "Observable.timer(1200, T\u2026       .subscribe({}, {})");
            disposeUntilDestroy(timerDisposable);
        } else {
            this.getAppRouter().replaceScreen(new RegistrationScreen());
        }
    }

    /**
     * Codes -113, -112 and -111 go unreported. Any other code is wrapped with its message in the
     * app's BranchError and passed to handleError. Routing always follows with an empty name that
     * maps to null.
     */
    public final void onBranchError(@NotNull io.branch.referral.BranchError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        switch (error.getErrorCode()) {
            case -113:
            case -112:
            case -111:
                break;
            default:
                int code = error.getErrorCode();
                String message = error.getMessage();
                // A null message from the library throws here, before either handleError or the
                // routing runs.
                Intrinsics.checkExpressionValueIsNotNull(message, "error.message");
                this.handleError(new BranchError(code, message));
        }

        this.openBranchScreen("", (String)null);
    }
}
