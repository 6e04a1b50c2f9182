package com.ellenix.biblemania.platform.service.mixpanel

import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Only logs, once push registration completes without error.
 */
object UpdateTokenAction : Action {
    @Throws(Exception::class)
    override fun run() {
        Timber.d("Updated pushToken")
    }
}
