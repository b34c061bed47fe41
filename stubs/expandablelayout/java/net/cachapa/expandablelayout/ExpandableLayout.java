// Stand-in for expandablelayout (net.cachapa.expandablelayout), written from the app's calls.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that shows its content when expanded and takes no height when collapsed. It starts
 * collapsed and changes at once, without animation, telling the listener the new fraction
 * (0 or 1) and state.
 */
public class ExpandableLayout extends FrameLayout {

    /** The states given to the listener. */
    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    /** Told when the expansion changes. */
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private float expansion;
    private int state = State.COLLAPSED;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public float getExpansion() {
        return expansion;
    }

    public int getState() {
        return state;
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }

    /** There is no animation, so animate changes nothing. */
    public void collapse(boolean animate) {
        setExpanded(false);
    }

    /**
     * Unlike the library, which returns at once when the layout is already in the asked state,
     * this always notifies the listener and requests a layout, so collapsing a collapsed layout
     * reports 0 and COLLAPSED again.
     */
    private void setExpanded(boolean expand) {
        expansion = expand ? 1f : 0f;
        state = expand ? State.EXPANDED : State.COLLAPSED;
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
