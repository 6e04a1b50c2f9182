package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.domain.dailygift.DailyGift2;



/**
 * Function reference to {@code ErrorMapper.mapDailyGiftError}.
 */
final class MapDailyGiftErrorFunction extends FunctionReference implements Function1<Throwable, Single<DailyGift2>> {

    MapDailyGiftErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    @Override
    public Single<DailyGift2> a(Throwable throwable) {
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
    public final KDeclarationContainer f() {
        return Reflection.a(ErrorMapper.class);
    }

    @Override
    public final String g() {
        return "mapDailyGiftError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
