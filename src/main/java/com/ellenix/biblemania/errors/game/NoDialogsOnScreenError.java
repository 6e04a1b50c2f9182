package com.ellenix.biblemania.errors.game;

/**
 * Error when no dialog is on screen, but it is expected, that some kind of dialog should be in fact.
 */
public final class NoDialogsOnScreenError extends RuntimeException {
}
