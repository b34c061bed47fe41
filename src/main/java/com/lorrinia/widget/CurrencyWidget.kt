/*
 * Renders a Glance home-screen widget that lists currency prices from a CurrencyModel state
 * supplied by CurrencyGlanceStateDefinition. provideGlance hands composition to Content, which
 * reads that state on each composition and draws three parts: a header with a refresh button that
 * runs UpdateListAction, the current clock time and a logo; a middle list or empty message; and a
 * footer shown only when there is no data. The list keeps the 40 items with the highest getVolume,
 * and each row shows the change from open to price, the formatted price and the Persian name.
 * Tapping a row opens MainBottomNavigationActivity with that item's symbol.
 */
package com.lorrinia.widget

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Visibility
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.visibility
import com.lorrinia.ExtensionFunction
import com.lorrinia.R
import com.lorrinia.activities.MainBottomNavigationActivity
import com.lorrinia.designsystem.theme.bgWidget
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.headerWidget
import com.lorrinia.designsystem.theme.lightCoolGrey
import com.lorrinia.designsystem.theme.paleGrey
import com.lorrinia.designsystem.theme.red
import com.lorrinia.market_tmp.domain.entities.widget.CurrencyModel
import com.lorrinia.market_tmp.domain.entities.widget.CurrencyModelItem
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalMaterialApi
@ExperimentalCoroutinesApi
class CurrencyWidget : GlanceAppWidget() {

    companion object {
        private val SMALL_SQUARE = DpSize(100.dp, 100.dp)
        private val HORIZONTAL_RECTANGLE = DpSize(250.dp, 100.dp)
        private val BIG_SQUARE = DpSize(250.dp, 250.dp)
    }

    /**
     * Glance composes Content once for each of these three sizes. Content never reads the current
     * size, so all three get the same layout.
     */
    override val sizeMode: SizeMode =
        SizeMode.Responsive(
            setOf(
                SMALL_SQUARE,
                HORIZONTAL_RECTANGLE,
                BIG_SQUARE,
            )
        )


