/*
 * Builds the details page drawer content. Closing the drawer and picking a market pair both close
 * the scaffold drawer in a coroutine and then clear the shared isDrawerOpen flag. A pair pick also
 * writes the pair's symbol into the view model and copies it into symbolState.
 */
package com.lorrinia.market.presentation.details_page

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorrinia.market.domain.entities.marketinfo.MarketInformationItem
import com.lorrinia.market.viewmodel.MarketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.ModalDrawerSample

internal class DetailsDrawerContent(
    private val scaffoldState: ScaffoldState,
    private val scope: CoroutineScope,
    private val isDrawerOpen: Ref.BooleanRef,
    private val viewModel: MarketViewModel,
    private val symbolState: MutableState<String>
) {
    /**
     * As a ColumnScope extension, this can only be called where a column receiver is in scope.
     */
    @Composable
    fun ColumnScope.Content() {
        // isOpen is read once per composition, so it reflects whether the drawer was closed when
        // this content was built.
        ModalDrawerSample(
            onDrawerClose = {
                scope.launch {
                    scaffoldState.drawerState.close()
                    // The flag is cleared only after close() resumes, so if the coroutine is
                    // cancelled while closing, the flag keeps its old value.
                    isDrawerOpen.element = false
                }
            },
            onPairClick = { item: MarketInformationItem ->
                // Close the drawer and switch the page to the chosen market
                scope.launch(Dispatchers.IO) {
                    // The close runs in its own coroutine, so the symbol below is set without
                    // waiting for the drawer to finish closing.
                    scaffoldState.drawerState.close()
                    isDrawerOpen.element = false
                }
                viewModel.marketSymbolGlobal = item.symbol
                symbolState.value = viewModel.marketSymbolGlobal
            },
            isOpen = scaffoldState.drawerState.isClosed
        )
    }
}
