package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.User;
import com.ellenix.biblemania.domain.user.User2;

import e.c.m;

import kotlin.h.c.j_2;

/**
 * Function reference to {@code BackendMapper.mapUser}.
 */
final class MapUserFunction extends j_2 implements kotlin.h.b.b_2<User, m<User2>> {

    MapUserFunction(BackendMapper backendMapper) {
        super(1, backendMapper);
    }

    /**
     * a() casts b to BackendMapper, so the object passed to super must be one or this throws
     * ClassCastException.
     */
    @Override
    public m<User2> a(User user) {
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
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapUser(Lcom/ellenix/biblemania/backend/model/User;)Lio/reactivex/Single;";
    }
}
