/*
 * Binds the fingerprint lock layout. inflate builds the view tree from the layout resource, and
 * bind looks up the four required children by id and stores them with the ConstraintLayout root in
 * final fields. The root is exposed twice, as the private rootView returned by getRoot and as the
 * public field main, and both refer to the same object.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.R;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;

public final class ActivityFingerPrintActvityBinding implements ViewBinding {
    @NonNull
    public final MaterialButton fingerPrintButton;
    @NonNull
    public final ConstraintLayout main;
    @NonNull
    public final MediumTextViewIransans mediumTextViewIransans5;
    @NonNull
    public final RegularTextViewIransans regularTextViewIransans3;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton unlockAppWithoutFingerprintButton;

    private ActivityFingerPrintActvityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull ConstraintLayout constraintLayout2, @NonNull MediumTextViewIransans mediumTextViewIransans, @NonNull RegularTextViewIransans regularTextViewIransans, @NonNull MaterialButton materialButton2) {
        this.rootView = constraintLayout;
        this.fingerPrintButton = materialButton;
        this.main = constraintLayout2;
        this.mediumTextViewIransans5 = mediumTextViewIransans;
        this.regularTextViewIransans3 = regularTextViewIransans;
        this.unlockAppWithoutFingerprintButton = materialButton2;
    }

    @NonNull
    public static ActivityFingerPrintActvityBinding bind(@NonNull View view) {
        // Holds the id of the first missing child so that one throw at the end can name it.
        int id;
        // Children are checked in a fixed order (fingerprint button, title, body text, unlock
        // button), and the first null stops the search. If only mediumTextViewIransans5 is absent,
        // for example, the message names that id and regularTextViewIransans3 is never looked up.
        MaterialButton findChildViewById = ViewBindings.findChildViewById(view, R.id.fingerPrintButton);
        if (findChildViewById == null) {
            id = R.id.fingerPrintButton;
        } else {
            // The root is cast only after the first child is found, so a missing button is
            // reported before a wrong root type would raise ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            MediumTextViewIransans findChildViewById2 = ViewBindings.findChildViewById(view, R.id.mediumTextViewIransans5);
            if (findChildViewById2 == null) {
                id = R.id.mediumTextViewIransans5;
            } else {
                RegularTextViewIransans findChildViewById3 = ViewBindings.findChildViewById(view, R.id.regularTextViewIransans3);
                if (findChildViewById3 == null) {
                    id = R.id.regularTextViewIransans3;
                } else {
                    MaterialButton findChildViewById4 = ViewBindings.findChildViewById(view, R.id.unlockAppWithoutFingerprintButton);
                    if (findChildViewById4 == null) {
                        id = R.id.unlockAppWithoutFingerprintButton;
                    } else {
                        // The root is passed twice because rootView and main are the same view.
                        return new ActivityFingerPrintActvityBinding(constraintLayout, findChildViewById, constraintLayout, findChildViewById2, findChildViewById3, findChildViewById4);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityFingerPrintActvityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFingerPrintActvityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. The view is added by hand only when z is true, which
        // then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_finger_print_actvity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
