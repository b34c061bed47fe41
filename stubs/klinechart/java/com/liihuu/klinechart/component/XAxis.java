// Stand-in for KLineChart (com.liihuu.klinechart), written from the app's calls.
package com.liihuu.klinechart.component;

/** The time axis of the candle chart. */
public class XAxis {

    /** Turns a candle's time (milliseconds) into the axis label. */
    public interface ValueFormatter {
        String format(long time);
    }

    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
