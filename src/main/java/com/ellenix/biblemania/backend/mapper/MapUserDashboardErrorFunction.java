package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.domain.dashboard.DashboardInfo;

import e.c.m;

import kotlin.h.c.j_2;

/**
 * Function reference to {@code ErrorMapper.mapUserDashboardError}.
 */
final class MapUserDashboardErrorFunction extends j_2 implements kotlin.h.b.b_2<Throwable, m<DashboardInfo>> {

    MapUserDashboardErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so the constructor must receive an ErrorMapper or this call
     * fails.
     */
    @Override
    public m<DashboardInfo> a(Throwable throwable) {
        return ((ErrorMapper) b).mapUserDashboardError(throwable);
    }

    /**
     * The name and descriptor below must stay in step with mapUserDashboardError.
     */
    @Override
    public final String e() {
        return "mapUserDashboardError";
    }

    @Override
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(ErrorMapper.class);
    }

    @Override
    public final String g() {
        return "mapUserDashboardError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
