package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.domain.dailygift.DailyGift2;

import e.c.m;

import kotlin.h.c.j_2;

/**
 * Function reference to {@code ErrorMapper.mapDailyGiftError}.
 */
final class MapDailyGiftErrorFunction extends j_2 implements kotlin.h.b.b_2<Throwable, m<DailyGift2>> {

    MapDailyGiftErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    @Override
    public m<DailyGift2> a(Throwable throwable) {
        return ((ErrorMapper) b).mapDailyGiftError(throwable);
    }

    /**
     * The name and descriptor must keep matching mapDailyGiftError.
     */
    @Override
    public final String e() {
        return "mapDailyGiftError";
    }

    @Override
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(ErrorMapper.class);
    }

    @Override
    public final String g() {
        return "mapDailyGiftError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
