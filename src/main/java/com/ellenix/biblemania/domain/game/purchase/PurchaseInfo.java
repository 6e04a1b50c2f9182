/*
 * Immutable record of one purchase made of five strings: package name, product id, token, purchase
 * type and order id. The constructor rejects a null in any of them with an exception, so every
 * getter returns a non-null string. Equality requires all five to match under String.equals.
 * hashCode mixes the same five in the same order, which keeps equal objects hashing alike.
 */
package com.ellenix.biblemania.domain.game.purchase;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInfo {
    private final String packageName;
    private final String productId;
    private final String token;
    private final String purchaseType;
    private final String orderId;

    public PurchaseInfo(String packageName, String productId, String token, String purchaseType, String orderId) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(purchaseType, "purchaseType");
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        this.packageName = packageName;
        this.productId = productId;
        this.token = token;
        this.purchaseType = purchaseType;
        this.orderId = orderId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getPurchaseType() {
        return this.purchaseType;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            matches: {
                if (other instanceof PurchaseInfo) {
                    PurchaseInfo that = (PurchaseInfo)other;
                    // The && operator short-circuits, so later fields are not read once an earlier
                    // one differs; the result would be the same in any order.
                    if (Intrinsics.areEqual(this.packageName, that.packageName) && Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.purchaseType, that.purchaseType) && Intrinsics.areEqual(this.orderId, that.orderId)) {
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

        // The package name's hash is multiplied by 31 here. The product id's hash then reuses the
        // variable hash and is added in the final expression as result + hash.
        int result = hash * 31;
        value = this.productId;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        value = this.token;
        if (value != null) {
            tokenHash = value.hashCode();
        }

        value = this.purchaseType;
        int purchaseTypeHash;
        if (value != null) {
            purchaseTypeHash = value.hashCode();
        } else {
            purchaseTypeHash = 0;
        }

        value = this.orderId;
        int orderIdHash;
        if (value != null) {
            orderIdHash = value.hashCode();
        } else {
            orderIdHash = 0;
        }

        // Expanded, the result is (((p*31 + r)*31 + t)*31 + y)*31 + o, where p, r, t, y and o are
        // the hashes of the five fields in declaration order. Each field is therefore weighted by
        // a different power of 31, and int overflow wraps silently.
        return (((result + hash) * 31 + tokenHash) * 31 + purchaseTypeHash) * 31 + orderIdHash;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(packageName=" + this.packageName + ", productId=" + this.productId + ", token=" + this.token + ", purchaseType=" + this.purchaseType + ", orderId=" + this.orderId + ")";
    }
}
