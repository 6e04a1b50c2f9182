/*
 * Unchecked exception with no members of its own beyond RuntimeException.
 */
package com.ellenix.biblemania.domain.errors.user;

public final class CantGrabDailyGift extends RuntimeException {
}
