/*
 * Lets PushRepositoryImpl pass one PushErrorMapper's mapPushError as a function value; the mapper
 * is the bound receiver, and each call is forwarded to it.
 */
package com.ellenix.biblemania.backend.push;

import io.reactivex.Completable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Bound reference to PushErrorMapper::mapPushError
final class PushErrorMapperFunction extends FunctionReference implements Function1 {
	@Override
	public Object invoke(Object p1) {
	    // Untyped entry point from Function1; it casts the error to Throwable and calls the typed
	    // overload.
	    return invoke((Throwable) p1);
	}
	public final Completable invoke(Throwable p1) {
		Intrinsics.checkParameterIsNotNull(p1, "p1");
		return ((PushErrorMapper) this.receiver).mapPushError(p1);
	}

	/**
	 * The name, owner and signature identify the referenced method to Kotlin reflection.
	 */
	public final String getName() {
		return "mapPushError";
	}

	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(PushErrorMapper.class);
	}

	public final String getSignature() {
		return "mapPushError(Ljava/lang/Throwable;)Lio/reactivex/Completable;";
	}

	PushErrorMapperFunction(PushErrorMapper mapper) {
		super(1, mapper);
	}
}
