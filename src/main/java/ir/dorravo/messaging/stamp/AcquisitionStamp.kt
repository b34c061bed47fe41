/*
 * Builds the acquisition-info stamp from the attribution data held by the Metrix component.
 * Because it extends DynamicStamp, the map is collected again each time the stamp is serialized.
 */
package ir.dorravo.messaging.stamp

import ir.dorravo.di.MetrixComponent
import ir.dorravo.internal.MetrixException
import ir.dorravo.internal.MetrixInternals

internal object AcquisitionStamp : DynamicStamp() {
    override val type: ParcelStampType = ParcelStampType.ACQUISITION_INFO_STAMP

    private lateinit var metrix: MetrixComponent

    override fun collectStampData(): Map<String, Any?> {
        // Looks up the component on every call and throws MetrixException if none is registered,
        // so serializing the stamp fails rather than writing an empty map.
        metrix = MetrixInternals.getComponent(MetrixComponent::class.java)
            ?: throw MetrixException("Error trying to retrieve Metrix instance in stamp data provider")
        // The attribution data is used without a null check, and each of its fields goes under a
        // shorter key such as source or adSet.
        val attributionData = metrix.attributionManager().getAttributionData()
        return mapOf(
            "source" to attributionData.acquisitionSource,
            "campaign" to attributionData.acquisitionCampaign,
            "adSet" to attributionData.acquisitionAdSet,
            "ad" to attributionData.acquisitionAd,
            "trackerToken" to attributionData.trackerToken,
            "subId" to attributionData.acquisitionSubId
        )
    }
}
