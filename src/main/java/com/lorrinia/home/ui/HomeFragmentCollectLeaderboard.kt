/*
 * Shows leaderboard results: loading shows switcher child 0, success shows child 1 with at most
 * the first three entries, and an error leaves the view unchanged.
 */
package com.lorrinia.home.ui

import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.marketlist.new_code.market.ui.model.HighModel

suspend fun HomeFragment.collectLeaderboard(result: DataState<List<HighModel>?>) {
    when (result) {
        DataState.Loading -> binding.leaderboardLayout.leaderboardViewSwitcher.displayedChild = 0
        is DataState.Success -> {
            binding.leaderboardLayout.leaderboardViewSwitcher.displayedChild = 1
            // A null list stays null after take, so the adapter receives null.
            leaderboardAdapter.submitList(result.data?.take(3))
        }

        is DataState.Error -> {
            // Do Nothing
        }
    }
}
