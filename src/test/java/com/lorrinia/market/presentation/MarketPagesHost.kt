/*
 * Prepares what the Compose market pages need before their content is set: a signed-in, online
 * HiltHostActivity whose viewModelStore already holds MarketViewModel and
 * DrawerChangeMarketViewModel, and a navigator that records routes instead of moving. Tests build
 * the host, call setContent on its activity with the navigator, and then read routes.
 */
package com.lorrinia.market.presentation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavOptionsBuilder
import com.lorrinia.extfunctions.Constants
import com.lorrinia.market.repository.FavRepository
import com.lorrinia.market.repository.MarketRepository
import com.lorrinia.market.repository.OrderBookRepository
import com.lorrinia.market.repository.OrdersRepository
import com.lorrinia.market.viewmodel.DrawerChangeMarketViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.testing.HiltHostActivity
import com.lorrinia.testing.TestServer
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.ramcosta.composedestinations.spec.Direction
import org.robolectric.Robolectric

/** A signed-in, online host for the Compose market pages, holding their two view models of no Hilt component, and a navigator recording the routes asked for. */
class MarketPagesHost {
    /**
     * Holds routes in the order they were asked for; tests compare it with a one-element list.
     */
    val routes = mutableListOf<String>()
    /**
     * Every navigator member not overridden here is delegated to EmptyDestinationsNavigator; the
     * overridden navigate only records the route and never moves.
     */
    val navigator = object : DestinationsNavigator by EmptyDestinationsNavigator {
        override fun navigate(direction: Direction, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
            routes += direction.route
        }
    }
    /**
     * Runs once, when the host is constructed; sign-in and the connectivity flag are set before
     * the activity is built.
     */
    val activity: HiltHostActivity = run {
        TestServer.signIn()
        Constants.isInternetConnection = true
        Robolectric.buildActivity(HiltHostActivity::class.java).setup().get().also {
            // In the host's store, where the pages' hiltViewModel() calls find them
            ViewModelProvider(it.viewModelStore, viewModelFactory {
                initializer { MarketViewModel(MarketRepository(), OrdersRepository(), OrderBookRepository()) }
                initializer { DrawerChangeMarketViewModel(MarketRepository(), FavRepository(), OrdersRepository()) }
            }).run { get(MarketViewModel::class.java); get(DrawerChangeMarketViewModel::class.java) }
        }
    }
}
