/*
 * Wraps a response whose payload sits under the JSON key data for Gson, and data stays null when
 * that key is absent.
 */
package com.lorrinia.extfunctions.model

import com.google.gson.annotations.SerializedName

data class CMSResponseModel<T>(
    @SerializedName("data")
    val data: T?
)
