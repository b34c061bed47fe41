/*
 * Shows an update prompt in a bottom sheet dialog whose content is built in the init block and
 * sized in onCreate. The title joins a fixed string and the given update text on a new line.
 * isForce sets the label to exit or ignore and decides whether the dismiss controls call closeApp
 * or store a timestamp through setCurrentTimestamp. The update button dismisses first and then
 * runs clickUpdate.
 */
package com.lorrinia.activities.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.R
import com.lorrinia.databinding.FragmentOptionalUpdateBinding
import com.lorrinia.extfunctions.setCurrentTimestamp

class UpdateAppBottomSheet(
    contexts: Context,
    textUpdate:String,
    descTextUpdate:String,
    textItemsUpdate:String,
    isForce:Boolean,
    clickUpdate: () -> Unit,
    closeApp: () -> Unit
) : BottomSheetDialog(contexts, R.style.BottomSheetDialogApp) {
    init {
        // The layout is inflated with no parent, so it is attached only by setContentView at the
        // end of this block.
        val inflater = LayoutInflater.from(contexts)
        val itemBinding: FragmentOptionalUpdateBinding =
            FragmentOptionalUpdateBinding.bind(inflater.inflate(R.layout.fragment_optional_update, null, false))
        itemBinding.bUpdate.setOnClickListener {dismiss();clickUpdate()}
        itemBinding.bClose.setOnClickListener { dismiss()}
        itemBinding.tvTitleUpdate.setText(itemBinding.tvTitleUpdate.resources.getString(R.string.new_version_of_lorrinia_app_released)+"\n$textUpdate")
        itemBinding.tvLater.setText(if (isForce)itemBinding.tvLater.resources.getString(R.string.exit) else itemBinding.tvLater.resources.getString(R.string.ignore))
        itemBinding.tvDescriptionUpdate.text =  descTextUpdate
        itemBinding.tvItemsUpdate.text = textItemsUpdate
        // When forced, closeApp runs before the dialog is dismissed; otherwise the current time in
        // milliseconds is stored.
        itemBinding.bClose.setOnClickListener {
            if (isForce)
                closeApp()
            else
                setCurrentTimestamp(System.currentTimeMillis())
            dismiss()
        }
        // Unlike the close button, this icon stores 0 rather than the current time when the update
        // is optional.
        itemBinding.ivClose.setOnClickListener {
            if (isForce)
                closeApp()
            else
                setCurrentTimestamp(0L)
            dismiss()
        }
        setContentView(itemBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the dialog has no view with the design_bottom_sheet id.
        val bottomSheet: View = findViewById<View>(R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // the sheet takes four fifths of the screen height
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels*4/5
        // The max height matches the peek height, so the sheet opens at its full allowed height; a
        // 2000 px screen gives 2000*4/5 = 1600 px.
        behavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels*4/5
    }
}
