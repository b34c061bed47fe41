// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.referrer;

public final class ReferrerData {
    private final boolean availability;
    private final String store;
    private final Long installBeginTime;
    private final Long referralTime;
    private final String referrer;

    public ReferrerData(boolean availability, String store, Long installBeginTime, Long referralTime,
                        String referrer) {
        this.availability = availability;
        this.store = store;
        this.installBeginTime = installBeginTime;
        this.referralTime = referralTime;
        this.referrer = referrer;
    }

    public boolean getAvailability() {
        return availability;
    }

    public String getStore() {
        return store;
    }

    public Long getInstallBeginTime() {
        return installBeginTime;
    }

    public Long getReferralTime() {
        return referralTime;
    }

    public String getReferrer() {
        return referrer;
    }
}
