/*
 * Binds the fragment_info_bottomsheet layout, a LinearLayout root holding a done button, an info
 * text and a title, into typed fields. inflate inflates the layout and passes the root to bind,
 * which finds the three children by ID in order. It throws a NullPointerException naming the first
 * ID it cannot find, and the root must be a LinearLayout for the final cast.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.market.R;

/**
 * Built only through bind, so all three view fields are non-null in any instance.
 */
public final class FragmentInfoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MediumTextViewIransans infoTextView;

  @NonNull
  public final BoldTextViewIransans titleTextView;

  private FragmentInfoBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton doneButton, @NonNull MediumTextViewIransans infoTextView,
      @NonNull BoldTextViewIransans titleTextView) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.infoTextView = infoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the layout's own root; attaching with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_info_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBottomsheetBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup so the error path can name the missing view.
    int id;
    // A failed lookup breaks to the error path below, and success returns from inside the block.
    missingId: {
      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      MediumTextViewIransans infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BoldTextViewIransans titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentInfoBottomsheetBinding((LinearLayout) rootView, doneButton, infoTextView,
          titleTextView);
    }
    // The resource name of the missing ID, such as the one for titleTextView when only that view
    // is absent, is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
