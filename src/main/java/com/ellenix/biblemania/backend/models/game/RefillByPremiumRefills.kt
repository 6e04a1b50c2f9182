/*
 * Carries one nullable, mutable amount and serves as the premium-refill option held by OutOfLives.
 */
package com.ellenix.biblemania.backend.models.game

import androidx.annotation.Keep

@Keep
data class RefillByPremiumRefills(
    var amount: Int?
)
