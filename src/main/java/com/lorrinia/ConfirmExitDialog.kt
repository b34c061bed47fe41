/*
 * Builds and shows a full-screen exit confirmation dialog from the inflated exit layout, then
 * returns it so the caller can dismiss it later.
 */
package com.lorrinia

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.lorrinia.databinding.ExitLayoutBinding

@SuppressLint("SetTextI18n")
fun Activity.showConfirmExitDialog(logout: () -> Unit): Dialog {
    val binding = ExitLayoutBinding.inflate(layoutInflater)

    val dialog = Dialog(this, R.style.FullScreenDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // The back key and outside touches do not close the dialog, so only the cancel button or the
    // caller can close it.
    dialog.setCancelable(false)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    binding.apply {
        cvRootLogout.setOnClickListener {
            // Switches the view switcher to its second child before calling logout, and leaves the
            // dialog open.
            vsExit.displayedChild = 1
            logout()
        }
        tbCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    dialog.show()

    return dialog
}
