/*
 * Runs the quiz level selection screen. On every start it loads the level list off the main
 * thread, publishes it to the view data with a count of unlocked levels, and logs a screen event.
 * A click on a level either opens it directly or, for a level already at full score, shows its
 * answer review with request code 50 while the next level's id is looked up. When the review
 * returns result code 110, the next level opens using the stored id and number; any other result
 * clears them.
 */
package com.ellenix.biblemania.presentation.view.quizquest.levelselect;

import android.content.Intent;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.LevelQuizQuestScreen;
import com.ellenix.biblemania.navigation.QuizQuestReviewAnswersScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;
import com.ellenix.biblemania.domain.level.repository.LevelRepository;
import com.ellenix.biblemania.screen.base.BaseScreen;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.QuizQuestReviewAnswersActivityData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LevelSelectPresenter extends BaseScreen<LevelSelectViewData> {
    /**
     * Source of the level list and of single level results.
     */
    private final LevelRepository selectLevelInteractor;
    /**
     * Set after construction by the injector. Reading it before that throws an
     * uninitialized-property exception.
     */
    protected AnalyticsEvents eventTracker;
    /**
     * The next level's id from the last full-score click; 0 means there is nothing to open.
     */
    private long levelId;
    /**
     * Number of the last clicked level; the next level opens as this number plus one.
     */
    private int levelNumber;

    private final void loadLevels() {
        // Loading runs on the IO scheduler, and results are delivered on the main thread, where
        // the view data is updated.
        Single levelsSingle = this.selectLevelInteractor.loadLevels().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Consumer onLevelsLoaded = (Consumer)(new Consumer() {
            @Override
            public void accept(Object levels) {
                this.onLevelsLoaded((List)levels);
            }

            public final void onLevelsLoaded(List<QuizQuestLevelInfo> levels) {
                // The raw list goes to the view data before the count is derived from it.
                LevelSelectPresenter.this.viewData.getLevels().set(levels);
                Intrinsics.checkExpressionValueIsNotNull(levels, "levels");
                LevelSelectPresenter.this.showLevels(levels);
            }
        });
        Function1<Throwable, Unit> errorHandler = throwable -> {
            LevelSelectPresenter.this.handleError(throwable);
            return Unit.INSTANCE;
        };
        Disposable disposable = levelsSingle.subscribe(onLevelsLoaded, new LevelSelectErrorHandler(errorHandler));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "mSelectLevelInteractor.g\u2026    }, this::handleError)");
        this.disposeUntilStop(disposable);
    }

    private final void openSelectedLevel() {
        // Example: clicking full-score level 3 stores levelNumber 3. If the lookup yields next id
        // 42, a return with result 110 opens id 42 as level 4. If the lookup has not finished or
        // gave 0, nothing opens.
        if(levelId!=0L) {
            playSounds(new int[]{R.raw.enter_game});
            getAppRouter().showScreen(new LevelQuizQuestScreen(new LevelActivityData(levelId, levelNumber + 1)));
        }
    }

    private final int countCompletedLevels(List<QuizQuestLevelInfo> levels) {
        int counter = 0;
        // Counts levels whose unlocked flag is set. For example, unlocked, locked, unlocked gives
        // 2, and an empty list gives 0. The overflow check throws instead of letting the count
        // wrap negative.
        boolean empty = levels instanceof Collection && ((Collection)levels).isEmpty();
        if (!empty) {
            Iterator<QuizQuestLevelInfo> iterator = levels.iterator();

            while(iterator.hasNext()) {
                if (iterator.next().isUnlocked() && ++counter < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }

        return counter;
    }

    private final void showLevels(List<QuizQuestLevelInfo> list) {
        ((LevelSelectViewData)viewData).getLevelCount().set(this.countCompletedLevels(list));
    }

    @Override
    public void onStart() {
        super.onStart();
        this.loadLevels();
        AnalyticsEvents tracker = this.eventTracker;

        // This check runs after loading has started, so a missing tracker throws only once the
        // load is already subscribed.
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEventTracker");
        }
        tracker.trackEvent("screen_qq_level_select");
    }

    public final void syncSoundState() {
        this.subscribeToSoundState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 50 is the request code passed to showScreenAtPosition in onLevelClicked.
        if (requestCode == 50) {
            if(resultCode==110) {
                this.openSelectedLevel();
            } else {
                // Clearing here stops a later result from opening a stale level.
                this.levelId=0L;
                this.levelNumber=0;
            }
        }

    }

    public final void onStartClicked() {
        playSounds(new int[]{R.raw.blip});
        navigateUp();
    }

    public final void onLevelClicked(int position, QuizQuestLevelInfo item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        AnalyticsEvents tracker = this.eventTracker;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEventTracker");
        }

        // Level 3 gives the event quiz_quest_level_select_3.
        String eventName = String.format("quiz_quest_level_select_%d", item.getLevelNumber());
        Intrinsics.checkExpressionValueIsNotNull(eventName, "java.lang.String.format(format, *args)");
        tracker.trackEvent(eventName);
        this.levelNumber = item.getLevelNumber();
        // Reset before the asynchronous lookup so that an id from an earlier click is never used.
        this.levelId = 0L;
        if (item.isMaxScore()) {
            // For a level at full score, the review screen is shown at once while the next level's
            // id loads in the background. levelId stays 0 until that id arrives.
            Single levelSingle = this.selectLevelInteractor.loadLevel(item.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Consumer onLevelLoaded = (Consumer)(new Consumer<GameResult>() {
                @Override
                public final void accept(GameResult it) {
                    levelId = it.getNextLevelId();
                }
            });
            Function1<Throwable, Unit> errorHandler = throwable -> {
                LevelSelectPresenter.this.handleError(throwable);
                return Unit.INSTANCE;
            };
            Disposable disposable = levelSingle.subscribe(onLevelLoaded, new LevelSelectErrorHandler(errorHandler));
            Intrinsics.checkExpressionValueIsNotNull(disposable, "mSelectLevelInteractor.g\u2026    }, this::handleError)");
            // This lookup is disposed only on destroy, not on stop as the level list load is.
            this.disposeUntilDestroy(disposable);
            getAppRouter().showScreenAtPosition(new QuizQuestReviewAnswersScreen(new QuizQuestReviewAnswersActivityData(item.getId(), item.getLevelNumber())), 50);
        } else {
            playSounds(new int[]{R.raw.enter_game});
            // Levels below full score open directly with their own id and number, with no review
            // step.
            getAppRouter().showScreen(new LevelQuizQuestScreen(new LevelActivityData(item.getId(), item.getLevelNumber())));
        }

    }

    public LevelSelectPresenter(LevelSelectViewData viewData, AppRouter appRouter, LevelRepository mSelectLevelInteractor) {
        // The null checks run after the base constructor, because Java requires the super call to
        // come first.
        super(viewData, appRouter);
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        Intrinsics.checkParameterIsNotNull(appRouter, "appRouter");
        Intrinsics.checkParameterIsNotNull(mSelectLevelInteractor, "mSelectLevelInteractor");
        this.selectLevelInteractor = mSelectLevelInteractor;
    }
}
