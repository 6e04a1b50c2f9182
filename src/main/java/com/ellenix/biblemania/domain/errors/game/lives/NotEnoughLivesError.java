/*
 * Unchecked exception that carries three non-null objects of types LivesBuyInfo, LivesRefillInfo
 * and LivesPremiumInfo. All three are fixed at construction and read back through plain getters.
 */
package com.ellenix.biblemania.domain.errors.game.lives;

import com.ellenix.biblemania.domain.game.lives.LivesBuyInfo;
import com.ellenix.biblemania.domain.game.lives.LivesPremiumInfo;
import com.ellenix.biblemania.domain.game.lives.LivesRefillInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NotEnoughLivesError extends RuntimeException {
    private final LivesBuyInfo buyInfo;
    private final LivesPremiumInfo premiumInfo;
    private final LivesRefillInfo refillInfo;

    public final LivesBuyInfo getBuyInfo() {
        return this.buyInfo;
    }

    public final LivesPremiumInfo getPremiumInfo() {
        return this.premiumInfo;
    }

    public final LivesRefillInfo getRefillInfo() {
        return this.refillInfo;
    }

    public NotEnoughLivesError(LivesBuyInfo livesBuyInfo, LivesRefillInfo livesRefillInfo, LivesPremiumInfo livesPremiumInfo) {
        // Delegates to the full constructor with a null message and a null cause, so getMessage
        // and getCause both return null.
        this(livesBuyInfo, livesRefillInfo, livesPremiumInfo, null, null);
    }

    public NotEnoughLivesError(LivesBuyInfo livesBuyInfo, LivesRefillInfo livesRefillInfo, LivesPremiumInfo livesPremiumInfo, String message, Throwable cause) {
        super(message, cause);
        // Each argument is checked before any field is set, so a null argument makes construction
        // throw and no partly filled error is built. The arguments come in the order buy, refill,
        // premium, which differs from the order the fields are declared.
        Intrinsics.checkParameterIsNotNull(livesBuyInfo, "livesBuyInfo");
        Intrinsics.checkParameterIsNotNull(livesRefillInfo, "livesRefillInfo");
        Intrinsics.checkParameterIsNotNull(livesPremiumInfo, "livesPremiumInfo");
        this.buyInfo = livesBuyInfo;
        this.refillInfo = livesRefillInfo;
        this.premiumInfo = livesPremiumInfo;
    }
}
