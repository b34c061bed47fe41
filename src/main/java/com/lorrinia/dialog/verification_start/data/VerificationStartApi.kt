/*
 * Retrofit endpoint that fetches the verification link, sending the given token as the
 * Authorization header.
 */
package com.lorrinia.dialog.verification_start.data

import com.lorrinia.dialog.verification_start.domain.VerificationStartResponseModel
import retrofit2.http.GET
import retrofit2.http.Header

interface VerificationStartApi
{
    @GET("/verification/uid/")
    suspend fun getUidLink(
        @Header("Authorization") token : String
    ) : VerificationStartResponseModel
}
