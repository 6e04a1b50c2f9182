package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.ellenix.biblemania.domain.dailygift.DailyGift;



/**
 * Function reference to {@code ErrorMapper.mapGiftError}.
 */
final class MapDailyGiftErrorFunction extends FunctionReference implements Function1 {

    MapDailyGiftErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Throwable) p1);
    }
    /**
     * invoke casts receiver to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    public Single<DailyGift> invoke(Throwable throwable) {
        return ((ErrorMapper) receiver).mapGiftError(throwable);
    }

    /**
     * The name and descriptor must keep matching mapGiftError.
     */
    @Override
    public final String getName() {
        return "mapGiftError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapGiftError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
