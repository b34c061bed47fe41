/*
 * Gives a text view one fixed font from the moment it is built, for layouts and code alike.
 */
package com.lorrinia.designsystem.component.custom_text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.lorrinia.designsystem.DesignSystemResources

/**
 * TextView with the mdifont font by default.
 */
open class MDITextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Runs after the base constructor has applied the XML attributes, so this typeface wins over
     * any font set there. A later setTypeface call can still change it.
     */
    init {
        // The layout preview skips loading the font resource and keeps the default typeface.
        if (!isInEditMode) {
            typeface = ResourcesCompat.getFont(context, DesignSystemResources.font.mdifont)
        }
    }
}
