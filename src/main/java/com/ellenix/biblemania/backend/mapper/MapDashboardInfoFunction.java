package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.backend.model.Dashboard;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;



/**
 * Function reference to {@code BackendMapper.mapDashboard}.
 */
final class MapDashboardInfoFunction extends FunctionReference implements Function1 {

    MapDashboardInfoFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Dashboard) p1);
    }
    /**
     * invoke casts receiver to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    public Single<DashboardInfo> invoke(Dashboard dashboard) {
        return ((BackendMapper) receiver).mapDashboard(dashboard);
    }

    /**
     * If mapDashboard is renamed or changes signature, getName() and getSignature() must change with it.
     */
    @Override
    public final String getName() {
        return "mapDashboard";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BackendMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapDashboard(Lcom/ellenix/biblemania/backend/model/Dashboard;)Lio/reactivex/Single;";
    }
}
