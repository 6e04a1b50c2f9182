/*
 * Error consumer for Rx subscriptions that logs each throwable at error level through Timber.
 */
package com.ellenix.biblemania.platform.service.mixpanel

import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) = Timber.e(throwable)
}
