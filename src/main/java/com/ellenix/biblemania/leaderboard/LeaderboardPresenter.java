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

import e.c.m;

import java.util.List;

import kotlin.h.c.j_2;

/**
 * Pages two rankings, week and all-time. Each ranking has its own page counter and in-flight flag,
 * so scroll events cannot start overlapping loads of the same list.
 */
public final class LeaderboardPresenter extends BaseScreen<LeaderboardViewModel> {
    private final NumberFormatHelper numberHelper;
    /**
     * Set in the same callback that hides progress after an all-time page load. Once it is set,
     * showAllTime no longer requests the first page.
     */
    private boolean allTimeLoaded;

    /**
     * Holds the last requested page. The scroll listeners only load pages above it, and an error
     * sets it back to 0.
     */
    private int allTimePage;
    private int weekPage;
    /**
     * Set when a request starts and cleared after its page is merged. While it is set, further
     * onLoadMore calls for that list are ignored.
     */
    private boolean allTimeLoading;
    private boolean weekLoading;
    private final RankingRepository leaderboardInteractor;
    private final LeaderboardMapper leaderboardMapper;

    protected AnalyticsEvents eventTracker;

    public LeaderboardPresenter(LeaderboardViewModel viewData, AppRouter appRouter, NumberFormatHelper mNumberHelper,
                                RankingRepository mLeaderboardInteractor, LeaderboardMapper mLeaderboardMapper) {
        super(viewData, appRouter);

        this.numberHelper = mNumberHelper;
        this.leaderboardInteractor = mLeaderboardInteractor;
        this.leaderboardMapper = mLeaderboardMapper;
    }

    private final void updateCurrentUser(LeaderboardUser user) {
        this.setCurrentUser(user.getNickName(), String.valueOf(user.getPerformance().getRank()), this.numberHelper.formatNumber(user.getPerformance().getPoints()));
    }

    private final List<LeaderboardItem> highlightCurrentUser(List<LeaderboardItem> leaderboardUsers, LeaderboardUser user) {
        // Ranks are 1-based, so rank 5 sits at index 4. Index 0 is excluded, so the rank 1 row
        // keeps BEST. A rank beyond the loaded rows changes nothing.
        int index = user.getPerformance().getRank() - 1;
        int size = leaderboardUsers.size();
        if (1 <= index && size > index) {
            // Changes the item in place; the same list is returned.
            leaderboardUsers.get(index).setItemType(LeaderboardItemType.CURRENT);
        }

        return leaderboardUsers;
    }

    private void setCurrentUser(String userName, String rank, String points) {
        ((LeaderboardViewModel) this.viewData).getRank().set(rank);
        ((LeaderboardViewModel) this.viewData).getPoints().set(points);
        ((LeaderboardViewModel) this.viewData).getUserName().set(userName);
    }

    private final void setWeekSelected(boolean isSelected) {
        ((LeaderboardViewModel) this.viewData).getWeekSelected().set(isSelected);
    }

    /**
     * showAllTime sets weekSelected to true and this method sets it to false. The current-user row
     * therefore reloads only when coming from the other tab; a repeated call only plays the sound
     * and tracks the event.
     */
    public final void showWeek() {
        this.playSounds(R.raw.swipe);
        if (((LeaderboardViewModel) this.viewData).getWeekSelected().get()) {
            this.setWeekSelected(false);
            this.loadWeekCurrentUser();
        }
        // eventTracker is assigned after construction, so it stays null until injectEventTracker
        // has run.
        eventTracker.trackEvent("screen_leaderboard_week");
    }

    public final void showAllTime() {
        this.playSounds(R.raw.swipe);
        // The first all-time page is fetched lazily, and only when none is pending or already
        // loaded.
        if (!this.allTimeLoaded && !this.allTimeLoading) {
            this.allTimeLoading = true;
            this.showProgress();
            this.loadAllTimePage();
        }
        if (!((LeaderboardViewModel) this.viewData).getWeekSelected().get()) {
            this.setWeekSelected(true);
            this.loadAllTimeCurrentUser();
        }
        eventTracker.trackEvent("screen_leaderboard_all_time");
    }

    private final void showProgress() {
        ((LeaderboardViewModel) this.viewData).getLoading().set(true);
    }

    private final void hideProgress() {
        ((LeaderboardViewModel) this.viewData).getLoading().set(false);
    }

