// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo;

public final class UserInfoHolder {
    private String userId;

    /** Keeps the last user id given; a null id leaves the kept one. */
    public void updateUserId(String userId) {
        if (userId != null) this.userId = userId;
    }
}
