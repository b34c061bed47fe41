// Stand-in for BubbleSeekBar (com.xw.repo), written from the app's calls.
// The app reaches this copy of the seek bar under its design-system package.
package com.lorrinia.designsystem.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * A seek bar as a plain view: it keeps its range, progress, sections, colours and listeners, and
 * draws nothing of its own. Setting the progress from code tells the listener with fromUser false.
 */
public class BubbleSeekBar extends View {

    /** Told when the progress changes. */
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Where the section texts stand. */
    public interface TextPosition {
        int BELOW_SECTION_MARK = 2;
    }

    /** Fills the texts shown under the sections, keyed by section index. */
    public interface CustomSectionTextArray {
        SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array);
    }

    /** Collects settings; build() applies them to the seek bar. */
    public static final class ConfigBuilder {
        private final BubbleSeekBar seekBar;
        private float min = 0f;
        private float max = 100f;
        private int sectionCount = 10;
        private Float progress;
        private boolean floatType;

        ConfigBuilder(BubbleSeekBar seekBar) {
            this.seekBar = seekBar;
        }

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder progress(float progress) {
            this.progress = progress;
            return this;
        }

        public ConfigBuilder floatType() {
            this.floatType = true;
            return this;
        }

        public ConfigBuilder sectionCount(int sectionCount) {
            this.sectionCount = sectionCount;
            return this;
        }

        /**
         * Display options such as this one are dropped: this stub's builder keeps only min, max,
         * progress, float type and section count. The library's builder records them all and
         * applies them on build.
         */
        public ConfigBuilder showSectionText() {
            return this;
        }

        public ConfigBuilder sectionTextSize(int sp) {
            return this;
        }

        public ConfigBuilder showThumbText() {
            return this;
        }

        public ConfigBuilder thumbTextSize(int sp) {
            return this;
        }

        public ConfigBuilder bubbleTextSize(int sp) {
            return this;
        }

        public ConfigBuilder showSectionMark() {
            return this;
        }

        public ConfigBuilder sectionTextPosition(int position) {
            return this;
        }

        public ConfigBuilder touchToSeek() {
            return this;
        }

        public void build() {
            seekBar.applyConfig(this);
        }
    }

    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int sectionCount = 10;
    private boolean floatType;
    private int secondTrackColor;
    private int thumbColor;
    private OnProgressChangedListener progressListener;
    private CustomSectionTextArray sectionTextArray;
    private final ConfigBuilder configBuilder = new ConfigBuilder(this);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    private void applyConfig(ConfigBuilder builder) {
        min = builder.min;
        max = builder.max;
        sectionCount = builder.sectionCount;
        floatType = builder.floatType;
        progress = clamp(builder.progress != null ? builder.progress : progress);
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public int getSectionCount() {
        return sectionCount;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    /** Moves the thumb to the value, kept within min..max, and tells the listener. */
    public void setProgress(float progress) {
        this.progress = clamp(progress);
        if (progressListener != null) {
            progressListener.onProgressChanged(this, getProgress(), getProgressFloat(), false);
            progressListener.getProgressOnFinally(this, getProgress(), getProgressFloat(), false);
        }
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress((float) progress);
    }

    /** Where the thumb's centre stands along the view, in pixels. */
    public float getThumbCenterX() {
        float track = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        return getPaddingLeft() + Math.max(track, 0f) * fraction;
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return progressListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.progressListener = listener;
    }

    /**
     * The callback is only stored and never asked for texts, unlike the library, which calls
     * onCustomize at once to fill the section texts.
     */
    public void setCustomSectionTextArray(CustomSectionTextArray customSectionTextArray) {
        this.sectionTextArray = customSectionTextArray;
    }

    public void setSecondTrackColor(int color) {
        this.secondTrackColor = color;
        invalidate();
    }

    public void setThumbColor(int color) {
        this.thumbColor = color;
        invalidate();
    }
}
