package com.lorrinia.extfunctions.permission

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.databinding.DialogWriteFilePermissionBinding

/***
 *This extension function show the dialog to get permission for write file
 * @param callback Function to execute when permission provided
 ***/
fun Activity.writeFilePermissionDialog(callback: (dialog: Dialog) -> Unit) {
    val dialog: Dialog
    val binding = DialogWriteFilePermissionBinding.inflate(layoutInflater)
    dialog = Dialog(this@writeFilePermissionDialog, R.style.Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Not cancelable, so back or outside taps do not close it; only the close and disagree buttons
    // dismiss.
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    dialog.window?.let {
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    binding.ivClose.setOnClickListener {
        dialog.dismiss()
    }
    binding.tvAgree.setOnClickListener {
        // The dialog is handed over and not dismissed here, so the callback decides when to close
        // it.
        callback(dialog)
    }
    binding.tvDisagree.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

// The close and disagree buttons' click bodies, for DialogClickListener.
fun onWritePermissionDialogFirstButtonClick(dialog: Dialog, view: View) = dialog.dismiss()

fun onWritePermissionDialogSecondButtonClick(dialog: Dialog, view: View) = dialog.dismiss()
