/*
 * Bare unchecked exception built with no message and no cause.
 */
package com.ellenix.biblemania.domain.errors.push;

public final class UserAlreadySubscribedError extends RuntimeException {
}
