/*
 * Builds the list-valued stamp named "referrers". It reads every referrer record from the referrer
 * component and turns each into a five-entry map. A null component raises MetrixException. That
 * exception, or any other throwable from the lookup or the mapping, escapes unchanged through
 * sneakyThrow.
 */
package ir.dorravo.referrer.messaging.stamp;

import ir.dorravo.internal.MetrixException;
import ir.dorravo.internal.MetrixInternals;
import ir.dorravo.internal.messaging.stamp.ListStamp;
import ir.dorravo.referrer.ReferrerData;
import ir.dorravo.referrer.di.ReferrerComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class ReferrersStamp extends ListStamp.Dynamic {
    @NotNull
    public static final ReferrersStamp INSTANCE = new ReferrersStamp();
    @NotNull
    public static final String NAME = "referrers";

    @Override
    @NotNull
    public List<Map<String, Object>> collectStampData() {
        try {
            ReferrerComponent component = MetrixInternals.INSTANCE.getComponent(ReferrerComponent.class);
            if (component == null) {
                throw new MetrixException("Error trying to retrieve referrer component in stamp data provider");
            }
            Iterable allReferrerData = component.referrer().getAllReferrerData();
            // Presizes the list to the record count when the source is a Collection, else to 10,
            // as Kotlin's collectionSizeOrDefault does.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allReferrerData, 10));
            for (ReferrerData referrerData : (Iterable<ReferrerData>) allReferrerData) {
                // Adds one map per record, in source order, with keys available, store, ibt,
                // referralTime and referrer. For example, two records give two maps, and no
                // records give an empty list.
                list.add(MapsKt.mapOf(TuplesKt.to("available", Boolean.valueOf(referrerData.getAvailability())),
                        TuplesKt.to("store", referrerData.getStore()),
                        TuplesKt.to("ibt", referrerData.getInstallBeginTime()),
                        TuplesKt.to("referralTime", referrerData.getReferralTime()),
                        TuplesKt.to("referrer", referrerData.getReferrer())));
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none.
        throw (T) thrown;
    }
}
