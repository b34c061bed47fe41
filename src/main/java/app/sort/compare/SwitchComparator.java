/*
 * Provides ten orderings through one java.util.Comparator, chosen by a kind code fixed at
 * construction. Kinds 0 to 8 pass both arguments, cast to the type that branch expects, to a
 * static comparison helper in Compose, ExoPlayer or other library code. Any other kind compares
 * the two values as Double. The kind is the only state held.
 */
package app.sort.compare;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.microsoft.clarity.d.c_2;

import java.util.Comparator;

import kotlin.Pair;

public final class SwitchComparator implements Comparator {
    /**
     * Must match the element type being sorted; a wrong kind fails with ClassCastException on the
     * first compare.
     */
    public final int kind;

    public SwitchComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return c_2.a((com.microsoft.clarity.d.a_2) obj, (com.microsoft.clarity.d.a_2) obj2);
            case 1:
                // Kinds 0 and 1 use two overloads of c_2.a, picked by the cast argument types.
                return c_2.a((Long) obj, (Long) obj2);
            case 2:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 3:
                return LayoutIntrinsics_androidKt.a((Pair) obj, (Pair) obj2);
            case 4:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 5:
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 6:
                return DefaultTrackSelector.e((Integer) obj, (Integer) obj2);
            case 7:
                return DefaultTrackSelector.d((Integer) obj, (Integer) obj2);
            case 8:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            // Double.compareTo orders NaN above positive infinity and -0.0 below 0.0, unlike the <
            // operator.
            default:
                return ((Double) obj).compareTo((Double) obj2);
        }
    }
}
