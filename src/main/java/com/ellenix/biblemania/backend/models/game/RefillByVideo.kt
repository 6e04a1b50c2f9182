/*
 * Pairs an amount with a nullable permitted flag, and OutOfLives holds one as its video option.
 */
package com.ellenix.biblemania.backend.models.game

import androidx.annotation.Keep

@Keep
data class RefillByVideo(
    var amount: Int?,
    var permitted: Boolean?
)
