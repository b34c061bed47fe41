/*
 * Publishes a two-element Boolean list: index 0 is true while at least one network reported with
 * internet capability is still tracked, and index 1 is true when an up interface named tun0
 * exists. When the LiveData gains its first active observer, onActive registers a fresh callback
 * for internet-capable networks. That callback adds or removes networks in the shared
 * validateNetworks set, and every event posts a new list. onInactive unregisters the callback made
 * by the latest onActive, so the two calls must alternate.
 */
package com.lorrinia.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData
import java.net.NetworkInterface
import java.util.Collections

private const val TAG = "ConnectivityLiveData"

class ConnectivityInternet(context: Context) :
    LiveData<List<Boolean>>() {

    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * A set, so repeated onAvailable calls for the same network count once; only onLost removes
     * entries.
     */
    private val validateNetworks = HashSet<Network>()
    /**
     * Replaced on every onActive, so onInactive always unregisters the most recent callback.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    private val boolList = ArrayList<Boolean>()

    /**
     * With one tracked network and no tun0 interface, the posted value is [true, false]; with an
     * empty set and tun0 up, it is [false, true].
     */
    private fun checkValidateNetworks(isVpnOn: Boolean) {
        boolList.clear()
        boolList.add(0, validateNetworks.size > 0)
        boolList.add(1, isVpnOn)
        // postValue is used because network callbacks arrive off the main thread.
        postValue(ArrayList(boolList))
    }

    /**
     * Collects the names of up interfaces; if enumeration throws, only the names gathered before
     * the failure are checked, so the result may be false.
     */
    private fun checkVpnIsOn(): Boolean {
        val networks: MutableList<String> = mutableListOf()
        try {
            for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp) {
                    val network = networkInterface.name
                    networks.add(network)
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "checkVpn: isVpnUsing Network List didn't received")
        }

        return networks.contains("tun0")
    }




    override fun onActive() {
        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        try {
            cm.registerNetworkCallback(networkRequest, networkCallback)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onAvailable(network: Network) {
            Log.d(TAG, "onAvailable: $network")
            // Capabilities can be null for a network that is already gone; hasInternetCapability
            // is then null and the network is not added.
            val networkCapability = cm.getNetworkCapabilities(network)
            val hasInternetCapability =
                networkCapability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            Log.d(TAG, "onAvailable: $network, $hasInternetCapability")
            if (hasInternetCapability == true) {
                // check if this network actually has internet
                validateNetworks.add(network)

            }
            // Posts on every onAvailable, even when the network was not added, so observers also
            // receive the current VPN state.
            checkValidateNetworks(checkVpnIsOn())

            Log.d(TAG, "onAvailable: ${checkVpnIsOn()}")
        }

        override fun onLost(network: Network) {
            Log.d(TAG, "onLost: $network")
            Log.d(TAG, "onLost: ${checkVpnIsOn()}")
            // Removing a network that was never added leaves the set unchanged, and a fresh list
            // is still posted.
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
