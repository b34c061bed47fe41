package com.lorrinia.common

import androidx.compose.ui.text.AnnotatedString
import com.lorrinia.extfunctions.doubleToStringNoDecimal
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the raw input with thousands separators while the stored value keeps only the plain text.
 */
class NumberCommaTransformation(
    private val changeInputValue: (String) -> Unit,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Runs on every filter pass, so the callback gets the unformatted text each time Compose
        // re-renders the field.
        changeInputValue(text.text)
        return TransformedText(
            AnnotatedString(text.text.doubleToStringNoDecimal()),
            object : OffsetMapping {
                // Formats the text again on each call. The cursor mapping must match the displayed
                // string exactly, or the cursor lands beside the wrong digit.
                override fun originalToTransformed(offset: Int): Int {
                    return convertPlainIndexToReadyIndex(text.text.doubleToStringNoDecimal(), offset)
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return convertReadyIndexToPlainIndex(text.text.doubleToStringNoDecimal(), offset)
                }
            }
        )
    }
}
