// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.highlight;

/** A highlighted value of a chart. */
public class Highlight {
}
