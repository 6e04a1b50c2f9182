/*
 * Ignores its UserGameInfo input and always returns the DashboardInfo it was built with.
 * refreshDashboardInfo uses it to emit the fetched remote info once the local save has emitted.
 */
package com.ellenix.biblemania.domain.dashboard2;

import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.user.UserGameInfo;

import io.reactivex.functions.Function;

final class ConstantInfoMapper<T, R> implements Function<UserGameInfo, DashboardInfo> {
    final DashboardInfo info;

    @Override
    public final DashboardInfo apply(UserGameInfo it) {
        return info;
    }

    ConstantInfoMapper(DashboardInfo info) {
        this.info = info;
    }
}
