/*
 * Checks OverviewWalletViewModel against the overview endpoint it reads. The view model is
 * obtained through a HiltHostActivity's ViewModelProvider, started with onResume, and awaited
 * until its live data holds a Success. The test then fetches the wallet-overview JSON itself with
 * a raw OkHttp call using the same token. It compares the totals and the spot row field by field,
 * so the expected values come from the server's reply rather than from literals.
 */
package com.lorrinia.history.wallet.overviewwallet

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.setToken
import com.lorrinia.history.utility.DataState
import com.lorrinia.history.wallet.WalletOverViewItemEnum
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.await
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverviewWalletViewModelTest {

    @Before
    fun signIn() {
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
    }

    @Test
    fun theOverviewShowsTheServersBalanceAndItsWalletTypesInOrder() {
        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OverviewWalletViewModel::class.java]
        viewModel.onResume()
        // The block passed to await is null until the live data holds a Success, and the Success's
        // data is what the test reads.
        val data = await { viewModel.overviewWalletDataLiveData.value as? DataState.Success }.data

        val served = JsonParser.parseString(
            OkHttpClient().newCall(
                Request.Builder().url(TestServer.server.baseUrl() + "r/treasury/wallet-overview/")
                    .header("Authorization", TestServer.server.token()).build()
            ).execute().body!!.string()
        ).asJsonObject
        assertEquals(served.get("total_usdt_value").asString, data.totalUsdtValue)
        assertEquals(served.get("total_irt_value").asString, data.totalIrtValue)
        // Every wallet item must carry a type, and !! fails the test on a null list or a null
        // type.
        val types = data.walletItem!!.map { it.walletType!! }
        // Sorting by the enum's natural order must leave the list unchanged, so the view model
        // keeps the wallet types in declaration order.
        assertEquals(types.sorted(), types)
        // The server's Main object supplies the value for the SPOT row, so Main must map to
        // WalletOverViewItemEnum.SPOT.
        assertEquals(served.getAsJsonObject("Main").get("usdt_value").asString,
            data.walletItem!!.first { it.walletType == WalletOverViewItemEnum.SPOT }.usdtValue)
    }
}
