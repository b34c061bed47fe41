/*
 * Shows a non-cancelable dialog for an order price outside its allowed bounds, reading the current
 * error state from SpotViewModel. The user's price appears beside either the minimum or the
 * maximum bound, whichever the price breaks, and only the submit button closes it.
 */
package com.lorrinia.market.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import app.util.ViewUtils
import com.lorrinia.extfunctions.ExtensionFunction.formatWithComma
import com.lorrinia.extfunctions.ExtensionFunction.getValidatedNumber
import com.lorrinia.extfunctions.ExtensionFunction.tryParseDouble
import com.lorrinia.market.R
import com.lorrinia.market.databinding.MaxminErrorOrderDialogBinding
import com.lorrinia.market.viewmodel.SpotViewModel

internal fun Activity.errorConfirmDialog(spotViewModel: SpotViewModel) {
    val binding =
        MaxminErrorOrderDialogBinding.inflate(this.layoutInflater)
    val dialog = Dialog(this, R.style.FullWideDialog)

    dialog.run {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setContentView(binding.root)
        this.window?.apply {
            ViewUtils.setWindowColor(this, 0)
        }
        // Precondition: stateErrorMaxMinValue must hold a value before this call, or the !! throws
        // a NullPointerException.
        val stateErrorMaxMinValue = spotViewModel.stateErrorMaxMinValue.value!!

        binding.tvYourPriceValue.text = stateErrorMaxMinValue.userPrice.toString().getValidatedNumber(8).tryParseDouble().formatWithComma()
        binding.tvYourPriceCurrency.text = stateErrorMaxMinValue.currency

        binding.tvMaxMinPriceCurrency.text = stateErrorMaxMinValue.currency
        binding.tvMaxMinPriceValue.text = if (stateErrorMaxMinValue.minPrice > stateErrorMaxMinValue.userPrice) stateErrorMaxMinValue.minPrice.toString().getValidatedNumber(8).tryParseDouble().formatWithComma() else stateErrorMaxMinValue.maxPrice.toString().getValidatedNumber(8).tryParseDouble().formatWithComma()
        binding.tvMaxMinPrice.text = if (stateErrorMaxMinValue.minPrice > stateErrorMaxMinValue.userPrice) resources.getString(R.string.min_price) else resources.getString(R.string.max_price)

        binding.tvSubmit.setOnClickListener { dialog.dismiss() }

        show()
    }
}

// The submit button's click body, for DialogClickListener.
fun onErrorConfirmDialogClick(dialog: Dialog, view: View) = dialog.dismiss()
