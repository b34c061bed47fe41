// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal;

import java.util.HashMap;

/** Kept in memory only; nothing is written to disk. */
public final class PersistedMap<T> extends HashMap<String, T> {
}
