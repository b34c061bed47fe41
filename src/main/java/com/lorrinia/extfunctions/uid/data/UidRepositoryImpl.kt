/*
 * Calls the API with the value of getTokenOrEmpty as the Authorization header and returns only the
 * link field of the response.
 */
package com.lorrinia.extfunctions.uid.data

import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.uid.domain.UidRepository
import javax.inject.Inject

class UidRepositoryImpl @Inject constructor(
    private val api: UidApi
) : UidRepository {
    override suspend fun getUidLink(): String {
        return api.getUidLink(getTokenOrEmpty()).link
    }
}
