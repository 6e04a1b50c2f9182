/*
 * Unchecked exception with an empty constructor and a message constructor, so callers need no
 * throws clause.
 */
package com.ellenix.biblemania.presentation.bus.base.error;

import org.jetbrains.annotations.NotNull;

public final class ChildCallbackNotSetError extends RuntimeException {
    public ChildCallbackNotSetError() {
        super();
    }

    public ChildCallbackNotSetError(@NotNull String error) {
        super(error);
    }
}
