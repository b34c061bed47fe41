/*
 * Gson fills this pair of colour strings from JSON, leaving either null when its key is absent.
 */
package com.lorrinia.history.wallet.dto.wallet

import com.google.gson.annotations.SerializedName

data class Colors(
    @SerializedName("primary")
    val primary: String?,
    @SerializedName("secondary")
    val secondary: String?
)
