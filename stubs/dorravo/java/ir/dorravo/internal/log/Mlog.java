// Stand-in for the missing part of the embedded ir.dorravo analytics/attribution SDK, written from the app's calls; sends nothing.
package ir.dorravo.internal.log;

import android.util.Log;

import kotlin.Pair;

/** Logs to logcat only. */
public final class Mlog {
    private Mlog() {
    }

    public static void debug(String tag, String message, Pair<String, ?>... data) {
        Log.d("Metrix-" + tag, message + text(data));
    }

    public static void info(String tag, String message, Pair<String, ?>... data) {
        Log.i("Metrix-" + tag, message + text(data));
    }

    public static void warn(String tag, String message, Pair<String, ?>... data) {
        Log.w("Metrix-" + tag, message + text(data));
    }

    public static void warn(String tag, String message, Throwable error, Pair<String, ?>... data) {
        Log.w("Metrix-" + tag, message + text(data), error);
    }

    public static void error(String tag, String message, Throwable error, Pair<String, ?>... data) {
        Log.e("Metrix-" + tag, message + text(data), error);
    }

    private static String text(Pair<String, ?>[] data) {
        StringBuilder out = new StringBuilder();
        for (Pair<String, ?> pair : data) out.append(' ').append(pair.getFirst()).append('=').append(pair.getSecond());
        return out.toString();
    }
}
