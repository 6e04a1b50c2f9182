package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import com.ellenix.biblemania.backend.api.DashboardApi;
import com.ellenix.biblemania.backend.api.DeeplinksApi;
import com.ellenix.biblemania.backend.api.LivesApi;
import com.ellenix.biblemania.backend.api.SharesApi;
import com.ellenix.biblemania.backend.api.UserApi;
import com.ellenix.biblemania.domain.dailygift.DailyGift2;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;
import com.ellenix.biblemania.domain.store.RemoteDataStore;


import java.util.UUID;

/**
 * Backend implementation of {@link RemoteDataStore}: calls the APIs and maps their results and errors.
 */
public final class RemoteGameRepository implements RemoteDataStore {

    /**
     * The five APIs are held for the repository's lifetime, and every method below starts a new
     * call on one of them.
     */
    private final UserApi userApi;
    private final DashboardApi dashboardApi;
    private final LivesApi livesApi;
    private final DeeplinksApi deeplinksApi;
    private final SharesApi sharesApi;

    /**
     * One BackendMapper maps all results and resolves user ids. One ErrorMapper handles failures
     * only where an error function is attached.
     */
    private final BackendMapper userMapper;
    private final ErrorMapper userErrorMapper;

    public RemoteGameRepository(
            UserApi userApi,
            DashboardApi dashboardApi,
            LivesApi livesApi,
            DeeplinksApi deeplinksApi,
            SharesApi sharesApi,
            BackendMapper userMapper,
            ErrorMapper userErrorMapper
    ) {
        this.userApi = userApi;
        this.dashboardApi = dashboardApi;
        this.livesApi = livesApi;
        this.deeplinksApi = deeplinksApi;
        this.sharesApi = sharesApi;
        this.userMapper = userMapper;
        this.userErrorMapper = userErrorMapper;
    }

    @Override
    public Single<String> fetchVersion(String nickname) {
        // The nickname goes to updateCurrentNickname, and a Throwable from it is turned into a
        // String result by mapUserNicknameError.
        return userApi.updateCurrentNickname(nickname).e()
                .e(new FunctionAdapter(new MapUserNicknameErrorFunction(userErrorMapper)));
    }

    @Override
    public Single<User2> fetchHighlights() {
        // No error function is attached, so getCurrentUser failures do not pass through
        // ErrorMapper here.
        return userApi.getCurrentUser().e()
                .a(new FunctionAdapter(new MapUserFunction(userMapper)));
    }

    @Override
    public Single<DailyGift2> fetchCommentaryFor(String grabType) {
        // This uses MapDailyGiftsAltFunction for results and mapDailyGiftError for failures, while
        // fetchCommentaries maps results only.
        return dashboardApi.grabTodaysGift(grabType).e()
                .a(new FunctionAdapter(new MapDailyGiftsAltFunction(userMapper)))
                .e(new FunctionAdapter(new MapDailyGiftErrorFunction(userErrorMapper)));
    }

    @Override
    public Single<UserGameResourcesShort> fetchReadingPlan(String userId) {
        // resolve the remote id first, then load that user's resources
        return userMapper.mapUserId(userId).a(new Function() {
            // These are the same steps as fetchReferences, and only the Short mapper differs.
            public final Single<UserGameResourcesShort> apply(UUID remoteId) {
                return userApi.getUserResources(remoteId).e().a(new FunctionAdapter(
                        new MapUserGameResourceShortFunction(userMapper)
                ));
            }

            @Override
            public Object apply(Object o) {
                // This bridge serves the raw interface, so a value that is not a UUID throws
                // ClassCastException.
                return apply((UUID) o);
            }
        });
    }

    @Override
    public Single<DailyGift2> fetchCommentaries() {
        return dashboardApi.getTodaysGift().e()
                .a(new FunctionAdapter(new MapDailyGiftsFunction(userMapper)));
    }

    @Override
    public Single<DashboardInfo> fetchDictionaries() {
        return dashboardApi.getDashboard().e()
                .a(new FunctionAdapter(new MapDashboardInfoFunction(userMapper)))
                .e(new FunctionAdapter(new MapUserDashboardErrorFunction(userErrorMapper)));

    }

    @Override
    public Completable sync() {
        // Failures from grabDeeplinkReward go to mapDeeplinkError, which returns the same type as
        // this method.
        return deeplinksApi.grabDeeplinkReward().c()
                .a(new FunctionAdapter(new MapDeeplinkErrorFunction(userErrorMapper)));
    }

    @Override
    public Single<UserGameResourcesFull> fetchReferences(String userId) {
        // resolve the remote id first, then load that user's resources
        return userMapper.mapUserId(userId).a(new Function() {
            public final Single<UserGameResourcesFull> apply(UUID remoteId) {
                return userApi.getUserResources(remoteId).e().a(new FunctionAdapter(
                        new MapUserGameResourceFullFunction(userMapper)
                ));
            }

            @Override
            public Object apply(Object o) {
                return apply((UUID) o);
            }
        });
    }

    @Override
    public Completable deleteHighlight(String refillType) {
        // Failures from refillLives go to mapRefillLivesError.
        return livesApi.refillLives(refillType).c()
                .a(new FunctionAdapter(new MapRefillLivesErrorFunction(userErrorMapper)));
    }

    @Override
    public Completable deleteBookmark(String screen) {
        // Unlike sync and deleteHighlight, this attaches no error function, so shareResult
        // failures skip ErrorMapper.
        return sharesApi.shareResult(screen).c();
    }
}
