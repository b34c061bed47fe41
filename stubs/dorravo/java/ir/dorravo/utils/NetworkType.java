// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils;

public class NetworkType {
    private final String name;

    public NetworkType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final class Mobile extends NetworkType {
        private final String dataNetwork;
        private final String generation;
        private final Integer mnc;
        private final Integer mcc;
        private final Integer cid;
        private final Integer lac;

        public Mobile(String dataNetwork, String generation, Integer mnc, Integer mcc, Integer cid, Integer lac) {
            super("MOBILE");
            this.dataNetwork = dataNetwork;
            this.generation = generation;
            this.mnc = mnc;
            this.mcc = mcc;
            this.cid = cid;
            this.lac = lac;
        }

        public String getDataNetwork() {
            return dataNetwork;
        }

        public String getGeneration() {
            return generation;
        }

        public Integer getMnc() {
            return mnc;
        }

        public Integer getMcc() {
            return mcc;
        }

        public Integer getCid() {
            return cid;
        }

        public Integer getLac() {
            return lac;
        }
    }

    public static final class Wifi extends NetworkType {
        private final String bssid;

        public Wifi(String bssid) {
            super("WIFI");
            this.bssid = bssid;
        }

        public String getBssid() {
            return bssid;
        }
    }
}
