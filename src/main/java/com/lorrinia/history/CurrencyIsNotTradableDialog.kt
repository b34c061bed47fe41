/*
 * Shows a full-width dialog without a title. Its description is the currency_is_not_tradeable
 * string formatted with the currency's symbol. A tap on the button container dismisses it.
 */
package com.lorrinia.history

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import com.lorrinia.extfunctions.main_class.CurrencyBaseInfoModel
import com.lorrinia.history.databinding.DialogCurrencyIsNotTradeableBinding
import com.lorrinia.market.R
import app.util.ViewUtils

fun Activity.currencyIsNotTradeableDialog(currency : CurrencyBaseInfoModel) {
    val binding = DialogCurrencyIsNotTradeableBinding.inflate(layoutInflater)
    val dialog = Dialog(this, R.style.FullWideDialog).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps are ignored, so the button container is the only way to
        // close it.
        setCancelable(false)
        binding.description.text = getString(com.lorrinia.history.R.string.currency_is_not_tradeable , currency.symbol)
        setContentView(binding.root)
        window?.run { ViewUtils.setWindowColor(this, 0) }
        binding.buttonContainer.setOnClickListener {
            dismiss() }
        show()
    }
}

// The button container's click body, for DialogClickListener.
fun onCurrencyIsNotTradableDialogClick(dialog: Dialog, view: View) = dialog.dismiss()
