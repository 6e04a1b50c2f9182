/*
 * Converts backend response models into domain objects, each returned as an RxJava Single so the
 * mapping can be chained into reactive flows. Dashboard and plain resource mapping run inside
 * callables that put 0, false, true, an empty string or null in place of missing fields. Lifelines
 * and daily-gift rewards are mapped one item at a time into per-item Singles. Those results are
 * collected into a list and then folded by helper function classes into a map or a gift. mapUser
 * runs the resources-and-lifelines mapping first and adds the user fields afterwards.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.uuid.UuidMapper;
import com.ellenix.biblemania.backend.lifeline.LifelineMapper;
import com.ellenix.biblemania.backend.model.DailyChallengeInfo;
import com.ellenix.biblemania.backend.model.DailyGift;
import com.ellenix.biblemania.backend.model.DailyGiftReward;
import com.ellenix.biblemania.backend.model.DailyGiftStatus;
import com.ellenix.biblemania.backend.model.DailyGifts;
import com.ellenix.biblemania.backend.model.Dashboard;
import com.ellenix.biblemania.backend.model.User;
import com.ellenix.biblemania.backend.model.UserLifeline;
import com.ellenix.biblemania.backend.model.UserResources;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.UserLifelineInfo;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.UserGameInfo;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class BackendMapper {

    /**
     * Used only by mapUuid.
     */
    private final UuidMapper uuidMapper;
    /**
     * Bound as the receiver of LifelineMapFunction, so every lifeline in mapLifelinesToMap goes
     * through its mapUserLifeline.
     */
    private final LifelineMapper lifelineMapper;

    public BackendMapper(
        UuidMapper uuidMapper,
        LifelineMapper lifelineMapper
    ) {
        this.uuidMapper = uuidMapper;
        this.lifelineMapper = lifelineMapper;
    }

    public Single<DashboardInfo> mapDashboard(final Dashboard remote) {
        // fromCallable defers the work until subscription, so an exception thrown while reading
        // remote reaches the subscriber as the Single's error instead of being thrown from
        // mapDashboard.
        return Single.fromCallable(new Callable<DashboardInfo>() {
            @Override
            public DashboardInfo call() {
                DailyChallengeInfo dailyChallengeInfo = remote.getDailyChallengeInfo();
                // The challenge counts as available only when a game id is present; the same id,
                // or "" when absent, becomes challengeGameId below.
                boolean available = !(dailyChallengeInfo.getGameId() == null);
                DailyGifts dailyGifts = remote.getDailyGifts();
                // A missing gift block or a missing earned flag is treated as true; otherwise the
                // backend flag is used as is.
                boolean dailyGiftAvailable = dailyGifts == null || dailyGifts.isEarned() == null ? true : dailyGifts.isEarned();
                DailyChallengeInfo chInfo = remote.getDailyChallengeInfo();
                String challengeGameId = chInfo.getGameId() == null ? "" : chInfo.getGameId();
                // Without a gift block the list is empty, and countEarnedGifts then returns 1
                // through its floor.
                List<DailyGift> gifts = dailyGifts == null ? Collections.<DailyGift>emptyList() : dailyGifts.getGifts();
                int availableGifts = countEarnedGifts(gifts);
                UserGameInfo userGameInfo =
                    new UserGameInfo(dailyGiftAvailable,  availableGifts, available, challengeGameId);
                // Lives and coins each fall back to 0 when the resource block or that single field
                // is missing.
                Integer livesNumber = remote.getUserResources() == null || remote.getUserResources().getLives() == null
                    ? 0 : remote.getUserResources().getLives();
                Integer coinsNumber = remote.getUserResources() == null || remote.getUserResources().getCoins() == null
                    ? 0 : remote.getUserResources().getCoins();
                // Premium is fixed to false here, unlike mapResources, which reads isIsPremium;
                // refillAt stays null when there is no resource block.
                UserGameResourcesShort freeResources = new UserGameResourcesShort(
                    livesNumber,
                    coinsNumber,
                    remote.getUserResources() == null ? null : remote.getUserResources().getRefillAt(),
                    false,
                    remote.getUserResources() != null && remote.getUserResources().getSkips() != null
                        ? remote.getUserResources().getSkips() : 0
                );
                // Rank and score come from the leaderboard info, each 0 when the block or the
                // field is missing.
                UserPerformance2 performance = new UserPerformance2(
                    remote.getLeaderboardInfo() == null || remote.getLeaderboardInfo().getOverallRank() == null
                        ? 0 : remote.getLeaderboardInfo().getOverallRank(),
                    remote.getLeaderboardInfo() == null || remote.getLeaderboardInfo().getOverallScore() == null
                        ? 0 : remote.getLeaderboardInfo().getOverallScore()
                );
                // A missing shared flag counts as shared.
                boolean isShared  = remote.isIsSharedToday() != null ? remote.isIsSharedToday() : true;
                return new DashboardInfo(userGameInfo, freeResources, performance, isShared);
            }
        });
    }

    // Counts earned gifts; reports at least one.
    private int countEarnedGifts(List<DailyGift> gifts) {
        int count = 0;
        for (DailyGift gift : gifts) {
            // A gift with a null status is not counted; for example, two EARNED gifts among five
            // give 2, and a list with none gives 0 before the floor below.
            if (gift.getStatus() == DailyGiftStatus.EARNED) {
                count = count + 1;
            }
        }
        if (count == 0) {
            count = 1;
        }
        return count;
    }

    /**
     * A null resource block or a null lifeline list becomes an empty list, so the stream emits an
     * empty map and UserResourcesMapper still builds resources with default values.
     */
    public Single<UserGameResourcesFull> mapResourcesWithLifelines(UserResources remote) {
        List<UserLifeline> lifelines = remote == null || remote.getLifelines() == null
            ? Collections.<UserLifeline>emptyList() : remote.getLifelines();
        // The resource fields are read only after every lifeline has been mapped and gathered into
        // the map.
        return mapLifelinesToMap(lifelines).map(new UserResourcesMapper(remote));
    }

    public Single<UserGameResourcesShort> mapResources(final UserResources resources) {
        // Unlike mapResourcesWithLifelines, this reads the premium flag but carries no lifelines.
        return Single.fromCallable(new ResourcesCallable(resources));
    }

    public Single<Map<LifelineType, UserLifelineInfo>> mapLifelinesToMap(List<? extends UserLifeline> remote) {
        // flatMapSingle can finish inner Singles out of order, so the list order is not fixed;
        // because LifelinesToMap keys by type, order matters only for duplicate types. An error in
        // any one lifeline fails the whole Single.
        return Observable.fromIterable(remote)
            .flatMapSingle(new FunctionAdapter(new LifelineMapFunction(lifelineMapper)))
            .toList()
            .map(LifelinesToMap.INSTANCE);
    }

    /**
     * remote must be non-null, because getResources is called on it right away; the user fields
     * are added after the resources Single succeeds.
     */
    public Single<User2> mapUser(User remote) {
        return mapResourcesWithLifelines(remote.getResources())
            .map(new UserMapper(remote));
    }

    public Single<com.ellenix.biblemania.domain.dailygift.DailyGift> mapDailyGift(DailyGift remote) {
        // Function reference to mapReward.
        final class DailyGiftRewardMapper extends FunctionReference
                implements Function1 {
            /**
             * Arity 1, with this BackendMapper bound as the receiver that invoke calls.
             */
            DailyGiftRewardMapper(BackendMapper mapper) {
                super(1, mapper);
            }

            @Override
            public Object invoke(Object p1) {
                // The untyped entry point casts and delegates to the typed one, so a
                // non-DailyGiftReward argument fails with ClassCastException.
                return invoke((DailyGiftReward) p1);
            }
            public final Single<com.ellenix.biblemania.domain.dailygift.DailyGiftReward> invoke(DailyGiftReward p1) {
                return ((BackendMapper) receiver).mapReward(p1);
            }

            @Override
            public final String getName() {
                // The name, owner and signature are reflection metadata only; invoke does not read
                // them, so they have no effect on mapping.
                return "mapDailyGiftReward";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(BackendMapper.class);
            }

            @Override
            public final String getSignature() {
                return "mapDailyGiftReward(Lcom/ellenix/biblemania/backend/model/DailyGiftReward;)Lio/reactivex/Single;";
            }
        }
        // fromIterable rejects a null rewards list. Each reward is mapped through mapReward, the
        // results are collected, and GiftRewardsMapper attaches the gift's day of the week.
        return Observable.fromIterable(remote.getRewards())
            .flatMapSingle(new FunctionAdapter(new DailyGiftRewardMapper(this)))
            .toList()
            .map(new GiftRewardsMapper(remote));
    }

    private Single<com.ellenix.biblemania.domain.dailygift.DailyGiftReward> mapReward(final DailyGiftReward reward) {
        // Deferred like the other callables, so a failure inside RewardCallable becomes this
        // Single's error.
        return Single.fromCallable(new RewardCallable(reward));
    }

    public Single<UUID> mapUuid(String local) {
        return uuidMapper.stringToUuid(local);
    }
}