    private final void loadWeekCurrentUser() {
        // Fills the current-user row from getMyEntry; failures go to handleError.
        m observable = this.leaderboardInteractor.getMyEntry()
                .b(e.c.w.b_2.b()).a(io.reactivex.android.b.a_2.a());
        e.c.s.e_2<LeaderboardUser> consumer = user -> {
            LeaderboardPresenter presenter = this;
            presenter.updateCurrentUser(user);
        };
        // Wraps this presenter so that the error callback reaches handleError(Throwable).
        final class HandleError extends j_2 implements kotlin.h.b.b_2 {
            @Override
            public Object a(Object o) {
                a((Throwable) o);
                return kotlin.e_2.a;
            }

            public final void a(Throwable error) {
                ((LeaderboardPresenter) b).handleError(error);
            }

            HandleError(LeaderboardPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final String e() {
                return "handleError";
            }

            @Override
            public final kotlin.j.e_2 f() {
                return kotlin.h.c.m.a(LeaderboardPresenter.class);
            }

            @Override
            public final String g() {
                return "handleError(Ljava/lang/Throwable;)V";
            }
        }
        HandleError errorHandler = new HandleError(this);
        e.c.r.b_2 disposable = observable.a(consumer, new FunctionConsumer(errorHandler));
        this.setDisposable(disposable);
    }

    private final void loadAllTimeCurrentUser() {
        // The all-time tab takes its current-user row from getTopEntry instead.
        m observable = this.leaderboardInteractor.getTopEntry().b(e.c.w.b_2.b())
                .a(io.reactivex.android.b.a_2.a());
        e.c.s.e_2<LeaderboardUser> consumer = user -> {
            LeaderboardPresenter presenter = this;
            presenter.updateCurrentUser(user);
        };
        final class HandleError extends j_2 implements kotlin.h.b.b_2 {
            @Override
            public Object a(Object o) {
                a((Throwable) o);
                return kotlin.e_2.a;
            }

            public final void a(Throwable error) {
                ((LeaderboardPresenter) b).handleError(error);
            }

            HandleError(LeaderboardPresenter presenter) {
                super(1, presenter);
            }

            @Override
            public final String e() {
                return "handleError";
            }

            @Override
            public final kotlin.j.e_2 f() {
                return kotlin.h.c.m.a(LeaderboardPresenter.class);
            }

            @Override
            public final String g() {
                return "handleError(Ljava/lang/Throwable;)V";
            }
        }
        HandleError errorHandler = new HandleError(this);
        e.c.r.b_2 disposable = observable.a(consumer, new FunctionConsumer(errorHandler));
        this.setDisposable(disposable);
    }

    private final void loadWeekPage() {
        // Zips the user's own entry with a 50-entry page at weekPage, so the highlight is applied
        // only after both have arrived.
        e.c.r.b_2 disposable = this.leaderboardInteractor.getMyEntry()
                .a(this.leaderboardInteractor.getMyEntries(this.weekPage, 50),
                        WeekUserZipper.INSTANCE)
                .b(e.c.w.b_2.b()).a(io.reactivex.android.b.a_2.a()).a(() -> {
                    this.hideProgress();
                }).a(new e.c.s.e_2() {
                    @Override
                    public void a(Object value) {
                        this.handlePage((kotlin.b_2) value);
                    }

                    public final void handlePage(kotlin.b_2<LeaderboardUser, ? extends List<LeaderboardUser>> pair) {
                        LeaderboardUser user = (LeaderboardUser) pair.c();
                        List<LeaderboardUser> usersList = (List) pair.d();
                        // The stored list may still end with the placeholder added by
                        // refreshWeekList. A null value falls back to a fresh list.
                        List<LeaderboardItem> currentUsers = (List) LeaderboardPresenter.this.viewData.getWeekUsers().get();
                        if (currentUsers == null) {
                            currentUsers = kotlin.f.h_2.a();
                        }

                        List<LeaderboardUser> users = usersList;
                        List<LeaderboardItem> mergedUsers = concatLists(currentUsers, leaderboardMapper.toItems(users));
                        // Removal goes through LeaderboardItem equality, because a new placeholder
                        // instance is built just for the comparison. Only the first match is
                        // removed.
                        mergedUsers.remove(createLoadingItem());
                        highlightCurrentUser(mergedUsers, user);
                        LeaderboardPresenter.this.setWeekUsers(mergedUsers);
                        // Cleared only after the page is merged, which unblocks the next scroll
                        // load.
                        LeaderboardPresenter.this.weekLoading = false;
                    }
                }, (e.c.s.e_2<Throwable>) it -> {
                    handleError(it);
                    // After a failure the counter returns to 0, so a later scroll event can
                    // request the page again.
                    weekPage = 0;
                });
        this.addDisposable(disposable);
    }

    private final void loadAllTimePage() {
        // Pairs the top entry with a 50-entry page at allTimePage.
        e.c.r.b_2 disposable = this.leaderboardInteractor
                .getTopEntry()
                .a(this.leaderboardInteractor.getTopEntries(this.allTimePage, 50),
                        AllTimeUserZipper.INSTANCE)
                .b(e.c.w.b_2.b()).a(io.reactivex.android.b.a_2.a())
                .a(() -> {
                    allTimeLoaded = true;
                    LeaderboardPresenter.this.hideProgress();
                }).a(new e.c.s.e_2() {
                    @Override
                    public void a(Object value) {
                        this.handlePage((kotlin.b_2) value);
                    }

                    public final void handlePage(kotlin.b_2<LeaderboardUser, ? extends List<LeaderboardUser>> pair) {
                        LeaderboardUser user = (LeaderboardUser) pair.c();
                        List<LeaderboardUser> usersList = (List) pair.d();
                        List<LeaderboardItem> currentUsers = (List) LeaderboardPresenter.this.viewData.getAllTimeUsers().get();
                        if (currentUsers == null) {
                            currentUsers = kotlin.f.h_2.a();
                        }

                        List<LeaderboardUser> users = usersList;
                        List<LeaderboardItem> mergedUsers = concatLists(currentUsers, leaderboardMapper.toItems(users));
                        mergedUsers.remove(createLoadingItem());
                        highlightCurrentUser(mergedUsers, user);
                        LeaderboardPresenter.this.setAllTimeUsers(mergedUsers);
                        LeaderboardPresenter.this.allTimeLoading = false;
                    }
                }, (e.c.s.e_2<Throwable>) it -> {
                    handleError(it);
                    // After a failure the counter returns to 0, so a later scroll event can
                    // request the page again.
                    allTimePage = 0;
                });
        this.addDisposable(disposable);
    }

    /**
     * Joins the lists in argument order into one list. Callers then call remove on the result.
     */
    private final <T> List<T> concatLists(List<? extends T>... lists) {
        return kotlin.f.h_2.a(kotlin.k.b_2.a(kotlin.f.h_2.b((Iterable) kotlin.f.h_2.a((Iterable) kotlin.f.b_2.a(lists)))));
    }

    public final void onItemClicked(int position, LeaderboardItem item) {
    }

    /**
     * Plays a sound and leaves the screen; no data is reloaded here.
     */
    public final void onRefreshClicked() {
        this.playSounds(R.raw.blip);
        this.navigateUp();
    }

    /**
     * Only re-subscribes to the sound state; no data is reloaded.
     */
    public final void onRetry() {
        this.subscribeToSoundState();
    }

    /**
     * Placeholder row with empty texts. It is appended while a page loads and removed when that
     * page is merged.
     */
    private final LeaderboardItem createLoadingItem() {
        return new LeaderboardItem("", "", "", LeaderboardItemType.LOADING);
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
            currentUsers = kotlin.f.h_2.a();
        }

        // Appends the loading row at the end of the week list before the next page request starts.
        this.setWeekUsers(this.concatLists(new List[]{currentUsers, kotlin.f.h_2.a(this.createLoadingItem())}));
    }

