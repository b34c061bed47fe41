/*
 * Binds a profile drawer layout to the stored login token, to view-model LiveData and to click
 * handlers, turning each tap into a MainNavigation value passed to clickItem, which does the
 * actual navigation. Construction runs initTab. initTab sets the guest or account layout once from
 * the token, attaches the listeners and registers observers on lifecycleOwner for update state,
 * trader info, commission level and auth state. Trader info fills the profile header and asks
 * authViewModel for an auth state. That state then comes back through its own observer into
 * setAuthUiData.
 */
package com.lorrinia.customview

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.microsoft.clarity.Clarity
import com.lorrinia.R
import com.lorrinia.databinding.DrawerProfileBinding
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.getTokenOrEmpty
import com.lorrinia.extfunctions.isLogin
import com.lorrinia.extfunctions.setMarginActive
import com.lorrinia.extfunctions.setTraderPrivilege
import com.lorrinia.extfunctions.showToast
import com.lorrinia.viewmodel.MainBottomNavigationViewModel

/**
 * Creating an instance is enough to wire the drawer, because the init block attaches every
 * listener and observer. A second instance on the same binding would register the observers again.
 */
class CustomFullwidthMainNavigation(
    val inDrawerProfile: DrawerProfileBinding,
    val viewModel: MainBottomNavigationViewModel,
    val authViewModel: ProfileDrawerAuthViewModel,
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val clickItem: (MainNavigation) -> Unit
) {
    init {
        initTab()
    }

    /**
     * A non-empty token hides swap and trade and shows the account items and line2. An empty token
     * does the reverse. This is only called from initTab, so a later login or logout does not
     * change these views through this class.
     */
    private fun changeState() {
        with(inDrawerProfile) {
            if (getTokenOrEmpty() != "") {
                tvSwap.visibility = View.GONE
                tvTrade.visibility = View.GONE

                tvMessages.visibility = View.VISIBLE
                tvHistory.visibility = View.VISIBLE
                tvSecurity.visibility = View.VISIBLE
                tvSettings.visibility = View.VISIBLE
                tvLogout.visibility = View.VISIBLE
                line2.visibility = View.VISIBLE
            } else {
                tvSwap.visibility = View.VISIBLE
                tvTrade.visibility = View.VISIBLE

                tvMessages.visibility = View.GONE
                tvHistory.visibility = View.GONE
                tvSecurity.visibility = View.GONE
                tvSettings.visibility = View.GONE
                tvLogout.visibility = View.GONE
                line2.visibility = View.GONE
            }
        }
    }

    private fun initTab() {
        with(inDrawerProfile) {
            // Child 1 is the logged-in header and child 0 the guest one, chosen from the token at
            // construction time.
            vsLogin.displayedChild = if (getTokenOrEmpty() != "") 1 else 0
            changeState()
            // The update row and its divider follow isMarketInfoAvailable. noUpdateBadge is always
            // the opposite of needsUpdateBadge, so exactly one of the two badges shows.
            viewModel.updateState.observe(lifecycleOwner) { state ->
                appUpdateLayout.isVisible = state.isMarketInfoAvailable
                appUpdateLine.isVisible = state.isMarketInfoAvailable
                appUpdateVersion.text = state.currentVersion
                needsUpdateArrow.isVisible = state.isUpdateAvailable
                needsUpdateBadge.isVisible = state.isUpdateAvailable
                noUpdateBadge.isVisible = !state.isUpdateAvailable
            }
            tvSiteRule.setOnClickListener {
                clickItem(MainNavigation.POLICY)
            }
            tvHome.setOnClickListener {
                GTMEvents.setNewEvent("menu_home_btn")
                // The event is logged at once, but navigation is posted to the main looper after
                // DELAY_TO_START_NEW_ROUTE milliseconds. Each tap posts its own callback, so two
                // quick taps send HOME twice.
                Handler(Looper.getMainLooper()).postDelayed({
                    clickItem(MainNavigation.HOME)
                }, DELAY_TO_START_NEW_ROUTE)
            }

            tvLogin.setOnClickListener {
                GTMEvents.setNewEvent("log_in_button")
                clickItem(MainNavigation.LOGIN)
            }

            tvRegister.setOnClickListener {
                GTMEvents.setNewEvent("sign_up_button")
                WebEngageEvents.signUpButtonClickEvent()
                clickItem(MainNavigation.REGISTER)
            }

            tvWallet.setOnClickListener {
                GTMEvents.setNewEvent("menu_wallet_btn")
                clickItem(MainNavigation.WALLET)
            }

            tvFreeIncome.setOnClickListener {
                clickItem(MainNavigation.FREE_INCOME)
            }

            tvSwap.setOnClickListener {
                GTMEvents.setNewEvent("menu_swap_btn")
                clickItem(MainNavigation.SWAP)
            }

            tvTrade.setOnClickListener {
                clickItem(MainNavigation.TRADE)
            }

            tvLorriniaPay.setOnClickListener {
                clickItem(MainNavigation.LORRINIA_PAY)
            }

            tvMessages.setOnClickListener {
                clickItem(MainNavigation.MESSAGES)
            }

            tvHistory.setOnClickListener {
                clickItem(MainNavigation.HISTORY)
            }

            tvSecurity.setOnClickListener {
                clickItem(MainNavigation.SECURITY)
            }

            tvSettings.setOnClickListener {
                clickItem(MainNavigation.SETTINGS)
            }

            tvAcademy.setOnClickListener {
                clickItem(MainNavigation.ACADEMY)
            }

            tvSupport.setOnClickListener {
                clickItem(MainNavigation.SUPPORT)
            }

            tvLogout.setOnClickListener {
                clickItem(MainNavigation.LOGOUT)
            }

            tvShowCommissionLevel.setOnClickListener {
                clickItem(MainNavigation.COMMISSION_LEVEL)
            }

            // A tap does nothing unless the current value reports an update. This includes the
            // case where updateState has not emitted yet and its value is null.
            appUpdateLayout.setOnClickListener {
                if (viewModel.updateState.value?.isUpdateAvailable == true) {
                    clickItem(MainNavigation.INTENT_UPDATE)
                }
            }
        }

        // Null emissions are skipped entirely.
        viewModel.traderInfo.observe(lifecycleOwner) { traderInfo ->
            traderInfo ?: return@observe
            // When not logged in, the shimmer is stopped and hidden and the observer returns
            // early. In that case the auth buttons keep their old listeners and no new auth state
            // is requested.
            if (isLogin()) {
                val traderModel = traderInfo.traderInfo
                // INVISIBLE keeps vsLogin's space, so the shimmer can overlay it. If the same
                // emission also carries a trader, the block below reverses this at once.
                if (traderInfo.isLoading) {
                    inDrawerProfile.shimmerView.visibility = View.VISIBLE
                    inDrawerProfile.vsLogin.visibility = View.INVISIBLE
                    inDrawerProfile.shimmerView.startShimmer()
                }
                traderModel?.let { trader ->
                    inDrawerProfile.vsLogin.visibility = View.VISIBLE
                    inDrawerProfile.shimmerView.visibility = View.GONE
                    inDrawerProfile.shimmerView.stopShimmer()
                    // The phone mask below replaces indices 4 to 6 with three asterisks, so
                    // "abcdefghij" becomes "abcd***hij". A value shorter than 4 characters is left
                    // as is. For 4 to 6 characters the end is clamped to the length, so "abcde"
                    // becomes "abcd***".
                    Clarity.setCustomUserId(trader.trader_id_hash)
                    // Mask the middle digits of the phone number
                    inDrawerProfile.tvMobile.text = (trader.credentials?.cell_phone ?: "").let { phone ->
                        if (phone.length < 4) phone else StringBuilder(phone).replace(
                            4,
                            7,
                            "***"
                        )
                    }
                    val traderUuid = trader.traderUuid.orEmpty()

                    // The UUID row is hidden for a null or blank value.
                    inDrawerProfile.traderUuidLayout.isVisible = traderUuid.isNotBlank()

                    if (traderUuid.isNotBlank()) {
                        // Keeps the first and last three characters, so "abcdef123456" shows
                        // "UUID: abc...456". A value shorter than six characters overlaps, so
                        // "abcd" gives "abc...bcd".
                        val startAndEndOfTraderNo =
                            traderUuid.take(3) + "..." + traderUuid.takeLast(3)

                        inDrawerProfile.traderUuidTextView.text =
                            "UUID: $startAndEndOfTraderNo"

                        // The full UUID is copied, not the shortened text shown on screen.
                        inDrawerProfile.traderUuidLayout.setOnClickListener {
                            with(ExtensionFunction) {
                                traderUuid.copyToClipboard(context)
                            }
                            showToast(context, context.getString(R.string.copy_to_clipboard))
                        }
                    }

                    // Missing flags count as false.
                    setMarginActive(trader.margin_active ?: false)
                    setTraderPrivilege(trader.trader_privilege ?: false)
                }
            } else {
                inDrawerProfile.shimmerView.stopShimmer()
                inDrawerProfile.shimmerView.visibility = View.GONE
                return@observe
            }
            // Both auth buttons get the same handler. It is reattached on every emission,
            // replacing the previous one, so it always reads the trader from the latest emission.
            listOf(
                inDrawerProfile.authPrimaryAction,
                inDrawerProfile.authSecondaryActionButton
            ).forEach { button ->
                button.setOnClickListener {
                    // A trader for which isUid() is true goes to START_UID instead of
                    // AUTHENTICATION.
                    if (traderInfo.traderInfo?.isUid() == true) {
                        clickItem(MainNavigation.START_UID)
                        return@setOnClickListener
                    }
                    clickItem(MainNavigation.AUTHENTICATION)
                }
            }
            // The model may be null here. The resulting state arrives through the authState
            // observer registered below.
            authViewModel.createProfileDrawerAuthState(traderInfo.traderInfo)
        }

        // Null emissions are skipped. The level name follows a fixed label in the text.
        viewModel.commissionLevel.observe(lifecycleOwner) { commissionLevelV2 ->
            commissionLevelV2 ?: return@observe
            inDrawerProfile.tvCommissionLevel.text =
                "سطح: ${commissionLevelV2.commission_level?.name}"
        }

        authViewModel.authState.observe(lifecycleOwner) {
            setAuthUiData(it)
        }
    }

    /**
     * Every title is a string resource id, and a null id yields empty text. Tint and background
     * are only applied when non-null, so a null keeps whatever colour an earlier state set.
     */
    private fun setAuthUiData(state: ProfileDrawerAuthState) {
        with(inDrawerProfile) {
            authPrimaryAction.isVisible = state.isPrimaryActionVisible
            authActionDescriptionLayout.isVisible = state.isSecondaryActionVisible
            authStateTextView.isVisible = state.isStateVisible

            authPrimaryAction.text = state.primaryActionTitle?.let { context.getString(it) }.orEmpty()
            authSecondaryActionButton.text =
                state.secondaryActionTitle?.let { context.getString(it) }.orEmpty()
            authSecondaryActionDescription.text =
                state.secondaryActionDescription?.let { context.getString(it) }.orEmpty()
            authStateTextView.text = state.stateTitle?.let { context.getString(it) }.orEmpty()

            // The icon is placed at the right (end) position. A null icon removes any icon shown
            // before.
            authStateTextView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, state.stateIcon?.let { icon ->
                    ContextCompat.getDrawable(context, icon)
                }, null
            )
            state.stateTint?.let { stateTint ->
                authStateTextView.setTextColor(
                    ContextCompat.getColor(context, stateTint)
                )
                // The same colour is used for the text and for the compound drawable tint.
                TextViewCompat.setCompoundDrawableTintList(
                    authStateTextView,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            stateTint
                        )
                    )
                )
            }
            // backgroundTintList tints the text view's existing background rather than replacing
            // it.
            state.stateBgColor?.let { stateBgColor ->
                authStateTextView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        stateBgColor
                    )
                )
            }

        }
    }
}

/**
 * The delay in milliseconds before the home tap calls clickItem.
 */
const val DELAY_TO_START_NEW_ROUTE = 200L
