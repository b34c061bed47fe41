/*
 * Gson maps the lowercase JSON operator strings to these constants, and any other string to null.
 */
package com.lorrinia.history.data.dto.topup

import com.google.gson.annotations.SerializedName

enum class OperatorNameDto {
    @SerializedName("mci")
    MCI,

    @SerializedName("talsatra")
    TALSATRA,

    @SerializedName("rightel")
    RIGHTEL
}
