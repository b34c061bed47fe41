// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.MPPointF;

/** The description text of a chart and where it stands. */
public class Description extends ComponentBase {
    /**
     * The text is empty by default here, while MPAndroidChart starts with a placeholder label.
     */
    private String text = "";
    private MPPointF position;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPosition(float x, float y) {
        this.position = new MPPointF(x, y);
    }

    public MPPointF getPosition() {
        return position;
    }
}
