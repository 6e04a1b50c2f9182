/*
 * Wraps a nested DeBounce with success and balance values, and Gson leaves any missing key null,
 * debounce included.
 */
package com.ellenix.biblemania.backend.models.debounce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeBounceResponse(
    @SerializedName("debounce")
    val debounce: DeBounce?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("balance")
    val balance: Int?
)
