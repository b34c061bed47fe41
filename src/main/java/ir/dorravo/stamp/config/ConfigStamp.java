/*
 * Builds the map-valued stamp named "config", holding one entry, timestamp, set to the current
 * time in milliseconds from nowMillis. The value is read anew on every collectStampData call, so
 * two collections one second apart differ by about 1000.
 */
package ir.dorravo.stamp.config;

import ir.dorravo.internal.messaging.stamp.MapStamp;
import ir.dorravo.utils.common.TimeKt;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class ConfigStamp extends MapStamp.Dynamic {
    @NotNull
    public static final ConfigStamp INSTANCE = new ConfigStamp();
    @NotNull
    public static final String NAME = "config";

    @Override
    @NotNull
    public Map<String, Long> collectStampData() {
        return MapsKt.mapOf(TuplesKt.to("timestamp", Long.valueOf(TimeKt.nowMillis())));
    }

    @Override
    @NotNull
    public String getName() {
        return NAME;
    }
}
