/*
 * Shows a themed bottom sheet that presents futures margin bonuses as swipeable cards with a
 * running countdown and sends the user to the futures trade tab. createInstance logs an analytics
 * event and packs the dark-mode flag and a parcelable BonusBottomSheetState into the arguments,
 * which the lazy fields read back once the views exist. onViewCreated then applies the theme,
 * fills the pager and wires the clicks. The adapter's countdown follows onResume and onPause, and
 * a checked consent box is reported to the activity-scoped view model on dismiss.
 */
package com.lorrinia.extfunctions.futures.bonus

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.designsystem.MarketType
import com.lorrinia.designsystem.extension_function.load
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.GTMEvents
import com.lorrinia.extfunctions.IdItem
import com.lorrinia.extfunctions.base.BaseBottomSheetDialogFragment
import com.lorrinia.extfunctions.databinding.BottomSheetFuturesBonusBinding
import com.lorrinia.extfunctions.main_class.ActionHandler
import com.lorrinia.extfunctions.main_class.CallbackToMainModel
import com.lorrinia.extfunctions.main_class.Constants

class FuturesBonusesBottomSheet :
    BaseBottomSheetDialogFragment<BottomSheetFuturesBonusBinding>(BottomSheetFuturesBonusBinding::inflate) {
    private val isDark by lazy { requireArguments().getBoolean(IS_DARK) }
    /**
     * The arguments must hold a BonusBottomSheetState under STATE; a missing value throws on first
     * access, so the sheet should be built through createInstance.
     */
    private val state by lazy { requireArguments().getParcelable<Parcelable>(STATE)!! as BonusBottomSheetState }
    /**
     * Scoped to the host activity, so dontShowAgain reaches the same model instance the activity
     * holds.
     */
    private val viewModel by activityViewModels<BonusViewModel>()
    private val adapter by lazy {
        // Tapping a card logs the card variant of the trade event and asks the host activity to
        // switch to the trade tab on the futures market. Unlike the button, it leaves the sheet
        // open. The host must implement ActionHandler or the cast throws.
        BonusItemAdapter(isDark, false) {
            GTMEvents.setNewEvent(
                "special_margin_bonus_trade",
                arrayListOf(Pair("where", "card"))
            )
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                    valueRoute = IdItem.TRADE,
                    typeMarket = MarketType.FUTURES.useName
                )
            )
        }
    }
    private fun setupTheme() {
        val background = if (isDark) {
            DesignSystemResources.drawable.bottom_sheet_background_dark
        } else {
            DesignSystemResources.drawable.bottom_sheet_background
        }
        val textColor = if (isDark) {
            DesignSystemResources.color.white
        } else {
            DesignSystemResources.color.gray_800
        }
        val desColor = if (isDark) {
            DesignSystemResources.color.gray_300_design
        } else {
            DesignSystemResources.color.gray_600
        }
        binding.root.background = ContextCompat.getDrawable(requireContext(), background)
        binding.congrats.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.title.setTextColor(ContextCompat.getColor(requireContext(), textColor))
        binding.consentCheckbox.setTextColor(desColor)
        // The amount text is built on its own so it can be found again inside the formatted
        // description and colored.
        val totalBonusAmount = "${state.totalBonusAmount} ${requireContext().getString(DesignSystemResources.string.tether)}"
        val futuresFa = requireContext().getString(DesignSystemResources.string.futures_fa)
        val bonusDesText=binding.root.context.getString(DesignSystemResources.string.bonus_desc,totalBonusAmount,futuresFa)
        val spannable=SpannableString(bonusDesText)
        // Colors the first occurrence of the amount. For example, if it starts at index 10 and is
        // 6 characters long, the span covers indices 10 to 15, because the end is exclusive.
        val startIndex=bonusDesText.indexOf(totalBonusAmount)
        val endIndex=startIndex+totalBonusAmount.length
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), DesignSystemResources.color.primary_600)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.giftIcon.load(
            requireContext(),
            DesignSystemResources.drawable.futures_gift_animated
        )
        binding.title.text=spannable

    }
    private fun setupViewPager() {
        with(binding.viewPagerBonuses) {
            adapter = this@FuturesBonusesBottomSheet.adapter
            // Items are submitted in reverse, and the pager then jumps to the last index, so the
            // card shown first is state.items[0]. With three items, lastIndex is 2, which holds
            // the original first item.
            this@FuturesBonusesBottomSheet.adapter.submitList(state.items.reversed())
            clipToPadding = false
            clipChildren = false
            // Keeps up to three pages on each side built, with children unclipped, so neighbouring
            // cards can draw beside the current one.
            offscreenPageLimit = 3
            val lastIndex = state.items.lastIndex
            with(ExtensionFunction) { scrollToPage(lastIndex) }
            (getChildAt(0) as RecyclerView).clipToPadding = false
            val dp = getDp(12)
            // A page at position 1 moves 12 dp to the right and one at -1 moves 12 dp to the left,
            // scaled by how far each page is from the current one.
            setPageTransformer { page, position -> page.translationX = dp * position }
        }
        // The indicator is hidden for zero or one item but is still attached to the pager.
        binding.sliderIndicator.visibility = if (state.items.size <= 1) View.GONE else View.VISIBLE
        binding.sliderIndicator.attachTo(binding.viewPagerBonuses)

    }

    /**
     * Converts using the system display density and truncates. For example, 12 dp at density 2.625
     * gives 31.5, which is returned as 31.
     */
    fun getDp(dp: Int): Int {
        val floatValue = dp * Resources.getSystem().displayMetrics.density
        return floatValue.toInt()
    }

    private fun setupClicks() {
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.btnTrade.setOnClickListener {
            GTMEvents.setNewEvent(
                "special_margin_bonus_trade",
                arrayListOf(Pair("where", "button"))
            )
            (requireActivity() as ActionHandler).handleActionFromFragment(
                CallbackToMainModel(
                    id = Constants.GO_TO_TAB_BOTTOM_NAVIGATION,
                    valueRoute = IdItem.TRADE,
                    typeMarket = MarketType.FUTURES.useName
                )
            )
            // The button closes the sheet after routing, which also runs onDismiss and its consent
            // check.
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown together with the views so it does not keep running after they are
        // gone.
        adapter.stopCountdown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The consent box is read before super.onDismiss, so any way of dismissing the sheet
        // records the preference when the box is checked.
        if (binding.consentCheckbox.isChecked()) viewModel.dontShowAgain()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        adapter.stopCountdown()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the countdown each time the sheet becomes visible again, pairing with the stop
        // in onPause.
        adapter.startCountdown()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { sheet ->
                BottomSheetBehavior.from(sheet).apply {
                    // Opens the sheet fully expanded; with skipCollapsed, dragging it down hides
                    // it instead of stopping at the collapsed height.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState).let {
            // The theme runs first, then the pager, then the clicks, and all three read the
            // arguments through the lazy fields.
            setupTheme()
            setupViewPager()
            setupClicks()
        }
    }

    companion object {
        private const val IS_DARK = "is_dark"
        private const val STATE = "state"
        fun createInstance(
            isDark: Boolean,
            state: BonusBottomSheetState,
            origin: String
        ): FuturesBonusesBottomSheet {
            // The popup event is logged when the instance is created, with origin as the where
            // value, not when the sheet is shown.
            GTMEvents.setNewEvent(
                "special_margin_bonus_popup",
                arrayListOf(Pair("where", origin))
            )
            return FuturesBonusesBottomSheet().apply {
                arguments = bundleOf(
                    IS_DARK to isDark,
                    STATE to state,
                )
            }
        }
    }
}
