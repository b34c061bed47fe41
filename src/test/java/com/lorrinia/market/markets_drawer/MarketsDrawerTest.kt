/*
 * Builds the currency repository over the test server and an in-memory Room DAO, refreshes
 * currencies and prices into it, and records what it lists. A hand-made factory gives the Host
 * activity MarketsDrawerViewModel and MarketsViewModel over that same repository, so the drawer
 * reads the data just loaded. The drawer layout is built in code, with a content frame and the
 * drawer's view on the right. After opening, the test compares the adapter's symbols with the
 * repository's as sets, ignoring order and duplicates.
 */
package com.lorrinia.market.markets_drawer

import android.os.Bundle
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
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.market.databinding.DrawerSearchMarketsBinding
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.idle
import com.lorrinia.testing.await
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The markets drawer, opened, lists the currencies the server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class MarketsDrawerTest {

    /** A host whose view models come from [factory] (the drawer's view model is in no Hilt component). */
    class Host : AppCompatActivity() {
        /**
         * Any ViewModelProvider on this activity without its own factory uses this one.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = factory
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so views inflate with its attributes.
            setTheme(com.lorrinia.R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }

        /**
         * Static and lateinit, so it must be assigned before the activity is built; reading it
         * earlier throws.
         */
        companion object { lateinit var factory: ViewModelProvider.Factory }
    }

    @Test
    fun theOpenedDrawerListsTheServersCurrencies() {
        val app = RuntimeEnvironment.getApplication()
        TestServer.signIn()
        val dao = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build().currencyDao()
        val repository = CurrencyRepositoryImpl(TestServer.api(), dao)
        val currencies = runBlocking {
            repository.refreshCurrencies()
            repository.refreshMarketsPrice()
            // first() skips null or empty emissions and waits for the refreshed list.
            repository.currenciesListFlow().first { !it.isNullOrEmpty() }!!
        }
        // Does nothing on update or cancel, so MarketsViewModel starts no updates of its own.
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
        // The first child is the content; the drawer view is added after it.
        drawerLayout.addView(FrameLayout(host), DrawerLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val binding = DrawerSearchMarketsBinding.inflate(host.layoutInflater, drawerLayout, false)
        // Gravity.RIGHT makes this child the right-hand drawer, the one openDrawer opens below.
        drawerLayout.addView(binding.root, DrawerLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.RIGHT))
        host.setContentView(drawerLayout)
        // Wires the list and listeners onto the binding and layout; both callbacks do nothing
        // here.
        MarketsDrawer(host, binding, drawerLayout, {}, { _, _, _ -> })
        // laid out first, so that opening it tells its listeners
        idle()
        // false opens without animation, so no frames need running.
        drawerLayout.openDrawer(Gravity.RIGHT, false)

        val adapter = binding.drawerListRV.adapter as MarketsDrawerRecyclerViewAdapter
        val listed = await { adapter.currentList.takeIf { it.isNotEmpty() } }
        assertEquals(currencies.map { it.symbol }.toSet(), listed.map { it.symbol }.toSet())
    }
}
