package ir.dorravo.referrer.info;

import android.os.Bundle;

import ir.dorravo.utils.common.Time;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Referrer data that can be stored as a Bundle and stamped with the time it arrived.
 */
public interface ReferrerInfo {

    /**
     * @return data packed in a {@link Bundle} instance.
     */
    @Nullable
    Bundle toBundle();

    /**
     * Sets the time of received referrer info.
     * @param time time to set.
     */
    void setTime(@NotNull Time time);
}
