/*
 * Shows a modal risk dialog that cannot be cancelled by back press or an outside touch, so tapping
 * the button container is the only way to dismiss it.
 */
package com.lorrinia.history.wallet.portfolio_details

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.lorrinia.designsystem.R
import com.lorrinia.history.databinding.DialogWalletPortfolioRiskBinding
import app.util.ViewUtils

internal fun Activity.walletPortfolioRiskDialog() {
    val binding = DialogWalletPortfolioRiskBinding.inflate(layoutInflater)
    val dialog = Dialog(
        this,
        R.style.Dialog
    )
    dialog.requestWindowFeature(1)
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    // Skipped when the dialog has no window.
    dialog.window?.let { ViewUtils.setWindowColor(it, 0) }
    binding.buttonContainer.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

// The button container's click body, for DialogClickListener.
fun onPortfolioRiskDialogClick(dialog: Dialog, view: View) = dialog.dismiss()
