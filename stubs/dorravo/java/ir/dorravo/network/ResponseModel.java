// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.network;

public final class ResponseModel {
    private final String userId;

    public ResponseModel(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
