/*
 * Swallows any Throwable; the ad listener's premium-status lookup uses it, so a failed lookup
 * leaves the banner's expanded flag unchanged.
 */
package com.ellenix.biblemania.reviewanswers.latest;

import io.reactivex.functions.Consumer;

final class AdErrorIgnorer<T> implements Consumer<Throwable> {
    public static final AdErrorIgnorer INSTANCE = new AdErrorIgnorer<>();

    @Override
    public final void accept(Throwable error) {

    }
}
