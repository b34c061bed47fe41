// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.components;

/** What every chart component has: whether it is shown, and its text size. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * The size is stored as given. MPAndroidChart clamps it to between 6 and 24 and converts it
     * from dp to pixels.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }
}
