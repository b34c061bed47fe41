// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Keeps the attribution data in memory, read through a Kotlin-style delegated property. */
public final class AttributionDataStore {
    /** The store's delegated properties in order; callers read index 1, attributionData (index 0 is a flag no caller reads). */
    public static final KProperty<?>[] delegatedProperties = {
            property("attributionDataReceived", "Z"),
            property("attributionData", "Lir/dorravo/attribution/AttributionData;")
    };

    public final ReadWriteProperty<Object, AttributionData> attributionDataDelegate =
            new ReadWriteProperty<Object, AttributionData>() {
                private AttributionData value = new AttributionData();

                @Override
                public AttributionData getValue(Object thisRef, KProperty<?> property) {
                    return value;
                }

                @Override
                public void setValue(Object thisRef, KProperty<?> property, AttributionData value) {
                    this.value = value;
                }
            };

    public AttributionData getAttributionData() {
        return attributionDataDelegate.getValue(this, delegatedProperties[1]);
    }

    private static KProperty<?> property(String name, String type) {
        String getter = (type.equals("Z") ? "is" : "get") + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                AttributionDataStore.class, name, getter + "()" + type, 0));
    }
}
