/*
 * Shows today's devotion on activity_today_devotion: DevotionViewModel data is bound into a
 * ReadingBaseBinding, along with three click handlers, a scroll watcher and a banner ad. The exit
 * handler is wrapped in a SafeClickListener. The sound and play handlers are plain
 * View.OnClickListener instances that call the presenter directly. The scroll watcher tells the
 * presenter when the reader first hits the bottom of the scroll view. onCreate runs Dagger's
 * Android injection after the base onCreate. All listeners are built in the constructor and read
 * the inherited viewModel and binding only when their events fire.
 */
package com.ellenix.biblemania.presentation.view.devotion;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.ReadingBaseBinding;
import dagger.android.AndroidInjection;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.devotion.DevotionPresenter;
import com.ellenix.biblemania.devotion.DevotionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TodayDevotionActivity
        extends MvvmActivity<DevotionPresenter, ReadingBaseBinding> {
    private final SafeClickListener viewClickListener;
    private final View.OnClickListener previousClickListener;
    private final View.OnClickListener nextClickListener;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override protected int getLayoutId() {
        return R.layout.activity_today_devotion;
    }

    /**
     * Each call to bindViewData also registers the scroll listener, requests a new ad and sets the
     * presenter's ad listener on the ad view.
     */
    @Override protected void bindViewData(ReadingBaseBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        binding.setViewModel((DevotionViewModel) viewData);
        binding.setClickListener(viewClickListener);
        // The field names do not match their targets: previousClickListener drives the sound
        // button and calls onSoundClicked, and nextClickListener drives the verse button and calls
        // onPlayClicked.
        binding.setSoundClickListener(previousClickListener);
        binding.setVerseClickListener(nextClickListener);
        ScrollView scrollView = binding.scrollView;
        Intrinsics.checkExpressionValueIsNotNull(scrollView, "binding.vSvTodayDevotion");
        // The scroll listener is attached to the scroll view's ViewTreeObserver, so it is invoked
        // on scroll changes in that view tree.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                scrollListener);
        // The ad request is built with default settings, with no targeting added.
        binding.adView.loadAd(new PublisherAdRequest.Builder().build());
        PublisherAdView adView = binding.adView;
        Intrinsics.checkExpressionValueIsNotNull(adView, "binding.vAdDevotion");
        adView.setAdListener(viewModel.getAdListener());
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidInjection.inject(this);
    }

    public TodayDevotionActivity() {
        super();
        final class ExitClick extends Lambda implements Function1 {
            ExitClick() {
                super(1);
            }

            @Override public Object invoke(Object o) {
                handleClick((View) o);
                return Unit.INSTANCE;
            }

            public final void handleClick(View it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The view's click listener is mapped to the presenter's onExit.
                viewModel.onExit();
            }
        }
        viewClickListener = new SafeClickListener(new ExitClick());
        // Not wrapped in SafeClickListener, unlike the exit handler.
        previousClickListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                viewModel.onSoundClicked();
            }
        });
        nextClickListener = (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                viewModel.onPlayClicked();
            }
        });
        // endReached belongs to this single listener instance and is never reset, so onPlayViewed
        // fires at most once per activity instance.
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            private boolean endReached;

            @Override public void onScrollChanged() {
                // Reports reaching the bottom of the devotion only once
                if (!binding.scrollView.canScrollVertically(1) && !endReached) {
                    viewModel.onPlayViewed();
                    endReached = true;
                }
            }
        };
    }
}
