package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.backend.model.Dashboard;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;



/**
 * Function reference to {@code BackendMapper.mapDashboardInfo}.
 */
final class MapDashboardInfoFunction extends FunctionReference implements Function1<Dashboard, Single<DashboardInfo>> {

    MapDashboardInfoFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    /**
     * a() casts b to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    @Override
    public Single<DashboardInfo> a(Dashboard dashboard) {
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
    public final KDeclarationContainer f() {
        return Reflection.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapDashboardInfo(Lcom/ellenix/biblemania/backend/model/Dashboard;)Lio/reactivex/Single;";
    }
}
