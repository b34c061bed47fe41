// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.attribution;

/** Attribution values; every one is null until given, as no attribution is ever received here. */
public final class AttributionData {
    private final String acquisitionAd;
    private final String acquisitionAdSet;
    private final String acquisitionCampaign;
    private final String acquisitionSource;
    private final String acquisitionSubId;
    private final String acquisitionAdNetwork;
    private final String trackerToken;
    private final Long installTime;
    private final Boolean reinstalled;
    private final Boolean installedByImpression;

    public AttributionData() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public AttributionData(String acquisitionAd, String acquisitionAdSet, String acquisitionCampaign,
                           String acquisitionSource, String acquisitionSubId, String acquisitionAdNetwork,
                           String trackerToken, Long installTime, Boolean reinstalled,
                           Boolean installedByImpression) {
        this.acquisitionAd = acquisitionAd;
        this.acquisitionAdSet = acquisitionAdSet;
        this.acquisitionCampaign = acquisitionCampaign;
        this.acquisitionSource = acquisitionSource;
        this.acquisitionSubId = acquisitionSubId;
        this.acquisitionAdNetwork = acquisitionAdNetwork;
        this.trackerToken = trackerToken;
        this.installTime = installTime;
        this.reinstalled = reinstalled;
        this.installedByImpression = installedByImpression;
    }

    public String getAcquisitionAd() {
        return acquisitionAd;
    }

    public String getAcquisitionAdSet() {
        return acquisitionAdSet;
    }

    public String getAcquisitionCampaign() {
        return acquisitionCampaign;
    }

    public String getAcquisitionSource() {
        return acquisitionSource;
    }

    public String getAcquisitionSubId() {
        return acquisitionSubId;
    }

    public String getAcquisitionAdNetwork() {
        return acquisitionAdNetwork;
    }

    public String getTrackerToken() {
        return trackerToken;
    }

    public Long getInstallTime() {
        return installTime;
    }

    public Boolean getReinstalled() {
        return reinstalled;
    }

    public Boolean getInstalledByImpression() {
        return installedByImpression;
    }
}
