/*
 * Immutable pairing of a RewardType with an amount. The constructor rejects a null type with an
 * exception, and equality and hashing use both fields.
 */
package com.ellenix.biblemania.domain.game.purchase;

import kotlin.jvm.internal.Intrinsics;

public final class DailyPurchaseReward {
    private final RewardType type;
    private final int amount;

    public DailyPurchaseReward(RewardType type, int amount) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            matches: {
                if (other instanceof DailyPurchaseReward) {
                    DailyPurchaseReward that = (DailyPurchaseReward)other;
                    // Intrinsics.areEqual is an equals that tolerates null; for enum constants it
                    // amounts to an identity check.
                    if (Intrinsics.areEqual(this.type, that.type) && this.amount == that.amount) {
                        break matches;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        RewardType typeValue = this.type;
        int hash;
        if (typeValue != null) {
            // Enum hashCode is identity-based, so this hash is consistent within one run but can
            // differ between runs, and a stored hash is not comparable across processes.
            hash = typeValue.hashCode();
        } else {
            hash = 0;
        }

        return hash * 31 + this.amount;
    }

    @Override
    public String toString() {
        return "DailyPurchaseReward(type=" + this.type + ", amount=" + this.amount + ")";
    }
}
