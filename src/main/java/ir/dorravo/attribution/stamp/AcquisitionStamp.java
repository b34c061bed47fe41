/*
 * Supplies the dynamic "acquisition" stamp. Each collection looks up the attribution component,
 * reads the stored AttributionData through the store's delegated property, and returns ten named
 * acquisition and install fields as a map. The component it finds is also cached in a static
 * field. When no attribution component is found, collection throws a MetrixException rather than
 * returning an empty map.
 */
package ir.dorravo.attribution.stamp;

import ir.dorravo.attribution.AttributionData;
import ir.dorravo.attribution.AttributionDataStore;
import ir.dorravo.attribution.component.AttributionComponent;
import ir.dorravo.internal.MetrixException;
import ir.dorravo.internal.MetrixInternals;
import ir.dorravo.internal.messaging.stamp.MapStamp;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class AcquisitionStamp extends MapStamp.Dynamic {

    @NotNull
    public static final AcquisitionStamp instance = new AcquisitionStamp();

    @NotNull
    public static final String name = "acquisition";
    /**
     * Starts null and is overwritten by every successful collectStampData call.
     */
    public static AttributionComponent attributionComponent;

    @NotNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    @NotNull
    public Map<String, Object> collectStampData() {
        // The component is looked up again on each call, so one that is registered after this
        // class loads is still found.
        AttributionComponent attributionComponent = MetrixInternals.INSTANCE.getComponent(AttributionComponent.class);
        if (attributionComponent != null) {
            AcquisitionStamp.attributionComponent = attributionComponent;
            AttributionDataStore dataStore = attributionComponent.attributionManager();
            // Reads the delegated attribution property at index 1 of the store's delegated
            // property list, which holds the AttributionData.
            AttributionData value = dataStore.attributionDataDelegate.getValue(dataStore, AttributionDataStore.delegatedProperties[1]);
            // Builds a read-only map from ten pairs; Kotlin's mapOf keeps their listed order, from
            // source through installedByImpression.
            return MapsKt.mapOf(
                    TuplesKt.to("source", value.getAcquisitionSource()),
                    TuplesKt.to("campaign", value.getAcquisitionCampaign()),
                    TuplesKt.to("adSet", value.getAcquisitionAdSet()),
                    TuplesKt.to("ad", value.getAcquisitionAd()),
                    TuplesKt.to("subId", value.getAcquisitionSubId()),
                    TuplesKt.to("adNetwork", value.getAcquisitionAdNetwork()),
                    TuplesKt.to("trackerToken", value.getTrackerToken()),
                    TuplesKt.to("installTime", value.getInstallTime()),
                    TuplesKt.to("reinstalled", value.getReinstalled()),
                    TuplesKt.to("installedByImpression", value.getInstalledByImpression())
            );
        }
        // Reached only when the component lookup returned null.
        throw new MetrixException("Error trying to retrieve Attribution component in stamp data provider");
    }
}
