// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.di;

import ir.dorravo.UserConfiguration;
import ir.dorravo.attribution.AttributionDataStore;
import ir.dorravo.internal.init.MetrixModuleComponent;
import ir.dorravo.referrer.Referrer;
import ir.dorravo.utils.DeviceInfoHelper;
import ir.dorravo.utils.GeoUtils;
import ir.dorravo.utils.NetworkInfoHelper;
import ir.dorravo.utils.common.ApplicationInfoHelper;
import ir.dorravo.utils.common.DeviceIdHelper;

public interface MetrixComponent extends MetrixModuleComponent {
    AttributionDataStore attributionManager();

    ApplicationInfoHelper applicationInfoHelper();

    NetworkInfoHelper networkInfoHelper();

    DeviceInfoHelper deviceInfoProvider();

    DeviceInfoHelper deviceInfoHelper();

    DeviceIdHelper deviceIdHelper();

    UserConfiguration userConfiguration();

    GeoUtils geoUtils();

    Referrer referrer();
}
