/*
 * Gson-mapped response body; the repository reads only its link field.
 */
package com.lorrinia.dialog.verification_start.domain

import com.google.gson.annotations.SerializedName

data class VerificationStartResponseModel(
    @SerializedName("link")
    val link: String
)
