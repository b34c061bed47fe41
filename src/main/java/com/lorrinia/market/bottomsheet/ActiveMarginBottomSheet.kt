/*
 * Shows a margin-activation disclaimer in a bottom sheet, with markdown text, a rules checkbox
 * that gates the submit button, and a close icon. Accepting logs an event and asks the view model
 * to activate margin for the symbol. The sheet then observes the view model's activation dialog
 * state: it shows a loading child while loading and, once a non-blank message arrives, shows it as
 * a toast, reports true to the caller and dismisses. Closing reports false instead, and onCreate
 * stretches the sheet to the display height.
 */
package com.lorrinia.market.bottomsheet

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemR
import com.lorrinia.designsystem.theme.gray_800 as Gray_800
import com.lorrinia.extfunctions.ExtensionFunction
import com.lorrinia.extfunctions.WebEngageEvents
import com.lorrinia.extfunctions.showToast
import com.lorrinia.market.R
import com.lorrinia.market.databinding.DisclaimerMarginBottomsheetBinding
import com.lorrinia.market.viewmodel.MarginViewModel
import com.lorrinia.market_tmp.model.StateMarginActivationDialog
import de.stocard.markdown_to_spanned.Markdown

/**
 * content is markdown text; onCloseClicked gets false from the close icon and true after a result
 * message has been shown.
 */
class ActiveMarginBottomSheet(
    context: Context,
    symbol: String = "BTC_USDT",
    content: String,
    isNightMode: Boolean = true,
    marginViewModel: MarginViewModel? = null,
    onCloseClicked: (Boolean) -> Unit
) : BottomSheetDialog(
    context,
    DesignSystemR.style.BottomSheetDialogLightOption
) {

    init {
        // Inflated with no parent; setContentView at the end of init attaches the root to the
        // dialog.
        val binding =
            DisclaimerMarginBottomsheetBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.disclaimer_margin_bottomsheet, null, false)
            )
        binding.apply {
            val checkbox = inRulesCheckBox.checkBox
            tvAreYouSure.text = Markdown.fromMarkdown(content)
            // Tapping the rules text flips the checkbox, which fires the change listener below, so
            // the button state follows.
            inRulesCheckBox.tvRules.setOnClickListener { toggleCheckBox(checkbox, it) }
            tvSubmit.setOnClickListener { onAcceptClick(marginViewModel, symbol, it) }
            // Sets the first tint and text colour from the checkbox state; checkEnable just after
            // applies the same choice and also sets whether submit is enabled.
            with(ExtensionFunction) {
                vsAccept.changeTintOfBackground(
                    context,
                    if (checkbox.isChecked) DesignSystemR.color.primary_500 else DesignSystemR.color.white_05,
                    DesignSystemR.drawable.rectangle_bg_4dp_primary500
                )
            }
            tvSubmit.setTextColor(if (checkbox.isChecked) Gray_800.toArgb() else Color.White.toArgb())
            checkEnable(checkbox, tvSubmit, vsAccept, context)

            ivClose.setOnClickListener { onCloseClick(onCloseClicked, this@ActiveMarginBottomSheet, it) }
            // With no view model, no state is observed, so the sheet closes only through the close
            // icon.
            marginViewModel?.marginActivationDialogValue?.observe(
                this@ActiveMarginBottomSheet
            ) {
                handleDialogState(
                    this,
                    context,
                    onCloseClicked,
                    this@ActiveMarginBottomSheet,
                    it
                )
            }
            // Each check change re-runs checkEnable, so submit stays enabled only while the box is
            // checked.
            checkbox.setOnCheckedChangeListener { _, _ ->
                checkEnable(checkbox, tvSubmit, vsAccept, context)
            }
        }
        setContentView(binding.root)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Relies on BottomSheetDialog wrapping the content in its design_bottom_sheet container,
        // which exists once super.onCreate has run.
        val bottomSheet =
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!

        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)


        // Peek and max height both use the whole display height in pixels, so the sheet opens at
        // its full content height instead of a partial peek.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
    }

    companion object {

        private fun toggleCheckBox(checkbox: AppCompatCheckBox, view: View) {
            checkbox.isChecked = !checkbox.isChecked
        }

        // The rules text's click body, for MultiBottomSheetClickListener.
        @JvmStatic fun onCheckBoxRowClick(checkbox: AppCompatCheckBox, view: View) = toggleCheckBox(checkbox, view)

        private fun onAcceptClick(
            viewModel: MarginViewModel?,
            symbol: String,
            view: View
        ) {
            // The event is logged before the request, even when there is no view model.
            WebEngageEvents.onMarginDisclaimerAccepted()
            viewModel?.setMarginActive(symbol)
        }

        private fun onCloseClick(
            onCloseClicked: (Boolean) -> Unit,
            bottomSheet: ActiveMarginBottomSheet,
            view: View
        ) {
            onCloseClicked(false)
            bottomSheet.dismiss()
        }

        private fun handleDialogState(
            binding: DisclaimerMarginBottomsheetBinding,
            context: Context,
            onCloseClicked: (Boolean) -> Unit,
            bottomSheet: ActiveMarginBottomSheet,
            dialogState: StateMarginActivationDialog?
        ) {
            // A null state is ignored.
            dialogState ?: return
            // Child 1 of the switcher is the loading view and child 0 is the accept button.
            if (dialogState.loading) {
                binding.vsAccept.displayedChild = 1
            } else {
                binding.vsAccept.displayedChild = 0
                // A null or blank message keeps the sheet open. Any other message, error or not,
                // is shown with errorType taken from error, then true is reported and the sheet
                // dismissed.
                dialogState.message?.takeIf { it.isNotBlank() }?.let {
                    context.showToast(dialogState.message, errorType = dialogState.error)
                    onCloseClicked(true)
                    bottomSheet.dismiss()
                }
            }
        }
    }
}
