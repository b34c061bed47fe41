package ir.dorravo.referrer.listener;

import ir.dorravo.referrer.ReferrerData;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for the result of a referrer fetch. A single fetch gives either a success or a failure.
 */
public interface ReferrerListener {

    /**
     * Called when referrer info is fetched.
     *
     * @param referrerData fetched referrer data
     */
    void onReferrerReceived(@NotNull ReferrerData referrerData);

    /**
     * Called when referrer info could not be fetched.
     */
    void onFailure();
}
