/*
 * Wraps DevotionErrorMapper.mapDevotionError as a one-argument Kotlin function reference so it can
 * be handed to RxJava through FunctionApplier. The mapper is stored as the reference's receiver,
 * and getName, getOwner and getSignature describe that target for Kotlin reflection.
 */
package com.ellenix.biblemania.backend.repository.devotion;

import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;

import io.reactivex.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class DevotionErrorMapping extends FunctionReference implements Function1 {

    DevotionErrorMapping(DevotionErrorMapper devotionErrorMapper) {
        // Arity 1 matches the single Throwable argument; the mapper becomes the receiver, which
        // invoke casts back.
        super(1, devotionErrorMapper);
    }

    @Override
    public final String getName() {
        return "mapDevotionError";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DevotionErrorMapper.class);
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped entry point casts to Throwable, so a non-Throwable argument fails with
        // ClassCastException.
        return invoke((Throwable) p1);
    }
    public final Single<DevotionInfo> invoke(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        return ((DevotionErrorMapper)this.receiver).mapDevotionError(throwable);
    }

    @Override
    public final String getSignature() {
        return "mapDevotionError(Ljava/lang/Throwable;)Lio/reactivex/Single;";
    }
}
