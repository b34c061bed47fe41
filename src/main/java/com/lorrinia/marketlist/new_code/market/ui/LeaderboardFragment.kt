/*
 * Shows a leaderboard list whose data comes from the activity-scoped MarketViewModel.
 * bindObservables requests the profit board, then collects the view model's state flow, replacing
 * the adapter's list on success and showing a toast on error. configEvents fills a switch with one
 * label per show type; pressing a label maps it back to its enum value, logs an event, requests
 * that board and passes the type to the adapter. Tapping a row opens a detail bottom sheet.
 */
package com.lorrinia.marketlist.new_code.market.ui

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market_tmp.domain.utility.DataState
import com.lorrinia.marketlist.databinding.FragmentLeaderboardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LeaderboardFragment :
    BaseFragment<FragmentLeaderboardBinding>(FragmentLeaderboardBinding::inflate) {

    /**
     * Shared with other fragments of the same activity, so leaderboard state outlives this
     * fragment's view.
     */
    private val marketViewModel: MarketViewModel by activityViewModels()
    /**
     * The row callback logs an analytics event, then opens the detail sheet for that position and
     * show type in the child fragment manager.
     */
    private val leaderboardMarketAdapter =
        LeaderboardMarketAdapter { highProfitPosition, showType ->
            GTMEvents.setNewEvent(
                "show_margin_leaderboard_detail",
                mutableListOf(Pair("page", "markets"))
            )
            LeaderboardInfoBottomSheet.createInstance(
                highProfitPosition,
                "markets",
                showType
            ).show(childFragmentManager, "leaderboard")
        }

    private fun initLeaderboardRecyclerView() {
        binding.leaderboardRecyclerView.setHasFixedSize(true)
        binding.leaderboardRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.leaderboardRecyclerView.adapter = leaderboardMarketAdapter
    }

    override fun bindObservables() {
        lifecycleScope.launch {
            // The board is requested before collection starts; collectLatest drops any unfinished
            // handling when a newer state arrives.
            marketViewModel.getLeaderBoard(LeaderBoardShowType.PROFIT)
            marketViewModel.leaderBoardStateFlow.collectLatest {
                when (it) {
                    DataState.Loading -> {
                        //Nothing
                    }
                    is DataState.Success -> {
                        // Scrolling in the commit callback runs after the diff is applied, so each
                        // new list starts at its first row.
                        leaderboardMarketAdapter.submitList(it.data) {
                            binding.leaderboardRecyclerView.scrollToPosition(0)
                        }

                    }
                    is DataState.Error -> {
                        requireContext().showToast(
                            ErrorType.obtainErrorMessage(
                                it.errorType,
                                requireContext()
                            )
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun configEvents() {
        binding.leaderBoardTypeSwitch.showButtons(
            items = LeaderBoardShowType.values().map { str ->
                getString(str.faName)
            },
            defaultSelected = getString(LeaderBoardShowType.PROFIT.faName)
        )
        binding.leaderBoardTypeSwitch.setOnPressButtonListener { item ->
            val selectedItem = LeaderBoardShowType.values().firstOrNull { str ->
                item == getString(str.faName)
            }
            GTMEvents.setNewEvent(
                "change_margin_leaderboard_filter",
                mutableListOf(Pair("filter", selectedItem?.name ?: ""))
            )
            lifecycleScope.launch {
                marketViewModel.getLeaderBoard(selectedItem ?: LeaderBoardShowType.PROFIT)
                leaderboardMarketAdapter.updateShowType(selectedItem ?: LeaderBoardShowType.PROFIT)
            }
        }
    }

    override fun getInitialData() {
        initLeaderboardRecyclerView()
    }

    @Parcelize
    enum class LeaderBoardShowType(@IdRes val faName: Int) : Parcelable {
        VOLUME(
            com.lorrinia.marketlist.R.string.user_high_volume,
        ),
        PROFIT(
            com.lorrinia.marketlist.R.string.user_high_profit
        )
    }
}
