/*
 * Builds the market details screen for one trading symbol: a header with a favourite toggle and
 * market picker, a price summary, a WebView chart, order-book and recent-trade tabs, and buy and
 * sell buttons. DetailsPage keeps the screen state in remembered holders and works out the symbol
 * on every resume. Each time the symbol changes, it calls refreshRequest so the view models load
 * data for it. It then passes all holders to DetailsPageScaffold, whose returned composable is
 * invoked at once. The smaller composables read view-model state directly and report taps through
 * lambdas, keeping only local tab, colour-flash and loading-cover state. goToActivity, openUrl and
 * showMessageToasty are plain helpers for starting activities and turning trade-feed results into
 * toasts.
 */
package com.lorrinia.market.presentation.details_page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ripple
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.lorrinia.CallbackWebViewActivity
import com.lorrinia.activities.MainActivity
import com.lorrinia.R
import com.lorrinia.common.Animations
import com.lorrinia.common.ScrollableTabRow
import com.lorrinia.market.ExtensionFunction
import com.lorrinia.extfunctions.SideType
import com.lorrinia.extfunctions.convertToKMB
import com.lorrinia.market.model.BottomSheetSelect
import com.lorrinia.market_tmp.model.StateModelOfTradeFeed
import com.lorrinia.extfunctions.FullScreenChartActivity
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.market.viewmodel.OrderBookListViewModel
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.activeTextInMarketList
import com.lorrinia.designsystem.theme.background
import com.lorrinia.designsystem.theme.bgGrayOrder
import com.lorrinia.designsystem.theme.black
import com.lorrinia.designsystem.theme.buy
import com.lorrinia.designsystem.theme.buyOnDarkBg
import com.lorrinia.designsystem.theme.deselectedColorTab
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.grayTextOrderItem
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.green
import com.lorrinia.designsystem.theme.headerText
import com.lorrinia.designsystem.theme.red
import com.lorrinia.designsystem.theme.searchbarText
import com.lorrinia.designsystem.theme.sellOnDarkBg
import com.lorrinia.designsystem.theme.white
import com.lorrinia.utils.ShowMessage
import com.lorrinia.utils.isActivityRunning
import com.lorrinia.utils.isLogin
import com.lorrinia.utils.network.ConnectivityStatus
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Opens the main screen once it is known whether it is already running
fun openMainActivity(activity:Activity){
    // goToActivity works out whether MainActivity is running and passes that flag in; this lambda
    // starts MainActivity with an explicit intent that carries no extras.
    goToActivity(activity){
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }
}




/**
 * Screen entry point. When the defaults are used, model and updateDataModel are both
 * hiltViewModel() lookups of MarketViewModel from the same owner and key, so they resolve to one
 * instance. An empty marketSymbol means the symbol comes from the launching intent instead.
 */
