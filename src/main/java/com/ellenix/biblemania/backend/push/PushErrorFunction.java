/*
 * Adapts a Kotlin Function1 to an RxJava Function; PushRepositoryImpl uses it to hand errors to
 * mapPushError inside onErrorResumeNext.
 */
package com.ellenix.biblemania.backend.push;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class PushErrorFunction<T, R> implements Function<T, R> {
	private final Function1 function;

	PushErrorFunction(Function1 function) {
		this.function = function;
	}

	public final Object apply(Object p1) {
		return this.function.invoke(p1);
	}
}
