/*
 * Concatenates three strings straight onto a TextView, with no number formatting.
 */
package common

import android.widget.TextView

/** Puts an amount and its unit on a text view: "amount" + separator + "unit". */
object AmountTextSetter {
    fun setAmountText(amount: String?, separator: String, unit: String?, textView: TextView) {
        // Nulls become empty: (null, " ", "USD") shows " USD".
        textView.text = amount.orEmpty() + separator + unit.orEmpty()
    }
}
