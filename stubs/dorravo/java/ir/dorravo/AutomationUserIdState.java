// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo;

/** No state is named by the callers; they only iterate values(). */
public enum AutomationUserIdState {
}
