package com.ellenix.biblemania.presentation.view.main;

import android.content.Intent;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.binding.HomeScreenBinding;
import com.ellenix.biblemania.dashboard.presenter.DashboardPresenter;
import com.ellenix.biblemania.dashboard.presenter.ObservableState;
import com.ellenix.biblemania.presentation.view.common.BaseScreenActivity;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen. The Quiz Quest and Daily Challenge buttons (and their tutorial copies) start
 * the games, the third button today's devotion; the header opens the settings, the round button the leaderboard and the user's
 * resources the coin shop.
 */
public final class MainActivity extends BaseScreenActivity<DashboardPresenter, HomeScreenBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindViewData(HomeScreenBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        binding.setViewModel((ObservableState) viewData);
        SafeClickListener quizQuest = new SafeClickListener(it -> {
            viewModel.openQuizQuest();
            return Unit.INSTANCE;
        });
        SafeClickListener dailyChallenge = new SafeClickListener(it -> {
            viewModel.openDailyChallenge();
            return Unit.INSTANCE;
        });
        binding.setOnCloseClick(quizQuest);
        binding.setOnMenuClick(quizQuest);
        binding.setOnShareClick(dailyChallenge);
        binding.setOnHelpClick(dailyChallenge);
        binding.setOnSkipClick(new SafeClickListener(it -> {
            viewModel.openTodaysDevotion();
            return Unit.INSTANCE;
        }));
        binding.setOnNextClick(new SafeClickListener(it -> {
            viewModel.openSettings();
            return Unit.INSTANCE;
        }));
        binding.setOnPrevClick(new SafeClickListener(it -> {
            viewModel.openLeaderboard();
            return Unit.INSTANCE;
        }));
        binding.setOnSaveClick(new SafeClickListener(it -> {
            viewModel.openShop();
            return Unit.INSTANCE;
        }));
    }

    /** The data of the link that opened the app, as the splash hands it on (MainActivityIntent), or null. */
    @Override
    protected void handleIntent(Intent intent) {
        MainActivityData data = intent != null ? intent.getParcelableExtra("MainActivity.EXTRA_DATA") : null;
        viewModel.setTransitionData(data != null ? data.getTransitionData() : null);
    }

    /** A purchase flow reports back here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }
}
