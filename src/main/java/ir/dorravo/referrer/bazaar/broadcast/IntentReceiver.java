/*
 * Callback for a single Android Intent, which may arrive as null.
 */
package ir.dorravo.referrer.bazaar.broadcast;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface IntentReceiver {
    void onIntent(@Nullable Intent intent);
}
