/*
 * Inflates a shared text-view layout into this container and styles its one text view once, at
 * construction, from raw XML attributes: isPrimary picks a background and text colour pair, and
 * title sets the text. Nothing here restyles it later.
 */
package com.lorrinia.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans

class LorriniaButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.custom_text_view, this, true)

        // Access the text view from the included layout
        val textView = findViewById<MediumTextViewIransans>(R.id.text_view)
        // Null attrs or a missing attribute both give false, so buttons built in code take the
        // non-primary style.
        val isPrimary = attrs?.getAttributeBooleanValue(
                "http://schemas.android.com/apk/res-auto", "isPrimary", false
            )
            ?: false

        if (isPrimary) {
            textView.setBackgroundResource(R.drawable.rectangle_bg_4dp_primary500)
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_800))
        } else {
            textView.setBackgroundResource(R.drawable.rectangle_bg_4dp_black05)
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_600))
        }

        // Takes the raw attribute string in the app namespace, or "f" when it is absent.
        val title: String =
            attrs?.getAttributeValue("http://schemas.android.com/apk/res-auto", "title") ?: "f"

        textView.text = title
    }
}
