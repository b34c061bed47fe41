/*
 * Shows the user's open special leverage positions in a searchable list and switches the screen
 * between loading, list, empty and error views. Data flows one way: the activity-scoped
 * WalletSpecialLeverageViewModel emits filteredDataState, and collectEasyMarginWallet maps each
 * state to a viewSwitcher child and feeds rows to the adapter. Search text, the retry button and
 * the clean icon all push back into that same view model, so their results return through the same
 * flow. Adapter callbacks for share, details and icon clicks lead to a referral lookup or to
 * opening a market URL through the host activity.
 */
package com.lorrinia.history.wallet

import com.lorrinia.extfunctions.base.BaseFragment
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants.OPEN_URL
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.databinding.FragmentSpecialLeverageCurrentPositionBinding
import com.lorrinia.history.utility.DataState
import com.lorrinia.market.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SpecialLeverageCurrentPositionFragment :
    Hilt_SpecialLeverageCurrentPositionFragment<FragmentSpecialLeverageCurrentPositionBinding>(
        FragmentSpecialLeverageCurrentPositionBinding::inflate
    ) {

    /**
     * Holds the row whose share button was tapped last; the click listener sets it before
     * requesting referral information for that row.
     */
    private var shareItem: EasyMarginShare? = null

    private val specialLeverageCurrentPositionAdapter = SpecialLeverageCurrentPositionAdapter()
    /**
     * Scoped to this fragment, whereas the next two view models are activity-scoped and shared
     * with other fragments of the same activity.
     */
    private val sharedViewModel: SharedViewModel by viewModels()
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()
    private val walletSpecialLeverageViewModel: WalletSpecialLeverageViewModel by activityViewModels()

    override fun getInitialData() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun bindObservables() = with(binding) {
        // The collection is launched on the viewLifecycleOwner's lifecycleScope, so it stops
        // when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectEasyMarginWallet()
        }
        // The visibility flag affects every row, so the whole list is rebound rather than single
        // items.
        walletShareViewModel.getAssetsVisibilityLiveData().observe(viewLifecycleOwner) { assetsVisibility ->
            specialLeverageCurrentPositionAdapter.assetsVisibility = assetsVisibility
            specialLeverageCurrentPositionAdapter.notifyDataSetChanged()
        }

        specialLeverageCurrentPositionAdapter.setOnShareButtonClickListener { shareItem ->
            this@SpecialLeverageCurrentPositionFragment.shareItem = shareItem
            // The row's id is converted to Int to key the referral lookup.
            sharedViewModel.getReferralInformation(shareItem!!.id?.toInt())
            GTMEvents.setNewEvent(
                "special_leverage_share_position_click",
                mutableListOf(Pair("type", "open"))
            )
        }

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "a" shows the clear icon, and deleting back to "" hides it again.
                cleanIcon.visibility = if (s?.isEmpty() == true) View.GONE else View.VISIBLE
                // The full current text is sent on every change, so the view model filters from
                // scratch each time.
                walletSpecialLeverageViewModel.onSearchTextChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        cleanIcon.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides the icon and resets the filter
            // to show all rows.
            binding.searchEditText.setText("")
        }
    }

    private fun collectEasyMarginWallet() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest abandons handling of an older state as soon as a newer one arrives.
            walletSpecialLeverageViewModel.filteredDataState.collectLatest {
                when (it) {
                    DataState.Loading -> {
                        // Child indices used here: 0 empty, 1 list, 2 loading, 3 error.
                        binding.viewSwitcher.displayedChild = 2
                    }
                    is DataState.Success -> {
                        if (it.data.isEmpty()) {
                            binding.viewSwitcher.displayedChild = 0
                            binding.emptyList.noItemsMessage.text = getString(DesignSystemResources.string.empty_list)
                            // With no open positions, and unless a move to history is already
                            // flagged, the view model refreshes history and sets the pager
                            // position to 0.
                            if (!walletSpecialLeverageViewModel.isMoveToSpecialLeverageHistory) {
                                walletSpecialLeverageViewModel.refreshSpecialLeverageHistory()
                                walletSpecialLeverageViewModel.updateSpecialLeverageViewPagerPosition(0)
                            }
                        } else {
                            binding.viewSwitcher.displayedChild = 1
                            specialLeverageCurrentPositionAdapter.submitList(it.data)
                        }
                    }

                    is DataState.Error -> {
                        // The error is reported first, then the error view (child 3) is shown.
                        it.errorType.sendFullPageErrorEvent(requireContext())
                        binding.viewSwitcher.displayedChild = 3
                    }
                }
            }
        }
    }

    override fun configEvents() {
        initCurrentPositionRecyclerView()
    }

    private fun initCurrentPositionRecyclerView() = with(binding) {
        easyMarginCurrentPositionRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = specialLeverageCurrentPositionAdapter
            // A null animator makes list updates appear without item animations.
            itemAnimator = null
        }
        specialLeverageCurrentPositionAdapter.apply {
            // If the clicked position has no market, the URL is built for "BTC_USDT".
            onPositionDetailsClick = {
                GTMEvents.setNewEvent("special_leverage_position_wallet_click")
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        OPEN_URL,
                        url = Constants.toSpecialLeverageUrl(
                            it?.market ?: "BTC_USDT"
                        )
                    )
                )
            }
            // Here the callback receives a market string rather than a position, with the same
            // "BTC_USDT" fallback.
            onIconAndCurrencyNameClick = {
                (requireActivity() as ActionHandler).handleActionFromFragment(
                    CallbackToMainModel(
                        OPEN_URL,
                        url = Constants.toSpecialLeverageUrl(
                            it ?: "BTC_USDT"
                        )
                    )
                )
            }
        }
        // Retry only asks the view model to reload; the new state arrives through
        // filteredDataState.
        retryButton.setOnClickListener {
            walletSpecialLeverageViewModel.onSpecialLeverageCurrentPositionRefresh()
        }
    }

    // The click bodies of the retry button and clean icon lambdas, for
    // SpecialLeverageCurrentPositionFragmentClickListener.
    companion object {
        /**
         * Performs the same actions as the retry button and clean icon listeners, taking the
         * fragment as an explicit argument.
         */
        @JvmStatic fun onRetryClick(fragment: SpecialLeverageCurrentPositionFragment, view: View) =
            fragment.walletSpecialLeverageViewModel.onSpecialLeverageCurrentPositionRefresh()

        @JvmStatic fun onCleanIconClick(fragment: SpecialLeverageCurrentPositionFragment, view: View) =
            fragment.binding.searchEditText.setText("")
    }
}
