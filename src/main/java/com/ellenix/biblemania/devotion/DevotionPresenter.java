/*
 * Shows one devotion on screen. On first creation it raises contentVisible, then loads the
 * devotion and the user's short game resources on IO threads. The results are written onto the
 * shared DevotionViewModel on the main thread: devotion texts go into its observable strings and
 * the premium status goes into loading2. When the devotion request ends, successful or not,
 * contentVisible is lowered again. Load failures pass through small function-reference classes and
 * KotlinConsumer into handleDevotionError or handleError. The play, exit and back actions log an
 * analytics event and route through AppRouter, and play and exit also play a sound.
 */
package com.ellenix.biblemania.devotion;

import android.content.res.Resources;

import com.google.android.gms.ads.AdListener;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.errors.devotion.DevotionNotSetError;
import com.ellenix.biblemania.domain.devotion.repository.DevotionRepository;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;
import com.ellenix.biblemania.navigation.SelectLevelScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.screen.base.BaseScreen;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

public final class DevotionPresenter extends BaseScreen<DevotionViewModel> {
    private final DevotionRepository devotionInteractor;
    private final GameResourcesRepository userResourcesInteractor;
    private final AnalyticsEvents eventTracker;
    private final Resources resources;
    /**
     * Built once in the constructor and handed out through getAdListener. It logs a tracker event
     * for each banner load and a Timber error with the code for each failure.
     */
    private final AdListener adListener;

    public final AdListener getAdListener() {
        return this.adListener;
    }

    /**
     * Delegates to the base screen's subscribeToSoundState and changes no state of its own.
     */
    public final void onSoundClicked() {
        subscribeToSoundState();
    }

