/*
 * Renders special leverage results into the easy margin section on the main thread. A view
 * switcher shows child 0 while loading or when the list is null or empty, and child 1 otherwise.
 */
package com.lorrinia.home.ui

import com.lorrinia.extfunctions.DataState
import com.lorrinia.home.ui.model.HomeSpecialLeverageResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.collectHomeSpecial(result: DataState<List<HomeSpecialLeverageResult>?>) {
    withContext(Dispatchers.Main) {
        when (result) {
            DataState.Loading -> binding.easyMarginLayout.easyMarginViewSwitcher.displayedChild =
                0
            is DataState.Success -> {
                binding.easyMarginLayout.easyMarginViewSwitcher.displayedChild =
                    if(!result.data.isNullOrEmpty()){1}else{0}
                // The scroll runs in the submit callback, after the adapter has applied the new
                // list, so the first item of the fresh data is shown.
                easyMarginAdapter.submitList(result.data){
                    binding.easyMarginLayout.easyMarginRecyclerView.scrollToPosition(0) }
            }
            is DataState.Error -> {
                // Do Nothing
            }
        }
    }
}