@ExperimentalCoroutinesApi
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun DetailsPage(navigator: DestinationsNavigator,
                model: MarketViewModel =
                    hiltViewModel(),
                orderBookListViewModel: OrderBookListViewModel = hiltViewModel(),
                updateDataModel: MarketViewModel = hiltViewModel(),
                favCurrencyViewModel: FavCurrencyViewModel = hiltViewModel(),
                marketSymbol:String = ""
) {

    // Scaffold state, a composition-bound coroutine scope and a bottom-sheet state that starts
    // hidden; all three are remembered, so they survive recomposition and are handed down to
    // DetailsPageScaffold.
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val modalSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // The holders below are created once per composition entry and shared by reference, so writes
    // made by DetailsPageScaffold or refreshRequest are read back here on the next recomposition.
    val isRefreshing = remember { mutableStateOf(false)}
    val refreshPending = remember { mutableStateOf(false)}
    // Starts at 1, the same value refreshRequest writes after each successful refresh.
    val precisionState = remember { mutableStateOf(1)}
    val selectedBottomSheet = remember { mutableStateOf(BottomSheetSelect.MENU)}
    val closeDrawerRequested = remember { mutableStateOf(false)}
    val activity = LocalContext.current as Activity
    val owner = LocalLifecycleOwner.current
    // Seeded from the view-model field only at first composition; after that, only the resume
    // observer changes it. Its value is the key of the LaunchedEffect that triggers
    // refreshRequest.
    val marketSymbolGlobal = remember { mutableStateOf(model.marketSymbolGlobal)}
    val isConnected = remember { mutableStateOf(true)}


    val hideSheetRequested = remember { mutableStateOf(false)}
    val noInternetDismissed = remember { mutableStateOf(false)}
    // Ref.BooleanRef is a plain mutable box, so unlike MutableState, writing drawerOpen or
    // sheetVisible never triggers recomposition; readers see the new value only when they next
    // run.
    val drawerOpen = remember { Ref.BooleanRef() }
    val sheetVisible = remember { Ref.BooleanRef() }

    // Re-read on every recomposition of DetailsPage, so refreshRequest sees the connectivity value
    // from the most recent composition, not from when the effect was first started.
    isConnected.value = ConnectivityStatus()

    // Not remembered, so a new ShowMessage is created on each recomposition for the current
    // activity.
    val showMessage = ShowMessage(activity = activity)
    // Runs during every composition, so the English locale is reapplied before any child reads
    // resources.
    SetLanguage()






    // On resume, take the symbol from the view model, else from the argument, else from the launching intent
    val lifecycleObserver = LifecycleEventObserver{ _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Worked case: view model holds "--_--", marketSymbol is "" and the intent has no
            // "marketSymbol" extra, giving "BTC_USDT"; with marketSymbol "ETH_USDT" that argument
            // wins. Once a value is written back below, later resumes take the view-model value
            // and skip both the argument and the intent.
            val marketSymbolFinally = if (model.marketSymbolGlobal == "--_--"){
                if (marketSymbol.isEmpty()){
                    // getStringExtra returns null when the extra is absent; the default market
                    // "BTC_USDT" is used then.
                    activity.intent.getStringExtra("marketSymbol") ?: "BTC_USDT"
                } else{
                    marketSymbol
                }
            }else{model.marketSymbolGlobal}




            // The view model is updated first so that the refresh triggered by the state change
            // reads a matching model.marketSymbolGlobal. Assigning an equal string to the
            // MutableState does not count as a change, so a plain resume on the same market does
            // not refresh again.
            model.marketSymbolGlobal = marketSymbolFinally
            marketSymbolGlobal.value = model.marketSymbolGlobal

        }





    }

    // Runs on the first composition with the initial symbol and restarts whenever the resume
    // observer stores a different symbol; refreshRequest itself does not suspend, so the effect
    // finishes once the calls return.
    LaunchedEffect(marketSymbolGlobal.value) {
        refreshRequest(
            updateDataModel,
            orderBookListViewModel,
            favCurrencyViewModel,
            isConnected,
            marketSymbolGlobal,
            precisionState
        )
    }

    // Keyed on the owner: the observer is added once and removed when the owner changes or the
    // screen leaves composition. A LifecycleRegistry replays events up to the current state to a
    // new observer, so adding it while already resumed runs the ON_RESUME branch right away. Only
    // the observer instance from the composition that ran this effect is registered.
    DisposableEffect(owner) {
        owner.lifecycle.addObserver(lifecycleObserver)
        onDispose { owner.lifecycle.removeObserver(lifecycleObserver) }

    }


    // Forces right-to-left layout for the whole screen, so Row start and end sides and
    // padding(start, end) are mirrored compared with a left-to-right locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        Box(
            modifier = Modifier.fillMaxSize()

        ) {
            // Arguments are positional, so their order must match DetailsPageScaffold's parameter
            // list exactly; the trailing () invokes the composable it returns.
            DetailsPageScaffold(
                scaffoldState, coroutineScope, drawerOpen, model, marketSymbolGlobal, modalSheetState,
                noInternetDismissed, orderBookListViewModel, updateDataModel, selectedBottomSheet, activity, showMessage,
                precisionState, sheetVisible, hideSheetRequested, closeDrawerRequested, isRefreshing, favCurrencyViewModel,
                isConnected, refreshPending, navigator
            )()
        }
    }
}




