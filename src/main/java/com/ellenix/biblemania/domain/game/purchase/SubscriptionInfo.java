/*
 * Immutable record of a subscription, given by package name, subscription id and token. The
 * constructor rejects a null in any of the three with an exception, so the getters never return
 * null. equals and hashCode both use all three strings in the same order, which keeps equal
 * instances hashing alike.
 */
package com.ellenix.biblemania.domain.game.purchase;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionInfo {
    private final String packageName;
    private final String subscriptionId;
    private final String token;

    public SubscriptionInfo(String packageName, String subscriptionId, String token) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(subscriptionId, "subscriptionId");
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.packageName = packageName;
        this.subscriptionId = subscriptionId;
        this.token = token;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            matches: {
                if (other instanceof SubscriptionInfo) {
                    SubscriptionInfo that = (SubscriptionInfo)other;
                    if (Intrinsics.areEqual(this.packageName, that.packageName) && Intrinsics.areEqual(this.subscriptionId, that.subscriptionId) && Intrinsics.areEqual(this.token, that.token)) {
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
        String value = this.packageName;
        int tokenHash = 0;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        // The package name's hash is scaled by 31 here. The subscription id's hash then reuses the
        // variable hash and is added at the end.
        int result = hash * 31;
        value = this.subscriptionId;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        value = this.token;
        if (value != null) {
            tokenHash = value.hashCode();
        }

        // Expanded, this is (p*31 + s)*31 + t over the three string hashes; for instance, hashes
        // 1, 2 and 3 give (31 + 2)*31 + 3 = 1026.
        return (result + hash) * 31 + tokenHash;
    }

    @Override
    public String toString() {
        return "SubscriptionInfo(packageName=" + this.packageName + ", subscriptionId=" + this.subscriptionId + ", token=" + this.token + ")";
    }
}
