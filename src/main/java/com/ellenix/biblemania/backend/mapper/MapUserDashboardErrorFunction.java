package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;



/**
 * Function reference to {@code ErrorMapper.mapUserDashboardError}.
 */
final class MapUserDashboardErrorFunction extends FunctionReference implements Function1<Throwable, Single<DashboardInfo>> {

    MapUserDashboardErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so the constructor must receive an ErrorMapper or this call
     * fails.
     */
    @Override
    public Single<DashboardInfo> a(Throwable throwable) {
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
    public final KDeclarationContainer f() {
        return Reflection.a(ErrorMapper.class);
    }

    @Override
    public final String g() {
        return "mapUserDashboardError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
