// Stand-in for KLineChart (com.liihuu.klinechart), written from the app's calls.
package com.liihuu.klinechart.component;

/** The tooltip of the candle chart. */
public class Tooltip {

    /** Turns the value in one seat of the tooltip into its text. */
    public interface ValueFormatter {
        String format(int seat, String key, String value);
    }

    private ValueFormatter valueFormatter;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
