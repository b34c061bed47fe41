/*
 * Binds the futures_leverage_input layout, a ConstraintLayout holding two text views and a text
 * input field with its layout. It can be inflated on its own, and
 * FuturesChangeLeverageBottomSheetBinding also calls bind on a nested region of its own tree. bind
 * only searches beneath the view it is given, so it works the same on a standalone tree and on a
 * region inside a larger one.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.R;

public final class FuturesLeverageInputBinding implements ViewBinding {
    @NonNull
    public final RegularTextViewIransans ctaMinus;
    @NonNull
    public final RegularTextViewIransans ctaPlus;
    @NonNull
    public final TextInputEditText leverageInput;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextInputLayout tilLeverage;

    /**
     * Stores references only. Every argument is non-null because bind checks each lookup before
     * calling this constructor.
     */
    private FuturesLeverageInputBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RegularTextViewIransans regularTextViewIransans, @NonNull RegularTextViewIransans regularTextViewIransans2, @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.ctaMinus = regularTextViewIransans;
        this.ctaPlus = regularTextViewIransans2;
        this.leverageInput = textInputEditText;
        this.tilLeverage = textInputLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FuturesLeverageInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FuturesLeverageInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached, using the optional parent for layout parameters. addView attaches
        // afterwards when asked and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.futures_leverage_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FuturesLeverageInputBinding bind(@NonNull View view) {
        // Lookups run in this order, with i updated before each one, so the exception names the
        // first missing ID. A found view of the wrong class fails its cast with ClassCastException
        // instead.
        int i = R.id.ctaMinus;
        RegularTextViewIransans regularTextViewIransans = (RegularTextViewIransans) ViewBindings.findChildViewById(view, i);
        if (regularTextViewIransans != null) {
            i = R.id.ctaPlus;
            RegularTextViewIransans regularTextViewIransans2 = (RegularTextViewIransans) ViewBindings.findChildViewById(view, i);
            if (regularTextViewIransans2 != null) {
                i = R.id.leverageInput;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                if (textInputEditText != null) {
                    i = R.id.tilLeverage;
                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                    if (textInputLayout != null) {
                        // The root cast comes last, so when bind is called from the bottom-sheet
                        // binding, the included region's root must be a ConstraintLayout.
                        return new FuturesLeverageInputBinding((ConstraintLayout) view, regularTextViewIransans, regularTextViewIransans2, textInputEditText, textInputLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the qualified resource
        // name of i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
