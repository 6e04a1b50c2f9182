/*
 * Unchecked exception without message or fields; distinguished from its siblings only by type.
 */
package com.ellenix.biblemania.domain.errors.auth;

public final class UserWithSuchEmailAlreadyExistError extends RuntimeException {}
