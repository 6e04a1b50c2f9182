package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.backend.model.UserResources;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;



/**
 * Function reference to {@code BackendMapper.mapUserGameResourceFull}.
 */
final class MapUserGameResourceFullFunction extends FunctionReference implements Function1<UserResources, Single<UserGameResourcesFull>> {

    MapUserGameResourceFullFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    /**
     * a() casts b to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    @Override
    public Single<UserGameResourcesFull> a(UserResources userGameResources) {
        return ((BackendMapper) b).mapUserGameResourceFull(userGameResources);
    }

    /**
     * The name, owner class and descriptor must all describe mapUserGameResourceFull, so keep the
     * three in line.
     */
    @Override
    public final String e() {
        return "mapUserGameResourceFull";
    }

    @Override
    public final KDeclarationContainer f() {
        return Reflection.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapUserGameResourceFull(Lcom/ellenix/biblemania/backend/model/UserResources;)Lio/reactivex/Single;";
    }
}
