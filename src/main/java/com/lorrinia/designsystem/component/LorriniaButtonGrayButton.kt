/*
 * Inflates one text view into this container and, at construction only, sets its background, text
 * colour and text from raw app-namespace attributes read off the XML attribute set.
 */
package com.lorrinia.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans

/**
 * Same as LorriniaButton except the non-primary style uses gray800_butt and gray_400 text.
 */
class LorriniaButtonGrayButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.custom_text_view, this, true)

        // Access the text view from the included layout
        val textView = findViewById<MediumTextViewIransans>(R.id.text_view)
        // Defaults to false when attrs is null or lacks isPrimary, so views built in code get the
        // gray800_butt style.
        val isPrimary = attrs?.getAttributeBooleanValue(
                "http://schemas.android.com/apk/res-auto", "isPrimary", false
            )
            ?: false

        if (isPrimary) {
            textView.setBackgroundResource(R.drawable.rectangle_bg_4dp_primary500)
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_800))
        } else {
            textView.setBackgroundResource(R.drawable.gray800_butt)
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_400))
        }

        // Uses the attribute text exactly as written in XML, and "f" when attrs is null or the
        // title attribute is absent.
        val title: String =
            attrs?.getAttributeValue("http://schemas.android.com/apk/res-auto", "title") ?: "f"

        textView.text = title
    }
}
