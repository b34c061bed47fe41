/*
 * Bridges a LiveData connectivity feed into Compose state: a remembered flag is seeded from a
 * synchronous check, then overwritten by each emission while the lifecycle owner is active.
 */
package com.lorrinia.utils.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import com.lorrinia.market.ExtensionFunction.isNetworkConnected
import com.lorrinia.utils.ConnectivityInternet

/**
 * Whether a network with internet is up, as Compose state (written from its caller, DetailsPage): starts from the
 * current connection and follows utils.ConnectivityInternet (index 0 of its list) while the screen is shown.
 */
@Composable
fun ConnectivityStatus(): Boolean {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Remembered, so the synchronous check runs only when this call first enters composition.
    val connected = remember { mutableStateOf(context.isNetworkConnected()) }
    DisposableEffect(owner) {
        val live = ConnectivityInternet(context)
        // Every emitted list needs at least one element, or indexing throws.
        val observer = Observer<List<Boolean>> { connected.value = it[0] }
        live.observe(owner, observer)
        onDispose { live.removeObserver(observer) }
    }
    return connected.value
}
