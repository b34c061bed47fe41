/*
 * Generic Gson wrapper whose attributes payload of type T may be null.
 */
package com.lorrinia.market_tmp.domain.entities.cms

import com.google.gson.annotations.SerializedName

data class CMSDataModel<out T : Any>(
    @SerializedName("attributes")
    val attributes: T?
)