    public DevotionPresenter(DevotionViewModel viewData, AppRouter appRouter, DevotionRepository mDevotionInteractor, GameResourcesRepository mUserResourcesInteractor, AnalyticsEvents mEventTracker, Resources mResources) {
        super(viewData, appRouter);
        // The base constructor has already received viewData and appRouter before these checks
        // run, and each check throws if its argument is null.
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        Intrinsics.checkParameterIsNotNull(appRouter, "appRouter");
        Intrinsics.checkParameterIsNotNull(mDevotionInteractor, "mDevotionInteractor");
        Intrinsics.checkParameterIsNotNull(mUserResourcesInteractor, "mUserResourcesInteractor");
        Intrinsics.checkParameterIsNotNull(mEventTracker, "mEventTracker");
        Intrinsics.checkParameterIsNotNull(mResources, "mResources");
        this.devotionInteractor = mDevotionInteractor;
        this.userResourcesInteractor = mUserResourcesInteractor;
        this.eventTracker = mEventTracker;
        this.resources = mResources;

        this.adListener= new AdListener() {
            /**
             * Code to be executed when the ad finishes loading.
             */
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();


                // This runs on every onAdLoaded call, so a banner that loads several times sends
                // this event several times.
                eventTracker.trackEvent("ad_banner_320x100_todaysdevotion");
            }

            /**
             * Code to be executed when an ad request fails.
             */
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // Only logs the code; contentVisible and errorVisible are left as they are.
                Timber.e("Ad failed to load: " + errorCode);
            }
        };

    }

    /**
     * Sets contentVisible to true. onFirstCreate calls this before the devotion load, whose
     * doFinally sets the flag back to false through hideAds.
     */
    private final void showAds() {
        ((DevotionViewModel) this.viewData).getContentVisible().set(true);
    }

    private final void hideAds() {
        ((DevotionViewModel) this.viewData).getContentVisible().set(false);
    }

    private final void loadTodaysDevotion() {
        // subscribeOn moves the repository call to the IO scheduler, and observeOn brings the
        // consumer and error callback to the main thread, where the observable fields are written.
        // doFinally follows success or error, so contentVisible ends false however the request
        // ends.
        Single<DevotionInfo> single = this.devotionInteractor.getDevotions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public final void run() {
                DevotionPresenter.this.hideAds();
            }
        });
        // Copies the devotion into the view model first and only then tracks the view event, so
        // the event is sent only when a devotion actually arrived.
        Consumer consumer = new Consumer<DevotionInfo>() {
            @Override
            public final void accept(DevotionInfo it) {
                DevotionPresenter devotionPresenter = DevotionPresenter.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                DevotionPresenter.forwardDevotion(devotionPresenter, it);
                eventTracker.trackEvent("todays_devotion_viewed");

            }
        };
        // Bound reference to handleDevotionError
        final class DevotionErrorFunction extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }

            /**
             * Casts this.receiver back to the presenter that was bound in the constructor and
             * forwards the Throwable to handleDevotionError.
             */
            public final void handle(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                DevotionPresenter.forwardDevotionError((DevotionPresenter) this.receiver, p1);
            }

            /**
             * Arity 1, with the presenter as the bound receiver that handle reads later.
             */
            DevotionErrorFunction(DevotionPresenter presenter) {
                super(1, presenter);
            }

            /**
             * getName, getOwner and getSignature return fixed values describing
             * handleDevotionError(Throwable) to Kotlin's reflection support. They take no part in
             * handling the error.
             */
            @Override
            public final String getName() {
                return "handleDevotionError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DevotionPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "handleDevotionError(Ljava/lang/Throwable;)V";
            }
        }
        DevotionErrorFunction devotionErrorFunction = new DevotionErrorFunction(this);
        // The function reference is wrapped in KotlinConsumer so subscribe receives an RxJava
        // Consumer, and any load error reaches handleDevotionError.
        Disposable disposable = single.subscribe(consumer, new KotlinConsumer(devotionErrorFunction));
        // Throws IllegalStateException with this text if subscribe returned null; the text is only
        // a message.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "mDevotionInteractor.getT…his::handleDevotionError)");
        // Registers the subscription with the base screen through disposeUntilDestroy.
        disposeUntilDestroy(disposable);
    }

    /**
     * Runs independently of the devotion load and neither waits for the other, so loading2 may
     * change before or after the devotion texts appear.
     */
    private final void loadUserResources() {
        Single<UserGameResourcesShort> single = this.userResourcesInteractor.getShortUserResources().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Consumer consumer = new Consumer<UserGameResourcesShort>() {
            // Writes isPremium into loading2, so loading2 is true exactly when the user is
            // premium.
            @Override
            public final void accept(UserGameResourcesShort it) {
                ((DevotionViewModel) viewData).getLoading2().set(it.isPremium());
            }
        };
        // Bound reference to handleError
        final class ErrorFunction extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }

            /**
             * Sends failures to the base handleError, unlike the devotion path, which also raises
             * errorVisible.
             */
            public final void handle(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                DevotionPresenter.forwardError((DevotionPresenter) this.receiver, p1);
            }

            ErrorFunction(DevotionPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final String getName() {
                return "handleError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(DevotionPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "handleError(Ljava/lang/Throwable;)V";
            }
        }
        ErrorFunction errorFunction = new ErrorFunction(this);
        // Same wrapping as the devotion load, with handleError as the error target.
        Disposable disposable = single.subscribe(consumer, new KotlinConsumer(errorFunction));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "mUserResourcesInteractor…    }, this::handleError)");
        disposeUntilDestroy(disposable);
    }

    @Override
    protected void onFirstCreate() {
        // Base setup runs before the flag is raised and the loads start.
        super.onFirstCreate();
        // Raising contentVisible before the load starts guarantees that the false written by
        // doFinally comes after this true.
        showAds();
        loadTodaysDevotion();
        loadUserResources();
    }

    /**
     * Plays the enter sound, tracks the click, then pushes SelectLevelScreen through the router.
     */
    public final void onPlayClicked() {
        playSounds(R.raw.enter_game);
        this.eventTracker.trackEvent("td_play_qq_clicked");
        getAppRouter().navigateTo(new SelectLevelScreen());
    }

    /**
     * Tracks td_exit before the base navigation, the same event onExit sends, so both ways out are
     * counted alike.
     */
    @Override
    public void navigateUp() {
        this.eventTracker.trackEvent("td_exit");
        super.navigateUp();
    }

    /**
     * Unlike navigateUp, plays a sound and calls the router's exit instead of the base navigateUp.
     */
    public final void onExit() {
        playSounds(R.raw.blip);
        this.eventTracker.trackEvent("td_exit");
        getAppRouter().exit();
    }

    public final void onPlayViewed() {
        this.eventTracker.trackEvent("td_play_qq_viewed");
    }

    /**
     * errorVisible is raised for every failure. DevotionNotSetError additionally gets an alert
     * with the localized not-set message, and any other Throwable goes to the base handleError.
     */
    private final void handleDevotionError(Throwable e) {
        ((DevotionViewModel) this.viewData).getErrorVisible().set(true);
        if (e instanceof DevotionNotSetError) {
            String string = this.resources.getString(R.string.app_error_devotion_not_set);
            Intrinsics.checkExpressionValueIsNotNull(string, "mResources.getString(R.s…p_error_devotion_not_set)");
            showAlert(string);
        } else {
            handleError(e);
        }
    }

    /**
     * Maps title to devotionQuote, subtitle to devotionScripture, body to bibleStudyTitle, date to
     * bibleStudy, verse to prayerTitle and reference to prayer. Each set notifies bound views when
     * its value changes.
     */
    private final void showDevotion(DevotionInfo devotion) {
        ((DevotionViewModel) this.viewData).getTitle().set(devotion.getDevotionQuote());
        ((DevotionViewModel) this.viewData).getSubtitle().set(devotion.getDevotionScripture());
        ((DevotionViewModel) this.viewData).getBody().set(devotion.getBibleStudyTitle());
        ((DevotionViewModel) this.viewData).getDate().set(devotion.getBibleStudy());
        ((DevotionViewModel) this.viewData).getVerse().set(devotion.getPrayerTitle());
        ((DevotionViewModel) this.viewData).getReference().set(devotion.getPrayer());
    }

    /**
     * The local callbacks call these static helpers, and each one forwards its arguments unchanged
     * to the matching private instance method.
     */
    public static final void forwardDevotionError(DevotionPresenter devotionPresenter, Throwable e) {
        devotionPresenter.handleDevotionError(e);
    }

    public static final void forwardError(DevotionPresenter devotionPresenter, Throwable e) {
        devotionPresenter.handleError(e);
    }

    public static final void forwardDevotion(DevotionPresenter devotionPresenter, DevotionInfo devotion) {
        devotionPresenter.showDevotion(devotion);
    }
}
