/*
 * Draws a close icon above a scrolling list of markets taken from the drawer's view model, and
 * turns taps into the two callbacks. All list state lives in the view model; this function only
 * asks it to re-fetch and reads the list it holds.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorrinia.R
import com.lorrinia.designsystem.theme.grayDeActiveTextTradeTab
import com.lorrinia.designsystem.theme.headerText
import com.lorrinia.designsystem.theme.white
import com.lorrinia.market.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market.viewmodel.DrawerChangeMarketViewModel

/**
 * The market drawer of the Compose market pages (written from its callers, MarketPageScaffoldContent and
 * DetailsDrawerContent): the markets of DrawerChangeMarketViewModel, each row its symbol, name and price; a tap hands
 * the market on, the close icon closes the drawer. The callers pass the drawer's closed flag as isOpen; the list is
 * fetched again each time the drawer opens.
 */
@Composable
fun ModalDrawerSample(
    onDrawerClose: () -> Unit,
    onPairClick: (MarketInformationItem) -> Unit,
    isOpen: Boolean,
    model: DrawerChangeMarketViewModel = hiltViewModel()
) {
    // The effect is keyed on isOpen, so it runs on first composition and again on every change of
    // the flag. It calls retryMarketInfo only when the flag is false, so a change to true fetches
    // nothing.
    LaunchedEffect(isOpen) { if (!isOpen) model.retryMarketInfo() }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The icon holds no state of its own; whether the drawer actually closes is left to
        // onDrawerClose.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "close",
            tint = headerText,
            modifier = Modifier.clickable { onDrawerClose() }
        )
        LazyColumn {
            // A null list gives no rows rather than failing. The rows follow whatever list the
            // state holds when this function recomposes.
            items(model.allMarketsState.value.list.orEmpty()) { item ->
                Row(
                    Modifier.fillMaxWidth().clickable { onPairClick(item) }.padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Each row spreads symbol, name_fa and price across the width. In the row's
                    // modifier, clickable comes before padding, so the 12 dp vertical padding is
                    // inside the tap area.
                    Text(item.symbol, style = MaterialTheme.typography.body1.copy(color = white))
                    Text(item.name_fa, style = MaterialTheme.typography.body2.copy(color = grayDeActiveTextTradeTab))
                    Text(item.price, style = MaterialTheme.typography.body2.copy(color = white))
                }
            }
        }
    }
}
