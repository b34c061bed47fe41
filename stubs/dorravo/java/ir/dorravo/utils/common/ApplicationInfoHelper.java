// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils.common;

/** No package info is read here. */
public final class ApplicationInfoHelper {
    public Long getApplicationVersionCode() {
        return null;
    }

    public AppDetails getApplicationDetails() {
        return null;
    }

    public static final class AppDetails {
        private final String appVersion;
        private final String packageName;
        private final Long installationTime;
        private final Long lastUpdateTime;
        private final String installer;

        public AppDetails(String appVersion, String packageName, Long installationTime, Long lastUpdateTime,
                          String installer) {
            this.appVersion = appVersion;
            this.packageName = packageName;
            this.installationTime = installationTime;
            this.lastUpdateTime = lastUpdateTime;
            this.installer = installer;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getPackageName() {
            return packageName;
        }

        public Long getInstallationTime() {
            return installationTime;
        }

        public Long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getInstaller() {
            return installer;
        }
    }
}
