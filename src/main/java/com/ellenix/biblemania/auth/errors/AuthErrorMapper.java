/*
 * Turns failures from Firebase sign-up and sign-in into the app's domain errors and returns them
 * as a failed Single. Both public methods inspect the cause of the given throwable rather than the
 * throwable itself. They pick a domain error by the cause's exception type, and for credential and
 * collision exceptions also by a case-insensitive match on its message. A failure that matches no
 * case is passed on unchanged, so callers still receive an error. The class holds no state, so one
 * instance can serve any number of calls.
 */
package com.ellenix.biblemania.auth.errors;

import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.ellenix.biblemania.domain.errors.auth.IncorrectEmailError;
import com.ellenix.biblemania.domain.errors.auth.NoSuchUserError;
import com.ellenix.biblemania.domain.errors.auth.UserAlreadySignedUpError;
import com.ellenix.biblemania.domain.errors.auth.UserRegisteredWithEmailError;
import com.ellenix.biblemania.domain.errors.auth.UserRegisteredWithFacebookError;
import com.ellenix.biblemania.domain.errors.common.NetworkConnectionError;

import io.reactivex.Single;

public final class AuthErrorMapper {

    // Firebase only tells these cases apart by the exception message
    private final Throwable mapCredentialsError(FirebaseAuthInvalidCredentialsException exception) {
        Throwable result = exception;
        String message = exception.getMessage();
        if (message != null) {
            // The email-format phrase is checked first. A message containing neither phrase falls
            // back to the original exception, as does a null message. The third argument, true,
            // makes both matches ignore case.
            result = kotlin.text.StringsKt.contains(message, "The email address is badly formatted", true)
                    ? new IncorrectEmailError()
                    : kotlin.text.StringsKt.contains(message, "The password is invalid or the user does not have a password", true)
                    ? new UserRegisteredWithFacebookError()
                    : exception;
        }
        return result;
    }

    private final Throwable mapCollisionError(FirebaseAuthUserCollisionException exception) {
        Throwable result = exception;
        String message = exception.getMessage();
        if (message != null) {
            // Any collision message other than the different-credentials phrase becomes
            // UserAlreadySignedUpError. Only a null message keeps the raw exception.
            result = kotlin.text.StringsKt.contains(message, "An account already exists with the same email address but different sign-in credentials", true)
                    ? new UserRegisteredWithEmailError()
                    : new UserAlreadySignedUpError();
        }
        return result;
    }

    private final Throwable mapFallbackError(Throwable throwable) {
        // This is the shared last step of both public mappers. When the cause is neither a
        // credentials nor a network exception, including when it is null, the outer throwable
        // itself is returned, not its cause.
        Throwable cause = throwable.getCause();
        return cause instanceof FirebaseAuthInvalidCredentialsException
                ? mapCredentialsError((FirebaseAuthInvalidCredentialsException) cause)
                : cause instanceof FirebaseNetworkException
                ? new NetworkConnectionError() : throwable;
    }

    public final Single<String> mapFirebaseSignUpError(Throwable throwable) {
        // A collision cause goes to mapCollisionError, and every other case goes through
        // mapFallbackError. The Single always fails and never emits a String.
        Throwable cause = throwable.getCause();
        cause = cause instanceof FirebaseAuthUserCollisionException
                ? mapCollisionError((FirebaseAuthUserCollisionException) cause) : mapFallbackError(throwable);
        return Single.error(cause);
    }

    public final Single<String> mapFirebaseSignInError(Throwable throwable) {
        // Sign-in differs from sign-up only by checking an invalid-user cause first, which maps to
        // NoSuchUserError; collision and fallback handling are the same.
        Throwable cause = throwable.getCause();
        cause = cause instanceof FirebaseAuthInvalidUserException
                ? new NoSuchUserError()
                : cause instanceof FirebaseAuthUserCollisionException
                ? mapCollisionError((FirebaseAuthUserCollisionException) cause) : mapFallbackError(throwable);
        return Single.error(cause);
    }
}
