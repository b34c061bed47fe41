/*
 * Implements the domain repository by calling the API with the token from getTokenOrEmpty and
 * returning only the link field of the decoded response, so any API exception propagates to the
 * caller.
 */
package com.lorrinia.dialog.verification_start.data

import com.lorrinia.dialog.verification_start.domain.VerificationStartRepository
import com.lorrinia.extfunctions.getTokenOrEmpty
import javax.inject.Inject

class VerificationStartRepositoryImpl @Inject constructor(
    private val api : VerificationStartApi
): VerificationStartRepository
{
    override suspend fun getUidLink(): String {
        return api.getUidLink(getTokenOrEmpty()).link
    }


}
