/*
 * Stateless unchecked exception, identified by handlers through its class alone, with no message.
 */
package com.ellenix.biblemania.domain.errors.auth;

public final class IncorrectEmailError extends RuntimeException {}
