/*
 * Presents the details of the player's latest answer and a conditional free-Bible offer.
 * showLatestAnswerData sets the title and loading flag, then loads the game by id; on success the
 * details are bound into LatestAnswerViewData, the progress flag is cleared, and only then is the
 * offer check started. Offer visibility is pushed into a relay that the view reads through
 * PresenterViewCallbacks.observeOfferVisible, while the AdListener expands the banner only for
 * non-premium users. Each subscription is handed to disposeUntilStop, and eventTracker is injected
 * after construction, so it is only read from callbacks and user actions, not from the
 * constructor.
 */
package com.ellenix.biblemania.reviewanswers.latest;

import android.content.res.Resources;

import com.google.android.gms.ads.AdListener;
import com.jakewharton.rxrelay2.PublishRelay;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.game.progress.GameProgress;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;
import com.ellenix.biblemania.facebook.FacebookPermissions;
import com.ellenix.biblemania.navigation.WebLinkIntent;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base.LatestAnswerActivityData;
import com.ellenix.biblemania.screen.base.BaseScreen;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class LatestAnswerPresenter extends BaseScreen<LatestAnswerViewData> {
    /**
     * Supplies the game load, the completed-flag stream, the current level and the progress
     * enable/reset calls used below.
     */
    private final GameProgress answersInteractor;
    private final Resources resources;
    private final GameResourcesRepository userResourcesInteractor;

    protected AnalyticsEvents eventTracker;
    /**
     * PublishRelay keeps no last value, so a view subscribing after an emission does not see it
     * until the next one.
     */
    private final PublishRelay<Boolean> offerSubject;

    /**
     * Returns the callbacks object built in the constructor, giving the view both the message
     * stream and the offer-visibility stream.
     */
    @Override
    public PresenterViewCallbacks getMessageSource() {
        return this.getDefaultMessageSource();
    }

    @Override
    protected PresenterViewCallbacks getDefaultMessageSource() {
        return this.presenterCallbacks;
    }

    /**
     * Null until LatestAnswerPresenterInjector runs, which the factory does right after the
     * constructor returns.
     */
    protected final AnalyticsEvents getEventTracker() {
        return this.eventTracker;
    }

    /**
     * Pushes false to hide the offer and marks it viewed; the write is disposed at stop.
     */
    public final void onOfferDismissed() {
        this.offerSubject.accept(false);
        this.disposeUntilStop(this.ignoreResults(this.answersInteractor.enableProgress()));
        this.eventTracker.trackEvent("dashboard_bible_offer_x");
    }


    public final void openSubscription() {
        this.getAppRouter().showPage(120, (Object) null);
    }

    /**
     * Opens the link from R.string.link_free_bible, then hides the offer and enables progress
     * exactly as dismissal does; only the tracked event name differs.
     */
    public final void onFreeBibleClicked() {
        this.getAppRouter().showScreen((SupportAppScreen) (new WebLinkIntent(this.resources.getString(R.string.link_free_bible))));
        this.offerSubject.accept(false);
        this.disposeUntilStop(this.ignoreResults(this.answersInteractor.enableProgress()));
        this.eventTracker.trackEvent("dashboard_bible_offer_clicked");
    }

    public final void openPaywall() {
        this.getAppRouter().showPage(130, (Object) null);
    }

    /**
     * Only delegates to the inherited subscribeToSoundState; no details request is issued here.
     */
    public final void reloadAnswers(){
        subscribeToSoundState();
    }

    @Override
    protected void onFirstCreate() {
        super.onFirstCreate();
        // detailsLoading is set true here and cleared only when answer details bind successfully.
        this.showProgress();
        // The reset result is discarded, and the subscription is tied to disposeUntilStop, so it
        // is dropped when the screen stops.
        this.disposeUntilStop(this.ignoreResults(this.answersInteractor.resetProgress()));
    }

    /**
     * Handed to the view for the banner; its callbacks update the expanded flag and start the
     * premium lookup.
     */
    public final AdListener getAdListener() {
        return this.adListener;
    }


    /**
     * These two helpers toggle detailsLoading; no other field is touched.
     */
    private final void hideProgress() {
        ((LatestAnswerViewData) this.viewData).getDetailsLoading().set(false);
    }

    private final void showProgress() {
        ((LatestAnswerViewData) this.viewData).getDetailsLoading().set(true);
    }

    /**
     * The map runs on the io scheduler for each emission of observeCompleted and reads
     * getCurrentLevel at that moment; the result is delivered on the main thread. Example: flag
     * false and level in the set gives true, so the relay emits true and
     * "dashboard_bible_offer_shown" is tracked; flag true gives false, with no event.
     */
    private final void loadFreeBibleOffer() {
        // The offer only applies while the flag is false and the current level is listed
        Disposable disposable = this.answersInteractor.observeCompleted().map(new Function<Boolean, Boolean>() {
            public final boolean matches(Boolean it) {
                return !it && FacebookPermissions.Companion.getOddValues().contains(LatestAnswerPresenter.this.answersInteractor.getCurrentLevel());
            }

            @Override
            public Boolean apply(Boolean o) {
                return matches(o);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                LatestAnswerPresenter.this.offerSubject.accept(it);
                if (it) {
                    LatestAnswerPresenter.this.getEventTracker().trackEvent("dashboard_bible_offer_shown");
                }
            }
        }, OfferErrorIgnorer.INSTANCE);
        disposeUntilStop(disposable);
    }

    private final void handleLatestAnswerDetailsError(Throwable error) {
        // No latest answer available: leave the screen
        if (error instanceof NoSuchElementException) {
            this.getAppRouter().exit();
        } else {
            // Any other failure goes to the inherited handleError, and the screen stays open with
            // detailsLoading still true.
            this.handleError(error);
        }
    }

    /**
     * The uuid comes from LatestAnswerActivityData.getGameId; the single result is read on the io
     * scheduler and handled on the main thread.
     */
    private final void loadLatestAnswerDetails(String uuid) {
        Single answerDetails = this.answersInteractor.loadGame(uuid);
        Disposable disposable = answerDetails.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QuestionDetails>() {
            @Override
            public final void accept(QuestionDetails it) {
                // Order matters: bind first, then clear detailsLoading, then start the offer check,
                // so the offer is only evaluated once details are shown.
                LatestAnswerPresenter.this.bindAnswerDetails(it);
                LatestAnswerPresenter.this.hideProgress();
                LatestAnswerPresenter.this.loadFreeBibleOffer();
            }
        }, new Function1Consumer((Function1<Throwable, Unit>) error -> {
            LatestAnswerPresenter.this.handleLatestAnswerDetailsError(error);
            return Unit.INSTANCE;
        }));
        this.disposeUntilStop(disposable);
    }

    /**
     * Answer lists are joined with ", " and limit -1, so no truncation happens; for example ["A",
     * "B"] becomes "A, B". The text color is greenKelly when the answer is correct and red
     * otherwise, and visible mirrors isBonusQuestion.
     */
    private final void bindAnswerDetails(QuestionDetails details) {
        ((LatestAnswerViewData) this.viewData).getQuestionText().set(details.getQuestion());
        ((LatestAnswerViewData) this.viewData).getPosition().set(details.getQuestionNumber());
        ((LatestAnswerViewData) this.viewData).getUserAnswer().set(CollectionsKt.joinToString(details.getUserAnswers(), ", ", "", "", -1, "...", null));
        ((LatestAnswerViewData) this.viewData).getCorrectAnswer().set(CollectionsKt.joinToString(details.getCorrectAnswers(), ", ", "", "", -1, "...", null));
        ((LatestAnswerViewData) this.viewData).getCorrect().set(details.isCorrect());
        ((LatestAnswerViewData) this.viewData).getColorRes().set(details.isCorrect() ? R.color.greenKelly : R.color.red);
        ((LatestAnswerViewData) this.viewData).getReference().set(details.getScripture());
        ((LatestAnswerViewData) this.viewData).getVerseText().set(details.getPassage());
        ((LatestAnswerViewData) this.viewData).getVisible().set(details.isBonusQuestion());
    }

    /**
     * The blip is started before navigating up; playSounds takes an array, here holding a single
     * resource.
     */
    public final void playBlipSound() {
        this.playSounds(new int[]{R.raw.blip});
        this.navigateUp();
    }

    /**
     * A null argument does nothing, so detailsLoading set in onFirstCreate stays true and no
     * details are requested.
     */
    public final void showLatestAnswerData(LatestAnswerActivityData latestAnswerData) {
        if (latestAnswerData != null) {
            ((LatestAnswerViewData) this.viewData).getTitle().set(latestAnswerData.getTitle());
            ((LatestAnswerViewData) this.viewData).getLoading().set(latestAnswerData.isShowAnswer());
            this.loadLatestAnswerDetails(latestAnswerData.getGameId());
        }

    }

    private final PresenterViewCallbacks presenterCallbacks;
    private final AdListener adListener;

    public LatestAnswerPresenter(LatestAnswerViewData viewData, AppRouter appRouter, GameProgress mAnswersInteractor, Resources mResources, GameResourcesRepository mUserResourcesInteractor) {
        super(viewData, appRouter);
        this.answersInteractor = mAnswersInteractor;
        this.resources = mResources;
        this.userResourcesInteractor = mUserResourcesInteractor;
        // Created per presenter, so each screen instance has its own offer stream.
        PublishRelay<Boolean> offerRelay = PublishRelay.create();
        this.offerSubject = offerRelay;
        // Messages come from the inherited message relay; offer visibility is the offerSubject
        // relay itself, exposed as an Observable.
        this.presenterCallbacks = (PresenterViewCallbacks) (new PresenterViewCallbacks() {
            @Override
            public Observable<String> observeMessages() {
                return LatestAnswerPresenter.this.getMessageRelay();
            }

            @Override
            public Observable<Boolean> observeOfferVisible() {
                return LatestAnswerPresenter.this.offerSubject;
            }
        });
        // Failure collapses the banner at once; success expands it only after the user-resources
        // lookup reports a non-premium user, and the banner event is tracked on every load,
        // whatever that lookup returns.
        this.adListener = (AdListener) (new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                ((LatestAnswerViewData) LatestAnswerPresenter.this.viewData).getExpanded().set(false);
                Timber.d("Failed to load Ad: " + errorCode);
            }

            @Override
            public void onAdLoaded() {
                Disposable disposable = LatestAnswerPresenter.this.userResourcesInteractor.getShortUserResources().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserGameResourcesShort>() {
                    @Override
                    public final void accept(UserGameResourcesShort userResources) {
                        ((LatestAnswerViewData) LatestAnswerPresenter.this.viewData).getExpanded().set(!userResources.isPremium());
                    }
                }, AdErrorIgnorer.INSTANCE);
                LatestAnswerPresenter.this.disposeUntilStop(disposable);
                LatestAnswerPresenter.this.getEventTracker().trackEvent("ad_banner_native_review_answer_in_level");
            }
        });
    }

    /**
     * Adds the offer-visibility stream to the base message source the view already consumes.
     */
    public interface PresenterViewCallbacks extends BaseScreen.MessageSource {
        Observable<Boolean> observeOfferVisible();
    }
}
