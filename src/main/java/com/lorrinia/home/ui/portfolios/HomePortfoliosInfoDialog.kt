/*
 * Shows a modal dialog with a title and description looked up as string resources, using the
 * FullWideDialog style and a transparent window background. The dialog is built and shown in one
 * call and is not returned, so a tap on the button container is the only thing that dismisses it.
 */
package com.lorrinia.home.ui.portfolios

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.annotation.IdRes
import androidx.core.graphics.drawable.toDrawable
import com.lorrinia.home.R
import com.lorrinia.home.databinding.DialogHomePortfoliosInfoBinding

@SuppressLint("ResourceType")
fun Activity.showInfoDialog(
    @IdRes title: Int,
    @IdRes description: Int
) {
    val binding = DialogHomePortfoliosInfoBinding.inflate(layoutInflater)
    val dialog = Dialog(this, R.style.FullWideDialog).also {
        // Window features must be requested before setContentView, which is called further down;
        // the platform throws if the order is reversed.
        it.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
    }
    binding.run {
        this.title.text = getString(title)
        this.description.text = getString(description)
        // Because the dialog is not cancelable, back presses and taps outside it are ignored.
        dialog.setCancelable(false)
        dialog.setContentView(root)
        dialog.window?.let {
            it.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        }
        buttonContainer.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}

// The button container's click body, for DialogClickListener.
fun onHomePortfolioInfoDialogClick(dialog: Dialog, view: View) = dialog.dismiss()
