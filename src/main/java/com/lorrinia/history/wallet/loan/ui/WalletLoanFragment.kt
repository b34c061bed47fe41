/*
 * Shows the user's loan totals and loan list inside the wallet screen, driven by a view model
 * shared with the parent fragment. Clicks, swipe-to-refresh, resume callbacks and sticky EventBus
 * updates are all turned into WalletLoanUIEvent values for the view model. The view model's state
 * LiveData then flows back through handleState, which fills the amounts, switches the ViewFlipper
 * page and submits items to the adapter. The adapter must be built before observing starts, and
 * the tooltip must be created in getInitialData before the info area is clicked.
 */
package com.lorrinia.history.wallet.loan.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.extension_function.showTooltip
import com.lorrinia.extfunctions.ExtensionFunction.setFormatFixPrecision
import com.lorrinia.extfunctions.error.ErrorType
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants
import com.lorrinia.history.databinding.FragmentWalletLoanBinding
import com.lorrinia.history.wallet.WalletFragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WalletLoanFragment : Hilt_WalletLoanFragment<FragmentWalletLoanBinding>(
    FragmentWalletLoanBinding::inflate
) {

    // Shared with the parent wallet fragment
    private val viewModel: WalletLoanViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Created in setupRecyclerView; handleState calls submitList on it, so it must exist before
     * the first state arrives.
     */
    private lateinit var recyclerViewAdapter: WalletLoanRecyclerViewAdapter
    /**
     * Assigned only in getInitialData; a click on the info area before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tooltip: Balloon

    /**
     * Passed to the parent's doOnShow, so UIResumed is sent only if this fragment is resumed when
     * the parent is shown. onResume sends the same event on its own.
     */
    private fun onUiResumedCheck() {
        if (isResumed) {
            viewModel.onUIEvent(WalletLoanUIEvent.UIResumed)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUIData(state: WalletLoanState.Loaded) = with(binding) {
        // Amounts are masked with "***" while hidden, unlike the "--" placeholder used during
        // loading.
        primaryCurrencyValueTextView.text = if (state.showValues) {
            // The primary value is formatted with scale 0 and the secondary value with scale 2.
            BigDecimal(state.info.irtValue).setFormatFixPrecision(0)
        } else {
            "***"
        }
        secondaryCurrencyValueTextView.text = if (state.showValues) {
            BigDecimal(state.info.usdtValue).setFormatFixPrecision(2)
        } else {
            "***"
        }

        // The two icons come from different R classes: one from the design system, one from the
        // history module.
        showValueImageView.setImageResource(
            if (state.showValues) R.drawable.visibility else com.lorrinia.history.R.drawable.visibility_off
        )
    }

    private fun setupListeners() {
        binding.run {
            lockedGuaranteeWorthTitleLayout.setOnClickListener(::onToggleValuesClick)
            createButtonLayout.setOnClickListener(::onLearnMoreClick)
            assetsWorthPrimaryLayout.setOnClickListener(::onInfoIconClick)
            retryButton.setOnClickListener(::onRetryClick)
        }
    }

    /**
     * The View parameter is unused; it is needed so the method reference fits OnClickListener.
     */
    private fun onToggleValuesClick(view: View) {
        viewModel.onUIEvent(WalletLoanUIEvent.ToggleShowValues)
    }

    /**
     * Throws ClassCastException if the host activity does not implement ActionHandler.
     */
    private fun onLearnMoreClick(view: View) {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                id = Constants.OPEN_URL,
                url = "https://exchange.example/landing/loan"
            )
        )
    }

    private fun onInfoIconClick(view: View) {
        with(tooltip) {
            showAlignBottom(binding.iconInfo)
            dismissWithDelay(3000L)
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.onUIEvent(WalletLoanUIEvent.RetryButtonClick)
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    private fun handleState(state: WalletLoanState) = when (state) {
        is WalletLoanState.Loaded -> {
            setUIData(state)
            if (state.items.isEmpty()) {
                // Page 2 is shown for an empty list and page 0 otherwise. The list is still
                // submitted either way, so the adapter is cleared when no items remain.
                binding.viewFlipper.displayedChild = 2
            } else {
                binding.viewFlipper.displayedChild = 0
            }
            recyclerViewAdapter.submitList(state.items)
        }

        is WalletLoanState.Error -> {
            binding.viewFlipper.displayedChild = 3
            // The message is resolved from the exception through ErrorType's extension, using the
            // current context.
            binding.errorMessageTextView.text = with(ErrorType) { state.exception.obtainErrorMessage(requireContext()) }
        }

        WalletLoanState.Loading -> {
            // The "--" placeholders clear the previous totals until a Loaded state replaces them.
            binding.primaryCurrencyValueTextView.text = "--"
            binding.secondaryCurrencyValueTextView.text = "--"
            binding.viewFlipper.displayedChild = 1
        }
    }

    private fun setupRecyclerView() {
        recyclerViewAdapter = WalletLoanRecyclerViewAdapter(::openLoansHistory)
        binding.list.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = recyclerViewAdapter
        }
    }

    private fun openLoansHistory() {
        (requireActivity() as ActionHandler).handleActionFromFragment(
            CallbackToMainModel(
                id = Constants.OPEN_URL,
                url = "https://exchange.example/landing/loan?scroll=loansHistory"
            )
        )
    }

    override fun bindObservables() {
    }

    override fun configEvents() {
    }

    override fun displayName(): String {
        return "/panel/wallet/V2/loan"
    }

    private fun setupSwipeRefresh() {
        binding.srlRoot.setOnRefreshListener(::onSwipeRefresh)
    }

    private fun onSwipeRefresh() {
        viewModel.onUIEvent(WalletLoanUIEvent.RefreshRequested)
        // The spinner is hidden at once rather than when the reload finishes.
        binding.srlRoot.isRefreshing = false
    }

    override fun getCurrentChildFragment(): Fragment? = null

    override fun getInitialData() {
        tooltip = requireActivity().showTooltip(com.lorrinia.history.R.string.load_desc)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: WalletLoanEventBusModel) {
        when (event) {
            WalletLoanEventBusModel.Update -> {
                viewModel.onUIEvent(WalletLoanUIEvent.RefreshRequested)
                // Sticky events are redelivered on every register, so the event is removed here to
                // stop each onStart from triggering another refresh.
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }

    override fun onRefresh() {
        // This sends RetryButtonClick, the same event as the retry button, whereas
        // swipe-to-refresh sends RefreshRequested.
        viewModel.onUIEvent(WalletLoanUIEvent.RetryButtonClick)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onUIEvent(WalletLoanUIEvent.UIResumed)
    }

    override fun onStart() {
        super.onStart()
        // Events are delivered only between onStart and onStop. An Update posted while stopped
        // stays sticky and arrives on the next registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set up before setupObservers, because the observer may deliver the
        // current state straight away and handleState needs the adapter.
        setupRecyclerView()
        setupObservers()
        setupListeners()
        setupSwipeRefresh()
        (requireParentFragment() as WalletFragment).doOnShow(::onUiResumedCheck)
    }
}
