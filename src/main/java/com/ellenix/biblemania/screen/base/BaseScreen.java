/*
 * Base presenter that ties background work to the screen lifecycle and routes user-facing messages
 * and errors. Subscriptions go into one of three CompositeDisposables, cleared on stop, on unbind,
 * or in releaseResources, which clears all of them. Alerts are pushed into a PublishRelay that
 * views read through getMessageSource, and handleError decides which errors become alerts and
 * which go to Crashlytics. The sound, media and ad services are fields set by
 * BaseScreenMembersInjector, so they stay null until injection has run.
 */
package com.ellenix.biblemania.screen.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.crashlytics.android.Crashlytics;
import com.jakewharton.rxrelay2.PublishRelay;
import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.backend.client.errors.general.BackendConnectionError;
import com.ellenix.biblemania.domain.errors.common.NetworkConnectionError;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.errors.ad.AdError;
import com.ellenix.biblemania.errors.game.IncorrectQuestionResultsError;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.ui.base.BaseDialogFragment;

import by.mvvmwrapper.presenter.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseScreen<TViewData extends BaseViewData> extends BasePresenter<TViewData>
        implements BaseDialogFragment.DialogListener {

    protected SoundPlayer soundManager;

    protected InterstitialAds interstitialAdsManager;

    public RewardedAds rewardedAdsManager;

    protected MediaFlag mediaInteractor;

    /**
     * clear() disposes the contained subscriptions but leaves the composite usable, so each group
     * can take new subscriptions afterwards.
     */
    private final CompositeDisposable unbindDisposables;
    private final CompositeDisposable stopDisposables;
    private final CompositeDisposable destroyDisposables;

    private final AppRouter mAppRouter;
    private final PublishRelay<String> messageRelay;
    private final MessageSource defaultMessageSource;

    private boolean initialized;

    public BaseScreen(TViewData viewData, AppRouter appRouter) {
        super(viewData);
        mAppRouter = appRouter;
        destroyDisposables = new CompositeDisposable();
        unbindDisposables = new CompositeDisposable();
        stopDisposables = new CompositeDisposable();
        messageRelay = PublishRelay.create();
        // A PublishRelay replays nothing, so alerts sent while no view is subscribed are lost.
        defaultMessageSource = new MessageSource() {
            @Override
            public Observable<String> observeMessages() {
                return getMessageRelay();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onFirstCreate runs once per instance even if onCreate repeats; the flag is set only
        // after it returns, so if it throws, the next onCreate tries again.
        if (!initialized) {
            onFirstCreate();
            initialized = true;
        }

    }

    @Override
    public void onBind(ViewDataBinding viewDataBinding) {

    }

    protected void onFirstCreate() {

    }

    @Override
    public void onStart() {
        super.onStart();
        syncSoundState();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends everything added through disposeUntilStop, including the subscribeToSoundState
        // subscription, which must be started again after the next start.
        stopDisposables.clear();
    }

    @Override
    public void onUnbind() {
        // Clears the stop group as well as the unbind group, before the base class runs its own
        // unbind.
        stopDisposables.clear();
        unbindDisposables.clear();
        super.onUnbind();
    }

    public MessageSource getMessageSource() {
        return getDefaultMessageSource();
    }

    /**
     * A BackendApiError shows a server alert and is still logged; connection errors show an alert
     * and are not logged; IncorrectQuestionResultsError shows an alert and is logged; an AdError
     * is dropped; any other error shows nothing and is only logged.
     */
    protected void handleError(Throwable error) {
        if (error instanceof BackendApiError) {
            Integer responseCode = ((BackendApiError) error).getCode();
            showAlert("Server error. Please, try again later.");
        } else if (error instanceof BackendConnectionError || error instanceof NetworkConnectionError) {
            showAlert("Internet connection error.");
            return;
        } else if (error instanceof IncorrectQuestionResultsError) {
            showAlert("Error with getting question results.");
        } else if (error instanceof AdError) {
            // Ad errors are neither shown nor reported
            return;
        }
        Crashlytics.logException(error);
    }

    protected final PublishRelay<String> getMessageRelay() {
        return messageRelay;
    }

    protected final AppRouter getAppRouter() {
        return mAppRouter;
    }

    protected MessageSource getDefaultMessageSource() {
        return defaultMessageSource;
    }

    protected final InterstitialAds getInterstitialAdsManager() {
        return interstitialAdsManager;
    }

    public final RewardedAds getRewardedAdsManager() {
        return rewardedAdsManager;
    }

    protected final void showAlert(String message) {
        messageRelay.accept(message);
    }

    protected final void dismissAllDialogs() {
        mAppRouter.dismissDialogs(true);
    }

    protected final void dismissDialog() {
        // Kotlin default-argument form of dismissDialogs
        AppRouter.dismissDialogs$default(mAppRouter, false, 1, null);
    }

    public void navigateUp() {
        mAppRouter.navigateUp();
    }

    /**
     * Destroys the view data and then clears all three groups; this is the only place the destroy
     * group is cleared.
     */
    public void releaseResources() {
        getViewData().destroy();
        stopDisposables.clear();
        unbindDisposables.clear();
        destroyDisposables.clear();
    }

    public final TViewData getViewData() {
        return viewData;
    }

    /**
     * Reads on the io scheduler and applies on the main thread, writing each emitted value into
     * the view data's loading flag; errors go to handleError.
     */
    protected final void subscribeToSoundState() {
        Disposable soundSubscr = soundManager.observeSoundEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sound -> {
                    getViewData().getLoading().set(sound);
                }, this::handleError);
        disposeUntilStop(soundSubscr);
    }

    /**
     * Plays the ids in argument order; with no arguments nothing plays.
     */
    protected final void playSounds(int... resourceIds) {
        for (int resourceId : resourceIds) {
            soundManager.playSound(resourceId);
        }
    }

    protected final void disposeUntilUnbind(Disposable disposable) {
        unbindDisposables.add(disposable);
    }

    protected final void disposeUntilStop(Disposable disposable) {
        stopDisposables.add(disposable);
    }

    protected final void disposeUntilDestroy(Disposable disposable) {
        destroyDisposables.add(disposable);
    }

    /**
     * Both completion and errors are ignored, and the returned Disposable joins no group, so the
     * caller decides when it ends.
     */
    protected final Disposable ignoreResults(Completable completable) {
        return completable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(NoOpAction.INSTANCE, NoOpErrorConsumer.INSTANCE);
    }

    /**
     * A one-off read of the media flag on each start, which needs mediaInteractor injected
     * beforehand.
     */
    private void syncSoundState() {
        getViewData().getLoading().set(mediaInteractor.isEnabled());
    }

    public interface MessageSource {
        Observable<String> observeMessages();
    }
}
