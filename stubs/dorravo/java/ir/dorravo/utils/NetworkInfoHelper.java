// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.utils;

/** No network state is read; the type is always reported as unknown. */
public final class NetworkInfoHelper {
    public NetworkType getNetworkType() {
        return new NetworkType("UNKNOWN");
    }
}
