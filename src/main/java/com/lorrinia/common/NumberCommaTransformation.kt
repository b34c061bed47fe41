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
        // The formatter writes an empty whole part, as in ".5", as "0"; that zero is not typed, so
        // it is left off and the shown text keeps the typed characters that the mapping counts.
        val ready = text.text.doubleToStringNoDecimal().let { if (text.text.startsWith(".")) it.drop(1) else it }
        return TransformedText(
            AnnotatedString(ready),
            object : OffsetMapping {
                // The cursor mapping must match the displayed string exactly, or the cursor lands
                // beside the wrong digit.
                override fun originalToTransformed(offset: Int): Int {
                    return convertPlainIndexToReadyIndex(ready, offset)
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return convertReadyIndexToPlainIndex(ready, offset)
                }
            }
        )
    }
}
