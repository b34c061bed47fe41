// Stand-in for EazeGraph (org.eazegraph.lib), written from the app's calls.
package org.eazegraph.lib.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.eazegraph.lib.models.PieModel;

import java.util.ArrayList;
import java.util.List;

/** A pie chart as a plain view: it keeps its slices and draws nothing of its own. */
public class PieChart extends View {
    private final List<PieModel> slices = new ArrayList<>();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<PieModel> getData() {
        return slices;
    }

    public void addPieSlice(PieModel slice) {
        slices.add(slice);
        // EazeGraph's PieChart redraws the pie with this slice, but this view stays blank because
        // it has no drawing code.
        invalidate();
    }

    /** Nothing is drawn, so there is nothing to animate. */
    public void startAnimation() {
    }
}
