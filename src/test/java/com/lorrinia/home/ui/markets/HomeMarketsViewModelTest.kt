package com.lorrinia.home.ui.markets

import android.content.Context
import android.os.Looper
import androidx.room.Room
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.setToken
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The home markets list: the server's currencies through the real currency repository, at most ten. */
@RunWith(RobolectricTestRunner::class)
class HomeMarketsViewModelTest {

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun loadedViewModel(): HomeMarketsViewModel {
        val app = RuntimeEnvironment.getApplication()
        val server = TestServer.server
        sharedPreferences = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        setToken(server.token())
        val api = Retrofit.Builder()
            .baseUrl("https://api-web.exchange.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerSetting.interceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CurrencyApi::class.java)
        val dao = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build().currencyDao()
        val repository = CurrencyRepositoryImpl(api, dao)
        runBlocking {
            repository.refreshCurrencies()
            repository.refreshMarketsPrice()
        }

        val viewModel = HomeMarketsViewModel(app, repository)
        waitFor { (viewModel.state.value as? HomeMarketsState.Loaded)?.currencies?.isNotEmpty() == true }
        return viewModel
    }

    private fun loaded(viewModel: HomeMarketsViewModel) = (viewModel.state.value as HomeMarketsState.Loaded).currencies

    @Test
    fun listsAtMostTenOfTheServersCurrencies() {
        val viewModel = loadedViewModel()
        val all = (viewModel.state.value as HomeMarketsState.Loaded).currencies
        assertTrue(all.size in 1..10)
    }

    /** A search keeps the matches only, the exact symbol first (Tether's name also holds "eth"). */
    @Test
    fun aSearchPutsTheExactSymbolFirst() {
        val viewModel = loadedViewModel()
        viewModel.onUIEvent(HomeMarketsUIEvent.SearchTextChanged("ETH"))
        waitFor { loaded(viewModel).size < 4 }
        assertEquals(listOf("ETH", "USDT"), loaded(viewModel).map { it.symbol }.distinct())
    }
}
