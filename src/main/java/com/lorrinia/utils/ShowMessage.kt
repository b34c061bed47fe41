/*
 * Implements IShowMessageType: showToast forwards to customToast, which inflates a custom layout,
 * applies a background resource, message text and icon, then shows it as a long toast. showDialog
 * renders a ConfirmTradeDialog composable, passing this instance and the caller's submit callback
 * unchanged.
 */
package com.lorrinia.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrinia.R
import com.lorrinia.market.dialog.ConfirmTradeDialog
import com.lorrinia.market.model.StateConfirmDialog

class ShowMessage(val activity: Context) : IShowMessageType {

    @SuppressLint("InflateParams")
    fun customToast(str: String,   backgroundColor : Int,  icon: Int ) {
        // Although typed as Context, activity must be an Activity here, or the cast throws
        // ClassCastException.
        val inflater = (activity as Activity).layoutInflater
        val layout = inflater.inflate(R.layout.custom_toast_layout, null)

        val imageView: ImageView = layout.findViewById(R.id.toastImageView)


        val rootLayout :  ConstraintLayout = layout.findViewById(R.id.cl_root)
        // backgroundColor is treated as a resource id for setBackgroundResource, not as a raw
        // colour value.
        rootLayout.setBackgroundResource(backgroundColor)

        val toastText: TextView = layout.findViewById(R.id.toastTextView)
        toastText.text = str
        // icon is likewise a drawable resource id.
        imageView.setImageResource(icon)

        val toast = Toast(activity)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    @Composable
    override fun showDialog(submitClick : (StateConfirmDialog) -> Unit ) {
        ConfirmTradeDialog(this ,submitClick = submitClick )
    }

    override fun showToast(str: String, backgroundColor: Int, icon: Int) {
        customToast(str, backgroundColor,icon)
    }
}
