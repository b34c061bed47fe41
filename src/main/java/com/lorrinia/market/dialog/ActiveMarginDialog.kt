package com.lorrinia.market.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Window
import app.util.ViewUtils
import com.lorrinia.market.R
import com.lorrinia.market.databinding.ActiveMarginDialogBinding

/**
 * Reports the chosen action through callback: an empty string for activation, a help link for
 * education, "gospot" for close. Only close dismisses here; the caller must dismiss on the other
 * two.
 */
internal fun Activity.activeMarginDialog(callback: (String, ActiveMarginDialogBinding, Dialog) -> Unit) {
    val binding =
        ActiveMarginDialogBinding.inflate(
            this.layoutInflater
        )
    val dialog = Dialog(this, R.style.FullWideDialog)
    dialog.run {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be closed by back or outside touch, so the close icon is the only way
        // out.
        setCancelable(false)
        setContentView(binding.root)
        this.window?.apply {
            ViewUtils.setWindowColor(this, 0)
        }
        binding.tvActiveMargin.setOnClickListener { callback("", binding, dialog) }
        binding.tvEducation.setOnClickListener {
            callback("https://exchange.example/help/how-to-use-margin-trading-initial-version/",binding, dialog)
        }
        binding.ivClose.setOnClickListener { callback("gospot", binding, dialog)
            dialog.dismiss()
        }

        show()
    }

}