    @Composable
    private fun Content() {
        val currencyModel = currentState<CurrencyModel>()
        val dataCurrency = currencyModel.dataCurrency
        // Recomputed on every composition from the current state, so the remembered value never
        // lags behind it. It is true for both a null list and an empty one.
        val visibleEmptyBox = remember { mutableStateOf(false) }
        visibleEmptyBox.value = dataCurrency.isNullOrEmpty()
        Column(
            modifier = GlanceModifier.fillMaxSize().cornerRadius(12.dp).appWidgetBackground().background(bgWidget),
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth().height(56.dp).padding(8.dp).background(headerWidget),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Hidden when there is no data, so with a null or empty list this widget gives no
                // way to run UpdateListAction.
                Image(
                    provider = ImageProvider(
                        R.drawable.ic_refresh,
                    ),
                    contentDescription = "",
                    modifier = GlanceModifier.size(36.dp).padding(4.dp)
                        .visibility(if (visibleEmptyBox.value) Visibility.Gone else Visibility.Visible)
                        .clickable(actionRunCallback<UpdateListAction>())
                )

                // Shows the time this composition ran, not when the data was fetched. Each field
                // is padded to two digits, so 9:5:3 becomes 09:05:03. The three separate Calendar
                // reads can mix values if a second boundary passes between them.
                Text(
                    text = "آخرین تغییرات:  ${Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString().padStart(2, '0')}:${Calendar.getInstance().get(Calendar.MINUTE).toString().padStart(2, '0')}:${Calendar.getInstance().get(Calendar.SECOND).toString().padStart(2, '0')}",
                    modifier = GlanceModifier.defaultWeight().padding(end = 8.dp),
                    style = TextStyle(fontSize = 12.sp, textAlign = TextAlign.End, color = ColorProvider(lightCoolGrey))
                )

                Image(
                    provider = ImageProvider(
                        R.drawable.logo,
                    ),
                    contentDescription = "",
                    modifier = GlanceModifier.width(100.dp).height(30.dp)
                )
            }
            // A null list and an empty list are handled differently. Empty shows EmptyListContent.
            // Null leaves the middle blank. The footer below appears in both cases.
            if (dataCurrency != null && dataCurrency.isEmpty()) {
                EmptyListContent()
            } else {
                dataCurrency?.let { CurrencyListContent(it) }
            }

            Row(
                modifier = GlanceModifier.fillMaxWidth().height(56.dp).padding(8.dp).visibility(if (visibleEmptyBox.value) Visibility.Visible else Visibility.Gone),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Text(
                    text = "حجم معاملات این ارز ۰ تومان می باشد.",
                    style = TextStyle(fontSize = 10.sp, color = ColorProvider(lightCoolGrey), textAlign = TextAlign.Center),
                )
            }
        }
    }

    /**
     * Shown only when the state holds a non-null but empty list.
     */
    @Composable
    fun EmptyListContent() {
        Text(text = "No Data")
    }

    @Composable
    fun CurrencyListContent(dataCurrency: List<CurrencyModelItem>) {
        LazyColumn(
            modifier = GlanceModifier.fillMaxSize().padding(8.dp)
        ) {
            // Rows come from getHotCoins, so at most 40 are composed whatever the state holds.
            items(getHotCoins(dataCurrency)) { currency ->
                CurrencyListItem(
                    currency
                )
            }
        }
    }

    /**
     * Sorts descending by getVolume and keeps the first 40 items; a shorter list is kept whole, and
     * an empty list gives an empty column.
     */
    private fun getHotCoins(dataCurrency: List<CurrencyModelItem>) =
        dataCurrency.sortedByDescending { it.getVolume }.take(40)

    @Composable
    fun CurrencyListItem(currency: CurrencyModelItem) {
        val open = currency.open?.toDouble()
        // Null when either open or price is missing. The Text below then shows 0.00% in the buy
        // colour.
        val changePercent = if (open != null) {
            val price = currency.price?.toDouble()
            if (price != null) {
                // Dividing by 1 instead of open avoids a division by zero. The result is then
                // price×100, so price 5 with open 0 gives 500.00%. In the normal case, open 200
                // and price 210 give (10/200)×100 = 5.0.
                if(open == 0.0 ) {
                    (price.minus(open)) / 1 * 100
                }else{
                    (price.minus(open)) / open * 100
                }
            } else {
                null
            }
        } else {
            null
        }
        // Gives right-to-left layout direction to everything composed inside this block.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Rtl
        ){
            // Clicking anywhere on the row starts the activity with marketSymbol as a parameter. A
            // null symbol is sent as an empty string.
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp)
                    .clickable(
                        actionStartActivity<MainBottomNavigationActivity>(
                            parameters = actionParametersOf(
                                ActionParameters.Key<String>("marketSymbol") to
                                        currency.symbol.orEmpty()
                            )
                        )
                    ),
            ) {
                Box(
                    modifier = GlanceModifier.defaultWeight(),
                ) {
                    // Locale.ENGLISH keeps ASCII digits and a dot separator whatever the device
                    // locale, for example 5.0 becomes "5.00%". Negative values use red, and zero
                    // or positive values use buy.
                    Text(
                        text = String.format(Locale.ENGLISH, "%.2f", changePercent ?: 0.0) + "%",
                        style = TextStyle(
                            fontSize = 14.sp,
                            textAlign = TextAlign.End,
                            color = ColorProvider(
                                if ((changePercent ?: 0.0) < 0.0) red else buy
                            )
                        )
                    )
                }


                // The price text appears only when both name_fa and price are non-null. Otherwise
                // this box stays empty but still takes its weighted share of the row.
                Box(
                    modifier = GlanceModifier.defaultWeight(),
                ) {

                    (currency.name_fa?.let { it1 ->
                        currency.price?.let {
                            with(ExtensionFunction) { it.toDouble().convertNormalizePrice(it1) }
                        }
                    })?.let {
                        // A fixed Persian word is removed from the formatted price before display.
                        Text(
                            text = it.replace("ریال", ""),
                            style = TextStyle(
                                fontSize = 14.sp,
                                textAlign = TextAlign.End,
                                color = ColorProvider(paleGrey)
                            )
                        )
                    }
                }

                Box(
                    modifier = GlanceModifier.defaultWeight(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // Shows nothing in this column when name_fa is null.
                    currency.name_fa?.let {
                        Text(
                            text = it, style = TextStyle(
                                fontSize = 14.sp,
                                textAlign = TextAlign.End,
                                color = ColorProvider(paleGrey)
                            )
                        )
                    }
                }

            }
        }
    }


    /**
     * Content reads its data through currentState, so it must run inside provideContent to see the
     * state from stateDefinition.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            Content()
        }
    }

    /**
     * Supplies the CurrencyModel that currentState returns in Content.
     */
    override val stateDefinition: GlanceStateDefinition<CurrencyModel>
        get() = CurrencyGlanceStateDefinition
}
