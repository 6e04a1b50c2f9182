package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.backend.model.DailyGift;
import com.ellenix.biblemania.domain.dailygift.DailyGift2;



/**
 * Function reference to {@code BackendMapper.mapDailyGifts}.
 */
final class MapDailyGiftsFunction extends FunctionReference implements Function1<DailyGift, Single<DailyGift2>> {

    MapDailyGiftsFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    /**
     * a() casts b to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    @Override
    public Single<DailyGift2> a(DailyGift dailyGift) {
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
    public final KDeclarationContainer f() {
        return Reflection.a(BackendMapper.class);
    }

    @Override
    public final String g() {
        return "mapDailyGifts(Lcom/ellenix/biblemania/backend/model/DailyGift;)Lio/reactivex/Single;";
    }
}
