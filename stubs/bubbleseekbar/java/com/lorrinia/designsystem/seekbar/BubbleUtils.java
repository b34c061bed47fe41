// Stand-in for BubbleSeekBar (com.xw.repo), written from the app's calls.
// The app reaches this helper under its design-system package.
package com.lorrinia.designsystem.seekbar;

import android.content.res.Resources;
import android.util.TypedValue;

/** Unit conversion for the seek bar's bubble. */
public final class BubbleUtils {

    private BubbleUtils() {
    }

    /** dp to whole pixels for the system's display density. */
    public static int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
