/*
 * Stateless unchecked exception; throwing it needs no arguments and carries no detail.
 */
package com.ellenix.biblemania.domain.errors.auth;

public final class FirebaseAuthError extends RuntimeException {}
