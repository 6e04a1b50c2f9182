/*
 * Converts billing-library purchase and SKU data into app types by matching product ids against
 * four coin-box ids stored as string resources. The purchase conversions copy fields from the
 * purchase data. toCoinPrices fills one price for each known box, and coinsForProduct maps a
 * product id to its coin count.
 */
package com.ellenix.biblemania.billing.mapper

import android.content.res.Resources
import com.anjlab.android.iab.v3.SkuDetails
import com.anjlab.android.iab.v3.TransactionDetails
import com.ellenix.biblemania.R
import com.ellenix.biblemania.domain.game.purchase.PurchaseInfo
import com.ellenix.biblemania.domain.game.purchase.SubscriptionInfo
import com.ellenix.biblemania.dialog.addcoins.AddCoinsDialogData

class BillingMapper(
        private val mResources: Resources) {

    /**
     * Fields are passed in this order: package name, product id, purchase token, the product id
     * upper-cased with the default locale, and order id.
     */
    fun toPurchaseInfo(transactionDetails: TransactionDetails) = PurchaseInfo(
            transactionDetails.purchaseInfo.purchaseData.packageName, transactionDetails.purchaseInfo.purchaseData.productId,
            transactionDetails.purchaseInfo.purchaseData.purchaseToken, transactionDetails.purchaseInfo.purchaseData.productId.toUpperCase(),
            transactionDetails.purchaseInfo.purchaseData.orderId)

    fun toPurchaseRecord(transactionDetails: TransactionDetails) =
            SubscriptionInfo(transactionDetails.purchaseInfo.purchaseData.packageName,
                    transactionDetails.purchaseInfo.purchaseData.productId, transactionDetails.purchaseInfo.purchaseData.purchaseToken)

    fun toCoinPrices(details: List<SkuDetails>): AddCoinsDialogData {
        val coinPrices = AddCoinsDialogData()
        details.forEach {
            val sku = it.productId
            val price = it.priceText
            // A SKU whose id matches none of the four resources is skipped, so that price keeps
            // its AddCoinsDialogData default. If two SKUs share an id, the later one wins.
            when (sku) {
                mResources.getString(R.string.purchase_coins_box_50) -> coinPrices.firstPrice = price
                mResources.getString(R.string.purchase_coins_box_250) -> coinPrices.secondPrice = price
                mResources.getString(R.string.purchase_coins_box_750) -> coinPrices.thirdPrice = price
                mResources.getString(R.string.purchase_coins_box_1500) -> coinPrices.fourthPrice = price
            }
        }
        return coinPrices
    }

    fun coinsForProduct(productId: String): Int {
        // Any id that matches none of the four resources yields 0 coins.
        return when (productId) {
            mResources.getString(R.string.purchase_coins_box_50) -> 50
            mResources.getString(R.string.purchase_coins_box_250) -> 250
            mResources.getString(R.string.purchase_coins_box_750) -> 750
            mResources.getString(R.string.purchase_coins_box_1500) -> 1500
            else -> 0
        }
    }

}
