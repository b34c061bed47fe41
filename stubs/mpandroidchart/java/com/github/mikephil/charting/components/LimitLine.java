// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A line marking one value on an axis, with its label settings. */
public class LimitLine extends ComponentBase {

    /** Where the label stands against the line. */
    public enum LimitLabelPosition {
        /**
         * This stub has only one value. MPAndroidChart also has LEFT_TOP, LEFT_BOTTOM and
         * RIGHT_TOP, and RIGHT_TOP is its default.
         */
        RIGHT_BOTTOM
    }

    private final float limit;
    private int lineColor = Color.BLACK;
    private float lineWidth = 1f;
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_BOTTOM;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /** Dashes are a drawing matter: accepted, nothing is drawn. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LimitLabelPosition position) {
        this.labelPosition = position;
    }
}
