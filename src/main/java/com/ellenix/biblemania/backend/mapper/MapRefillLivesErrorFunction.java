package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;


/**
 * Function reference to {@code ErrorMapper.mapRefillError}.
 */
final class MapRefillLivesErrorFunction extends FunctionReference implements Function1 {

    MapRefillLivesErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((Throwable) p1);
    }
    /**
     * invoke casts receiver to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    public Completable invoke(Throwable throwable) {
        return ((ErrorMapper) receiver).mapRefillError(throwable);
    }

    @Override
    public final String getName() {
        return "mapRefillError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ErrorMapper.class);
    }

    /**
     * Unlike the Single descriptors elsewhere, this one ends in Completable, and it must match
     * mapRefillError's return type.
     */
    @Override
    public final String getSignature() {
        return "mapRefillError(Ljava/lang/Throwable;)Lio/reactivex/Completable;";
    }
}
