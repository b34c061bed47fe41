/*
 * Styles a trade input box from its focus and error state for two binding types that share the
 * clBox, tvError and edNumber views. changeState sets the box background and error text at once.
 * setNewState installs a focus listener on edNumber that shows the selected background when focus
 * is gained. When focus is lost, the listener calls changeState, which may show the error.
 */
@file:JvmName("EditTextComponentKt")

package com.lorrinia.extfunctions

import android.view.View
import com.lorrinia.designsystem.R
import com.lorrinia.extfunctions.databinding.EditTextFuturesSlTpBinding
import com.lorrinia.extfunctions.databinding.EditTextTradeBinding

fun EditTextTradeBinding.changeState(isFocus: Boolean, canShowError: Boolean, errorMessage: String) {
    // The error shows only when errors are allowed, the message is non-empty and isLogin() is
    // true; otherwise tvError is hidden and the background follows focus.
    if (canShowError && errorMessage.isNotEmpty() && isLogin()) {
        clBox.setBackgroundResource(R.drawable.rectangle_bg_error_form)
        tvError.visibility = View.VISIBLE
        tvError.text = errorMessage
    } else {
        if (isFocus) {
            clBox.setBackgroundResource(R.drawable.rectangle_bg_selected_form)
        } else {
            clBox.setBackgroundResource(R.drawable.rectangle_bg_4dp_gray400_8)
        }
        tvError.visibility = View.GONE
    }
}

fun EditTextTradeBinding.setNewState(isFocus: Boolean, canShowError: Boolean, errorMessage: String) {
    // Each call replaces any earlier listener, so focus loss uses the flags and message captured
    // by the latest call. Gaining focus changes only the background and leaves tvError as it was.
    edNumber.onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                clBox.setBackgroundResource(R.drawable.rectangle_bg_selected_form)
            } else {
                changeState(false, canShowError, errorMessage)
            }
        }
}

/**
 * Same listener logic as the trade binding's version, calling this binding's changeState.
 */
fun EditTextFuturesSlTpBinding.setNewState(isFocus: Boolean, canShowError: Boolean, errorMessage: String) {
    edNumber.onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                clBox.setBackgroundResource(R.drawable.rectangle_bg_selected_form)
            } else {
                changeState(false, canShowError, errorMessage)
            }
        }
}

fun EditTextFuturesSlTpBinding.changeState(isFocus: Boolean, canShowError: Boolean, errorMessage: String) {
    if (canShowError && errorMessage.isNotEmpty() && isLogin()) {
        clBox.setBackgroundResource(R.drawable.rectangle_bg_error_form)
        tvError.visibility = View.VISIBLE
        tvError.text = errorMessage
    } else {
        if (isFocus) {
            clBox.setBackgroundResource(R.drawable.rectangle_bg_selected_form)
        } else {
            clBox.setBackgroundResource(R.drawable.rectangle_bg_4dp_gray400_8)
        }
        tvError.visibility = View.GONE
    }
}
