/*
 * Gson fills each property from the JSON key named in its @SerializedName, and any key absent from
 * the input leaves that property null.
 */
package com.ellenix.biblemania.backend.models.debounce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeBounce(
    @SerializedName("email")
    val email: String?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("free_email")
    val freeEmail: Boolean?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("send_transactional")
    val sendTransactional: Int?
)
