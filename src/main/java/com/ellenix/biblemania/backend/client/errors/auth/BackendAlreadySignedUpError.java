/*
 * Final error type with no fields; it signals an already-signed-up failure.
 */
package com.ellenix.biblemania.backend.client.errors.auth;

import com.ellenix.biblemania.backend.client.errors.general.BackendError;

public final class BackendAlreadySignedUpError extends BackendError {
}
