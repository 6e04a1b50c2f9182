package com.ellenix.biblemania.backend.mapper;

import kotlin.h.c.j_2;
import kotlin.h.c.m;

/**
 * Function reference to {@code ErrorMapper.mapRefillLivesError}.
 */
final class MapRefillLivesErrorFunction extends j_2 implements kotlin.h.b.b_2<Throwable, e.c.b_2> {

    MapRefillLivesErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    @Override
    public e.c.b_2 a(Throwable throwable) {
        return ((ErrorMapper) b).mapRefillLivesError(throwable);
    }

    @Override
    public final String e() {
        return "mapRefillLivesError";
    }

    @Override
    public final kotlin.j.e_2 f() {
        return m.a(ErrorMapper.class);
    }

    /**
     * Unlike the Single descriptors elsewhere, this one ends in Completable, and it must match
     * mapRefillLivesError's return type.
     */
    @Override
    public final String g() {
        return "mapRefillLivesError(Ljava/lang/Throwable;)Lio/reactivex/Completable;";
    }
}
