// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.sentry.di;

import ir.dorravo.sentry.component.ComponentHolder;
import ir.dorravo.utils.common.CommonDeviceInfoHelper;

/** Reads the object from the component held in ir.dorravo.sentry.component.ComponentHolder; that slot is null until assigned. */
public final class CommonDeviceInfoHelper_Provider {
    public static final CommonDeviceInfoHelper_Provider INSTANCE = new CommonDeviceInfoHelper_Provider();

    public CommonDeviceInfoHelper get() {
        return ComponentHolder.coreComponent.commonDeviceInfoHelper();
    }
}
