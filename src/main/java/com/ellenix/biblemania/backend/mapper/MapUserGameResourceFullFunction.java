package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.UserResources;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import e.c.m;

import kotlin.h.c.j_2;

/**
 * Function reference to {@code BackendMapper.mapUserGameResourceFull}.
 */
final class MapUserGameResourceFullFunction extends j_2 implements kotlin.h.b.b_2<UserResources, m<UserGameResourcesFull>> {

    MapUserGameResourceFullFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    /**
     * a() casts b to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    @Override
    public m<UserGameResourcesFull> a(UserResources userGameResources) {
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
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapUserGameResourceFull(Lcom/ellenix/biblemania/backend/model/UserResources;)Lio/reactivex/Single;";
    }
}
