// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils;

import java.util.Map;

/** No location is read, so there is never a location info. */
public final class GeoUtils {
    public LocationInfo getLocationInfo() {
        return null;
    }

    public static final class LocationInfo {
        private final Double latitude;
        private final Double longitude;
        private final Map<String, Object> addressInfo;

        public LocationInfo(Double latitude, Double longitude, Map<String, Object> addressInfo) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.addressInfo = addressInfo;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public Map<String, Object> getAddressInfo() {
            return addressInfo;
        }
    }
}
