// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie chart. */
public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }
}
