/*
 * Builds the content of a bottom sheet that offers a favourite toggle for the current market and a
 * grid of action tiles. The favourite flag and the in-flight request state come from
 * FavCurrencyViewModel's live data, collected as Compose state so the button recomposes when
 * either changes. Tapping the button sends a logged-out user to goLogin. For a logged-in user with
 * no request loading, it deletes or submits the favourite depending on the current flag. Action
 * tiles pass a path string to onClickItem, and the close icon calls collapseDialog.
 */
package com.lorrinia.market.dialog

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import com.lorrinia.R
import com.lorrinia.market.model.ItemsTopSheetModel
import com.lorrinia.market_tmp.model.StateModelOfTradeFeed
import com.lorrinia.market.viewmodel.FavCurrencyViewModel
import com.lorrinia.market.viewmodel.MarketViewModel
import com.lorrinia.designsystem.theme.activeLineTabsTradeYellow
import com.lorrinia.designsystem.theme.deselectedColorTab
import com.lorrinia.designsystem.theme.grayTrade
import com.lorrinia.designsystem.theme.headerText
import com.lorrinia.designsystem.theme.searchbarText
import com.lorrinia.designsystem.theme.white
import com.lorrinia.designsystem.theme.yellowBgFav
import com.lorrinia.utils.isLogin

/**
 * Callers must supply non-null view models, because the body dereferences both with !!; by default
 * Hilt provides them.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun ShowBottomSheetDialog(
    model: MarketViewModel? = hiltViewModel(),
    favCurrencyViewModel: FavCurrencyViewModel? = hiltViewModel(),
    collapseDialog: () -> Unit,
    onClickItem: (String) -> Unit,
    goLogin: () -> Unit
) {
    // The tile list is rebuilt on every recomposition, and each entry pairs a title, an icon
    // resource and a click action.
    val itemsTops = ArrayList<ItemsTopSheetModel>()
    // The path's last segment is the second element of the pair that getNameBySymbol returns for
    // the global market symbol and list. It is computed when the tile is tapped, not when the list
    // is built.
    itemsTops.add(ItemsTopSheetModel("واریز", R.drawable.ic_deposit, click = {
        onClickItem(
            "https://app.wallet.example/panel/wallet/transaction/deposit/" +
                    model!!.getNameBySymbol(
                        model.marketSymbolGlobal,
                        model.marketListGlobal,
                    ).second
        )
    }))
    // This tile passes a fixed path with no market-specific part.
    itemsTops.add(ItemsTopSheetModel("سودوزیان", R.drawable.ic_pnl, click = {
        onClickItem(
            "https://app.wallet.example/panel/wallet/pnl"
        )
    }))
    var itemsBottom = ArrayList<ItemsTopSheetModel>()
    // isFav is held in remembered state and overwritten on each recomposition with the latest
    // collected value, so the button reads the view model's current favourite flag.
    var isFav = remember {
        mutableStateOf(false)
    }
    // The flow is created again only when the view model instance changes. Until the live data
    // emits, collectAsState yields false, so the button starts with the not-favourite look.
    isFav.value = remember(favCurrencyViewModel!!) { favCurrencyViewModel.isFavCurrencies.asFlow() }.collectAsState(false).value
    // The favourite request's state, read as Compose state from the view model's live data.
    val tradeFeed = remember { favCurrencyViewModel.tradeFeed.asFlow() }.collectAsState(StateModelOfTradeFeed()).value

    // The layout runs top to bottom: header row, spacer, favourite button, spacer, then two
    // four-column grids, with 16 dp of padding below.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween puts the title at the start and the close icon at the end.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "امکانات", style = MaterialTheme.typography.h5.copy(
                    color = headerText,
                    fontSize = 18.sp
                )
            )
            // Only the 16 dp icon is clickable, and tapping it just calls collapseDialog.
            Icon(
                ImageVector.vectorResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .clickable { collapseDialog() },
                tint = deselectedColorTab
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The background is yellowBgFav only when the user is logged in and the market is a
        // favourite; in every other case it is grayTrade.
        Button(
            onClick = {
                if (isLogin().value) {
                    // Taps are ignored while a request is loading, so a second submit or delete
                    // cannot start before the first one settles.
                    if (!tradeFeed.loading) {
                        // When isFav is true, the tap removes the favourite; when it is false, the
                        // tap adds one.
                        if (isFav.value) {
                            favCurrencyViewModel.deleteFavMarket()
                        } else {
                            favCurrencyViewModel.submitFavCurrencies()
                        }
                    }
                } else goLogin()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (isLogin().value)
                    if (isFav.value)
                        yellowBgFav
                    else
                        grayTrade
                else
                    grayTrade
            ),
        ) {
            // While loading, a 20 dp white spinner takes the place of the icon and label.
            if (tradeFeed.loading) {
                CircularProgressIndicator(
                    Modifier.size(20.dp),
                    color = white,
                    strokeWidth = 2.dp
                )
            } else {
                Log.e("isFave=", isFav.value.toString())
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The active icon needs both login and favourite; a logged-out user sees
                    // ic_fav even when isFav is true.
                    Image(
                        ImageVector.vectorResource(
                            id = if (isLogin().value)
                                if (isFav.value)
                                    R.drawable.ic_fav_active
                                else
                                    R.drawable.ic_fav
                            else R.drawable.ic_fav
                        ),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The same login-and-favourite test picks the remove or add wording, with the
                    // target currency's persianName inserted. If marketState or targetCurrency is
                    // null, the template inserts the text null.
                    Text(
                        if (isLogin().value && isFav.value) "حذف ${model!!.marketState.value?.targetCurrency?.persianName} از منتخب‌ها" else "افزودن ${model!!.marketState.value?.targetCurrency?.persianName} به منتخب‌ها",
                        style = MaterialTheme.typography.h5.copy(
                            color = if (isLogin().value && isFav.value) activeLineTabsTradeYellow else searchbarText,
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // With four fixed columns, the two tiles fill the first two cells of a single row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4)
        ) {
            // Each tile shows its icon above its title, and the whole column runs that item's own
            // click lambda.
            items(itemsTops) { item ->
                Column(
                    modifier = Modifier.clickable { item.click() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(ImageVector.vectorResource(id = item.iconRef), "")
                    Text(item.title, style = MaterialTheme.typography.h5)
                }
            }
        }
        // This grid uses the same tile layout as the one above and spans the full width.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.fillMaxWidth()
        ) {
            items(itemsBottom) { item ->
                Column(
                    modifier = Modifier.clickable { item.click() },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(ImageVector.vectorResource(id = item.iconRef), "")
                    Text(item.title, style = MaterialTheme.typography.h5)
                }
            }
        }
    }
}
