package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.DailyGift;
import com.ellenix.biblemania.domain.dailygift.DailyGift2;

import e.c.m;

import kotlin.h.c.j_2;

/**
 * Function reference to {@code BackendMapper.mapDailyGifts}.
 */
final class MapDailyGiftsFunction extends j_2 implements kotlin.h.b.b_2<DailyGift, m<DailyGift2>> {

    MapDailyGiftsFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    /**
     * a() casts b to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    @Override
    public m<DailyGift2> a(DailyGift dailyGift) {
        return ((BackendMapper) b).mapDailyGifts(dailyGift);
    }

    /**
     * The name, owner and descriptor below must keep matching mapDailyGifts.
     */
    @Override
    public final String e() {
        return "mapDailyGifts";
    }

    @Override
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapDailyGifts(Lcom/ellenix/biblemania/backend/model/DailyGift;)Lio/reactivex/Single;";
    }
}
