/*
 * Unchecked exception with no fields, used purely as a distinct type to catch.
 */
package com.ellenix.biblemania.domain.errors.auth;

public final class UserAlreadySignedUpError extends RuntimeException {}
