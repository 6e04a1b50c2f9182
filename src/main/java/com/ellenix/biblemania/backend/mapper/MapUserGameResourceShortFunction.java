package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.UserResources;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesShort;

import e.c.m;

import kotlin.h.c.j_2;

/**
 * Function reference to {@code BackendMapper.mapUserGameResourceShort}.
 */
final class MapUserGameResourceShortFunction extends j_2 implements kotlin.h.b.b_2<UserResources, m<UserGameResourcesShort>> {

    MapUserGameResourceShortFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    /**
     * a() casts b to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    @Override
    public m<UserGameResourcesShort> a(UserResources userGameResources) {
        return ((BackendMapper) b).mapUserGameResourceShort(userGameResources);
    }

    /**
     * The name, owner class and descriptor must all describe mapUserGameResourceShort, so keep the
     * three in line.
     */
    @Override
    public final String e() {
        return "mapUserGameResourceShort";
    }

    @Override
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapUserGameResourceShort(Lcom/ellenix/biblemania/backend/model/UserResources;)Lio/reactivex/Single;";
    }
}
