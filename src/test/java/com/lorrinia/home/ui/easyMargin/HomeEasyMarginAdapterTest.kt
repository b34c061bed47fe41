/*
 * Binds one easy-margin item through the real adapter inside a Robolectric activity and reads the
 * profit text colour, expecting a daily profit of "-4.5" to be drawn in the design system's
 * red_500.
 */
package com.lorrinia.home.ui.easyMargin

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.lorrinia.designsystem.R
import com.lorrinia.home.ui.model.EasyMarginItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home page's easy margin row: the daily profit it shows, coloured by its sign. */
@RunWith(RobolectricTestRunner::class)
class HomeEasyMarginAdapterTest {

    @Test
    fun aDailyLossIsShownInTheLossColour() {
        val context = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = HomeEasyMarginAdapter {}
        adapter.submitList(listOf(EasyMarginItem(absDailyChangePercentage = "1.5", dailyProfitPercentage = "-4.5", id = 1,
            isLong = true, market = null, symbol = "BTC_USDT", positionTypeIcon = R.drawable.ic_long, leverage = "3X")))
        // The holder is created against a bare FrameLayout parent with view type 0, then bound at
        // position 0, the only item in the submitted list.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals(ContextCompat.getColor(context, R.color.red_500), holder.binding.profitTextView.currentTextColor)
    }
}
