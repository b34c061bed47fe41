/*
 * Shows the list of pending crypto deposits and sends resume, pause, swipe-to-refresh and retry to
 * CryptoPendingDepositViewModel as CryptoPendingDepositUIEvent values. The view model's state
 * LiveData drives onStateChanged. That method picks one of four viewFlipper children (list,
 * loading, empty message or error) and toggles a separate refresh progress bar.
 */
package com.lorrinia.history.presentation.pages.childs.crypto_deposit

import com.lorrinia.extfunctions.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.ResourceIds
import com.lorrinia.history.databinding.FragmentCryptoPendingDepositBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoPendingDepositFragment :
    Hilt_CryptoPendingDepositFragment<FragmentCryptoPendingDepositBinding>(FragmentCryptoPendingDepositBinding::inflate) {

    private val viewModel: CryptoPendingDepositViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView. onStateChanged needs it set before any Loaded state with
     * items arrives.
     */
    private lateinit var recyclerViewAdapter: CryptoPendingDepositAdapter

    override fun getInitialData() {
    }


    override fun onResume() {
        super.onResume()
        viewModel.onUIEvent(CryptoPendingDepositUIEvent.OnUIResume)
    }

    override fun onPause() {
        // The pause event is sent before super.onPause, while the fragment is still resumed.
        viewModel.onUIEvent(CryptoPendingDepositUIEvent.OnUIPause)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer can be registered before the adapter exists because LiveData delivers
        // values only once the view lifecycle has started, which is after onViewCreated returns.
        setupObservers()
        setupRecyclerView()
        setupListeners()
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            onStateChanged(state)
        }
    }

    private fun setupRecyclerView() {
        recyclerViewAdapter = CryptoPendingDepositAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = recyclerViewAdapter
        }
    }

    private fun setupListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefreshRequested()
        }
        binding.retryButton.setOnClickListener {
            onRetryClicked(it)
        }
    }

    override fun configEvents() {
        // Not needed for this implementation
    }

    override fun bindObservables() {
        // Not needed for this implementation
    }

    private fun onStateChanged(state: CryptoPendingDepositState) {
        // Set for every state, so the bar follows isRefreshing whichever child the flipper shows.
        binding.refreshProgressBar.isVisible = state.isRefreshing

        // Flipper child indexes are 0 list, 1 loading, 2 empty message and 3 error layout, and
        // they must match the child order in the layout.
        when (state) {
            is CryptoPendingDepositState.Loading -> binding.viewFlipper.displayedChild = 1
            is CryptoPendingDepositState.Error -> {
                state.errorType.sendFullPageErrorEvent(requireContext())
                binding.viewFlipper.displayedChild = 3
            }

            is CryptoPendingDepositState.Loaded -> {
                if (state.items.isEmpty()) {
                    binding.noItemsLayout.noItemsMessage.text =
                        resources.getString(ResourceIds.string.no_item)
                    binding.viewFlipper.displayedChild = 2
                } else {
                    recyclerViewAdapter.submitList(state.items)
                    binding.viewFlipper.displayedChild = 0
                }
            }
        }
    }

    private fun onRetryClicked(view: View) {
        viewModel.onUIEvent(CryptoPendingDepositUIEvent.OnRetryRequested)
    }

    private fun onRefreshRequested() {
        viewModel.onUIEvent(CryptoPendingDepositUIEvent.OnRefreshRequested)
        // The swipe spinner is dismissed at once, and refreshProgressBar shows refresh progress
        // from state.isRefreshing instead.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
