/*
 * Base presenter for the in-app purchase popup. It links billing callbacks, rewarded-ad callbacks
 * and several dialog listeners to the purchase and user interactors, then refreshes the user's
 * resources and routes to the next dialog. On first create it claims the daily reward, loads
 * performance and resources, registers itself as the billing listener, lets the subclass build its
 * views and preloads the free-coins ad. onStart refreshes resources again. The freeCoinsEnabled
 * flag is set by the reward claim and the ad callbacks, and it decides whether the free-coins
 * video may play. Subclasses must assign mBillingManager, mCommonMapper and mEventTracker before
 * onFirstCreate runs, because it calls setListener on mBillingManager.
 */
package com.ellenix.biblemania.billing.mapper;

import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.jakewharton.rxrelay2.PublishRelay;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ads.RewardedAdListener;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.data.analytics.trackers.iap.IapAnalytics;
import com.ellenix.biblemania.presentation.billing.BillingPresenter;
import com.ellenix.biblemania.dialog.addcoins.AddCoinsDialog;
import com.ellenix.biblemania.dialog.sharenow.base.ShareDialogBase;
import com.ellenix.biblemania.dialog.video.VideoDialogState;
import com.ellenix.biblemania.dialog.video.VideoRewardDialog;
import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.domain.errors.purchase.FreeCoinsNotAvailableError;
import com.ellenix.biblemania.domain.errors.purchase.ThisSubscriptionAlreadyAppliedError;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.domain.user.resources.UserGameResources;
import com.ellenix.biblemania.errors.ad.RewardedVideoError;
import com.ellenix.biblemania.errors.billing.BillingError;
import com.ellenix.biblemania.navigation.AnswerDataScreen;
import com.ellenix.biblemania.navigation.AnswerListDataScreen;
import com.ellenix.biblemania.navigation.DefaultProgressScreen;
import com.ellenix.biblemania.navigation.DefaultScoreScreen;
import com.ellenix.biblemania.navigation.ShopScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.screen.base.BaseScreen;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.presentation.ui.subscription.rewarded.RewardedVideoDialog;
import com.ellenix.biblemania.ui.subscriptionoffer.SubscriptionOfferDialog;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class BasePurchasePopupPresenter<TViewData extends BaseViewData, TEventTracker extends IapAnalytics>
        extends BaseScreen<TViewData>
        implements BillingPresenter.BillingListener, SubscriptionOfferDialog.SubscriptionOfferListener, RewardedVideoDialog.SubscriptionListener, ShareDialogBase.ShareDialogListener, VideoRewardDialog.Listener, AddCoinsDialog.AddCoinsListener {



    /**
     * One stream serves two readers: the popup's observeFreeCoins and the rewarded listener's
     * getEvents. Ad events and popup observers therefore see the same values.
     */
    private final PublishRelay<OptionalValue<Boolean>> freeCoinsRelay = PublishRelay.create();


    protected BillingMapper mCommonMapper;
    /**
     * Becomes true when the daily reward claim succeeds or an ad closes without a reward. Becomes
     * false when the claim fails with FreeCoinsNotAvailableError or when the post-reward restore
     * completes. canShowVideo, showFreeCoinsVideo and the VideoDialogState builders read it.
     */
    private boolean freeCoinsEnabled;
    protected BillingPresenter mBillingManager;
    private final UserInteractor mUserInteractor;
    private final PurchaseInteractor mPurchaseInteractor;
    private final Resources mResources;
    protected TEventTracker mEventTracker;

    /**
     * Returned by getDefaultMessageSource and getMessageSource. It forwards free-coins events from
     * freeCoinsRelay and messages from the base screen's message relay.
     */
    private final PopupRouterProvider popupRouterProvider = new PopupRouterProvider()
    {
        @Override
        public Observable<OptionalValue<Boolean>> observeFreeCoins() {
            return getFreeCoinsRelay();
        }

        @Override
        public Observable<String> observeMessages() {
            return getMessageRelay();
        }
    };

    /**
     * Handed to showRewardedAd in canShowVideo, so these callbacks fire only for the free-coins
     * placement shown there.
     */
    private final RewardedAdListener rewardedVideoListener = new RewardedAdListener()
    {



        @Override
        public void onClosed(boolean reward) {

            // A rewarded close only dismisses the popup, because onUserEarnedReward already
            // handles the reward. A close without a reward re-enables free coins and reloads the
            // placement so the user can try again.
            if (reward)
            {
                dismissDialog();
            }
            else
            {
                setFreeCoinsEnabled(true);
                // Kotlin default-argument call: the second parameter (mask 2) keeps its default
                RewardedAds.DefaultArgs.loadRewardedAds(getRewardedAdsManager(), new int[]{R.string.ads_iap_free_coins_placement}, false, 2, null);}
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            super.onUserEarnedReward(rewardItem);

            // After the reward, purchases are restored on the io scheduler. On completion free
            // coins are disabled, which also destroys the loaded ad, and resources are refreshed;
            // errors go to handleError.
            Disposable disposable = mPurchaseInteractor.restorePurchases()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(() ->
                    {
                        setFreeCoinsEnabled(false);
                        refreshUserResources();
                    } , BasePurchasePopupPresenter.this::handleError);

            disposeUntilStop(disposable);
            // The event name depends on the premium flag: premium users log the VIP event,
            // everyone else logs the 25-coins event.
            checkVideoAvailable(vip ->{

                getEventTracker().trackEvent(vip ? "ad_rewarded_vip_get_coins_admob" : "ad_rewarded_iap_25_coins_admob");
                return Unit.INSTANCE;
            });


        }

        @Override
        public void reportError(@NonNull RewardedVideoError error) {
            // Reloads the placement after an ad error so the next attempt has an ad ready.
            super.reportError(error);
            // Kotlin default-argument call: the second parameter (mask 2) keeps its default
            RewardedAds.DefaultArgs.loadRewardedAds(getRewardedAdsManager(), new int[]{R.string.ads_iap_free_coins_placement}, false, 2, null);
        }

        @NonNull
        @Override
        public PublishRelay<OptionalValue<Boolean>> getEvents() {
            return getFreeCoinsRelay();
        }


    };

    @Override
    protected void onFirstCreate() {
        super.onFirstCreate();
        // The daily reward claim starts first so that freeCoinsEnabled is set as early as
        // possible. The listener is registered before initViews, so billing callbacks can reach
        // this presenter once the subclass's views exist.
        subscribeDailyPurchaseReward();
        observeUserPerformance();
        mBillingManager.setListener(this);
        initViews();
        checkFreeCoinsPlacement();

    }

    public BasePurchasePopupPresenter(@NonNull TViewData viewData,
                                      @NonNull AppRouter appRouter,
                                      @NonNull Resources resources,
                                      @NonNull PurchaseInteractor purchaseInteractor,
                                      @NonNull UserInteractor userInteractor)
    {



        super(viewData, appRouter);

        mResources = resources;
        mPurchaseInteractor = purchaseInteractor;
        mUserInteractor = userInteractor;

    }


    protected abstract void bindViewModel();

    protected abstract void initViews();

    /**
     * Preloads the free-coins rewarded ad. Subclasses may override this to change or skip the
     * preload.
     */
    protected void checkFreeCoinsPlacement()
    {
        getRewardedAdsManager().loadRewardedAds(new int[]{R.string.ads_iap_free_coins_placement}, false);
    }

    private void subscribeDailyPurchaseReward() {
        // Success enables free coins. FreeCoinsNotAvailableError disables them through
        // handleFreeCoinsError. Any other error goes to handleError.
        Disposable disposable = mPurchaseInteractor.claimReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> setFreeCoinsEnabled(true) , this::handleFreeCoinsError);

        disposeUntilStop(disposable);
    }

    private void handleFreeCoinsError(Throwable throwable)
    {
        if (throwable instanceof FreeCoinsNotAvailableError)
        {
            setFreeCoinsEnabled(false);
        }
        else handleError(throwable);
    }

    /**
     * Disabling also destroys the ad for the placement, so it cannot be shown afterwards. Enabling
     * loads nothing; loading happens in checkFreeCoinsPlacement and after an unrewarded close.
     */
    protected final void setFreeCoinsEnabled(boolean enabled)
    {
        freeCoinsEnabled = enabled;
        if (!enabled)
        {
            getRewardedAdsManager().destroyRewardedAds(R.string.ads_iap_free_coins_placement);
        }
    }

    /**
     * Reads the short resources, maps them to the premium flag with DismissErrorMapper, and calls
     * onSuccess with that flag on the main thread. The subscription is disposed on stop, so a
     * callback still pending at that point is dropped.
     */
    protected final void checkVideoAvailable(Function1<? super Boolean, Unit> onSuccess)
    {
        Disposable disposable = mUserInteractor.getResourcesInteractor().getShortUserResources()
                .subscribeOn(Schedulers.io())
                .map(DismissErrorMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FunctionConsumer(onSuccess) , this::handleError);
        disposeUntilStop(disposable);
    }

    private void observeUserPerformance() {

        // The zip delivers performance and resources together, and the whole stream fails if
        // either source fails.
        Single<Pair<UserPerformance2, UserGameResources>> performanceStream = mUserInteractor.getPerformanceInteractor().getUserPerformance()
                .zipWith(mUserInteractor.getResourcesInteractor().getShortUserResources(), CombineUserPerformanceFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Disposable disposable = performanceStream.subscribe(new Consumer<Pair<? extends UserPerformance2, ? extends UserGameResources>>() {
            @Override
            public void accept(Pair<? extends UserPerformance2, ? extends UserGameResources> result) {
                UserPerformance2 performance = result.getFirst();
                UserGameResources resources = result.getSecond();

                // Resources are delivered to the subclass before performance.
                onUserResources(resources);
                onUserPerformance(performance);
            }
        } , this::handleError);

        disposeUntilStop(disposable);
    }

    protected abstract void onUserResources(UserGameResources userResources);

    protected void onUserPerformance(UserPerformance2 userPerformance)
    {

    }

    /**
     * Pairs the premium flag from the short resources with the full resources from
     * getUserResourcesStream. If the two disagree, for example the flag is false while
     * resources.isPremium() is true, the billing manager rechecks the subscription.
     * onUserResources runs either way.
     */
    protected final void refreshUserResources() {


        Single<Pair<Boolean, UserGameResources>> resourcesStream = mUserInteractor.getResourcesInteractor().getShortUserResources()
                .map(IsVipSubscriberFilter.INSTANCE)
                .zipWith(getUserResourcesStream(), CombineVipResourcesFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Disposable disposable = resourcesStream.subscribe(new Consumer<Pair<? extends Boolean, ? extends UserGameResources>>() {
            @Override
            public void accept(Pair<? extends Boolean, ? extends UserGameResources> result) {
                Boolean isVip = result.getFirst();
                UserGameResources resources = result.getSecond();

                if (isVip != resources.isPremium())
                {
                    getBillingManager().checkSubscription();
                }

                onUserResources(resources);
            }
        } , this::handleError);

        disposeUntilStop(disposable);

    }

    /**
     * Saves the screen first, then refreshes resources. The subscription is disposed on destroy
     * instead of on stop, so it outlives a stop.
     */
    protected final void rewardUser(@NonNull String screen) {
        Disposable disposable = mUserInteractor.saveLastScreen(screen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> refreshUserResources() , this::handleError);

        disposeUntilDestroy(disposable);
    }

    /**
     * Overridable. By default it fetches the full resources from the server unchanged, widened to
     * UserGameResources.
     */
    protected Single<UserGameResources> getUserResourcesStream() { return mUserInteractor.getResourcesInteractor().fetchUserResources().map(PassThroughResourcesMapper.INSTANCE);}

    @Override
    public void onProductPurchased(@NonNull String productId, @NonNull SkuDetails productDetails,
                                   @Nullable TransactionDetails details) {

        // Null transaction details mean nothing is recorded and nothing is tracked.
        if (details != null)
        {
            Completable purchaseObs;
            String message;

            // A subscription is stored as a purchase record with the subscription thank-you text.
            // A one-time product is stored as purchase info with the purchase thank-you text.
            if (productDetails.isSubscription)
            {
                purchaseObs = mPurchaseInteractor.subscribe(mCommonMapper.toPurchaseRecord(details));
                message = mResources.getString(R.string.purchase_thanks_for_subscription);
            }
            else
            {
                purchaseObs = mPurchaseInteractor.purchase(mCommonMapper.toPurchaseInfo(details));
                message = mResources.getString(R.string.purchase_thanks_for_purchase);
            }

            Disposable disposable = purchaseObs.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        refreshUserResources();
                        // A subscription closes every dialog, a one-time purchase only the popup.
                        // The thank-you alert appears in both cases.
                        if (productDetails.isSubscription)
                        {
                            dismissAllDialogs();
                            markPremium();
                        }
                        else
                        {
                            dismissDialog();
                        }
                        showAlert(message);
                    } , this::handleError);

            disposeUntilDestroy(disposable);
            // Tracking runs as soon as the purchase is sent, without waiting for the interactor to
            // complete.
            trackPurchaseDetails(productDetails);
        }
    }

    private void trackPurchaseDetails(SkuDetails productDetails) {
        // The coin count is looked up from the product id by the mapper.
        mEventTracker.trackPurchase(productDetails, mCommonMapper.coinsForProduct(productDetails.productId));
    }


    /**
     * Marks the user premium for the interstitial ads. onSubscriptionInactive clears the mark.
     */
    protected void markPremium() {
        getInterstitialAdsManager().setPremium(true);
    }

    @Override
    public void onPurchased(@NotNull TransactionDetails transactionDetails) {

        // Records the subscription, then refreshes resources, closes every dialog and marks the
        // user premium. If the error is ThisSubscriptionAlreadyAppliedError, none of that runs and
        // nothing is shown.
        Disposable disposable = mPurchaseInteractor.subscribe(mCommonMapper.toPurchaseRecord(transactionDetails))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {refreshUserResources(); dismissAllDialogs();
                    markPremium();} , BasePurchasePopupPresenter.this::handleSubscriptionAlreadyApplied);

        disposeUntilStop(disposable);
    }

    private void handleSubscriptionAlreadyApplied(Throwable throwable)
    {
        // Only ThisSubscriptionAlreadyAppliedError is swallowed; every other error goes to
        // handleError.
        if (!(throwable instanceof ThisSubscriptionAlreadyAppliedError)) { handleError(throwable); }

    }



    @Override
    public void onError(@NonNull BillingError billingError) {

        // Code 7 shows the already-owned alert; every other billing error goes to handleError.
        if (billingError.getErrorCode() == 7)
        {
            String message = mResources.getString(R.string.app_error_item_already_owned);
            showAlert(message);
        }
        else
        {
            handleError(billingError);
        }

    }

    private void showFreeCoinsVideo()
    {
        // Does nothing while free coins are disabled. The dialog's first flag is true only when
        // free coins are enabled and the placement's ad is loaded.
        if (freeCoinsEnabled)
        {
            // Kotlin default-argument call: both flags (mask 6) keep their defaults
            AppRouter.showDialogWithOptions$default(getAppRouter(), new ShopScreen(new VideoDialogState(freeCoinsEnabled &&
                    getRewardedAdsManager().isRewardedAdLoaded(R.string.ads_iap_free_coins_placement),
                    true)) , false, false, 6, null);
            getEventTracker().trackEvent("free_coins_video_screen_shown");
        }

    }



    @Override
    public void onNoThanksClicked2()
    {
        playSounds(R.raw.sad_beep);
        dismissDialog();
        onSubscriptionCloseHook();
        getEventTracker().trackEvent("subscription_offer_rewarded_video_nothanks");
    }
    @Override
    public void onStartTrialClicked2()
    {
        playSounds(R.raw.heavenly_quick);
        connectBilling();
        getEventTracker().trackEvent("subscription_offer_rewarded_video_start");
    }
    @Override
    public void onCloseClicked2()
    {
        playSounds(R.raw.heavenly_quick);
        closeScreen();
        onSubscriptionCloseHook();
        getEventTracker().trackEvent("subscription_offer_rewarded_video_close");
    }
    @Override
    public void onStartTrialClicked()
    {
        playSounds(R.raw.heavenly_quick);
        connectBilling();
        getEventTracker().trackEvent("subscription_offer_iap_start");
    }
    @Override
    public void onGetFreeCoins()
    {
        playSounds(R.raw.pop_dialog_standard);
        trackSubscriptionOfferShown();
    }
    @Override
    public void onNoThanksClicked()
    {
        playSounds(R.raw.sad_beep);
        dismissDialog();
        getEventTracker().trackEvent("subscription_offer_iap_nothanks");
    }
    @Override
    public void onSubscriptionOfferClosed()
    {
        closeScreen();
        getEventTracker().trackEvent("subscription_offer_iap_close");
    }

    /**
     * Plays the blip sound and then dismisses the current dialog; several callbacks reuse it as
     * their common close path.
     */
    public void closeScreen()
    {
        playSounds(R.raw.blip);
        dismissDialog();
    }

    private void connectBilling()
    {
        mBillingManager.subscribe();
    }

    /**
     * Opens the progress screen through showPurchaseHistory before logging two events.
     */
    private void trackSubscriptionOfferShown()
    {
        showPurchaseHistory();
        getEventTracker().trackEvent("iap_subscription_get_coins");
        getEventTracker().trackEvent("subscription_offer_iap_shown");
    }

    /**
     * Hands the purchase flow's result to the billing manager.
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        mBillingManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes on every start, so resource changes made while the screen was stopped appear.
        refreshUserResources();
    }

    protected final void showPurchaseHistory()
    {
        // Kotlin default-argument call: both flags (mask 6) keep their defaults
        AppRouter.showDialogWithOptions$default(getAppRouter(), new DefaultProgressScreen(), false, false, 6, null);
    }

    protected final void showVipScreen()
    {
        // Kotlin default-argument call: both flags (mask 6) keep their defaults
        AppRouter.showDialogWithOptions$default(getAppRouter(), new DefaultScoreScreen() , false, false, 6, null);
        mEventTracker.trackRewardedVideoOffer();
    }

    @NonNull
    @Override
    protected PopupRouterProvider getDefaultMessageSource() {
        return popupRouterProvider;
    }

    @Override
    public void onSkuDetailsLoaded(@NonNull List<? extends SkuDetails> details) {

        // Binds the view model, then routes on the premium flag. Premium users get the free-coins
        // screen; others get the coin price screen built from the loaded SKU details.
        bindViewModel();
        checkVideoAvailable(vip ->
        {
            if (vip)
            {
                showFreeCoinsScreen();
                getEventTracker().trackEvent("vip_screen_iap");
            }
            else
            {
                // Kotlin default-argument call: both flags (mask 6) keep their defaults
                AppRouter.showDialogWithOptions$default(getAppRouter(), new AnswerDataScreen(mCommonMapper.toCoinPrices(details)), false, false, 6, null);
                getEventTracker().trackEvent("screen_iap");
            }
            return Unit.INSTANCE;
        });



    }

    private void showFreeCoinsScreen()
    {
        // Kotlin default-argument call: both flags (mask 6) keep their defaults
        AppRouter.showDialogWithOptions$default(getAppRouter(), new AnswerListDataScreen(new VideoDialogState(freeCoinsEnabled &&
                getRewardedAdsManager().isRewardedAdLoaded(R.string.ads_iap_free_coins_placement),
                true)), false, false, 6, null);
    }

    @Override
    public void onDismiss() {
        closeScreen();
        mEventTracker.trackIapOpened();
    }

    @Override
    public void onShareNow() {
        mEventTracker.trackIapClosed();
    }

    @Override
    public void onClose() {
        closeScreen();
        showFreeCoinsVideo();
    }

    @Override
    public boolean canShowVideo() {

        playSounds(R.raw.pop_dialog_standard);

        // stays true unless the rewarded video was started
        boolean videoNotShown = true;

        if (!(freeCoinsEnabled && getRewardedAdsManager().showRewardedAd(R.string.ads_iap_free_coins_placement , rewardedVideoListener, false)))
        {
            if (getRewardedAdsManager().isRewardedAdLoaded(R.string.ads_iap_free_coins_placement))
            {
                if (!freeCoinsEnabled)
                {
                    showAlert(mResources.getString(R.string.purchase_free_coins_unavailable));
                }
                else
                {
                    showAlert(mResources.getString(R.string.app_error_rewarded_video_unavailable));
                }

            }
            else
            {
                showAlert(mResources.getString(R.string.purchase_free_coins_error));
            }

        }
        else
        {
            videoNotShown = false;

        }

        checkVideoAvailable(vip ->{

            if (vip)
            {
                getEventTracker().trackEvent("vip_screen_iap_watch_video");
            }
            else
            {
                getEventTracker().trackEvent("free_coins_get_coins");
            }


            return Unit.INSTANCE;
        });
        return videoNotShown;

    }

    /**
     * Closes the popup, then logs a close event whose name depends on the premium flag.
     */
    @Override
    public void onDismissRequested() {
        closeScreen();
        checkVideoAvailable(vip ->{

            if (vip)
            {
                getEventTracker().trackEvent("vip_screen_iap_close");
            }
            else
            {
                getEventTracker().trackEvent("free_coins_closed");
            }


            return Unit.INSTANCE;
        });
    }

    /**
     * Called after the no-thanks and close callbacks of the rewarded-video offer; it is empty
     * unless a subclass overrides it.
     */
    protected void onSubscriptionCloseHook() {}
    @Override
    public void onSubscriptionInactive() {
        // Clears the premium mark that markPremium sets.
        getInterstitialAdsManager().setPremium(false);
    }

    @Override
    public void releaseResources() {
        // The billing manager is torn down before the base screen releases its own resources.
        mBillingManager.onDestroy();
        super.releaseResources();
    }

    /**
     * Each coin-pack callback plays the blip sound and starts that pack's purchase through the
     * billing manager.
     */
    @Override
    public void onAddCoins50() {
        playSounds(R.raw.blip);
        mBillingManager.buy50Coins();
    }

    @Override
    public void onAddCoins250() {
        playSounds(R.raw.blip);
        mBillingManager.buy250Coins();
    }

    @Override
    public void onAddCoins750() {
        playSounds(R.raw.blip);
        mBillingManager.buy750Coins();
    }

    @Override
    public void onAddCoins1500() {
        playSounds(R.raw.blip);
        mBillingManager.buy1500Coins();
    }

    @Override
    public PopupRouterProvider getMessageSource() {
        return getDefaultMessageSource();
    }


    protected final BillingPresenter getBillingManager()
    {
        return mBillingManager;
    }

    protected final BillingMapper getCommonMapper()
    {
        return mCommonMapper;
    }

    protected final TEventTracker getEventTracker()
    {
        return mEventTracker;
    }
    protected final PublishRelay<OptionalValue<Boolean>> getFreeCoinsRelay()
    {
        return freeCoinsRelay;
    }

    protected final PurchaseInteractor getPurchaseInteractor()
    {
        return mPurchaseInteractor;
    }

    protected final UserInteractor getUserInteractor()
    {
        return mUserInteractor;
    }

    protected final Resources getResources3()
    {
        return mResources;
    }

    /**
     * Extends MessageSource with the free-coins stream that popupRouterProvider backs with
     * freeCoinsRelay.
     */
    public interface PopupRouterProvider extends MessageSource
    {
        Observable<OptionalValue<Boolean>> observeFreeCoins();
    }


}
