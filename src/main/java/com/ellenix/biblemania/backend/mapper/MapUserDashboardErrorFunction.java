package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;



/**
 * Function reference to {@code ErrorMapper.mapUserError}.
 */
final class MapUserDashboardErrorFunction extends FunctionReference implements Function1 {

    MapUserDashboardErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Throwable) p1);
    }
    /**
     * invoke casts receiver to ErrorMapper, so the constructor must receive an ErrorMapper or this call
     * fails.
     */
    public Single<DashboardInfo> invoke(Throwable throwable) {
        return ((ErrorMapper) receiver).mapUserError(throwable);
    }

    /**
     * The name and descriptor below must stay in step with mapUserError.
     */
    @Override
    public final String getName() {
        return "mapUserError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapUserError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
