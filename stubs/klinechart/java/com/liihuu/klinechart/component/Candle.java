// Stand-in for KLineChart (com.liihuu.klinechart), written from the app's calls.
package com.liihuu.klinechart.component;

/** The style of the candles. */
public class Candle extends Indicator {
    private int candleStyle;
    private float timeLineSize;

    public void setCandleStyle(int style) {
        this.candleStyle = style;
    }

    public int getCandleStyle() {
        return candleStyle;
    }

    public void setTimeLineSize(float size) {
        this.timeLineSize = size;
    }

    public float getTimeLineSize() {
        return timeLineSize;
    }
}
