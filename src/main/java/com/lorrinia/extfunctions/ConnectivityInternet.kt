/*
 * Tracks whether the device has an internet-capable network and whether a VPN is up. onActive
 * builds a fresh NetworkCallback and registers it for internet-capable networks, and onInactive
 * unregisters it. Each availability or loss event updates the shared network set, rescans
 * interfaces for tun0 and publishes both flags through postValue, so the value is set
 * asynchronously on the main thread.
 */
package com.lorrinia.extfunctions

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LiveData
import java.net.NetworkInterface
import java.util.Collections

private const val TAG = "ConnectivityLiveData"

/**
 * Callbacks are registered only while there is an active observer. Each update posts
 * [hasValidatedNetwork, isVpnOn].
 */
public class ConnectivityInternet(context: Context) : LiveData<List<Boolean>>() {
    /**
     * Assigned in onActive and read in onInactive, which LiveData calls only after onActive.
     */
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback
    private val cm =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * onAvailable adds and onLost removes, so its size counts internet-capable networks still up.
     */
    private val validateNetworks: MutableSet<Network> = HashSet()
    private val boolList = ArrayList<Boolean>()

    // Index 0: whether any validated network exists, index 1: whether a VPN is on
    private fun checkValidateNetworks(isVpnOn: Boolean) {
        boolList.clear()
        boolList.add(0, validateNetworks.size > 0)
        boolList.add(1, isVpnOn)
        // Posts a copy so a later clear cannot alter a list observers hold; one network left with
        // tun0 up posts [true, true].
        postValue(ArrayList(boolList))
    }

    // An up "tun0" interface is taken as an active VPN
    private fun checkVpnIsOn(): Boolean {
        var vpnIsUsing = false
        val upInterfaceNames = mutableListOf<String>()
        try {
            Collections.list(NetworkInterface.getNetworkInterfaces()).forEach {
                if (it.isUp){
                    upInterfaceNames.add(it.name)
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "checkVpn: isVpnUsing Network List didn't received")
        }
        for (interfaceName in upInterfaceNames) {
            // Only the exact name counts, so tun1 reports false; if the scan threw, the list is
            // empty and the result is false.
            if (interfaceName.contentEquals("tun0")) vpnIsUsing = true
        }
        return vpnIsUsing
    }

    private fun createNetworkCallback(): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.d(TAG, "onAvailable: $network")

                val hasInternet =
                    cm.getNetworkCapabilities(network)
                        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                Log.d(TAG, "onAvailable: $network, $hasInternet")
                // hasInternet is null when capabilities are unavailable; only true adds the
                // network, but the flags are posted either way.
                if (hasInternet == true) {
                    validateNetworks.add(network)
                }
                checkValidateNetworks(checkVpnIsOn())
                Log.d(TAG, "onAvailable: ${checkVpnIsOn()}")

            }

            override fun onLost(network: Network) {
                Log.d(TAG, "onLost: $network")
                Log.d(TAG, "onLost: ${checkVpnIsOn()}")

                // Removing a network never added leaves the set unchanged.
                validateNetworks.remove(network)
                checkValidateNetworks(checkVpnIsOn())
            }


        }
    }


    override fun onActive() {
        networkCallback = createNetworkCallback()
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        try {
            cm.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInactive() {
        try {
            // Any failure here, such as the callback never having been registered, is ignored.
            cm.unregisterNetworkCallback(networkCallback)
        } catch (e: Throwable) {
        }
    }
}
