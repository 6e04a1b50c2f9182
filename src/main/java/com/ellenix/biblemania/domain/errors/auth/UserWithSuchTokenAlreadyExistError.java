/*
 * Stateless unchecked exception; it has the default constructor only and no message.
 */
package com.ellenix.biblemania.domain.errors.auth;

public final class UserWithSuchTokenAlreadyExistError extends RuntimeException {}
