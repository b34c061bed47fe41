/*
 * Publishes a two-element list to observers: whether any network with internet capability is
 * currently tracked, and whether an up interface named tun0 exists. When the LiveData gains active
 * observers it registers a network callback; each onAvailable or onLost event updates the shared
 * network set and recomputes both flags. Losing all active observers unregisters that same
 * callback.
 */
package com.lorrinia.market

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LiveData
import java.net.NetworkInterface
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

private const val TAG = "ConnectivityLiveData"

class ConnectivityInternet(context: Context) : LiveData<List<Boolean>>() {
    private val cm: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    /**
     * Only networks reporting internet capability are added, and onLost removes them, so index 0
     * stays true while at least one remains.
     */
    private val validateNetworks = HashSet<Network>()
    private val boolList = ArrayList<Boolean>()

    private fun checkValidateNetworks(isVpn: Boolean) {
        boolList.clear()
        // Index 0 is network presence and index 1 is the VPN flag, e.g. two tracked networks with
        // tun0 up gives [true, true].
        boolList.add(0, validateNetworks.size > 0)
        boolList.add(1, isVpn)
        // A copy is posted so the next clear on boolList cannot change a list observers already
        // hold; postValue is usable from the callback thread.
        postValue(ArrayList(boolList))
    }

    /**
     * Check if there are any vpn connections active.
     * Note: We check for an interface named tun0. If tun0 active assume the vpn is on.
     *
     * @return true if VPN is connected false if not.
     */
    private fun checkVpnIsOn(): Boolean {
        val networkList = ArrayList<String>()
        try {
            for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {

                // Only interfaces that are up count, so a down tun0 yields false.
                if (intf.isUp) {
                    networkList.add(intf.name)
                }
            }
        } catch (e: Exception) {
            // On failure the list stays empty and the VPN flag is false.
            Log.d(TAG, "checkVpn: isVpnUsing Network List didn't received")
        }
        return networkList.contains("tun0")
    }

    override fun onActive() {
        // A fresh callback is stored each activation so onInactive unregisters the same instance.
        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        try {
            // A failed registration is only logged, leaving no values posted.
            cm.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Normal callback to get notified when network interfaces are connected and disconnected and so on. So add active networks when onAvailable is called and remove anything
     * that is lost.
     */
    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d(TAG, "onAvailable: $network")
            val networkCapabilities = cm.getNetworkCapabilities(network)
            val hasNetworkConnection =
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            Log.d(TAG, "onAvailable: $network, $hasNetworkConnection")
            // Null capabilities give null here, so the network is skipped but flags are still
            // posted.
            if (hasNetworkConnection == true) {
                validateNetworks.add(network)
            }
            checkValidateNetworks(checkVpnIsOn())
            Log.d(TAG, "onAvailable: ${checkVpnIsOn()}")
        }

        override fun onLost(network: Network) {
            Log.d(TAG, "onLost: $network")
            Log.d(TAG, "onLost: ${checkVpnIsOn()}")
            // Removing an untracked network leaves the set unchanged.
            validateNetworks.remove(network)
            checkValidateNetworks(checkVpnIsOn())
        }
    }

    override fun onInactive() {
        try {
            cm.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
