/*
 * Binds the futures_change_leverage_bottom_sheet layout, whose root is a NestedScrollView, to
 * typed fields. inflate creates the tree and delegates to bind, which resolves each required child
 * by ID. bind also wraps one nested region in its own FuturesLeverageInputBinding, so the views of
 * that region are reached through inEdittextPlusMinus. A missing view at either level stops
 * construction with an exception naming the absent ID.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.seekbar.BubbleSeekBar;
import com.lorrinia.futures.R;

public final class FuturesChangeLeverageBottomSheetBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnSubmitChangeLeverage;
    @NonNull
    public final MediumTextViewIransans descRatioBorrow;
    @NonNull
    public final ImageView imageView2;
    /**
     * A nested binding rather than a view. Its fields belong to the included leverage-input
     * region, and its root is that region's ConstraintLayout.
     */
    @NonNull
    public final FuturesLeverageInputBinding inEdittextPlusMinus;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final BubbleSeekBar leverageSeekbar;
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final FrameLayout seekBarContainer;
    @NonNull
    public final ConstraintLayout warningLayout;

    private FuturesChangeLeverageBottomSheetBinding(@NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton materialButton, @NonNull MediumTextViewIransans mediumTextViewIransans, @NonNull ImageView imageView, @NonNull FuturesLeverageInputBinding futuresLeverageInputBinding, @NonNull AppCompatImageView appCompatImageView, @NonNull BubbleSeekBar bubbleSeekBar, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout constraintLayout) {
        this.rootView = nestedScrollView;
        this.btnSubmitChangeLeverage = materialButton;
        this.descRatioBorrow = mediumTextViewIransans;
        this.imageView2 = imageView;
        this.inEdittextPlusMinus = futuresLeverageInputBinding;
        this.ivClose = appCompatImageView;
        this.leverageSeekbar = bubbleSeekBar;
        this.seekBarContainer = frameLayout;
        this.warningLayout = constraintLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FuturesChangeLeverageBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FuturesChangeLeverageBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and uses the optional parent only for layout parameters, then attaches
        // manually when asked. attachToParent true with a null parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.futures_change_leverage_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FuturesChangeLeverageBottomSheetBinding bind(@NonNull View view) {
        // Holds the raw view for the nested region so it can be assigned inside the condition
        // below.
        View findChildViewById;
        int i = R.id.btnSubmitChangeLeverage;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.descRatioBorrow;
            MediumTextViewIransans mediumTextViewIransans = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
            if (mediumTextViewIransans != null) {
                i = R.id.imageView2;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                // Thanks to short-circuit evaluation, the assignment to i inside the condition
                // runs only when imageView was found. So a missing imageView2 is still reported by
                // its own ID, and a missing nested region by inEdittextPlusMinus.
                if (imageView != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.inEdittextPlusMinus))) != null) {
                    // The nested bind checks its own children and throws its own exception, so a
                    // missing ctaMinus, for example, is reported with ctaMinus's ID rather than
                    // one from this layout. It also requires the found view to be a
                    // ConstraintLayout.
                    FuturesLeverageInputBinding bind = FuturesLeverageInputBinding.bind(findChildViewById);
                    i = R.id.ivClose;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView != null) {
                        i = R.id.leverageSeekbar;
                        BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) ViewBindings.findChildViewById(view, i);
                        if (bubbleSeekBar != null) {
                            i = R.id.seek_bar_container;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout != null) {
                                i = R.id.warningLayout;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout != null) {
                                    // The root is cast to NestedScrollView last, only after every
                                    // child lookup has succeeded.
                                    return new FuturesChangeLeverageBottomSheetBinding((NestedScrollView) view, materialButton, mediumTextViewIransans, imageView, bind, appCompatImageView, bubbleSeekBar, frameLayout, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the lookup that failed, converted to a qualified resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
