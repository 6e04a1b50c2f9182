/*
 * Bundles the coin, video and premium-refill options with refillAt, and any of them may be null.
 */
package com.ellenix.biblemania.backend.models.game

import androidx.annotation.Keep

@Keep
data class OutOfLives(
    var refillByCoins: RefillByCoins?,
    var refillByVideo: RefillByVideo?,
    var refillAt: Long?,
    var refillByPremiumRefills: RefillByPremiumRefills?
)
