package com.ellenix.biblemania.backend.mapper;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;


/**
 * Function reference to {@code ErrorMapper.mapRefillLivesError}.
 */
final class MapRefillLivesErrorFunction extends FunctionReference implements Function1<Throwable, Completable> {

    MapRefillLivesErrorFunction(ErrorMapper userErrorMapper) {
        super(1, userErrorMapper);
    }

    /**
     * a() casts b to ErrorMapper, so anything else passed to super throws ClassCastException.
     */
    @Override
    public Completable a(Throwable throwable) {
        return ((ErrorMapper) b).mapRefillLivesError(throwable);
    }

    @Override
    public final String e() {
        return "mapRefillLivesError";
    }

    @Override
    public final KDeclarationContainer f() {
        return Reflection.a(ErrorMapper.class);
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
