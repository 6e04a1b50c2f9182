/*
 * Unchecked exception with no fields, so only its type carries meaning.
 */
package com.ellenix.biblemania.domain.errors.common;

public final class NetworkConnectionError extends RuntimeException {
}
