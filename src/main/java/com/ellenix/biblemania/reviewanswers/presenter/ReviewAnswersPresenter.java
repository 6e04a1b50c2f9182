/*
 * A base presenter for a review-answers screen. Subclasses supply the title, the search hint and a
 * Single of question details; this class loads, maps and publishes them into
 * ReviewAnswersViewData. On first creation it subscribes to the user's short resources to drive
 * emptyVisible from the premium flag, starts the answer load, and then binds the hint and title.
 * The load subscribes on the io scheduler, maps through ReviewAnswersMapper, delivers on the main
 * thread, and clears the progress flag in doFinally. Both subscriptions go to disposeUntilStop.
 * The class also plays sounds for back and swipe and logs a banner impression event.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.screen.base.BaseScreen;
import com.ellenix.biblemania.reviewanswers.viewdata.ReviewAnswersViewData;
import com.ellenix.biblemania.ui.question.QuestionDetailsItem;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReviewAnswersPresenter extends BaseScreen<ReviewAnswersViewData> {
    /**
     * This is set after construction by ReviewAnswersPresenter_MembersInjector, not by the
     * constructor; trackAdImpression throws while it is still null.
     */
    protected AnalyticsEvents eventTracker;
    private final ReviewAnswersMapper reviewAnswersMapper;
    /**
     * Its only use is as the source of the short user resources read in observeUserResources.
     */
    private final GameResourcesRepository userResourcesInteractor;

    public abstract void bindViews();

    protected abstract CharSequence provideSearchHint();

    protected abstract String provideTitle();

    protected abstract Single<List<QuestionDetails>> loadQuestionDetails();

    public ReviewAnswersPresenter(ReviewAnswersViewData reviewAnswersViewData, AppRouter appRouter, GameResourcesRepository gameResourcesRepository, ReviewAnswersMapper reviewAnswersMapper) {
        super(reviewAnswersViewData, appRouter);
        Intrinsics.checkParameterIsNotNull(reviewAnswersViewData, "viewData");
        Intrinsics.checkParameterIsNotNull(appRouter, "appRouter");
        Intrinsics.checkParameterIsNotNull(gameResourcesRepository, "mUserResourcesInteractor");
        Intrinsics.checkParameterIsNotNull(reviewAnswersMapper, "mReviewAnswersMapper");
        this.userResourcesInteractor = gameResourcesRepository;
        this.reviewAnswersMapper = reviewAnswersMapper;
    }

    private final void bindSearchQuery() {
        viewData.getSearchQuery().set(provideSearchHint());
    }

    private final void bindTitle() {
        viewData.getTitle().set(provideTitle());
    }

    /**
     * Errors are routed to EmptyErrorConsumer, so a failed lookup leaves emptyVisible at its
     * initial false instead of crashing the subscription.
     */
    private final void observeUserResources() {
        Disposable subscribe = this.userResourcesInteractor.getShortUserResources().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserGameResourcesShort>() {
            @Override
            public final void accept(UserGameResourcesShort resources) {
                // emptyVisible turns the list's ads on: shown unless the user is premium.
                viewData.getEmptyVisible().set(!resources.isPremium());
            }
        }, EmptyErrorConsumer.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "mUserResourcesInteractor…m)\n                }, {})");
        // The subscription is handed to disposeUntilStop from BaseScreen instead of being stored
        // in a field, so this class keeps no handle of its own to cancel it.
        disposeUntilStop(subscribe);
    }

    private final void showLoading() {
        viewData.getProgressVisible().set(true);
    }

    private final void hideLoading() {
        viewData.getProgressVisible().set(false);
    }

    @Override
    protected void onFirstCreate() {
        super.onFirstCreate();
        // Both streams start before the hint and title are bound. loadAnswers raises the progress
        // flag synchronously, before its subscription is made.
        observeUserResources();
        loadAnswers();
        bindSearchQuery();
        bindTitle();
    }

    /**
     * Only re-runs subscribeToSoundState from the base class; it does not reload the answers or
     * the user resources.
     */
    public final void refresh() {
        subscribeToSoundState();
    }

    private final void loadAnswers() {
        // The view data already starts with progressVisible true, so this mainly matters if the
        // load is started again on an existing view data.
        showLoading();
        // subscribeOn(io) moves the loadQuestionDetails work off the main thread. Because
        // observeOn comes after map, the mapping also runs on the io thread, and only the results
        // arrive on the main thread.
        Single observeOn = loadQuestionDetails().subscribeOn(Schedulers.io()).map(new FunctionMapper(new MapQuestionDetailsFunction(this.reviewAnswersMapper))).observeOn(AndroidSchedulers.mainThread());

        // Callable references to this presenter's methods, used as the stream callbacks below
        final class HideLoadingReference extends FunctionReference implements Function0 {
            @Override
            public Object invoke() {
                invokeOnReceiver();
                return Unit.INSTANCE;
            }

            public final void invokeOnReceiver() {
                ((ReviewAnswersPresenter) receiver).hideLoading();
            }

            HideLoadingReference(ReviewAnswersPresenter presenter) {
                super(0, presenter);
            }

            @Override
            public final String getName() {
                return "hideProgressBar";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ReviewAnswersPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "hideProgressBar()V";
            }
        }
        // Only this reference is kept in a local, because it is wrapped in FunctionRunnable for
        // doFinally; the other two are created inline in the subscribe call.
        HideLoadingReference hideLoadingReference = new HideLoadingReference(this);

        final class SetAnswersReference extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }

            /**
             * A null list is rejected here, before it reaches setAnswers.
             */
            public final void invoke(List<QuestionDetailsItem> p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((ReviewAnswersPresenter) receiver).setAnswers(p1);
            }

            SetAnswersReference(ReviewAnswersPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final String getName() {
                return "setupAnswerList";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ReviewAnswersPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "setupAnswerList(Ljava/util/List;)V";
            }
        }

        final class HandleErrorReference extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            /**
             * Delegates the error to handleError, so failures in loadQuestionDetails or in the
             * mapping end up there.
             */
            public final void invoke(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((ReviewAnswersPresenter) receiver).handleError(p1);
            }

            HandleErrorReference(ReviewAnswersPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final String getName() {
                return "handleError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ReviewAnswersPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "handleError(Ljava/lang/Throwable;)V";
            }
        }

        // doFinally runs after success, after error, and on disposal, so the progress flag is
        // cleared in every case. A success writes the mapped list, and an error goes to
        // handleError.
        Disposable subscribe = observeOn.doFinally(new FunctionRunnable(hideLoadingReference)).subscribe(new FunctionConsumer(new SetAnswersReference(this)), new FunctionConsumer(new HandleErrorReference(this)));
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "getAnswersListObs()\n    …rList, this::handleError)");
        disposeUntilStop(subscribe);
    }

    /**
     * Replaces the whole list each time rather than merging with the previous one.
     */
    private final void setAnswers(List<QuestionDetailsItem> list) {
        viewData.getAnswerList().set(list);
    }

    /**
     * Plays the blip sound and then navigates up, both on every call.
     */
    public final void playBlipSound() {
        playSounds(new int[]{R.raw.blip});
        navigateUp();
    }

    /**
     * Only the swipe sound is played. Neither the index nor the item changes the list, though a
     * null item still throws.
     */
    public final void onAnswerSwiped(int i, QuestionDetailsItem questionDetailsItem) {
        Intrinsics.checkParameterIsNotNull(questionDetailsItem, "item");
        playSounds(new int[]{R.raw.swipe});
    }

    /**
     * If injection has not run, this throws UninitializedPropertyAccessException naming
     * mEventTracker instead of skipping the event.
     */
    public final void trackAdImpression() {
        AnalyticsEvents tracker = this.eventTracker;
        if (tracker != null) {
            tracker.trackEvent("ad_banner_320x100_review_answers");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mEventTracker");
            throw null;
        }
    }
}
