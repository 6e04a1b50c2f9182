package com.ellenix.biblemania.errors.game;

/**
 * Root view is null, when it's not expected to be such.
 */
public final class RootViewNullError extends RuntimeException {
}
