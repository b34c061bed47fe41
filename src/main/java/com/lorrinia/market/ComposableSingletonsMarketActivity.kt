package com.lorrinia.market

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.DestinationsNavHost
import com.lorrinia.market.presentation.NavGraphs
import com.lorrinia.designsystem.theme.LorriniaTheme

internal object ComposableSingletonsMarketActivityKt {
  var lambda_1: @Composable() () -> Unit = {
    DestinationsNavHost(navGraph = NavGraphs.root)
  }

  /**
   * Same navigation host as lambda_1, but wrapped in LorriniaTheme so every destination renders
   * with the app theme.
   */
  var lambda_2: @Composable() () -> Unit = {
    LorriniaTheme {
      DestinationsNavHost(navGraph = NavGraphs.root)
    }
  }
}
