/*
 * Gives one-line static wrappers that create, cast or call newer Android text-layout, input,
 * accessibility, date-format and back-navigation types. None of the methods checks the platform
 * version or keeps state, and each forwards its arguments straight through, so the methods can be
 * called in any order.
 */
package app.compat;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.appcompat.app.BackInvokedCallbackImpl;

/**
 * Static wrappers around newer platform text, accessibility, input and
 * back-navigation APIs.
 *
 * <p>Caller contract: the caller must still branch on {@code SDK_INT}
 * before calling.
 */
public abstract class ApiCompat {

    // ----- android.icu.text.DateFormat.HourCycle -----

    public static int getHourCycle11Ordinal() {
        // The result is the position of HOUR_CYCLE_11 in the HourCycle declaration order, so it
        // depends on that order and not on any value carried by the constant itself.
        return android.icu.text.DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    // ----- android.graphics.text.LineBreakConfig -----

    public static android.graphics.text.LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }

    // ----- android.text.BoringLayout.isBoring(CharSequence, TextPaint, TextDirectionHeuristic,
    // boolean, BoringLayout.Metrics) -----

    public static android.text.BoringLayout.Metrics createBoringMetrics(
            CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null for the metrics, so the platform
        // allocates a fresh Metrics; the result is null when the text is not boring (for example,
        // when it contains a line break), and callers must handle that.
        return android.text.BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    // ----- android.text.BoringLayout 11-arg ctor with useFallbackLineSpacing -----

    public static android.text.BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment align,
            float spacingMult,
            float spacingAdd,
            android.text.BoringLayout.Metrics metrics,
            boolean includePadding,
            boolean useFallbackLineSpacing,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        // The wrapper takes useFallbackLineSpacing before ellipsize, but the platform constructor
        // expects it last, after ellipsizedWidth, so this call reorders it and any new parameter
        // must keep that mapping.
        return new android.text.BoringLayout(
                text,
                paint,
                outerWidth,
                align,
                spacingMult,
                spacingAdd,
                metrics,
                includePadding,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing);
    }

    // ----- android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener -----

    public static android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityListener(
            Object listener) {
        // Unchecked cast: a null argument comes back as null, and an object that does not
        // implement the listener interface throws ClassCastException here rather than later at
        // registration.
        return (android.view.accessibility.AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    // ----- android.view.inputmethod.EditorBoundsInfo -----

    public static android.view.inputmethod.EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }

    // ----- android.window.OnBackInvokedDispatcher -----

    public static android.window.OnBackInvokedCallback toBackCallback(Object callback) {
        // Same cast rule as the accessibility listener: null passes through, and any object that
        // is not an OnBackInvokedCallback fails with ClassCastException.
        return (android.window.OnBackInvokedCallback) callback;
    }

    /**
     * This compiles only because BackInvokedCallbackImpl is an OnBackInvokedCallback, and the
     * priority is fixed, so every callback registered through this method shares it.
     */
    public static void registerBackCallback(
            android.window.OnBackInvokedDispatcher dispatcher, BackInvokedCallbackImpl callback) {
        // 1000000 is the overlay priority
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    // ----- android.text.StaticLayout.Builder.setLineBreakConfig -----

    public static void applyLineBreakConfig(
            android.text.StaticLayout.Builder builder, android.graphics.text.LineBreakConfig lbc) {
        builder.setLineBreakConfig(lbc);
    }

}
