/*
 * Domain contract for fetching the verification link as a plain string.
 */
package com.lorrinia.dialog.verification_start.domain

interface VerificationStartRepository
{
    suspend fun getUidLink() : String
}
