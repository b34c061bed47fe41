/*
 * Shows a cancelable, untitled, full-width dialog whose window color is set through ViewUtils,
 * where both the close icon and the OK button only dismiss it. The two top-level functions repeat
 * those click bodies as standalone handlers.
 */
package com.lorrinia.market.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import app.util.ViewUtils
import com.lorrinia.market.R
import com.lorrinia.market.databinding.AutoCreditDialogBinding

internal fun Activity.showAutoCreditDialog() {
    val binding =
        AutoCreditDialogBinding.inflate(this.layoutInflater)
    val dialog = Dialog(this, R.style.FullWideDialog)

    dialog.run {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setContentView(binding.root)
        this.window?.apply {
            ViewUtils.setWindowColor(this, 0)
        }
        binding.ivClose.setOnClickListener { dialog.dismiss() }

        binding.tvOk.setOnClickListener { dialog.dismiss() }

        show()
    }
}

// The close and OK buttons' click bodies, for DialogClickListener.
fun onAutoCreditDialogFirstButtonClick(dialog: Dialog, view: View) = dialog.dismiss()

fun onAutoCreditDialogSecondButtonClick(dialog: Dialog, view: View) = dialog.dismiss()
