/*
 * Fetches bonuses from the futures API and keeps only the unexpired ones. It also records the
 * user's choice to stop showing bonuses and when one was last shown.
 */
package com.lorrinia.extfunctions.futures.bonus.data

import com.lorrinia.extfunctions.futures.bonus.domain.BonusRepository
import com.lorrinia.extfunctions.futures.data.FuturesCoreApi
import com.lorrinia.extfunctions.setBonusDontShowAgain
import com.lorrinia.extfunctions.setBonusLastShownTime

import javax.inject.Inject

class BonusRepositoryImpl @Inject constructor(
    private val api: FuturesCoreApi
) : BonusRepository {

    /**
     * A null results list becomes empty. Expiry is checked on each call, so it is judged against
     * the time of that call.
     */
    override suspend fun getUnexpiredBonuses(): List<BonusItemDto> {
        val response = api.getBonuses()
        val allBonuses = response.results ?: emptyList()
        return allBonuses.filter { !it.isExpired() }
    }

    override fun setDontShowAgain() {
        setBonusDontShowAgain(true)
    }

    override fun setLastShownTime() {
        // Stores wall-clock milliseconds since the epoch.
        setBonusLastShownTime(System.currentTimeMillis())
    }
}