/**
 * Header row: favourite star, a market chip that opens the market drawer, and an easy-buy chip;
 * the left group takes weight 0.7 and the easy-buy chip 0.3 of the remaining width.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Composable
fun ExchangeDetails(
    model: FavCurrencyViewModel = hiltViewModel(),
    marketViewModel: MarketViewModel = hiltViewModel(),
    openDrawerMarket:()->Unit,
    openEasyBuy:()->Unit,
    notLogin:()->Unit
){
    // "BTC_USDT" splits to ["BTC", "USDT"]; index 0 is the base asset, used for the icon and main
    // label, and index 1 is the quote asset shown beside it.
    val spile = marketViewModel.marketSymbolGlobal.split("_")
    // item may be null, leaving nameFa null.
    var nameFa = marketViewModel.marketInfoState.value.item?.name_fa

    // Worked case: name "A B C" gives titleSplit [A, B, C] with lastIndex 2, so words 0..1 build
    // title " A B", and the last word "C" is shown after " - " further down. A one-word name gives
    // lastIndex-1 = -1, so title stays "" and only that word appears.
    val titleSplit = nameFa?.split(" ")

    var title = ""
    if (titleSplit != null&& titleSplit.lastIndex-1 >= 0){
        (0..titleSplit.lastIndex-1).forEach{

            title+=" ${titleSplit[it]}"

        }
    }


    // Overwritten from the view model on every recomposition, so it mirrors isFavCurrencies; a
    // null value counts as not favourite.
    val isFav = remember { mutableStateOf(false) }
    isFav.value = model.isFavCurrencies.value == true

    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        Row(
            Modifier
                .fillMaxWidth()
                .weight(0.7F),
            verticalAlignment = Alignment.CenterVertically
        ) {



            // While the favourite request is in flight, a spinner takes the star's 24dp slot, so
            // there is nothing to tap.
            if ((model.tradeFeed.value as StateModelOfTradeFeed).loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = activeLineTabsTradeYellow,
                    strokeWidth = 1.dp
                )
            } else {
                Image(
                    imageVector = ImageVector.vectorResource(id = if (isFav.value) R.drawable.ic_fav_active else R.drawable.ic_fav),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(2.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(color = white)
                        ) {

                            // A user who is not logged in is sent to notLogin. Otherwise the
                            // loading flag is checked again at tap time, and the current isFav
                            // decides whether the market is removed from or added to favourites.
                            if (isLogin().value) {
                                if(!(model.tradeFeed.value as StateModelOfTradeFeed).loading) {
                                    if (isFav.value) {
                                        model.deleteFavMarket()
                                    } else {
                                        model.submitFavCurrencies()
                                    }
                                }
                            } else {
                                notLogin()
                            }
                        },
                    contentDescription = "fav"
                )
            }

            Spacer(modifier = Modifier.width(8.dp))
        // Tapping anywhere on this chip calls openDrawerMarket. The clickable is applied before
        // background and padding, so the whole padded chip is the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    openDrawerMarket()
                }

                .background(bgGrayOrder, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,

            ) {

            // Coil loads the icon address from showIcon for the base asset; SvgDecoder.Factory
            // lets SVG sources decode as well as bitmap formats.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(with(ExtensionFunction) { spile[0].showIcon() })
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),

                ),

                modifier = Modifier.size(28.dp),
                contentDescription = null
            )


            Column(
                modifier = Modifier
                    .fillMaxWidth(0.9F)
                    .padding(start = 8.dp)
            ) {
                // The pair and name labels are drawn only when the symbol string is non-empty.
                if (marketViewModel.marketSymbolGlobal.length > 0) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = spile[0] + " / ",
                            style = MaterialTheme.typography.h5.copy(
                                color = white,
                                fontSize = 12.sp
                            )
                        )
                        Text(
                            text = spile[1],
                            style = MaterialTheme.typography.h5.copy(
                                color = grayDeActiveTextTradeTab,
                                fontSize = 10.sp
                            )
                        )

                    }



                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = title,
                            style = MaterialTheme.typography.h5.copy(
                                color = grayDeActiveTextTradeTab,
                                fontSize = 9.sp
                            )
                        )
                        // Shows the last word of the name, or "--" when the market info has no
                        // item.
                        Text(
                            text = " - ${if(titleSplit != null)  titleSplit[titleSplit.lastIndex] else "--"}",
                            style = MaterialTheme.typography.h5.copy(
                                color = grayDeActiveTextTradeTab,
                                fontSize = 9.sp
                            )
                        )

                    }

                }
            }



            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_bottom),
                modifier = Modifier
                    .size(18.dp)
                    .padding(horizontal = 4.dp),
                contentDescription = "back",
                tint = headerText
            )

        }

        }
        Spacer(modifier = Modifier.width(24.dp))
        val interactionSource = remember { MutableInteractionSource() }

        // Easy-buy chip; the bounded ripple with a 51dp radius is drawn inside the chip, and a tap
        // only calls openEasyBuy.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true, radius = 51.dp, color = white)
                ) {

                    openEasyBuy()


                }
                .background(bgGrayOrder, RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .weight(0.3F),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_easy_buy),
                modifier = Modifier
                    .size(20.dp)
                    .padding(1.dp),
                contentDescription = "fav",
                tint = grayDeActiveTextTradeTab
            )
            Spacer(modifier = Modifier.width(4.dp))

            Text(
                text = "خرید آسان",
                style = MaterialTheme.typography.h5.copy(
                    color = grayDeActiveTextTradeTab,
                    fontSize = 12.sp
                )

            )

        }

    }


}

/**
 * Plays the raw loading animation in an endless loop; while the file is still being parsed, the
 * composition delegate is null and nothing is drawn.
 */
