/*
 * Builds a dialog where the user picks how price alerts reach them: SMS, email or notification.
 * Clicking a row toggles its checkbox and passes the new state to PriceAlertViewModel through add
 * or remove. The view model's informMethods list flows back to check the boxes and to show a
 * warning when the list is empty. The close icon works only once that warning is hidden, and the
 * notification row's visibility comes from the top-level isFcmTokenTryToSent flag.
 */
package com.lorrinia.market.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorrinia.designsystem.R as DesignSystemResources
import com.lorrinia.market.R
import com.lorrinia.market.viewmodel.PriceAlertViewModel
import com.lorrinia.market_tmp.model.enums.InformMethods

class InformMethodsBottomSheet (context: Context,
                                priceAlertViewModel: PriceAlertViewModel) : BottomSheetDialog(context, DesignSystemResources.style.BottomSheetDialogOption){
    init {
        // Inflated without a parent, so the root's XML layout params are not applied;
        // setContentView at the end attaches the view to the dialog.
        val view =
            LayoutInflater.from(context).inflate(R.layout.inform_methods_bottomsheet, null, false)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        val llWarning = view.findViewById<LinearLayout>(R.id.llWarning)
        val clSMS = view.findViewById<View>(R.id.clSMS)
        val clNotif = view.findViewById<View>(R.id.clNotif)
        val clEmail = view.findViewById<View>(R.id.clEmail)
        val smsCheckbox = view.findViewById<AppCompatCheckBox>(R.id.smsCheckBox)
        val emailCheckbox = view.findViewById<AppCompatCheckBox>(R.id.emailCheckBox)
        val notifCheckbox = view.findViewById<AppCompatCheckBox>(R.id.notifCheckBox)
        val notifTitle = view.findViewById<View>(R.id.notifTitle)

        // The observer only ever checks boxes, so a method missing from the list leaves its box as
        // it was. For example, [] shows the warning and [SMS] hides it and checks SMS.
        priceAlertViewModel.informMethods.observe(this) {
            llWarning.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            it.forEach { method ->
                when (method) {
                    InformMethods.SMS -> smsCheckbox.isChecked = true
                    InformMethods.EMAIL -> emailCheckbox.isChecked = true
                    InformMethods.NOTIFICATION -> notifCheckbox.isChecked = true
                }
            }
        }
        clSMS.setOnClickListener {
            // Toggling before reading isChecked means the branch sees the new state, so an
            // unchecked box becomes checked and SMS is added.
            smsCheckbox.toggle()
            if (smsCheckbox.isChecked) {
                priceAlertViewModel.addInformMethod(InformMethods.SMS)
            } else {
                priceAlertViewModel.removeInformMethod(InformMethods.SMS)
            }
        }
        clEmail.setOnClickListener {
            emailCheckbox.toggle()
            if (emailCheckbox.isChecked) {
                priceAlertViewModel.addInformMethod(InformMethods.EMAIL)
            } else {
                priceAlertViewModel.removeInformMethod(InformMethods.EMAIL)
            }
        }
        clNotif.setOnClickListener {
            notifCheckbox.toggle()
            if (notifCheckbox.isChecked) {
                priceAlertViewModel.addInformMethod(InformMethods.NOTIFICATION)
            } else {
                priceAlertViewModel.removeInformMethod(InformMethods.NOTIFICATION)
            }
        }
        // The notification row shows only when isFcmTokenTryToSent is true.
        clNotif.visibility = if (!isFcmTokenTryToSent){
            View.GONE
        }else{
            View.VISIBLE
        }
        view.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
           // The icon needs at least one selected method, but back press and outside taps still
           // cancel the dialog because it is cancelable.
           if (llWarning.visibility == View.GONE) {
                dismiss()
            }
        }
        setContentView(view)
    }

}

/**
 * Top-level mutable flag shared by any code in the module; it defaults to false, which hides the
 * notification row.
 */
var isFcmTokenTryToSent: Boolean = false
