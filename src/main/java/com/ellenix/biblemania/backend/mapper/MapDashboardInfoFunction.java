package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.Dashboard;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;

import e.c.m;

import kotlin.h.c.j_2;

/**
 * Function reference to {@code BackendMapper.mapDashboardInfo}.
 */
final class MapDashboardInfoFunction extends j_2 implements kotlin.h.b.b_2<Dashboard, m<DashboardInfo>> {

    MapDashboardInfoFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    /**
     * a() casts b to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    @Override
    public m<DashboardInfo> a(Dashboard dashboard) {
        return ((BackendMapper) b).mapDashboardInfo(dashboard);
    }

    /**
     * If mapDashboardInfo is renamed or changes signature, e() and g() must change with it.
     */
    @Override
    public final String e() {
        return "mapDashboardInfo";
    }

    @Override
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapDashboardInfo(Lcom/ellenix/biblemania/backend/model/Dashboard;)Lio/reactivex/Single;";
    }
}
