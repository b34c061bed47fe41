/*
 * Shows one page of a wallet portfolio list, holding either active or inactive items according to
 * a boolean argument set by createInstance. The WalletPortfolioViewModel is owned by the
 * grandparent fragment, so sibling pages observe the same state. onViewCreated builds the adapter,
 * then observes state, then wires the retry button. Each state selects a view flipper child, and
 * Loaded submits the matching list. Sell, details and retry clicks become UI events sent to the
 * view model.
 */
package com.lorrinia.history.wallet.portfolio.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.sendFullPageErrorEvent
import com.lorrinia.history.databinding.FragmentWalletPortfolioListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletPortfolioListFragment :
    Hilt_WalletPortfolioListFragment<FragmentWalletPortfolioListBinding>(FragmentWalletPortfolioListBinding::inflate){
    /**
     * The owner is two fragment levels up, so this fragment must sit inside a fragment that itself
     * has a parent fragment, or requireParentFragment throws.
     */
    private val viewModel: WalletPortfolioViewModel by viewModels(ownerProducer = {requireParentFragment().requireParentFragment()})
    private lateinit var recyclerViewAdapter: WalletPortfolioRecyclerViewAdapter
    /**
     * Read lazily from the arguments; a fragment built without arguments throws here, so instances
     * should come from createInstance.
     */
    private val isActive :Boolean by lazy { requireArguments().getBoolean(IS_ACTIVE_KEY) }

    override fun getInitialData() {

    }

    override fun bindObservables() {

    }

    override fun configEvents() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be created before observers start, because handlePortfolioState uses
        // the lateinit recyclerViewAdapter.
        setupRecyclerView()
        setupObservers()
        setupListeners()

    }

    private fun setupRecyclerView(){
        recyclerViewAdapter =
            WalletPortfolioRecyclerViewAdapter(onSellClick = {onSellClick(it)}, onDetailsButtonClick = {onDetailsClick(it)})
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = recyclerViewAdapter
        }
    }

    private fun setupObservers(){
        viewModel.state.observe(viewLifecycleOwner) {
            handlePortfolioState(state = it)
        }
    }

    private fun setupListeners(){
        binding.retryButton.setOnClickListener {
            onRetryClick(it)
        }
    }

    private fun handlePortfolioState(state: WalletPortfolioState){
        // Flipper children as used here: 0 list, 1 loading, 2 empty message, 3 error.
        when(state){
            is WalletPortfolioState.Error -> {
                state.exception.sendFullPageErrorEvent(requireContext())
                binding.viewFlipper.displayedChild = 3
                binding.errorMessageTextView.text =
                    with(ErrorType) { state.exception.obtainErrorMessage(requireContext()) }
            }
            is WalletPortfolioState.Loaded -> {
                // For example, with isActive false and no inactives, child 2 is shown and the
                // empty list is still submitted, which clears any previous rows.
                val tempList = if(isActive) state.actives else state.inactives
                if(tempList.isEmpty()){
                    binding.viewFlipper.displayedChild = 2
                }else{
                    binding.viewFlipper.displayedChild = 0
                }
                recyclerViewAdapter.submitList(tempList)
            }
            is WalletPortfolioState.Loading -> {
                binding.viewFlipper.displayedChild = 1
            }
        }
    }

    private fun onSellClick(portfolio: WalletPortfolioItemUIState){
        viewModel.onUIEvent(WalletPortfolioUIEvent.SellButtonClick(portfolio = portfolio.model))
        // The tracking event is sent after the sell event reaches the view model.
        GTMEvents.setNewEvent(keyTrack = "Portfolio_Wallet_Sell_Basket")
    }

    private fun onDetailsClick(portfolio: WalletPortfolioItemUIState){
        viewModel.onUIEvent(WalletPortfolioUIEvent.GoToDetails(portfolio = portfolio.model))
    }

    private fun onRetryClick(view: View){
        viewModel.onUIEvent(WalletPortfolioUIEvent.RetryButtonClick)
    }

    companion object {
        const val IS_ACTIVE_KEY = "is_active_key"
        /**
         * Stores isActive in the arguments bundle so the value is restored with the fragment.
         */
        fun createInstance(isActive: Boolean) = WalletPortfolioListFragment().apply {
            arguments = bundleOf(IS_ACTIVE_KEY to isActive)
        }
    }
}
