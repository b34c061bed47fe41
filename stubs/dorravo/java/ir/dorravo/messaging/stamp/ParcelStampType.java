// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.messaging.stamp;

public enum ParcelStampType {
    ACQUISITION_INFO_STAMP("acquisition"),
    APP_INFO_STAMP("app"),
    CONFIG_STAMP("config"),
    CONNECTION_INFO_STAMP("connection"),
    DEVICE_INFO_STAMP("device"),
    LOCATION_INFO_STAMP("location"),
    REFERRER_INFO_STAMP("referrer");

    private final String stampName;

    ParcelStampType(String stampName) {
        this.stampName = stampName;
    }

    public String getStampName() {
        return stampName;
    }
}
