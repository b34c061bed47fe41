// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.animation;

/** Easing curves for chart animations. */
public final class Easing {

    /** Maps the elapsed fraction of an animation (0..1) to its progress (0..1). */
    public interface EasingFunction {
        /**
         * Unlike MPAndroidChart, whose EasingFunction extends Android's TimeInterpolator, this
         * interface extends nothing.
         */
        float getInterpolation(float input);
    }

    /** Cubic ease-in for the first half, cubic ease-out for the second. */
    public static final EasingFunction EaseInOutCubic = input -> {
        if (input < 0.5f) {
            return 4f * input * input * input;
        }
        float f = -2f * input + 2f;
        return 1f - f * f * f / 2f;
    };

    private Easing() {
    }
}
