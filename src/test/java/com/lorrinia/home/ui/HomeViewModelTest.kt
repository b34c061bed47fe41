/*
 * Builds HomeViewModel by hand from real repositories and use cases, all on one lazily created
 * Retrofit from TestServer, and checks what it loads once signed in. The currency repository's DAO
 * comes from an in-memory Room database, so each view model starts with an empty local cache. One
 * RemoteStorageRepositoryImpl backs both storage use cases. One HomeDataRepositoryImpl feeds both
 * the special leverage use case and the view model itself.
 */
package com.lorrinia.home.ui

import androidx.room.Room
import com.lorrinia.extfunctions.DataState
import com.lorrinia.extfunctions.currency.data.CurrencyApi
import com.lorrinia.extfunctions.currency.data.CurrencyRepositoryImpl
import com.lorrinia.extfunctions.currency.data.database.CurrencyDatabase
import com.lorrinia.extfunctions.uid.data.UidApi
import com.lorrinia.extfunctions.uid.data.UidRepositoryImpl
import com.lorrinia.home.data.HomeDataRepositoryImpl
import com.lorrinia.home.data.HomeSpecialLeverageApiService
import com.lorrinia.home.data.RemoteStorageRepositoryImpl
import com.lorrinia.home.domain.use_cases.GetHomeSpecialLeverageUseCase
import com.lorrinia.home.domain.use_cases.GetRemoteStorageUseCase
import com.lorrinia.home.domain.use_cases.SetRemoteStorageUseCase
import com.lorrinia.market_tmp.data.remote.api.MarketAPI
import com.lorrinia.marketlist.new_code.market.ui.GetLeaderboardUseCase
import com.lorrinia.marketlist.remote.api.AppInfoApi
import com.lorrinia.marketlist.remote.api.LeaderboardApiService
import com.lorrinia.marketlist.remote.api.LeaderboardRepositoryImpl
import com.lorrinia.marketlist.repository.AppInfoRepositoryImpl
import com.lorrinia.testing.TestServer
import com.lorrinia.testing.waitUntil
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Home tab's view model with its real repositories and Retrofit clients against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /**
     * The Retrofit is built on the first call to homeViewModel rather than when the test instance
     * is created.
     */
    private val retrofit by lazy { TestServer.retrofit() }

    private fun homeViewModel(): HomeViewModel {
        val app = RuntimeEnvironment.getApplication()
        val marketApi = retrofit.create(MarketAPI::class.java)
        val homeData = HomeDataRepositoryImpl(retrofit.create(HomeSpecialLeverageApiService::class.java))
        // allowMainThreadQueries lets the DAO run queries on the test's thread without Room's
        // main-thread check failing.
        val dao = Room.inMemoryDatabaseBuilder(app, CurrencyDatabase::class.java).allowMainThreadQueries().build().currencyDao()
        val remoteStorage = RemoteStorageRepositoryImpl(marketApi)
        // The arguments go in the order of HomeViewModel's parameters: leaderboard, app info,
        // special leverage, uid, storage get, storage set, then home data.
        return HomeViewModel(
            GetLeaderboardUseCase(LeaderboardRepositoryImpl(retrofit.create(LeaderboardApiService::class.java))),
            AppInfoRepositoryImpl(retrofit.create(AppInfoApi::class.java)),
            GetHomeSpecialLeverageUseCase(homeData, CurrencyRepositoryImpl(retrofit.create(CurrencyApi::class.java), dao)),
            UidRepositoryImpl(retrofit.create(UidApi::class.java)),
            GetRemoteStorageUseCase(remoteStorage),
            SetRemoteStorageUseCase(remoteStorage),
            homeData
        )
    }

    @Test
    fun signedInHomeLoadsWalletOverviewAppConfigPromotionsAndLeaderboard() = runBlocking {
        // Sign-in happens before construction because the test triggers no load itself, so the
        // view model loads these without any further call.
        TestServer.signIn()

        val viewModel = homeViewModel()
        // The wait covers the app info, the overview and the promotion slider together. The
        // leaderboard is left out because it is requested explicitly below.
        waitUntil {
            viewModel.appInfo.value != null && viewModel.overviewWalletLiveData.value is DataState.Success &&
                viewModel.homePromotionSliderLiveData.value is DataState.Success
        }

        // The first main item of the app config's more buttons must have the id deposit.
        assertEquals("deposit", viewModel.appInfo.value!!.moreButtons.mainItems.first().id)
        val wallet = (viewModel.overviewWalletLiveData.value as DataState.Success).data!!
        // totalIrtValue is parsed with toBigDecimal and must be strictly positive. A non-numeric
        // string throws here.
        assertTrue(wallet.totalIrtValue!!.toBigDecimal().signum() > 0)
        assertTrue(viewModel.homePromotionSliderLiveData.value is DataState.Success)

        // last() takes the final emission of the refreshed leaderboard flow.
        val leaderboard = viewModel.getLeaderBoard(isRefresh = true).last()
        // The leaderboard returns market_tmp's DataState, a different type from the extfunctions
        // DataState imported above, so the full name is written out.
        assertTrue(leaderboard is com.lorrinia.market_tmp.domain.utility.DataState.Success)
    }
}
