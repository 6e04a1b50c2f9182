/*
 * Base screen that shows the most recent answer together with a native ad and a sliding free-bible
 * offer. The LatestAnswerActivityData from the launching Intent is forwarded to the presenter.
 * Each view-data bind attaches click handlers that forward to presenter actions and starts a
 * native ad load, whose callback fills the ad views from the binding and reports to the
 * presenter's ad listener. An offer-visibility stream, kept in the activity's disposables, slides
 * the offer layout horizontally.
 */
package com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.QuestionDetailsBinding;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerPresenter;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerViewData;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;
import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base screen to review latest answer.
 */
public abstract class BaseLatestAnswerActivity extends MvvmActivity<LatestAnswerPresenter, QuestionDetailsBinding> {

    @Override
    protected void handleIntent(Intent intent) {
        LatestAnswerActivityData data = null;
        if(intent != null) {
            data = (LatestAnswerActivityData)intent.getParcelableExtra("BaseLatestAnswerActivity.EXTRA_DATA");
        }

        // The data may be null when the intent or its extra is missing, and it is forwarded to the
        // presenter unchanged.
        viewModel.showLatestAnswerData(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
    }

    @Override
    protected void subscribeToErrors() {
        super.subscribeToErrors();
        // The offer subscription starts whenever the base class calls subscribeToErrors, after the
        // inherited error subscriptions.
        this.observeFreeBibleButton();
    }

    @Override
    protected void bindViewData(QuestionDetailsBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        // The cast assumes the presenter emits LatestAnswerViewData, and any other view-data type
        // fails here with a ClassCastException.
        binding.setViewData((LatestAnswerViewData) viewData);
        // Each listener slot on the binding gets one of the handler fields declared below, and
        // this pairing decides which presenter action a click in the layout fires.
        binding.setNextClickListener(closeClickHandler);
        binding.setCloseClickListener(nextClickListener);
        binding.setSubmitClickListener(hintClickHandler);
        binding.setShareClickListener(skipClickHandler);
        binding.setPreviousClickListener(retryClickHandler);
        binding.setClickListener(shareClickHandler);
        // This runs on every bind, so each view-data update sends a new ad request.
        loadNativeAd();
    }


    private final void loadNativeAd() {
        // The ad unit id comes from a string resource. A loaded unified native ad reaches the
        // callback below, while other ad events go to the presenter's listener passed to
        // withAdListener.
        new AdLoader.Builder(this, this.getString(R.string.ads_review_latest_answer_native)).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public final void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                QuestionDetailsBinding binding = BaseLatestAnswerActivity.this.binding;
                TextView textView = binding.answerText;
                // Each of these checks throws if the binding view or the ad is null, so a layout
                // without these views fails here instead of failing silently.
                Intrinsics.checkExpressionValueIsNotNull(textView, "vAdHeader");
                Intrinsics.checkExpressionValueIsNotNull(ad, "it");
                textView.setText(ad.getHeadline());
                textView = binding.subtitleText;
                Intrinsics.checkExpressionValueIsNotNull(textView, "vAdBody");
                textView.setText(ad.getBody());
                textView = binding.titleText;
                Intrinsics.checkExpressionValueIsNotNull(textView, "vAdAdvertiser");
                textView.setText(ad.getAdvertiser());
                // The asset views are registered before the ad is set on the view, and the same
                // binding views receive the text above.
                UnifiedNativeAdView nativeAdView = binding.nativeAdView;
                nativeAdView.setAdvertiserView(BaseLatestAnswerActivity.this.binding.titleText);
                nativeAdView.setBodyView(BaseLatestAnswerActivity.this.binding.subtitleText);
                nativeAdView.setHeadlineView(BaseLatestAnswerActivity.this.binding.answerText);
                nativeAdView.setCallToActionView(BaseLatestAnswerActivity.this.binding.actionButton);
                nativeAdView.setIconView(BaseLatestAnswerActivity.this.binding.iconImage);
                nativeAdView.setAdChoicesView(BaseLatestAnswerActivity.this.binding.adChoicesView);
                nativeAdView.setNativeAd(ad);
                // The success is reported to the same presenter listener that receives the events
                // registered through withAdListener.
                BaseLatestAnswerActivity.this.viewModel.getAdListener().onAdLoaded();
            }
        }).withAdListener(viewModel.getAdListener()).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
    }

    // Slides the free bible button in or out of the screen
    private final void observeFreeBibleButton() {
        // Updates are moved to the main thread because they touch views. The subscription lives in
        // the activity's disposables, and any stream error goes to ErrorPrinter, which only prints
        // it.
        this.getDisposables().addAll(new Disposable[]{this.viewModel.getMessageSource().observeOfferVisible().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean needToShow) {
                float translation;
                Intrinsics.checkExpressionValueIsNotNull(needToShow, "needToShow");
                // Showing the offer slides the layout left by one side-button width, and hiding it
                // slides it right by the same amount; a 60px width gives a target of -60 or 60.
                if(needToShow) {
                    translation = -BaseLatestAnswerActivity.this.getResources().getDimension(R.dimen.dashboard_side_btn_width);
                } else {
                    translation = BaseLatestAnswerActivity.this.getResources().getDimension(R.dimen.dashboard_side_btn_width);
                }

                FrameLayout freeBibleLayout = BaseLatestAnswerActivity.this.binding.rootLayout;
                Intrinsics.checkExpressionValueIsNotNull(freeBibleLayout, "mBinding.vFlGetFreeBible");
                // Skipping when the layout is already at the target avoids restarting the
                // one-second animation on repeated equal emissions.
                if(freeBibleLayout.getTranslationX() != translation) {
                    BaseLatestAnswerActivity.this.binding.rootLayout.animate().translationX(translation).setDuration(1000L).start();
                }
            }
        }, ErrorPrinter.INSTANCE)});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_review_latest_answer;
    }

    /**
     * Each handler below forwards a click to one presenter action and returns Unit. The reload
     * handler is the only plain OnClickListener; the others are SafeClickListener wrappers whose
     * null check throws on a null view.
     */
    private final SafeClickListener closeClickHandler = new SafeClickListener(new Function1<View, Unit>() {
        @Override
        public Unit invoke(View it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            BaseLatestAnswerActivity.this.viewModel.playBlipSound();
            return Unit.INSTANCE;
        }
    });
    private final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            BaseLatestAnswerActivity.this.viewModel.reloadAnswers();
        }
    };
    private final SafeClickListener hintClickHandler = new SafeClickListener(new Function1<View, Unit>() {
        @Override
        public Unit invoke(View it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            BaseLatestAnswerActivity.this.viewModel.openSubscription();
            return Unit.INSTANCE;
        }
    });
    private final SafeClickListener skipClickHandler = new SafeClickListener(new Function1<View, Unit>() {
        @Override
        public Unit invoke(View it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            BaseLatestAnswerActivity.this.viewModel.openPaywall();
            return Unit.INSTANCE;
        }
    });
    private final SafeClickListener retryClickHandler = new SafeClickListener(new Function1<View, Unit>() {
        @Override
        public Unit invoke(View it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            BaseLatestAnswerActivity.this.viewModel.onOfferDismissed();
            return Unit.INSTANCE;
        }
    });
    private final SafeClickListener shareClickHandler = new SafeClickListener(new Function1<View, Unit>() {
        @Override
        public Unit invoke(View it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            BaseLatestAnswerActivity.this.viewModel.onFreeBibleClicked();
            return Unit.INSTANCE;
        }
    });

    static {
        new BaseLatestAnswerActivity.Companion(null);
    }

    public static final class Companion  {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
