/*
 * Adapts ErrorMapper.mapDeeplinkError into a one-argument Kotlin function bound to a given
 * ErrorMapper. RemoteGameRepository.sync wraps it in FunctionAdapter and hands it to
 * onErrorResumeNext, so a deeplink-reward failure becomes whatever Completable that mapper
 * returns.
 */
package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;


/**
 * Function reference to {@code ErrorMapper.mapDeeplinkError}.
 */
final class MapDeeplinkErrorFunction extends FunctionReference implements Function1 {

    MapDeeplinkErrorFunction(ErrorMapper userErrorMapper) {
        // Arity 1 and the mapper become the bound receiver that invoke later casts.
        super(1, userErrorMapper);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Throwable argument fails this cast with ClassCastException.
        return invoke((Throwable) p1);
    }
    /**
     * invoke casts receiver to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    public Completable invoke(Throwable throwable) {
        return ((ErrorMapper) receiver).mapDeeplinkError(throwable);
    }

    @Override
    public final String getName() {
        return "mapDeeplinkError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorMapper.class);
    }

    @Override
    public final String getSignature() {
        return "mapDeeplinkError(Ljava/lang/Throwable;)Lio/reactivex/Completable;";
    }
}
