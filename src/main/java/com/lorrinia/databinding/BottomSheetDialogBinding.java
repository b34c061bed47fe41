/*
 * Binds a bottom sheet layout rooted at a CardView that holds a dismiss button, an image and three
 * text views. bind requires all five children and stores them with the root, and getRoot returns
 * the card.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class BottomSheetDialogBinding implements ViewBinding {
    @NonNull
    public final Button idBtnDismiss;
    @NonNull
    public final ImageView idIVCourse;
    @NonNull
    public final TextView idTVCourseDuration;
    @NonNull
    public final TextView idTVCourseName;
    @NonNull
    public final TextView idTVCourseTracks;
    @NonNull
    private final CardView rootView;

    /**
     * The three TextView parameters share a type, so passing them in the wrong order still
     * compiles. Their order is duration, name, tracks, matching the lookups in bind.
     */
    private BottomSheetDialogBinding(@NonNull CardView cardView, @NonNull Button button, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.idBtnDismiss = button;
        this.idIVCourse = imageView;
        this.idTVCourseDuration = textView;
        this.idTVCourseName = textView2;
        this.idTVCourseTracks = textView3;
    }

    @NonNull
    public static BottomSheetDialogBinding bind(@NonNull View view) {
        // Receives the id of whichever child was missing first so that the single throw below can
        // name it.
        int id;
        // Children are searched in a fixed order (button, image, duration, name, tracks), stopping
        // at the first null. If the image and all text views are missing, only idIVCourse is
        // named.
        Button findChildViewById = ViewBindings.findChildViewById(view, R.id.idBtnDismiss);
        if (findChildViewById != null) {
            ImageView findChildViewById2 = ViewBindings.findChildViewById(view, R.id.idIVCourse);
            if (findChildViewById2 != null) {
                TextView findChildViewById3 = ViewBindings.findChildViewById(view, R.id.idTVCourseDuration);
                if (findChildViewById3 != null) {
                    TextView findChildViewById4 = ViewBindings.findChildViewById(view, R.id.idTVCourseName);
                    if (findChildViewById4 != null) {
                        TextView findChildViewById5 = ViewBindings.findChildViewById(view, R.id.idTVCourseTracks);
                        if (findChildViewById5 != null) {
                            // The root is cast to CardView only here, after every child is found,
                            // so a wrong root type surfaces as ClassCastException only when all
                            // the children are present.
                            return new BottomSheetDialogBinding((CardView) view, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5);
                        }
                        id = R.id.idTVCourseTracks;
                    } else {
                        id = R.id.idTVCourseName;
                    }
                } else {
                    id = R.id.idTVCourseDuration;
                }
            } else {
                id = R.id.idIVCourse;
            }
        } else {
            id = R.id.idBtnDismiss;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated unattached; when z is true it is then added to viewGroup,
        // which must not be null in that case.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
