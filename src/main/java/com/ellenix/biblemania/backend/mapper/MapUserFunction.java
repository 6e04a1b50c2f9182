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
final class MapUserFunction extends FunctionReference implements Function1<User, Single<User2>> {

    MapUserFunction(BackendMapper backendMapper) {
        super(1, backendMapper);
    }

    /**
     * a() casts b to BackendMapper, so the object passed to super must be one or this throws
     * ClassCastException.
     */
    @Override
    public Single<User2> a(User user) {
        return ((BackendMapper) b).mapUser(user);
    }

    /**
     * e(), f() and g() must all name the method a() calls, so update them together.
     */
    @Override
    public final String e() {
        return "mapUser";
    }

    @Override
    public final KDeclarationContainer f() {
        return Reflection.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapUser(Lcom/ellenix/biblemania/backend/model/User;)Lio/reactivex/Single;";
    }
}
