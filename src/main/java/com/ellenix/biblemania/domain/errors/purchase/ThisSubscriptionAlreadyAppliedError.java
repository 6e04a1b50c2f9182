/*
 * Unchecked exception whose meaning rests wholly on its class, holding nothing.
 */
package com.ellenix.biblemania.domain.errors.purchase;

public final class ThisSubscriptionAlreadyAppliedError extends RuntimeException {
}
