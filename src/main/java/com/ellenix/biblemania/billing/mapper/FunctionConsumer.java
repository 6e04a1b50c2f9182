package com.ellenix.biblemania.billing.mapper;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Passes each consumed value on to a Kotlin function. */
final class FunctionConsumer implements Consumer {
	private final Function1 handler;

	FunctionConsumer(Function1 handler) {
		this.handler = handler;
	}

	@Override
	public final void accept(Object it) {
		// The function's return value is discarded, and any exception it throws propagates.
		this.handler.invoke(it);
	}
}
