/*
 * Pairs an amount with its cost, both nullable and mutable, so each read needs a null check.
 */
package com.ellenix.biblemania.backend.models.game

import androidx.annotation.Keep

@Keep
data class RefillByCoins(
    var amount: Int?,
    var cost: Int?
)
