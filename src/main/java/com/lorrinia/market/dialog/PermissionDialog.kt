/*
 * Builds and shows a full-width permission prompt over the activity. The close and disagree
 * buttons dismiss it, while agree runs the caller's callback with the dialog as its receiver.
 */
package com.lorrinia.market.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import com.lorrinia.market.R
import com.lorrinia.market.databinding.PermissionDialogBinding

fun Activity.permissionDialog(
    callback: (Dialog.() -> Unit)
){
    var binding: PermissionDialogBinding = PermissionDialogBinding.inflate(layoutInflater)
    val dialog = Dialog(this@permissionDialog, R.style.FullWideDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back press and outside taps cannot close it, so the three buttons are the only exits.
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    dialog.window?.let { window->
        app.util.ViewUtils.setWindowColor(window, 0)
    }
    binding.apply {
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvAgree.setOnClickListener {
            // Agree leaves the dialog open, so the callback must dismiss it itself.
            callback.invoke(dialog)
        }
        binding.tvDisagree.setOnClickListener {
            dialog.dismiss()
        }
    }
    dialog.show()
}

// The close and disagree buttons' click bodies, for DialogClickListener.
fun onPermissionDialogFirstButtonClick(dialog: Dialog, view: View) = dialog.dismiss()

fun onPermissionDialogSecondButtonClick(dialog: Dialog, view: View) = dialog.dismiss()
