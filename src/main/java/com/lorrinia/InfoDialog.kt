/*
 * Shows a title-less dialog over the given activity and fills the info_ql layout's text views with
 * app version, OS version, store and phone model fields from getUserInfo(activity). All setup
 * happens in onCreate, which also wires the close view to onClick; onClick just dismisses the
 * dialog.
 */
package com.lorrinia

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import app.util.ViewUtils

class InfoDialog(private var activity: Activity) :
    Dialog(activity), View.OnClickListener {
    private var close: TextView? = null
    var d: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        if (window != null) {
            ViewUtils.setWindowColor(window, Color.TRANSPARENT)
        }
        setContentView(R.layout.info_ql)
        close = findViewById(R.id.close)
        val userInfo = getUserInfo(activity)
        val appNameTxt = findViewById<TextView>(R.id.app_Name_Txt)
        appNameTxt?.text = userInfo?.appVersionName
        val appNumTxt = findViewById<TextView>(R.id.app_num_Txt)
        // If userInfo is null, Kotlin's nullable toString gives the text "null" here and for the
        // OS number, while the string fields are just cleared.
        appNumTxt?.text = userInfo?.appVersionNumber.toString()
        val androidNameTxt = findViewById<TextView>(R.id.androidName_txt)
        androidNameTxt?.text = userInfo?.osVersionName
        val androidNumTxt = findViewById<TextView>(R.id.android_num_txt)
        androidNumTxt?.text = userInfo?.osVersionNumber.toString()
        val storeNameT = findViewById<TextView>(R.id.store_Txt)
        storeNameT?.text = userInfo?.storeName
        val phoneModelTxt = findViewById<TextView>(R.id.model_Txt)
        phoneModelTxt?.text = userInfo?.phoneName
        close?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        dismiss()
    }

}
