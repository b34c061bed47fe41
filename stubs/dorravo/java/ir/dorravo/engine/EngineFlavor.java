// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.engine;

public enum EngineFlavor {
    ANDROID("android");

    private final String flavor;

    EngineFlavor(String flavor) {
        this.flavor = flavor;
    }

    public String getFlavor() {
        return flavor;
    }
}
