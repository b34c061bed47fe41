/*
 * Builds the location stamp once and caches it, holding latitude, longitude and an address map
 * taken from geoUtils.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object LocationInfoStamp : OneTimeComputedStamp() {

    override val type: ParcelStampType = ParcelStampType.LOCATION_INFO_STAMP

    private lateinit var metrix: MetrixComponent

    override fun collectStampData(): Map<String, Any?> {
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        // locationInfo may be null, and then the map still carries the lat, lon and address keys,
        // each with a null value, and that result stays cached.
        return metrix.geoUtils().locationInfo.let {
            mapOf(
                "lat" to it?.latitude,
                "lon" to it?.longitude,
                "address" to it?.addressInfo?.toMap()
            )
        }
    }
}
