// Stand-in for KLineChart (com.liihuu.klinechart), written from the app's calls.
package com.liihuu.klinechart.component;

/** The price axis of the candle chart. */
public class YAxis {
    private int yAxisTextPosition;
    private boolean displayAxisLine;

    public void setYAxisTextPosition(int position) {
        this.yAxisTextPosition = position;
    }

    public int getYAxisTextPosition() {
        return yAxisTextPosition;
    }

    public void setDisplayAxisLine(boolean display) {
        this.displayAxisLine = display;
    }

    public boolean isDisplayAxisLine() {
        return displayAxisLine;
    }
}
