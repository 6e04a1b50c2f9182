package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;


/**
 * Function reference to {@code ErrorMapper.mapDeeplinkError}.
 */
final class MapDeeplinkErrorFunction extends FunctionReference implements Function1<Throwable, Completable> {

    MapDeeplinkErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    @Override
    public Completable a(Throwable throwable) {
        return ((ErrorMapper) b).mapDeeplinkError(throwable);
    }

    @Override
    public final String e() {
        return "mapDeeplinkError";
    }

    @Override
    public final KDeclarationContainer f() {
        return Reflection.a(ErrorMapper.class);
    }

    /**
     * This descriptor ends in Completable, and it must match mapDeeplinkError's return type.
     */
    @Override
    public final String g() {
        return "mapDeeplinkError(Ljava/lang/Throwable;)Lio/reactivex/Completable;";
    }
}
