/*
 * Replaces any error with DashboardInfo.factory.placeholder(). getDashboardInfo2 attaches it to
 * the remote refresh, so a failed refresh still yields a dashboard value instead of an error.
 */
package com.ellenix.biblemania.domain.dashboard2;

import com.ellenix.biblemania.domain.dashboard.DashboardInfo;

import io.reactivex.functions.Function;

final class DashboardFallback<T, R> implements Function<Throwable, DashboardInfo> {
    public final static DashboardFallback INSTANCE = new DashboardFallback<Throwable, DashboardInfo>();

    @Override
    public final DashboardInfo apply(Throwable it) {
        return DashboardInfo.factory.placeholder();
    }
}
