/*
 * Serves the RemoteDataStore calls by asking one of five backend APIs and narrowing each reply
 * stream to a single result or completion. Values then pass through BackendMapper and failures
 * through ErrorMapper, both bound into small function-reference objects. The repository itself
 * keeps no mutable state beyond the injected final APIs and mappers, so its methods may be called
 * in any order. Two methods first turn a user id into a UUID with mapUuid and only then request
 * that user's resources.
 */
package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import com.ellenix.biblemania.backend.api.DashboardApi;
import com.ellenix.biblemania.backend.api.DeeplinksApi;
import com.ellenix.biblemania.backend.api.LivesApi;
import com.ellenix.biblemania.backend.api.SharesApi;
import com.ellenix.biblemania.backend.api.UserApi;
import com.ellenix.biblemania.domain.dailygift.DailyGift;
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

    private final UserApi userApi;
    private final DashboardApi dashboardApi;
    private final LivesApi livesApi;
    private final DeeplinksApi deeplinksApi;
    private final SharesApi sharesApi;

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

    /**
     * firstOrError takes the first emission; if the stream completes empty it fails with
     * NoSuchElementException, and that error also reaches mapNicknameError.
     */
    @Override
    public Single<String> fetchVersion(String nickname) {
        // The nickname goes to updateCurrentNickname, and a Throwable from it is turned into a
        // String result by mapNicknameError.
        return userApi.changeNickname(nickname).firstOrError()
                .onErrorResumeNext(new FunctionAdapter(new MapUserNicknameErrorFunction(userErrorMapper)));
    }

    /**
     * There is no error mapping here, so an API failure or an empty stream reaches the subscriber
     * unchanged; mapUser runs only after the first user arrives.
     */
    @Override
    public Single<User2> fetchHighlights() {
        return userApi.getCurrentUser().firstOrError()
                .flatMap(new FunctionAdapter(new MapUserFunction(userMapper)));
    }

    /**
     * mapGiftError sits after flatMap, so it also catches failures raised by mapDailyGift, not
     * just those from the API call.
     */
    @Override
    public Single<DailyGift> fetchCommentaryFor(String grabType) {
        // This uses MapDailyGiftsAltFunction for results and mapGiftError for failures, while
        // fetchCommentaries maps results only.
        return dashboardApi.grabTodaysGift(grabType).firstOrError()
                .flatMap(new FunctionAdapter(new MapDailyGiftsAltFunction(userMapper)))
                .onErrorResumeNext(new FunctionAdapter(new MapDailyGiftErrorFunction(userErrorMapper)));
    }

    @Override
    public Single<UserGameResourcesShort> fetchReadingPlan(String userId) {
        // resolve the remote id first, then load that user's resources
        return userMapper.mapUuid(userId).flatMap(new Function() {
            // Runs only after mapUuid succeeds; if mapUuid fails, no resources request is made and
            // its error is passed on.
            public final Single<UserGameResourcesShort> apply(UUID remoteId) {
                return userApi.getUserResources(remoteId).firstOrError().flatMap(new FunctionAdapter(
                        new MapUserGameResourceShortFunction(userMapper)
                ));
            }

            // Function is used raw, so this Object overload is the one RxJava calls; it casts and
            // forwards to the typed apply above.
            @Override
            public Object apply(Object o) {
                return apply((UUID) o);
            }
        });
    }

    @Override
    public Single<DailyGift> fetchCommentaries() {
        return dashboardApi.getTodaysGift().firstOrError()
                .flatMap(new FunctionAdapter(new MapDailyGiftsFunction(userMapper)));
    }

    /**
     * As in fetchCommentaryFor, mapUserError catches failures from both getDashboard and
     * mapDashboard.
     */
    @Override
    public Single<DashboardInfo> fetchDictionaries() {
        return dashboardApi.getDashboard().firstOrError()
                .flatMap(new FunctionAdapter(new MapDashboardInfoFunction(userMapper)))
                .onErrorResumeNext(new FunctionAdapter(new MapUserDashboardErrorFunction(userErrorMapper)));

    }

    /**
     * ignoreElements drops every emitted item and completes when the reply stream does; only an
     * error is passed to mapDeeplinkError.
     */
    @Override
    public Completable sync() {
        return deeplinksApi.grabDeeplinkReward().ignoreElements()
                .onErrorResumeNext(new FunctionAdapter(new MapDeeplinkErrorFunction(userErrorMapper)));
    }

    @Override
    public Single<UserGameResourcesFull> fetchReferences(String userId) {
        // resolve the remote id first, then load that user's resources
        return userMapper.mapUuid(userId).flatMap(new Function() {
            // Same flow as fetchReadingPlan, but the resources are mapped with
            // mapResourcesWithLifelines.
            public final Single<UserGameResourcesFull> apply(UUID remoteId) {
                return userApi.getUserResources(remoteId).firstOrError().flatMap(new FunctionAdapter(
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
        // Failures from refillLives go to mapRefillError.
        return livesApi.refillLives(refillType).ignoreElements()
                .onErrorResumeNext(new FunctionAdapter(new MapRefillLivesErrorFunction(userErrorMapper)));
    }

    /**
     * Unlike deleteHighlight, recordShare errors are not remapped and reach the subscriber as they
     * are.
     */
    @Override
    public Completable deleteBookmark(String screen) {
        return sharesApi.recordShare(screen).ignoreElements();
    }
}
