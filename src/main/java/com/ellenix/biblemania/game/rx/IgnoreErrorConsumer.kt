/*
 * Error consumer for Rx subscriptions that discards every throwable without logging.
 */
package com.ellenix.biblemania.game.rx

import io.reactivex.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        // errors are ignored
    }
}
