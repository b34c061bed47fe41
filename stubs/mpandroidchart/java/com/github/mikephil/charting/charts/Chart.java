// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart as a plain view group: it keeps its data, components, marker, listener and highlight,
 * and draws nothing of its own.
 */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The empty body lays out no children, unlike MPAndroidChart, which lays each child over the
     * chart's full bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** The data are kept as given, so there is nothing to recompute. */
    public void notifyDataSetChanged() {
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Same as setMarker. */
    public void setMarkerView(MarkerView marker) {
        setMarker(marker);
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Keeps the highlight (null clears it); the listener is not called. */
    public void highlightValue(Highlight highlight) {
        this.highlighted = highlight;
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Nothing is drawn, so there is nothing to animate. */
    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX,
            Easing.EasingFunction easingY) {
    }

    /** Nothing is drawn, so the chart holds no paints. */
    public Paint getPaint(int which) {
        // MPAndroidChart returns its info or description paint for those two keys; this stub gives
        // null for every key.
        return null;
    }
}
