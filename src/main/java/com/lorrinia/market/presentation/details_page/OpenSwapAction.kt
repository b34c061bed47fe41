/*
 * Builds a swap URL from the view model's current market symbol and passes it to openUrl, together
 * with the activity and URL state, through goToActivity's trailing lambda.
 */
package com.lorrinia.market.presentation.details_page

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.lorrinia.market.viewmodel.MarketViewModel

class OpenSwapAction(
    private val marketViewModel : MarketViewModel ,
    private val activity : Activity ,
    private val urlState : MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // Market symbol has the form "<to>_<from>"
        val fromSymbol = marketViewModel.marketSymbolGlobal.split(
            "_"
        )[1] ;
        val toSymbol = marketViewModel.marketSymbolGlobal.split(
            "_"
        )[0] ;
        goToActivity(
            activity = activity
        ) {
            openUrl(
                activity ,
                urlState ,
                it ,
                url = "https://app.exchange.example/swap?to-symbol=$toSymbol&from-symbol=$fromSymbol"
            )
        }
    }
}
