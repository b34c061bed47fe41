/*
 * Gson request body for a UID link, defaulting to a fixed callback URL and app-client mode.
 */
package com.lorrinia.extfunctions.uid.domain

import com.google.gson.annotations.SerializedName

data class UidLinkRequestModel(
    @SerializedName("call_back_url")
    val callBackUrl: String = "https://exchange.example/panel/uid/callback",
    @SerializedName("is_app_client")
    val isAppClient: Boolean = true
)