    private final void refreshAllTimeList() {
        List<LeaderboardItem> currentUsers = (List) ((LeaderboardViewModel) this.viewData).getAllTimeUsers().get();
        if (currentUsers == null) {
            currentUsers = kotlin.f.h_2.a();
        }

        this.setAllTimeUsers(this.concatLists(new List[]{currentUsers, kotlin.f.h_2.a(this.createLoadingItem())}));
    }

    private final LeaderboardActivity.LoadMoreListener weekScrollListener =
            new LeaderboardActivity.LoadMoreListener() {
                @Override
                public void onLoadMore(int page) {
                    // Pages must increase. Repeated or lower page numbers, and calls made while a
                    // week load is running, are ignored.
                    if (page > weekPage && !weekLoading) {
                        weekPage = page;
                        weekLoading = true;
                        refreshWeekList();
                        loadWeekPage();
                    }
                }
            };

    private final LeaderboardActivity.LoadMoreListener allTimeScrollListener =
            new LeaderboardActivity.LoadMoreListener() {
                @Override
                public void onLoadMore(int page) {
                    // Pages must increase. Repeated or lower page numbers, and calls made while an
                    // all-time load is running, are ignored.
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

    @Override
    protected void onFirstCreate() {
        super.onFirstCreate();
        this.showProgress();
        this.loadWeekCurrentUser();
        this.weekLoading = true;
        this.loadWeekPage();
    }
}
