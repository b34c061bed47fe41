/*
 * Sets one fixed font on an edit text as soon as it is built, whether the view is created in a
 * layout or in code.
 */
package com.lorrinia.designsystem.component.custom_text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.lorrinia.designsystem.DesignSystemResources

/**
 * EditText with the iransans_regular font by default.
 */
open class DescriptionEditTextIranSansFont @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    /**
     * Runs after the base constructor has read the XML attributes, so this typeface replaces any
     * font set there. A later setTypeface call can still replace it.
     */
    init {
        // The layout preview skips loading the font resource and keeps the default typeface.
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, DesignSystemResources.font.iransans_regular)
        }
    }
}
