/*
 * Declares a synchronous on/off check and a Completable-returning setter for a media flag.
 */
package com.ellenix.biblemania.domain.media.flag;

public interface MediaFlag {
    boolean isEnabled();

    io.reactivex.Completable setFlag(boolean enabled);
}
