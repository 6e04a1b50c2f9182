/*
 * Stateless unchecked exception with only the implicit no-argument constructor.
 */
package com.ellenix.biblemania.domain.errors.game;

public final class LevelNotUnlockedError extends RuntimeException {
}
