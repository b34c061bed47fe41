/*
 * Keeps an EditText showing comma-grouped numbers while it reports the comma-free text to
 * onChanged on each edit.
 */
package com.lorrinia.futures.trade.presentation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.lorrinia.futures.trade.core.formatWithCommaWithoutPrecisionChange

internal class FormattedInputWatcher(
  private val onChanged: (String) -> Unit,
  private val editText: EditText,
) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {
    val input = s?.toString() ?: ""
    val formatted = input.replace(",", "").formatWithCommaWithoutPrecisionChange()
    // onChanged gets the input with commas removed, and it runs before the field is rewritten.
    onChanged(input.replace(",", ""))
    // The setText call below re-enters this watcher, and this return ends that recursion once the
    // text is unchanged.
    if (input == formatted) return
    editText.setText(formatted)
    editText.setSelection(formatted.length)
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