@Composable
fun Loader(){

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    LottieAnimation(
        composition,
        iterations = LottieConstants.IterateForever
    )

}
/**
 * One row of three equally weighted cells used both for the header and for each trade; only the
 * price cell takes the color parameter. TextAlign.Right and Left are absolute, so time stays
 * right-aligned and amount left-aligned even under the RTL provider.
 */
@Composable
fun RecentlyTrades(time:String,price:String,amount:String,color:Color = grayDeActiveTextTradeTab){
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .align(Alignment.CenterVertically),
            text = time,
            style = MaterialTheme.typography.h5.copy(
                color = grayDeActiveTextTradeTab,
                fontSize = 12.sp,
                textAlign = TextAlign.Right
            )
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .align(Alignment.CenterVertically),
            text = price,
            style = MaterialTheme.typography.h5.copy(
                color = color,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .align(Alignment.CenterVertically),
            text = amount,
            style = MaterialTheme.typography.h5.copy(
                color = grayDeActiveTextTradeTab,
                fontSize = 12.sp,
                textAlign = TextAlign.Left
            )
        )


    }

}

// Forces the English locale on the default locale and on the app resources
@Composable
fun SetLanguage() {
    val locale = Locale("en")
    Locale.setDefault(locale)
    // The Configuration from LocalConfiguration is changed in place, then pushed into this
    // context's Resources so later resource lookups resolve with the English locale.
    val configuration = LocalConfiguration.current
    configuration.setLocale(locale)
    configuration.setLocale(locale)
    val resources = LocalContext.current.resources
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

/**
 * Two tabs over a divider: the order book and the recent trades list. Trade prices and amounts are
 * formatted with the market's precision from getPrecision.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Composable
fun TabBarOrdersList(
    model: OrderBookListViewModel = hiltViewModel(),
    marketViewModel: MarketViewModel = hiltViewModel(),
    clickFullScreen:()->Unit,
    selectedBottomSheet:(BottomSheetSelect)->Unit,
    showDrawer:()->Unit,



    ) {
    // formatterUS formats amounts with precision.second digits, priceFormatterUS formats prices
    // with precision.first digits; a null precision means no fraction digits.
    val formatterUS = NumberFormat.getNumberInstance(Locale.US)
    val priceFormatterUS = NumberFormat.getNumberInstance(Locale.US)
    // Worked case: a price precision of 2 turns 1234.5 into "1,234.50". Setting min and max to the
    // same value fixes the digit count, so trailing zeros are kept.
    priceFormatterUS.minimumFractionDigits = marketViewModel.getPrecision().first ?: 0
    priceFormatterUS.maximumFractionDigits = marketViewModel.getPrecision().first ?: 0



    formatterUS.minimumFractionDigits = marketViewModel.getPrecision().second ?: 0
    formatterUS.maximumFractionDigits = marketViewModel.getPrecision().second ?: 0
    // HALF_EVEN with 0 fraction digits turns 2.5 into "2" and 3.5 into "4", so ties round to the
    // even neighbour.
    formatterUS.roundingMode = RoundingMode.HALF_EVEN
    priceFormatterUS.roundingMode = RoundingMode.HALF_EVEN


    Spacer(modifier = Modifier.height(20.dp))



    Column(
        modifier = Modifier.fillMaxWidth(),

        verticalArrangement = Arrangement.Top
    ) {
        // Index 0 shows the order book and 1 shows recent trades, matching the order of the tabs
        // list; any other value draws nothing below the divider.
        val tabSelect = remember { mutableStateOf(0) }
        Row(
            Modifier
                .fillMaxSize()
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,

            verticalAlignment = Alignment.CenterVertically
        ) {
            val tabs = listOf("لیست سفارش‌ها","معاملات اخیر")
            ScrollableTabRow(
                modifier = Modifier.fillMaxWidth(1F),
                tabs = tabs,
                onSelect = {
                    tabSelect.value = it
                })
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = grayTrade
        )

        when (tabSelect.value) {
            0 -> {
                // The sheet kind is set to PRECISION before showDrawer is called, so the sheet
                // already holds the precision selection when it opens.
                OrderBookListDetails(
                    selectPrecision = {
                        selectedBottomSheet(BottomSheetSelect.PRECISION)
                        showDrawer()

                    }
                )
            }

            1 -> {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                ) {
                    // While loading, ten shimmer placeholders separated by 8dp stand in for trade
                    // rows.
                    if (model.recentlyTradeList.value!!.loading) {

                        (0 until 10).forEach { _ ->
                            Spacer(modifier = Modifier.height(8.dp))
                            Animations.ShimmerRecentlyTrade()
                        }


                    } else {
                        // A null list after loading leaves the tab empty, with no header.
                        val firstRecentlyTrade = model.recentlyTradeList.value!!.list
                        if (firstRecentlyTrade != null) {
                            // Quote asset of the symbol; when it is "IRT", the header shows a
                            // fixed label instead of the code.
                            val currency = marketViewModel.splitSymbol.second



                             RecentlyTrades(
                                    time = "زمان",
                                    price = "قیمت"+ " \n(${if (currency == "IRT") "تومان" else currency})",
                                    amount = "مقدار"+" \n(${marketViewModel.splitSymbol.first})"
                                )


                            Spacer(modifier = Modifier.height(8.dp))

                            firstRecentlyTrade.forEach {


                                // convertToKMB returns a pair of a scaled number and a suffix
                                // string; the number is formatted with the amount precision and
                                // the suffix is appended unchanged.
                                val recentlyTrade = convertToKMB(it.amount)
                                // Only the second element of the returned pair is used as the time
                                // cell text.
                                val timeStamp = marketViewModel.convertToPersianDateTime(it.created)


                                val price = priceFormatterUS.format(it.price)





                                RecentlyTrades(
                                    time = timeStamp.second,
                                    price =price,
                                    amount =  formatterUS.format(recentlyTrade.first.toDouble()) + recentlyTrade.second,
                                    color = if (it.side == SideType.SELL.sideId) red else green
                                )


                            }
                        }
                    }
                }
            }


        }


    }

}

/**
 * Chart tab: a single fixed tab, a fullscreen icon that opens FullScreenChartActivity with the
 * symbol under the "symbol" extra, and a 300dp WebView loading the chart page for that symbol.
 */
@Composable
fun TabbarChart(symbol:String){
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    end = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically


        ) {
            val tabs = listOf("نمودار قیمت")
            ScrollableTabRow(
                modifier = Modifier.fillMaxWidth(0.8F),
                tabs = tabs,
                onSelect = {}
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_fullscreen),
                modifier = Modifier
                    .wrapContentSize(unbounded = true)
                    .size(18.dp)
                    .clickable {
                        context.startActivity(
                            Intent(
                                context,
                                FullScreenChartActivity::class.java
                            ).putExtra("symbol",symbol)
                        )
                    },
                contentDescription = "fullscreen",
                tint = grayDeActiveTextTradeTab
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = grayTrade
        )
        when(0){

            0 -> {
                Spacer(modifier = Modifier.height(8.dp))
                // The symbol is put into the page address as the market query value as it stands,
                // without encoding.
                loadWebUrl(
                    url = "https://app.exchange.example/panel/full-screen-chart/?market=${symbol}"
                )
            }

        }





    }


}

