// Stand-in for KLineChart (com.liihuu.klinechart), written from the app's calls.
package com.liihuu.klinechart.component;

/** The colours of the indicator chart under the candles. */
public class Indicator {
    private int increasingColor;
    private int decreasingColor;

    public void setIncreasingColor(int color) {
        this.increasingColor = color;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setDecreasingColor(int color) {
        this.decreasingColor = color;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }
}
