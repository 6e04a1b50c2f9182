/*
 * Drives a screen with two leaderboard lists, week and all-time, filling LeaderboardViewModel from
 * RankingRepository in pages of 50. Each page request zips a single LeaderboardUser (from
 * getMyEntry or getTopEntry) with the page, maps the page through LeaderboardMapper, appends it to
 * the list already shown and marks the matching row CURRENT. Scroll listeners raise a per-tab page
 * counter and append a loading row before requesting. A per-tab loading flag stops a second
 * request for that tab while one is running. Results are observed on the Android main thread and
 * tied to the screen's lifetime through disposeUntilDestroy.
 */
package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.leaderboard.RankingRepository;
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;
import com.ellenix.biblemania.domain.util.number.NumberFormatHelper;
import com.ellenix.biblemania.model.leaderboard.LeaderboardItem;
import com.ellenix.biblemania.model.leaderboard.LeaderboardItemType;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity;
import com.ellenix.biblemania.screen.base.BaseScreen;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LeaderboardPresenter extends BaseScreen<LeaderboardViewModel> {
    /**
     * Formats the score in the summary row; list rows use the mapper's own helper.
     */
    private final NumberFormatHelper numberHelper;
    /**
     * Set after an all-time page has been merged. Once it is set,
     * showAllTime no longer requests the first page.
     */
    private boolean allTimeLoaded;

    /**
     * Last requested all-time page, starting at 0 for the first page; scroll callbacks go ahead
     * only with a larger page, and a failed load resets it to 0.
     */
    private int allTimePage;
    /**
     * Follows the same rule as allTimePage, for the week list.
     */
    private int weekPage;
    /**
     * True while an all-time page request is running; it is set before the request and cleared in
     * both the success and error handlers.
     */
    private boolean allTimeLoading;
    private boolean weekLoading;
    private final RankingRepository leaderboardInteractor;
    private final LeaderboardMapper leaderboardMapper;

    /**
     * Set after construction by LeaderboardPresenterMembersInjector, so it is null until that
     * injection, and showWeek and showAllTime need it.
     */
    protected AnalyticsEvents eventTracker;

    public LeaderboardPresenter(LeaderboardViewModel viewData, AppRouter appRouter, NumberFormatHelper mNumberHelper,
                                RankingRepository mLeaderboardInteractor, LeaderboardMapper mLeaderboardMapper) {
        super(viewData, appRouter);

        this.numberHelper = mNumberHelper;
        this.leaderboardInteractor = mLeaderboardInteractor;
        this.leaderboardMapper = mLeaderboardMapper;
    }

    /**
     * Fills the summary fields with the nickname, the rank as plain decimal text and the score
     * formatted by numberHelper.
     */
    private final void updateCurrentUser(LeaderboardUser user) {
        this.setCurrentUser(user.getNickName(), String.valueOf(user.getPerformance().getRank()), this.numberHelper.formatNumber(user.getPerformance().getScore()));
    }

    /**
     * Marks the item at position rank minus 1 as CURRENT, treating the merged list as ordered by
     * rank from 1. Rank 7 gives index 6, which changes only if the list has at least 7 items. Rank
     * 1 gives index 0, which the lower bound of 1 skips, so the leader keeps BEST. The item is
     * changed in place and the same list is returned.
     */
    private final List<LeaderboardItem> highlightCurrentUser(List<LeaderboardItem> leaderboardUsers, LeaderboardUser user) {
        int index = user.getPerformance().getRank() - 1;
        int size = leaderboardUsers.size();
        if (1 <= index && size > index) {
            leaderboardUsers.get(index).setItemType(LeaderboardItemType.CURRENT);
        }

        return leaderboardUsers;
    }

    private void setCurrentUser(String userName, String rank, String points) {
        ((LeaderboardViewModel) this.viewData).getRank().set(rank);
        ((LeaderboardViewModel) this.viewData).getPoints().set(points);
        ((LeaderboardViewModel) this.viewData).getUserName().set(userName);
    }

    private final void setAllTimeSelected(boolean isSelected) {
        ((LeaderboardViewModel) this.viewData).getAllTimeSelected().set(isSelected);
    }

    /**
     * showAllTime sets allTimeSelected to true and this method sets it to false. The current-user
     * row therefore reloads only when coming from the other tab; a repeated call only plays the
     * sound and tracks the event.
     */
    public final void showWeek() {
        this.playSounds(R.raw.swipe);
        if (((LeaderboardViewModel) this.viewData).getAllTimeSelected().get()) {
            this.setAllTimeSelected(false);
            this.loadWeekCurrentUser();
        }
        eventTracker.trackEvent("screen_leaderboard_week");
    }

    public final void showAllTime() {
        this.playSounds(R.raw.swipe);
        // The flag is set before the request, so repeated taps during the load do not start a
        // second first-page request.
        if (!this.allTimeLoaded && !this.allTimeLoading) {
            this.allTimeLoading = true;
            this.showProgress();
            this.loadAllTimePage();
        }
        // Switching tabs reloads the summary row from getTopEntry; tapping the tab that is already
        // selected only plays the sound and tracks the event.
        if (!((LeaderboardViewModel) this.viewData).getAllTimeSelected().get()) {
            this.setAllTimeSelected(true);
            this.loadAllTimeCurrentUser();
        }
        eventTracker.trackEvent("screen_leaderboard_all_time");
    }

    private final void showProgress() {
        ((LeaderboardViewModel) this.viewData).getPageLoading().set(true);
    }

    private final void hideProgress() {
        ((LeaderboardViewModel) this.viewData).getPageLoading().set(false);
    }

    private final void loadWeekCurrentUser() {
        // Fetched on the io scheduler and delivered on the main thread, because the success path
        // writes view-model fields.
        Single<LeaderboardUser> observable = this.leaderboardInteractor.getMyEntry()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Consumer<LeaderboardUser> consumer = user -> {
            LeaderboardPresenter presenter = this;
            presenter.updateCurrentUser(user);
        };
        // Kotlin function reference bound to this presenter's handleError, passed through
        // FunctionConsumer as the error callback.
        final class HandleError extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o) {
                // Rx passes the error as an Object; it is cast and forwarded, and Unit satisfies
                // Function1's return type.
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                ((LeaderboardPresenter) receiver).handleError(error);
            }

            HandleError(LeaderboardPresenter presenter) {
                // Passes arity 1 and the presenter as the bound receiver, which invoke casts back
                // to call handleError.
                super(1, presenter);
            }

            /**
             * getName, getOwner and getSignature describe the referenced method for Kotlin
             * reflection and play no part in the call itself.
             */
            @Override
            public final String getName() {
                return "handleError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LeaderboardPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "handleError(Ljava/lang/Throwable;)V";
            }
        }
        HandleError errorHandler = new HandleError(this);
        Disposable disposable = observable.subscribe(consumer, new FunctionConsumer<Throwable>(errorHandler));
        // The subscription is handed to disposeUntilDestroy so it is tied to the screen's
        // lifetime.
        this.disposeUntilDestroy(disposable);
    }

    /**
     * Follows the same flow as loadWeekCurrentUser, but the summary row comes from getTopEntry.
     */
    private final void loadAllTimeCurrentUser() {
        Single<LeaderboardUser> observable = this.leaderboardInteractor.getTopEntry().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Consumer<LeaderboardUser> consumer = user -> {
            LeaderboardPresenter presenter = this;
            presenter.updateCurrentUser(user);
        };
        final class HandleError extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                ((LeaderboardPresenter) receiver).handleError(error);
            }

            HandleError(LeaderboardPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final String getName() {
                return "handleError";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(LeaderboardPresenter.class);
            }

            @Override
            public final String getSignature() {
                return "handleError(Ljava/lang/Throwable;)V";
            }
        }
        HandleError errorHandler = new HandleError(this);
        Disposable disposable = observable.subscribe(consumer, new FunctionConsumer<Throwable>(errorHandler));
        this.disposeUntilDestroy(disposable);
    }

    private final void loadWeekPage() {
        // zipWith emits only when both the single entry and page weekPage of 50 items succeed; if
        // either one fails, the whole page goes to the error callback. weekPage is read here, when
        // the request is built.
        Disposable disposable = this.leaderboardInteractor.getMyEntry()
                .zipWith(this.leaderboardInteractor.getMyEntries(this.weekPage, 50),
                        WeekUserZipper.INSTANCE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    // doFinally hides the spinner after success, after error and on disposal, so
                    // the progress shown in onFirstCreate is hidden in each case.
                    this.hideProgress();
                }).subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        this.handlePage((Pair) value);
                    }

                    public final void handlePage(Pair<LeaderboardUser, ? extends List<LeaderboardUser>> pair) {
                        LeaderboardUser user = (LeaderboardUser) pair.getFirst();
                        List<LeaderboardUser> usersList = (List) pair.getSecond();
                        // The view model still holds the earlier pages plus any loading row added
                        // by refreshWeekList; null is treated as empty.
                        List<LeaderboardItem> currentUsers = (List) LeaderboardPresenter.this.viewData.getWeekUsers().get();
                        if (currentUsers == null) {
                            currentUsers = CollectionsKt.emptyList();
                        }

                        List<LeaderboardUser> users = usersList;
                        // concatLists builds a new mutable list, so removing the placeholder
                        // leaves the view model's current list untouched, even when that list is
                        // an immutable empty list.
                        List<LeaderboardItem> mergedUsers = concatLists(currentUsers, leaderboardMapper.toItems(users));
                        // Removes the first element equal to a fresh loading item, which is the
                        // placeholder row; on the first page no placeholder was added, so nothing
                        // is removed.
                        mergedUsers.remove(createLoadingItem());
                        highlightCurrentUser(mergedUsers, user);
                        LeaderboardPresenter.this.setWeekUsers(mergedUsers);
                        // Cleared only here on success; unlike the all-time list, the week list
                        // has no loaded flag.
                        LeaderboardPresenter.this.weekLoading = false;
                    }
                }, (Consumer<Throwable>) it -> {
                    handleError(it);
                    // Resetting to 0 lets the next scroll callback with any positive page pass the
                    // page > weekPage check and try again.
                    weekPage = 0;
                    weekLoading = false;
                    List<LeaderboardItem> weekItems = (List) viewData.getWeekUsers().get();
                    if (weekItems != null) {
                        // Drops the placeholder so a failed page leaves only the rows already
                        // loaded.
                        setWeekUsers(withoutLoadingItem(weekItems));
                    }
                });
        this.disposeUntilDestroy(disposable);
    }

    /**
     * Follows the same flow as loadWeekPage for the all-time list, zipping getTopEntry with page
     * allTimePage of 50; on success it also sets allTimeLoaded.
     */
    private final void loadAllTimePage() {
        Disposable disposable = this.leaderboardInteractor
                .getTopEntry()
                .zipWith(this.leaderboardInteractor.getTopEntries(this.allTimePage, 50),
                        AllTimeUserZipper.INSTANCE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    LeaderboardPresenter.this.hideProgress();
                }).subscribe(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        this.handlePage((Pair) value);
                    }

                    public final void handlePage(Pair<LeaderboardUser, ? extends List<LeaderboardUser>> pair) {
                        LeaderboardUser user = (LeaderboardUser) pair.getFirst();
                        List<LeaderboardUser> usersList = (List) pair.getSecond();
                        List<LeaderboardItem> currentUsers = (List) LeaderboardPresenter.this.viewData.getAllTimeUsers().get();
                        if (currentUsers == null) {
                            currentUsers = CollectionsKt.emptyList();
                        }

                        List<LeaderboardUser> users = usersList;
                        List<LeaderboardItem> mergedUsers = concatLists(currentUsers, leaderboardMapper.toItems(users));
                        mergedUsers.remove(createLoadingItem());
                        highlightCurrentUser(mergedUsers, user);
                        LeaderboardPresenter.this.setAllTimeUsers(mergedUsers);
                        LeaderboardPresenter.this.allTimeLoaded = true;
                        LeaderboardPresenter.this.allTimeLoading = false;
                    }
                }, (Consumer<Throwable>) it -> {
                    handleError(it);
                    allTimePage = 0;
                    allTimeLoading = false;
                    List<LeaderboardItem> allTimeItems = (List) viewData.getAllTimeUsers().get();
                    if (allTimeItems != null) {
                        setAllTimeUsers(withoutLoadingItem(allTimeItems));
                    }
                });
        this.disposeUntilDestroy(disposable);
    }

    /**
     * Flattens the given lists in order into a new mutable list; with one argument it makes a
     * mutable copy, which is how withoutLoadingItem uses it.
     */
    private final <T> List<T> concatLists(List<? extends T>... lists) {
        return CollectionsKt.toMutableList((Iterable) CollectionsKt.flatten(ArraysKt.asList(lists)));
    }

    public final void onItemClicked(int position, LeaderboardItem item) {
    }

    /**
     * Plays the blip sound and then navigates up; no data is reloaded here.
     */
    public final void onRefreshClicked() {
        this.playSounds(R.raw.blip);
        this.navigateUp();
    }

    public final void onRetry() {
        this.subscribeToSoundState();
    }

    /**
     * A row with empty texts and type LOADING, built fresh on each call; removing the placeholder
     * depends on this row comparing equal to the one the refresh methods appended.
     */
    private final LeaderboardItem createLoadingItem() {
        return new LeaderboardItem("", "", "", LeaderboardItemType.LOADING);
    }

    /**
     * A copy of the list without the loading row, for a page that failed to load.
     */
    private final List<LeaderboardItem> withoutLoadingItem(List<LeaderboardItem> users) {
        List<LeaderboardItem> result = concatLists(users);
        result.remove(createLoadingItem());
        return result;
    }

    private final void setWeekUsers(List<LeaderboardItem> users) {
        ((LeaderboardViewModel) this.viewData).getWeekUsers().set(users);
    }

    private final void setAllTimeUsers(List<LeaderboardItem> users) {
        ((LeaderboardViewModel) this.viewData).getAllTimeUsers().set(users);
    }

    private final void refreshWeekList() {
        List<LeaderboardItem> currentUsers = (List) ((LeaderboardViewModel) this.viewData).getWeekUsers().get();
        if (currentUsers == null) {
            currentUsers = CollectionsKt.emptyList();
        }

        // Appends one loading row as the last item while the next page is fetched; either the page
        // handler or the error handler removes it.
        this.setWeekUsers(this.concatLists(new List[]{currentUsers, CollectionsKt.listOf(this.createLoadingItem())}));
    }

    private final void refreshAllTimeList() {
        List<LeaderboardItem> currentUsers = (List) ((LeaderboardViewModel) this.viewData).getAllTimeUsers().get();
        if (currentUsers == null) {
            currentUsers = CollectionsKt.emptyList();
        }

        this.setAllTimeUsers(this.concatLists(new List[]{currentUsers, CollectionsKt.listOf(this.createLoadingItem())}));
    }

    /**
     * Created once per presenter and returned by getWeekScrollListener; page is the index the list
     * asks for. With weekPage 0 and no load running, onLoadMore(1) sets weekPage to 1, appends the
     * loading row and requests page 1. A repeat call with 1 or less, or any call during a load, is
     * ignored.
     */
    private final LeaderboardActivity.LoadMoreListener weekScrollListener =
            new LeaderboardActivity.LoadMoreListener() {
                @Override
                public void onLoadMore(int page) {
                    if (page > weekPage && !weekLoading) {
                        weekPage = page;
                        weekLoading = true;
                        refreshWeekList();
                        loadWeekPage();
                    }
                }
            };

    /**
     * Uses the same guard as weekScrollListener, applied to allTimePage and allTimeLoading.
     */
    private final LeaderboardActivity.LoadMoreListener allTimeScrollListener =
            new LeaderboardActivity.LoadMoreListener() {
                @Override
                public void onLoadMore(int page) {
                    if (page > allTimePage && !allTimeLoading) {
                        allTimePage = page;
                        allTimeLoading = true;
                        refreshAllTimeList();
                        loadAllTimePage();
                    }
                }
            };

    public final LeaderboardActivity.LoadMoreListener getWeekScrollListener() {
        return this.weekScrollListener;
    }

    public final LeaderboardActivity.LoadMoreListener getAllTimeScrollListener() {
        return this.allTimeScrollListener;
    }

    /**
     * The screen opens on the week list: progress shows, the summary row loads from getMyEntry,
     * and weekLoading is set before page 0 is requested, so a scroll callback cannot start a
     * second request meanwhile.
     */
    @Override
    protected void onFirstCreate() {
        super.onFirstCreate();
        this.showProgress();
        this.loadWeekCurrentUser();
        this.weekLoading = true;
        this.loadWeekPage();
    }
}
