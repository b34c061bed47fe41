/*
 * Binds the nine text views of the position_sections layout to typed fields, so callers can reach
 * them without their own lookups. A caller gets an instance from either inflate method, which
 * builds the view tree and hands its root to bind, or calls bind directly on a tree that is
 * already inflated. bind looks up each child by id in a fixed order and builds the object only
 * after every lookup succeeds; otherwise it throws. The fields are final and set once, so an
 * instance always refers to one tree.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewDin;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

/**
 * Holds only view references and no other state; bind requires the layout's root to be a
 * ConstraintLayout, because it casts the root to that type.
 */
public final class PositionSectionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field's declared class must match the view with the same id in the layout, since the
     * generic lookup result is assigned straight to it and a mismatch fails with a
     * ClassCastException.
     */
    @NonNull
    public final RegularTextViewIransans tvBaseCurrency;

    @NonNull
    public final RegularTextViewIransans tvCurrencies;

    @NonNull
    public final RegularTextViewIransans tvPosition;

    @NonNull
    public final RegularTextViewDin tvPositionBaseCurrency;

    @NonNull
    public final RegularTextViewDin tvPositionTargetCurrency;

    @NonNull
    public final RegularTextViewIransans tvPositionValue;

    @NonNull
    public final RegularTextViewDin tvPositionValueBaseCurrency;

    @NonNull
    public final RegularTextViewDin tvPositionValueTargetCurrency;

    @NonNull
    public final RegularTextViewIransans tvTargetCurrency;

    /**
     * Only bind calls this, and only after all nine lookups returned non-null, so no field is ever
     * null.
     */
    private PositionSectionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RegularTextViewIransans tvBaseCurrency,
            @NonNull RegularTextViewIransans tvCurrencies, @NonNull RegularTextViewIransans tvPosition,
            @NonNull RegularTextViewDin tvPositionBaseCurrency,
            @NonNull RegularTextViewDin tvPositionTargetCurrency,
            @NonNull RegularTextViewIransans tvPositionValue,
            @NonNull RegularTextViewDin tvPositionValueBaseCurrency,
            @NonNull RegularTextViewDin tvPositionValueTargetCurrency,
            @NonNull RegularTextViewIransans tvTargetCurrency) {
        this.rootView = rootView;
        this.tvBaseCurrency = tvBaseCurrency;
        this.tvCurrencies = tvCurrencies;
        this.tvPosition = tvPosition;
        this.tvPositionBaseCurrency = tvPositionBaseCurrency;
        this.tvPositionTargetCurrency = tvPositionTargetCurrency;
        this.tvPositionValue = tvPositionValue;
        this.tvPositionValueBaseCurrency = tvPositionValueBaseCurrency;
        this.tvPositionValueTargetCurrency = tvPositionValueTargetCurrency;
        this.tvTargetCurrency = tvTargetCurrency;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PositionSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PositionSectionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's
        // LayoutParams from the parent while leaving the attach decision to the flag below.
        View root = inflater.inflate(R.layout.position_sections, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child; the binding still wraps the root itself,
            // not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PositionSectionsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Every failed lookup breaks out to the throw below with id still set to the id that
        // failed. A full run returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            id = R.id.tvBaseCurrency;
            RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseCurrency == null) {
                break missingId;
            }

            id = R.id.tvCurrencies;
            RegularTextViewIransans tvCurrencies = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencies == null) {
                break missingId;
            }

            // Example: if the layout has no tvPosition, the first two lookups succeed, id becomes
            // R.id.tvPosition, the lookup returns null, and the exception names that id; the six
            // later ids are never checked.
            id = R.id.tvPosition;
            RegularTextViewIransans tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvPositionBaseCurrency;
            RegularTextViewDin tvPositionBaseCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionBaseCurrency == null) {
                break missingId;
            }

            id = R.id.tvPositionTargetCurrency;
            RegularTextViewDin tvPositionTargetCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionTargetCurrency == null) {
                break missingId;
            }

            id = R.id.tvPositionValue;
            RegularTextViewIransans tvPositionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionValue == null) {
                break missingId;
            }

            id = R.id.tvPositionValueBaseCurrency;
            RegularTextViewDin tvPositionValueBaseCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionValueBaseCurrency == null) {
                break missingId;
            }

            id = R.id.tvPositionValueTargetCurrency;
            RegularTextViewDin tvPositionValueTargetCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionValueTargetCurrency == null) {
                break missingId;
            }

            id = R.id.tvTargetCurrency;
            RegularTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetCurrency == null) {
                break missingId;
            }

            // The cast holds only when the layout's root is a ConstraintLayout, matching the type
            // of the rootView field.
            return new PositionSectionsBinding((ConstraintLayout) rootView, tvBaseCurrency,
                    tvCurrencies, tvPosition, tvPositionBaseCurrency, tvPositionTargetCurrency,
                    tvPositionValue, tvPositionValueBaseCurrency, tvPositionValueTargetCurrency,
                    tvTargetCurrency);
        }
        // Turns the numeric id into its full resource name, so the message shows the layout id's
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
