/*
 * Unchecked exception holding no data; only its class conveys meaning to callers.
 */
package com.ellenix.biblemania.domain.errors.auth;

public final class FirebaseNoUserError extends RuntimeException {}