/**
 * Two equal-width buttons that report 0 for the buy button and 1 for the sell button through
 * clickOnButtons; the caller decides what each index does.
 */
@Composable
fun BottomButtons(clickOnButtons:(Int)->Unit) {


    Row(
        Modifier
            .fillMaxWidth()
            .background(black)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .wrapContentHeight(),
            onClick = {
                clickOnButtons(0)

            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buy,
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .padding(
                            horizontal = 4.dp
                        )
                        .size(18.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_cart),
                    tint = activeTextInMarketList,
                    contentDescription = "icon",
                )

                Text(
                    modifier = Modifier.wrapContentHeight(),
                    text =

")خرید(",
                    style = MaterialTheme.typography.h5.copy(
                        color = activeTextInMarketList,
                        fontSize = 12.sp
                    )
                )
            }

        }
            Spacer(modifier = Modifier.width(16.dp))


        Button(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .wrapContentHeight(),
            onClick = {
                      clickOnButtons(1)

            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = red,
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .padding(
                            horizontal = 4.dp
                        )
                        .size(18.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_money),
                    tint = activeTextInMarketList,
                    contentDescription = "icon",
                )

                Text(
                    modifier = Modifier.wrapContentHeight(),
                    text = ")فروش(",
                    style = MaterialTheme.typography.h5.copy(
                        color = activeTextInMarketList,
                        fontSize = 12.sp
                    )
                )
            }

        }



    }
}

