/*
 * Turns the three values that TripleZipper combines from local storage into one DashboardInfo,
 * taking them in the order game info, resources, performance. Only the local path in
 * getDashboardInfo2 builds DashboardInfo this way. The remote path emits whatever DashboardInfo
 * the remote store returned.
 */
package com.ellenix.biblemania.domain.dashboard2;

import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.user.UserGameInfo;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import io.reactivex.functions.Function;

import kotlin.Triple;

final class DashboardInfoMapper<T, R> implements Function<Triple<? extends UserGameInfo, ? extends UserGameResourcesShort, ? extends UserPerformance2>, DashboardInfo> {
    public final static DashboardInfoMapper INSTANCE = new DashboardInfoMapper<Triple<? extends UserGameInfo, ? extends UserGameResourcesShort, ? extends UserPerformance2>, DashboardInfo>();

    @Override
    public final DashboardInfo apply(Triple<? extends UserGameInfo, ? extends UserGameResourcesShort, ? extends UserPerformance2> triple) {
        UserGameInfo gameInfo = triple.getFirst();
        UserGameResourcesShort gameResources = triple.getSecond();
        UserPerformance2 performance = triple.getThird();
        // On this local path the fourth constructor argument is always true. The position reads
        // above must match TripleZipper's order.
        return new DashboardInfo(gameInfo, gameResources, performance, true);
    }
}
