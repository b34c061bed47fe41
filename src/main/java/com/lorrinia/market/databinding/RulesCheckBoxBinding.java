/*
 * Binds the rules_check_box layout, a LinearLayout holding a check box and a text view, to typed
 * fields. inflate builds the tree and calls bind, which looks up both children by id and either
 * returns the binding or throws on the first missing one. The fields are final, so each instance
 * wraps one tree.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class RulesCheckBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final RegularTextViewIransans tvRules;

    /**
     * Only bind calls this, after both lookups returned non-null.
     */
    private RulesCheckBoxBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox checkBox, @NonNull RegularTextViewIransans tvRules) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.tvRules = tvRules;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RulesCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root stays unattached without parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RulesCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here; attachToRoot is false and attaching depends on
        // attachToParent.
        View root = inflater.inflate(R.layout.rules_check_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RulesCheckBoxBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A null lookup breaks out with id still set to it; the throw below runs only then.
        missingId: {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Example: a layout with checkBox but no tvRules finds the first view, then breaks
            // with id equal to R.id.tvRules.
            id = R.id.tvRules;
            RegularTextViewIransans tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new RulesCheckBoxBinding((LinearLayout) rootView, checkBox, tvRules);
        }
        // Names the missing view by its resource name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
