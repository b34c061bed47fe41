// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils.common;

/** Collects no device or advertising identifier. */
public final class DeviceIdHelper {
    private final OaidInfo oaidInfo = new OaidInfo(null, false);

    public String getAndroidId() {
        return null;
    }

    public AdvertisingInfo getGoogleAdvertisingInfo() {
        return null;
    }

    public OaidInfo getOaidInfo() {
        return oaidInfo;
    }

    public String getFacebookAttributionId() {
        return null;
    }

    public String getAmazonFireAdvertisingId() {
        return null;
    }

    public Boolean getAmazonFireLimitAdTracking() {
        return null;
    }

    public static final class AdvertisingInfo {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        public AdvertisingInfo(String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getAdvertisingId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }

    public static final class OaidInfo {
        private final String oaid;
        private final boolean limitedOaidTracking;

        public OaidInfo(String oaid, boolean limitedOaidTracking) {
            this.oaid = oaid;
            this.limitedOaidTracking = limitedOaidTracking;
        }

        public String getOaid() {
            return oaid;
        }

        public boolean isLimitedOaidTracking() {
            return limitedOaidTracking;
        }
    }
}
