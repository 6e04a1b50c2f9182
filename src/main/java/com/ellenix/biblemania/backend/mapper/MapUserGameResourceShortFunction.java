package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.backend.model.UserResources;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;



/**
 * Function reference to {@code BackendMapper.mapResources}.
 */
final class MapUserGameResourceShortFunction extends FunctionReference implements Function1 {

    MapUserGameResourceShortFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((UserResources) p1);
    }
    /**
     * invoke casts receiver to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    public Single<UserGameResourcesShort> invoke(UserResources userGameResources) {
        return ((BackendMapper) receiver).mapResources(userGameResources);
    }

    /**
     * The name, owner class and descriptor must all describe mapResources, so keep the
     * three in line.
     */
    @Override
    public final String getName() {
        return "mapResources";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BackendMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapResources(Lcom/ellenix/biblemania/backend/model/UserResources;)Lio/reactivex/Single;";
    }
}
