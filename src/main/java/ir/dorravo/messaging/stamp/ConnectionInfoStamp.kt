/*
 * Describes the current network connection for each parcel. It always records the connection type
 * name, and adds carrier and cell fields on mobile or the router BSSID on Wi-Fi.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.utils.NetworkType

/**
 * Collected anew for every parcel, so a later change from Wi-Fi to mobile is reflected in this
 * stamp.
 */
internal object ConnectionInfoStamp : DynamicStamp() {
    override val type: ParcelStampType = ParcelStampType.CONNECTION_INFO_STAMP

    private lateinit var metrix: MetrixComponent

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        val networkType = metrix.networkInfoHelper().getNetworkType()

        // Starts with connectionType alone, so any network type other than Mobile or Wifi yields a
        // one-entry map.
        val data = mutableMapOf<String, Any?>("connectionType" to networkType.name)

        if (networkType is NetworkType.Mobile) {
            data["networkType"] = networkType.dataNetwork
            // Set to true whenever the connection is mobile, with no separate check.
            data["dataAvailability"] = true
            data["networkGeneration"] = networkType.generation
            data["mnc"] = networkType.mnc
            data["mcc"] = networkType.mcc
            data["gsmCid"] = networkType.cid
            data["gsmLac"] = networkType.lac
        } else if (networkType is NetworkType.Wifi) {
            // Only the BSSID is recorded for Wi-Fi, with no other Wi-Fi fields.
            data["wifiRouterBSSId"] = networkType.bssid
        }
        return data
    }
}
