package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.backend.model.User;
import com.ellenix.biblemania.domain.user.User2;



/**
 * Function reference to {@code BackendMapper.mapUser}.
 */
final class MapUserFunction extends FunctionReference implements Function1 {

    MapUserFunction(BackendMapper backendMapper) {
        super(1, backendMapper);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((User) p1);
    }
    /**
     * invoke casts receiver to BackendMapper, so the object passed to super must be one or this throws
     * ClassCastException.
     */
    public Single<User2> invoke(User user) {
        return ((BackendMapper) receiver).mapUser(user);
    }

    /**
     * getName(), getOwner() and getSignature() must all name the method invoke() calls, so update them together.
     */
    @Override
    public final String getName() {
        return "mapUser";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BackendMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapUser(Lcom/ellenix/biblemania/backend/model/User;)Lio/reactivex/Single;";
    }
}
