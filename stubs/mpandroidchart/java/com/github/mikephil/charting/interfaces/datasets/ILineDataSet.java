// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set that a line chart shows. */
public interface ILineDataSet {
}
