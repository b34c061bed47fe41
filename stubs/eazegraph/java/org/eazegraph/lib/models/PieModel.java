// Stand-in for EazeGraph (org.eazegraph.lib), written from the app's calls.
package org.eazegraph.lib.models;

/** One slice of a pie chart: its value and colour. */
public class PieModel {
    private final float value;
    private final int color;

    public PieModel(float value, int color) {
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
