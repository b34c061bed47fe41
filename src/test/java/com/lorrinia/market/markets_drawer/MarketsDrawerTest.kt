package com.lorrinia.market.markets_drawer

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.lorrinia.extfunctions.MarketsUpdateUseCase
import com.lorrinia.extfunctions.MarketsViewModel
import com.lorrinia.extfunctions.ServerSetting
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.setToken
import com.lorrinia.extfunctions.sharedPreferences
import com.lorrinia.market.databinding.DrawerSearchMarketsBinding
import com.lorrinia.testing.TestServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The markets drawer, opened, lists the currencies the server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class MarketsDrawerTest {

    /** A host whose view models come from [factory] (the drawer's view model is in no Hilt component). */
    class Host : AppCompatActivity() {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = factory
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.lorrinia.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        companion object { lateinit var factory: ViewModelProvider.Factory }
    }

    private fun <T : Any> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun theOpenedDrawerListsTheServersCurrencies() {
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
        val currencies = runBlocking {
            repository.refreshCurrencies()
            repository.refreshMarketsPrice()
            repository.currenciesListFlow().first { !it.isNullOrEmpty() }!!
        }
        val noFuturesUpdates = object : MarketsUpdateUseCase {
            override fun update(scope: CoroutineScope) = Unit
            override fun cancel() = Unit
        }
        Host.factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (if (modelClass == MarketsDrawerViewModel::class.java) MarketsDrawerViewModel(repository)
                else MarketsViewModel(repository, noFuturesUpdates)) as T
        }

        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val drawerLayout = DrawerLayout(host)
        drawerLayout.addView(FrameLayout(host), DrawerLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val binding = DrawerSearchMarketsBinding.inflate(host.layoutInflater, drawerLayout, false)
        drawerLayout.addView(binding.root, DrawerLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.RIGHT))
        host.setContentView(drawerLayout)
        MarketsDrawer(host, binding, drawerLayout, {}, { _, _, _ -> })
        // laid out first, so that opening it tells its listeners
        shadowOf(Looper.getMainLooper()).idle()
        drawerLayout.openDrawer(Gravity.RIGHT, false)

        val adapter = binding.drawerListRV.adapter as MarketsDrawerRecyclerViewAdapter
        val listed = await { adapter.currentList.takeIf { it.isNotEmpty() } }
        assertEquals(currencies.map { it.symbol }.toSet(), listed.map { it.symbol }.toSet())
    }
}
