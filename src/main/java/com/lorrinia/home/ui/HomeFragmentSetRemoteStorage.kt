/*
 * Saves one key-value pair through the view model in the fragment's lifecycle scope. Every result
 * state, including null, is ignored, so callers get no feedback on success or failure.
 */
package com.lorrinia.home.ui

import androidx.lifecycle.lifecycleScope
import com.lorrinia.extfunctions.DataState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun HomeFragment.setRemoteStorage(key: String, value: String) {
    lifecycleScope.launch {
        viewModel.setRemoteStorage(key, value).collectLatest { result ->
            when (result) {
                DataState.Loading -> Unit
                is DataState.Success -> Unit
                is DataState.Error -> Unit
                null -> Unit
            }
        }
    }
}
