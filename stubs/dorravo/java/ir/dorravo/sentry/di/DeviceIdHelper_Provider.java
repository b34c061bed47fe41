// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry.di;

import ir.dorravo.sentry.component.ComponentHolder;
import ir.dorravo.utils.common.DeviceIdHelper;

/** Reads the object from the component held in ir.dorravo.sentry.component.ComponentHolder; that slot is null until assigned. */
public final class DeviceIdHelper_Provider {
    public static final DeviceIdHelper_Provider INSTANCE = new DeviceIdHelper_Provider();

    public DeviceIdHelper get() {
        return ComponentHolder.coreComponent.deviceIdHelper();
    }
}
