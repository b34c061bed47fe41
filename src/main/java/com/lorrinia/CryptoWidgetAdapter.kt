/*
 * Supplies the rows for the widget's list. The service builds a factory from the intent the
 * provider set as the remote adapter. The factory reads four parallel arrays once, when it is
 * constructed. Each row shows a name, a price and a colored percent change, and carries its symbol
 * as a fill-in extra that merges into the provider's click template. The data-set callbacks are
 * empty, so the shown data changes only when a new adapter intent creates a new factory.
 */
package com.lorrinia

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.lorrinia.extfunctions.MarketBase

import java.text.NumberFormat
import java.util.Locale

class CryptoWidgetAdapter : RemoteViewsService() {

    class CryptoWidgetItemFactory(
        private val context: Context, intent: Intent,
    ) : RemoteViewsFactory {
        private val symbols = intent.getStringArrayExtra("symbols")
        private val names = intent.getStringArrayExtra("names")
        private val changes = intent.getDoubleArrayExtra("changes")
        private val dollars = intent.getDoubleArrayExtra("dollars")

        override fun onCreate() {
        }

        override fun onDataSetChanged() {}

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            // The row count comes from names; the provider fills all four arrays in step, so their
            // lengths match.
            return names!!.size
        }

        override fun getViewAt(i: Int): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.crypto_list_item_widget)

            val fillInIntent = Intent().apply {
                putExtra(EXTRA_ITEM_POSITION, symbols!![i])
            }
            views.setOnClickFillInIntent(R.id.list_crypto, fillInIntent)

            views.setTextViewText(R.id.name, names!![i])

            // The US currency format uses at least two and up to eight fraction digits;
            // substring(1) drops the leading "$", e.g. 1234.5 becomes "$1,234.50" and then
            // "1,234.50".
            val format =
                NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 8 }
            var formattedNumber = format.format(dollars!![i])
            formattedNumber = formattedNumber.substring(1)
            // Toman rows lose their fractional part, e.g. "1,234.50" becomes "1,234".
            if (names!![i].contains(MarketBase.Toman.primaryName) && formattedNumber.contains('.')) {
                formattedNumber = formattedNumber.substring(
                    0, formattedNumber.indexOf('.')
                )
            }

            views.setTextViewText(R.id.dollar, formattedNumber)

            views.setTextViewText(R.id.change, String.format("%.2f", changes!![i]) + "%")

            // A change of exactly zero keeps the layout's default text color.
            if (changes[i] < 0) {
                views.setTextColor(
                    R.id.change,
                    context.getColor(android.R.color.holo_red_light)
                )
            } else if (changes[i] > 0) {
                views.setTextColor(
                    R.id.change,
                    context.getColor(android.R.color.holo_green_light)
                )
            }

            return views
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Item ids are the positions themselves.
         */
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun hasStableIds(): Boolean {
            return true
        }
    }

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // The !! throws if the system passes a null intent.
        return CryptoWidgetItemFactory(applicationContext, intent!!)
    }
}
