package window.insets;

import android.graphics.Insets;
import android.os.Build.VERSION_CODES;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

/**
 * Static wrappers around {@code WindowInsetsAnimation} and {@code WindowInsetsController} APIs.
 *
 * <p>Methods:</p>
 * <ul>
 *   <li>{@link #getSdkExtensionVersion} - returns the SDK extension version for API 30</li>
 *   <li>{@link #createBounds} - creates animation bounds</li>
 *   <li>{@link #asControlListener} - casts listener to {@code WindowInsetsAnimationControlListener}</li>
 *   <li>{@link #noop} - does nothing</li>
 *   <li>{@link #applyInsetsAndAlpha} - applies insets with full alpha and no progress to an animation controller</li>
 *   <li>{@link #controlInsetsAnimation} - controls insets animation on a window insets controller</li>
 * </ul>
 */
public abstract class InsetsAnimationCompat {
    public static int getSdkExtensionVersion() {
        // Queries the extension level layered on API 30. The call itself needs a platform that
        // ships SdkExtensions.
        return SdkExtensions.getExtensionVersion(VERSION_CODES.R);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets start, Insets end) {
        return new WindowInsetsAnimation.Bounds(start, end);
    }

    public static WindowInsetsAnimationControlListener asControlListener(Object listener) {
        // Unchecked cast: a listener of any other type fails here with a ClassCastException rather
        // than later.
        return (WindowInsetsAnimationControlListener) listener;
    }

    public static void noop() {
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // Alpha 1 keeps the inset content fully opaque. Progress 0 reports the start of the
        // animation, so the insets are set without reporting any advance.
        controller.setInsetsAndAlpha(insets, 1f, 0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller,
            int types, CancellationSignal signal, WindowInsetsAnimationControlListener listener) {
        // A duration of -1 leaves timing to the caller, who drives frames through the controller.
        // The null interpolator applies no easing. Cancelling the signal aborts the control
        // request.
        controller.controlWindowInsetsAnimation(types, -1, null, signal, listener);
    }
}
