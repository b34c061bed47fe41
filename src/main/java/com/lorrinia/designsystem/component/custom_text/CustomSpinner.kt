package com.lorrinia.designsystem.component.custom_text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * The order-type spinner of the trade layout; SpinnerClass.initializeSpinner fills it.
 */
class CustomSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs)
