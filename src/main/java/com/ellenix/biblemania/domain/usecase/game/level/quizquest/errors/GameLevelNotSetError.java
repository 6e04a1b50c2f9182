/*
 * Unchecked exception with no members; only its class is meaningful.
 */
package com.ellenix.biblemania.domain.usecase.game.level.quizquest.errors;

public final class GameLevelNotSetError extends RuntimeException {
}
