package com.lorrinia.history.data

import android.content.Context
import androidx.paging.PagingSource
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.setToken
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.history.data.api.MarketAPI
import com.lorrinia.history.data.datasource.CryptoDepositDataSource
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class HistoryPagingTest {

    private val api = Retrofit.Builder().baseUrl("https://api-web.exchange.example/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
        .build().create(MarketAPI::class.java)

    @Before
    fun signIn() {
        sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        setToken(TestServer.server.token())
        Constants.isInternetConnection = true
    }

    @Test
    fun cryptoDepositsOpenOnTheirFirstPage() = runBlocking {
        val page = CryptoDepositDataSource(HistoryRepositoryImp(api))
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("USDT", "ETH", "BTC"), page.data.map { it.currency_symbol })
        assertNull(page.nextKey)
    }

    @Test
    fun offlineLoadFailsWithoutARequest() = runBlocking {
        Constants.isInternetConnection = false
        val result = CryptoDepositDataSource(HistoryRepositoryImp(api))
            .load(PagingSource.LoadParams.Refresh(null, 20, false))
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
