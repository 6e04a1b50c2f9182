/*
 * Shared consumer that drops every error; ignoreResults passes it as its error handler.
 */
package com.ellenix.biblemania.screen.base;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
	public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

	@Override
	public final void accept(Throwable it) {
	}
}