/**
 * isActivityRunning yields a nullable Boolean; the !! turns a null result into a
 * NullPointerException before function runs, so function always receives a definite true or false.
 */
internal fun goToActivity(activity: Activity, function: (Boolean) -> Unit) {
    val activityRunning = activity.isActivityRunning(MainActivity::class.java)
    function(activityRunning!!)

}




/**
 * With externalUrl true, CallbackWebViewActivity is started for a result with request code 203,
 * carrying the url and the current symbol; the result comes back to this activity's
 * onActivityResult under 203. With false, url is not used and MainActivity is started.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun openUrl(activity:Activity, marketSymbolGlobal: MutableState<String>, externalUrl:Boolean, url:String){
    if (externalUrl){
        activity.startActivityForResult(
            Intent(
                activity,
                CallbackWebViewActivity::class.java
            ).apply {
                putExtra("url", url)
                putExtra("symbol", marketSymbolGlobal.value)
            },203,
        )
    }else{
        activity.startActivity(
            Intent(
                activity,
                MainActivity::class.java
            )
        )
    }

}


/**
 * Price summary block: last trade price with a colour flash, a converted price, 24h change, high
 * and low, and 24h volume in the base asset and in the quote asset.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Composable
fun changesData(
    model: MarketViewModel = hiltViewModel(),
    orderBookViewModel: OrderBookListViewModel = hiltViewModel(),


    ) {

    val coroutineScope = rememberCoroutineScope()

    val precision = remember {
        mutableStateOf(0)
    }


    val priceColor = remember { mutableStateOf(white) }


    // Highlights the last price by trade side, then returns it to white
    LaunchedEffect(orderBookViewModel.priceOfLastTradeValue.value!!.lastPrice){
        // The effect is keyed on lastPrice, so the flash restarts only when the price value
        // changes; the same price reported twice does not flash again. Green means the last trade
        // side was BUY, any other side gives red, and after 2000 ms the colour returns to white.
        priceColor.value = if (orderBookViewModel.priceOfLastTradeValue.value!!.sideType == SideType.BUY) green else red
        coroutineScope.launch {
            delay(2000L)
            priceColor.value = white
        }
    }
    // Copied from the view model on every recomposition; -1 is treated below as unknown, and the
    // price, high, low and converted figures then show "--".
    precision.value = model.currentPrecision.value
    // A null item leaves every figure null and shown as "--" or zero.
    val data = model.marketInfoState.value.item
    var price:String? = null
    var lowPrice:String? = null
    var highPrice:String? = null
    var lastVolume:String? = null
    var lastVolumeByIRT:Number? = null

    var lastVolumeConvert:Pair<Double,String>? = null
    if (data != null) {
        price = data.price
        lowPrice = data.low
        highPrice = data.high
        lastVolume = data.volume
        lastVolumeByIRT = data.price.toDouble()*data.volume.toDouble()
        lastVolumeConvert = lastVolume?.let {
            convertToKMB(it.toDouble())
        }

    }


    var lastVolumeByIRTConvert:Pair<Double,String>? = null
    if (lastVolumeByIRT != null) {
        lastVolumeByIRTConvert = convertToKMB(lastVolumeByIRT.toDouble())
    }
    val open = data?.open
    var changePercent:Double? = null
    if ( open!= null){
        // Worked case: open 200 and price 210 give (210 − 200) / 200 × 100 = 5.0. Because this is
        // Double arithmetic, an open of "0" gives Infinity or NaN rather than throwing.
        changePercent = ((data.price.toDouble()-open.toDouble())/open.toDouble())*100
    }

    val currency =  model.splitSymbol.second


    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(0.6F)
                .padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "قیمت " + "(${if (currency == "IRT"){"تومان"} else{currency}})",
                style = MaterialTheme.typography.body1.copy(
                    color = grayDeActiveTextTradeTab,
                    fontSize = 9.sp
                )
            )

            // "--" is shown when the last trade price is exactly 0.0 or the precision is -1;
            // otherwise the price is formatted at the current precision.
            Text(
                text = if (orderBookViewModel.priceOfLastTradeValue.value!!.lastPrice == 0.0 || precision.value == -1) "--" else model.fixScientificNotationPrices(orderBookViewModel.priceOfLastTradeValue.value!!.lastPrice,precision.value).value,
                style = MaterialTheme.typography.h5.copy(
                    color = priceColor.value,
                    fontSize = 20.sp
                )
            )


            Row(

            ) {
                // When the quote is USDT, a fixed label is shown; for any other quote, "USDT" is
                // shown. This matches the quote asset passed to convertIRTandUSDT beside it, and a
                // missing price converts from 0.0.
                Text(
                    text = "${if (  model.marketSymbolGlobal.split("_")[1] ==  "USDT"){"تومان"}else{"USDT"}}",
                    style = MaterialTheme.typography.body2.copy(
                        color = grayTextOrderItem,
                        fontSize = 9.sp
                    )
                )

                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = (if (precision.value == -1) "--" else model.fixScientificNotationPrices(model.convertIRTandUSDT(price?.toDouble() ?: 0.0,model.marketSymbolGlobal.split("_")[1]),precision.value).value) + "~",
                    style = MaterialTheme.typography.body2.copy(
                        color = deselectedColorTab,
                        fontSize = 9.sp
                    )
                )
                Spacer(modifier = Modifier.width(6.dp))

                // Change is shown with two decimals. Only a strictly positive value gets buy
                // colours, so 0.0, a missing open and NaN all use the sell styling.
                Text(
                    text = with(ExtensionFunction) { (changePercent ?: 0.0).setFormatFixPrecision(2) } + "%",
                    modifier = Modifier
                        .background(
                            if ((changePercent ?: 0.0) > 0.0) buyOnDarkBg else sellOnDarkBg,
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 4.dp),
                    style = MaterialTheme.typography.body2.copy(
                        color = if ((changePercent ?: 0.0) > 0.0) buy else red,
                        fontSize = 9.sp
                    )
                )



            }

        }
        Column(
            modifier = Modifier.weight(0.25F)
        ) {
            Text(
                text = "بیشترین (${if (currency == "IRT"){"تومان"} else{currency}})",
                style = MaterialTheme.typography.body1.copy(
                    color = grayTextOrderItem,
                    fontSize = 9.sp
                )
            )
            Text(
                text = if (precision.value == -1) "--" else model.fixScientificNotationPrices(highPrice?.toDouble() ?: 0.0,precision.value).value,
                style = MaterialTheme.typography.body2.copy(
                    color = searchbarText,
                    fontSize = 10.sp
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "کمترین (${if (currency == "IRT") "تومان" else currency})",
                style = MaterialTheme.typography.body1.copy(
                    color = grayTextOrderItem,
                    fontSize = 9.sp
                )
            )
            Text(
                text = if (precision.value == -1) "--" else model.fixScientificNotationPrices(lowPrice?.toDouble() ?: 0.0,precision.value).value,
                style = MaterialTheme.typography.body2.copy(
                    color = searchbarText,
                    fontSize = 10.sp
                )
            )
        }
        Column(
            modifier = Modifier.weight(0.35F)
        ) {
            Text(
                text = "حجم ۲۴ ساعته (${model.splitSymbol.first})",
                style = MaterialTheme.typography.body1.copy(
                    color = grayTextOrderItem,
                    fontSize = 9.sp
                )
            )
            // "--" until market info has loaded; otherwise the scaled volume is shown with two
            // decimals plus its suffix.
            Text(
                text =

                if (lastVolumeConvert == null) "--" else model.setFormatDoubleFixPrecision(lastVolumeConvert.first.toDouble(),2) + lastVolumeConvert.second,
                style = MaterialTheme.typography.body2.copy(
                    color = searchbarText,
                    fontSize = 10.sp
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "حجم ۲۴ ساعته (${if (currency == "IRT"){"تومان"} else{currency}})",
                style = MaterialTheme.typography.body1.copy(
                    color = grayTextOrderItem,
                    fontSize = 9.sp
                )
            )
            Text(
                text =
                if (lastVolumeByIRTConvert == null) "--" else model.setFormatDoubleFixPrecision(lastVolumeByIRTConvert.first.toDouble(),2) + lastVolumeByIRTConvert.second,
                style = MaterialTheme.typography.body2.copy(
                    color = searchbarText,
                    fontSize = 10.sp
                )
            )
        }




    }


}

/**
 * Shows a 300dp WebView and covers it for a fixed 2000 ms; the cover is timed and does not follow
 * page load progress.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun loadWebUrl(url: String) {


    var isLoading by remember { mutableStateOf(true) }
    // Keyed on Unit, so the timer runs once each time this composable enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        delay(2000L)
        isLoading = false
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
    ) {
        // factory builds the WebView once and loads url; update hands the current url to that same
        // view, so a changed url reloads it in place instead of creating a new WebView.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        allowContentAccess = true
                        allowFileAccess = true
                    }
                    // A default WebViewClient keeps link navigation inside this WebView instead of
                    // handing URLs to an external browser.
                    webViewClient = WebViewClient()
                    loadUrl(url)
                }
            },
            update = { webView ->
                webView.loadUrl(url)
            }
        )
        // The empty AnimatedVisibility still draws the background modifier over the full 300dp box
        // while isLoading is true, and fades out when the timer clears it.
        AnimatedVisibility(
            isLoading,
            modifier = Modifier
                .fillMaxWidth(1F)
                .height(300.dp)
                .background(background)
        ) {}
    }
}

/**
 * Starts every data load for the current symbol; runs only when connected, otherwise nothing is
 * requested and precisionState keeps its value. marketSymbolGlobal.value is a non-null String,
 * so the "BTC_USDT" fallbacks never apply.
 */
