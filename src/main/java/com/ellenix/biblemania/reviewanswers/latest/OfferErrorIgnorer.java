/*
 * Swallows any Throwable from the free-Bible offer stream, so a failed check leaves the offer's
 * visibility unchanged.
 */
package com.ellenix.biblemania.reviewanswers.latest;

import io.reactivex.functions.Consumer;

final class OfferErrorIgnorer<T> implements Consumer<Throwable> {
    public static final OfferErrorIgnorer INSTANCE = new OfferErrorIgnorer<>();

    @Override
    public final void accept(Throwable error) {

    }
}
