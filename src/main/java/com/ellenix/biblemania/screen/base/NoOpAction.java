/*
 * Shared stateless action that does nothing, used by ignoreResults on completion.
 */
package com.ellenix.biblemania.screen.base;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
	public static final NoOpAction INSTANCE = new NoOpAction();

	@Override
	public final void run() {
	}
}
