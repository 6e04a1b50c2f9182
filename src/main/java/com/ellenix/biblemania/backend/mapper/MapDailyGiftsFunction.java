package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.backend.model.DailyGift;



/**
 * Function reference to {@code BackendMapper.mapDailyGift}.
 */
final class MapDailyGiftsFunction extends FunctionReference implements Function1 {

    MapDailyGiftsFunction(BackendMapper userMapper) {
        super(1, userMapper);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((DailyGift) p1);
    }
    /**
     * invoke casts receiver to BackendMapper, and any other type passed to super fails here with
     * ClassCastException.
     */
    public Single<com.ellenix.biblemania.domain.dailygift.DailyGift> invoke(DailyGift dailyGift) {
        return ((BackendMapper) receiver).mapDailyGift(dailyGift);
    }

    /**
     * The name, owner and descriptor below must keep matching mapDailyGift.
     */
    @Override
    public final String getName() {
        return "mapDailyGift";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(BackendMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapDailyGift(Lcom/ellenix/biblemania/backend/model/DailyGift;)Lio/reactivex/Single;";
    }
}
