/*
 * Reads the education-video lists from the application's raw resources through getVideoListFromRaw
 * for two market types. It checks the first title key and, for spot, that title's sub-item keys in
 * order.
 */
package com.lorrinia.market.viewmodel

import com.lorrinia.designsystem.MarketType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The education-video sheet's list: spot reads its own raw file, every other market type the margin one. */
@RunWith(RobolectricTestRunner::class)
class MarginLocalDataTest {

    @Test
    fun eachMarketTypeReadsItsVideoList() {
        val context = RuntimeEnvironment.getApplication()
        val spot = getVideoListFromRaw(context, MarketType.SPOT)
        assertEquals("spot_intro", spot.videoTitles.first().key)
        assertEquals(listOf("spot_intro_1", "spot_intro_2"), spot.videoTitles.first().subItems.map { it.key })
        // ISOLATED_MARGIN is the only non-spot type checked here, and only by its first title key.
        assertEquals("margin_intro", getVideoListFromRaw(context, MarketType.ISOLATED_MARGIN).videoTitles.first().key)
    }
}
