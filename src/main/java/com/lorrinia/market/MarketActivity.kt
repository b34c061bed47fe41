/*
 * Starts the market screen: once Hilt has injected it, it copies the connectivity signal into a
 * shared flag, then hands the window to Compose.
 */
package com.lorrinia.market

import android.os.Bundle
import androidx.activity.compose.setContent
import com.lorrinia.extfunctions.Constants
import com.lorrinia.utils.ConnectivityInternet
import com.lorrinia.utils.ShowMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Host of the market Compose pages: the navigation graph of NavGraphs.root in the app theme. */
@AndroidEntryPoint
class MarketActivity : Hilt_MarketActivity() {

    @Inject
    lateinit var showMessage: ShowMessage

    @Inject
    lateinit var connectivityLiveData: ConnectivityInternet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate because Hilt fills the lateinit fields there. The flag
        // takes the first element of each emission, which arrives while this activity is at least
        // started.
        connectivityLiveData.observe(this) { Constants.isInternetConnection = it[0] }
        setContent(content = ComposableSingletonsMarketActivityKt.lambda_2)
    }
}
