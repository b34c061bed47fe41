// Stand-in for AdTrace (io.adtrace.sdk), written from the app's calls. It tracks and sends nothing.
package io.adtrace.sdk;

/** Where an install came from. */
public class AdTraceAttribution {
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
