/*
 * An AppCompatEditText that applies the din_regular font at construction; all three view
 * constructors call the same private init step.
 */
package com.lorrinia.designsystem.component.custom_text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.lorrinia.designsystem.DesignSystemResources

/**
 * EditText with DinFont by default.
 */
class TradeEditTextDinFont : AppCompatEditText {
    /**
     * The !! on context makes a null context throw NullPointerException before the superclass is
     * built.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init()
    }

    private fun init() {
        // Skipped in the layout editor preview, where isInEditMode is true, so the font lookup
        // only runs in the real app.
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, DesignSystemResources.font.din_regular)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?) : super(context!!) {
        init()
    }
}
