/*
 * Shows the special leverage wallet screen: a credit total in tether or toman, a show/hide toggle
 * for amounts, and an embedded current-position child fragment. Data comes from two
 * activity-scoped view models. The leverage view model emits DataState values that are rendered
 * into the credit text. The shared wallet view model holds the chosen credit unit and the
 * visibility flag, and both decide how that text looks. Button bar presses write the unit into the
 * shared model, whose observer then redraws the bar and notifies the leverage model. The leverage
 * model is also told to pause and resume on this fragment's lifecycle and on the grandparent
 * WalletFragment's show and hide callbacks.
 */
package com.lorrinia.history.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.designsystem.component.OurButtonBar
import com.lorrinia.extfunctions.Constants
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.FragmentManager
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.MarketBase
import com.lorrinia.extfunctions.WalletShareViewModel
import com.lorrinia.extfunctions.base.BaseFragment
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants.OPEN_URL
import com.lorrinia.history.databinding.FragmentWalletSpecialLeverageBinding
import com.lorrinia.history.domain.model.specialLeverage.SpecialLeverage
import com.lorrinia.history.utility.DataState
import com.lorrinia.market.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalletSpecialLeverageFragment :
    BaseFragment<FragmentWalletSpecialLeverageBinding>(FragmentWalletSpecialLeverageBinding::inflate) {
    private val walletViewModel: WalletSpecialLeverageViewModel by activityViewModels()
    private val walletShareViewModel: WalletShareViewModel by activityViewModels()
    /**
     * Local copy of the unit from the shared view model, read by bindViews to choose the currency
     * name and number format; it is Tether until the unit observer first fires.
     */
    private var selectedMarketBase = MarketBase.Tether

    /**
     * Pairs a string resource id with a key string: POSITION_HISTORY maps to "sold" and
     * CURRENT_POSITION maps to "active".
     */
    enum class WalletSpecialLeverageOrder(@param:IdRes val faName: Int, val key: String?) {
        POSITION_HISTORY(DesignSystemR.string.history, "sold"),
        CURRENT_POSITION(R.string.current_position, "active")
    }

    override fun appRouteName(): List<String> = listOf("/app/wallet/special-leverage")

    override fun getCurrentChildFragment(): Fragment? = null

    @SuppressLint("ResourceType")
    override fun getInitialData(){

    }

    override fun bindObservables() {
        // Loading resets the credit to "--", Error leaves whatever text was last shown, and
        // Success renders through bindViews.
        walletViewModel.specialLeverageWalletLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DataState.Loading -> {
                    binding.tvPrimaryCredit.text = "--"
                }
                is DataState.Error -> Unit
                is DataState.Success -> {
                    bindViews(it)
                }
            }
        }

        // On every visibility change the leverage view model is notified and the eye icon is
        // swapped; a null value counts as hidden and shows visibility_off.
        walletShareViewModel.getAssetsVisibilityLiveData().observe(
            viewLifecycleOwner,
            ) {
            walletViewModel.onSpecialLeverageIsShownChanged()
            binding.ivShowValue.setImageResource(
                if (walletShareViewModel.getAssetsVisibilityLiveData().value == true) {
                    DesignSystemR.drawable.visibility
                } else {
                    DesignSystemR.drawable.visibility_off
                },
            )
        }
    }

    override fun displayName(): String = "/panel/wallet/V2/special-leverage"

    @SuppressLint("ResourceType", "SetTextI18n")
    override fun configEvents() {
        setOnSpecialLeverageCurrencyClickListener()
        setSwipeToRefresh()
        initTetherTomanSwitch()
        setOnShowCreditClickListener()
        observeCreditUnit()
        // Embeds the current position fragment with no back stack entry, so pressing back does not
        // pop it out of the container.
        FragmentManager.showChildFragment(
            parent = this,
            child = SpecialLeverageCurrentPositionFragment(),
            containerId = binding.specialLeveragePositionContainer.id,
            doesBackStack = false,
            isAllowingStateLoss = false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireParentFragment().requireParentFragment() as WalletFragment).doOnShow {
            if (isResumed){
                walletViewModel.onSpecialLeverageCurrentPositionResume()
            }
        }
        (requireParentFragment().requireParentFragment() as WalletFragment).doOnHide {
            walletViewModel.onSpecialLeverageCurrentPositionPause()
        }
        binding.historyButton.setOnClickListener {
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    id = OPEN_URL,
                    url = Constants.toSpecialLeverageHistory()))
        }
    }



    /**
     * initializes tether and toman switch ([OurButtonBar])
     */
    private fun initTetherTomanSwitch() {
        val items = MarketBase.entries.map { it.persianName }
        binding.tetherTomanSwitch.showButtons(
            items,
            MarketBase.Tether.persianName,
        )

        // Maps the pressed title back to its MarketBase by persianName, and first throws
        // NoSuchElementException if no entry matches. Only the shared model is written here;
        // selectedMarketBase is updated afterwards by observeCreditUnit.
        binding.tetherTomanSwitch.setOnPressButtonListener { button ->
            MarketBase.entries.first { it.persianName == button }.also { selectedMarketBase ->
                walletShareViewModel.setWalletCreditUnit(selectedMarketBase)
            }
        }
    }

    /**
     * observes the credit unit chosen by the user.
     */
    private fun observeCreditUnit() {
        // If the shared model already holds a unit, LiveData delivers it on subscribe, so the bar
        // and selectedMarketBase restore the stored choice instead of the Tether default.
        walletShareViewModel.getWalletCreditUnitLiveData().observe(viewLifecycleOwner) { marketBase ->
            selectedMarketBase = marketBase
            binding.tetherTomanSwitch.showButtons(
                titlesList = MarketBase.entries.map { it.persianName },
                activeTitle = marketBase.persianName,
            )
            walletViewModel.onSpecialLeverageMarketBaseChanged()
        }
    }
    private fun setOnShowCreditClickListener() {
        binding.btShownWallet.setOnClickListener {
            walletShareViewModel.changeAssetsVisibilityOnWallet()
        }
    }
    private fun bindViews(walletData: DataState.Success<SpecialLeverage>) {
        binding.tvPrimaryCurrencyName.text = selectedMarketBase.primaryName

        // The amount is shown only when visibility is exactly true: tether uses usdtValue with 2
        // decimals and toman uses irtValue with 0. Otherwise, including a null flag, "***" masks
        // it.
        binding.tvPrimaryCredit.text =
            when (selectedMarketBase) {
                MarketBase.Tether -> {
                    if (walletShareViewModel.getAssetsVisibilityLiveData().value == true)
                        with(ExtensionFunction) { walletData.data.usdtValue?.toBigDecimal().formatWithComma(2) }
                    else "***"
                }
                MarketBase.Toman -> {
                    if (walletShareViewModel.getAssetsVisibilityLiveData().value == true)
                        with(ExtensionFunction) { walletData.data.irtValue?.toBigDecimal().formatWithComma(0) }
                    else "***"
                }
            }
    }
    private fun setOnSpecialLeverageCurrencyClickListener() {
        binding.specialLeverageCurrenciesButton.setOnClickListener {
            GTMEvents.setNewEvent("click_special_leverage_on_wallet")
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    id = OPEN_URL,
                    url = Constants.toSpecialLeverageUrl(symbol = "BTC_USDT")))
        }
    }

    /**
     * Pairs with the doOnHide callback, so the view model hears a pause both on lifecycle changes
     * and when the wallet is hidden.
     */
    override fun onPause() {
        super.onPause()
        walletViewModel.onSpecialLeverageCurrentPositionPause()
    }

    /**
     * Pairs with doOnShow; both paths end in the same resume call.
     */
    override fun onResume() {
        super.onResume()
        walletViewModel.onSpecialLeverageCurrentPositionResume()
    }

    private fun setSwipeToRefresh() {
        // Swipe refresh is enabled only while the app bar is fully expanded (offset 0), so a
        // downward pull in a collapsed layout scrolls instead of refreshing.
        binding.appBar.addOnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        }
        // The spinner is hidden at once rather than after loading; the two refresh calls then run
        // one after the other on the IO dispatcher in the fragment's lifecycleScope.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            lifecycleScope.launch(Dispatchers.IO) {
                walletViewModel.onSpecialLeverageCurrentPositionRefresh()
                walletViewModel.refreshSpecialLeverageHistory()
            }
        }
    }
}
