/*
 * Bare unchecked exception; it holds no state, message or cause.
 */
package com.ellenix.biblemania.domain.errors.devotion;

public final class DevotionNotSetError extends RuntimeException {
}
