/*
 * Shows the quiz level selection screen: it inflates activity_select_level, gives the
 * LevelSelectViewData and three listeners to the ChapterListBinding, and forwards every user
 * action to the LevelSelectPresenter held in viewModel. A level tap goes to onLevelClicked with
 * the topic id and the level. The retry button goes to onStartClicked, and the play control goes
 * to syncSoundState. The listeners are created once per activity instance and reused on each
 * bindViewData call.
 */
package com.ellenix.biblemania.presentation.view.quizquest.selectlevel;

import android.os.Bundle;
import android.view.View;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ui.clicks.SafeClickListener;
import dagger.android.AndroidInjection;
import com.ellenix.biblemania.binding.ChapterListBinding;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.ui.level.LevelAdapter;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;
import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectPresenter;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View for SelectLevel screen
 *
 */
public final class SelectLevelActivity extends MvvmActivity<LevelSelectPresenter, ChapterListBinding> {
    /**
     * Fails fast on a null level before the presenter sees it; the topic id is an int, so it needs
     * no check.
     */
    private final LevelAdapter.OnLevelClickListener itemClickListener = new LevelAdapter.OnLevelClickListener() {
        @Override
        public void onLevelClick(int topicId, QuizQuestLevelInfo levelInfo) {
            Intrinsics.checkParameterIsNotNull(levelInfo, "item");
            viewModel.onLevelClicked(topicId, levelInfo);
        }
    };
    /**
     * Wrapped in SafeClickListener rather than a plain listener; the lambda returns Unit because
     * it implements a Kotlin Function1.
     */
    private final SafeClickListener retryListener = new SafeClickListener(new Function1<View, Unit>() {
        @Override
        public Unit invoke(View view) {
            Intrinsics.checkParameterIsNotNull(view, "it");
            viewModel.onStartClicked();
            return Unit.INSTANCE;
        }
    });
    private final View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
            viewModel.syncSoundState();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets Dagger Android fill this activity's injected members.
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_level;
    }

    @Override
    protected void bindViewData(ChapterListBinding binding, BaseViewData viewData) {
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");

        // The cast assumes the view data for this screen is a LevelSelectViewData; any other type
        // fails here with a ClassCastException.
        binding.setListViewModel((LevelSelectViewData) viewData);
        // The binding setter names do not match the listener names: the level listener goes to
        // setItemViewModel and the play listener to setItemClickListener, so keep the layout
        // variables in step when renaming either side.
        binding.setOnClickListener(retryListener);
        binding.setItemViewModel(itemClickListener);
        binding.setItemClickListener(playClickListener);
    }
}
