/*
 * Combines the three local dashboard loads into a kotlin Triple in the order game info, resources,
 * performance. Maybe.zip in getDashboardInfo2 can then pass a single value on to
 * DashboardInfoMapper.
 */
package com.ellenix.biblemania.domain.dashboard2;

import com.ellenix.biblemania.domain.user.UserGameInfo;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import io.reactivex.functions.Function3;

import kotlin.Triple;

final class TripleZipper<T1, T2, T3, R> implements Function3<UserGameInfo, UserGameResourcesShort, UserPerformance2, Triple<? extends UserGameInfo, ? extends UserGameResourcesShort, ? extends UserPerformance2>> {
    public final static TripleZipper INSTANCE = new TripleZipper<UserGameInfo, UserGameResourcesShort, UserPerformance2, Triple<? extends UserGameInfo, ? extends UserGameResourcesShort, ? extends UserPerformance2>>();

    @Override
    public final Triple<UserGameInfo, UserGameResourcesShort, UserPerformance2> apply(UserGameInfo gameInfo, UserGameResourcesShort resources, UserPerformance2 performance) {
        // Position in the Triple carries the meaning: DashboardInfoMapper reads first, second and
        // third back in this same order.
        return new Triple<UserGameInfo, UserGameResourcesShort, UserPerformance2>(gameInfo, resources, performance);
    }
}