internal fun refreshRequest(
    model: MarketViewModel,
    orderBookListViewModel: OrderBookListViewModel,
    favCurrencyViewModel: FavCurrencyViewModel,
    isConnected: MutableState<Boolean>,
    marketSymbolGlobal: MutableState<String>,
    precisionState: MutableState<Int>,

    ){


    if (isConnected.value) {


        // The calls run in this order on the caller's thread; refreshRequest is not suspend and
        // does not wait for any load to finish.
        model.getTraderProfile()



        model.getMarketList(marketSymbolGlobal.value?:"BTC_USDT")


        model.getMarketInformationCached(marketSymbolGlobal.value ?: "BTC_USDT")

        orderBookListViewModel.initViewModel(marketSymbolGlobal.value?:"BTC_USDT")
        favCurrencyViewModel.initFavCurrencyViewModel(marketSymbolGlobal.value?:"BTC_USDT")



        // Resets precision to 1, the same as the starting value in DetailsPage, so a changed
        // symbol starts again from the default precision.
        precisionState.value = 1

    }


}



/**
 * Collects tradeFeedLiveData until the calling coroutine is cancelled. The toast always shows the
 * message argument; each item's own message only decides whether a toast appears.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun showMessageToasty(model: MarketViewModel, showMessage: ShowMessage, message: String){
    model.tradeFeedLiveData.collectLatest {
        if (it.message.isNotEmpty()) {

            // The isInternetConnection flag is checked first and gives the error style whatever
            // isSuccessTrade says; only then does isSuccessTrade choose between the success style
            // and the error style.
            if (it.isInternetConnection) {

                showMessage.showToast(
                    message,
                    R.color.error,
                    R.drawable.ic_error
                )
            } else if (it.isSuccessTrade) {
                showMessage.showToast(
                    message,

                    R.color.success,
                    R.drawable.ic_success
                )

            } else if (!it.isSuccessTrade) {
                showMessage.showToast(
                    message,

                    R.color.error,
                    R.drawable.ic_error
                )
            }


        }
    }

}
