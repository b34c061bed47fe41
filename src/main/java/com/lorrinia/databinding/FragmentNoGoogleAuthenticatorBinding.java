/*
 * Binds the view tree inflated from R.layout.fragment_no_google_authenticator, whose root is a
 * ConstraintLayout, to two Buttons and two TextViews. It also exposes the root a second time as
 * fragNoNet. Both inflate overloads call bind, which resolves the children in a fixed order and
 * throws a NullPointerException naming the first absent one. All fields are final, so they stay
 * tied to the view tree that was bound.
 */
package com.lorrinia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.R;

public final class FragmentNoGoogleAuthenticatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateManullyBtn;

  /**
   * bind assigns the root view here, so this field and getRoot() always refer to the same object.
   */
  @NonNull
  public final ConstraintLayout fragNoNet;

  @NonNull
  public final Button installBtn;

  @NonNull
  public final TextView tvDescriptionAuthenticate;

  @NonNull
  public final TextView tvTitleAuthenticate;

  private FragmentNoGoogleAuthenticatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateManullyBtn, @NonNull ConstraintLayout fragNoNet,
      @NonNull Button installBtn, @NonNull TextView tvDescriptionAuthenticate,
      @NonNull TextView tvTitleAuthenticate) {
    this.rootView = rootView;
    this.activateManullyBtn = activateManullyBtn;
    this.fragNoNet = fragNoNet;
    this.installBtn = installBtn;
    this.tvDescriptionAuthenticate = tvDescriptionAuthenticate;
    this.tvTitleAuthenticate = tvTitleAuthenticate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoGoogleAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoGoogleAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the root as the inflater's return value while still
    // applying the parent's layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_no_google_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoGoogleAuthenticatorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break always leaves it set to the view that was not
    // found. If installBtn is missing, id holds R.id.installBtn, and activateManullyBtn has
    // already been found.
    missingId: {
      id = R.id.activateManullyBtn;
      Button activateManullyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateManullyBtn == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value. A root of any type other than
      // ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout fragNoNet = (ConstraintLayout) rootView;

      id = R.id.installBtn;
      Button installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.tvDescriptionAuthenticate;
      TextView tvDescriptionAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAuthenticate == null) {
        break missingId;
      }

      id = R.id.tvTitleAuthenticate;
      TextView tvTitleAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAuthenticate == null) {
        break missingId;
      }

      return new FragmentNoGoogleAuthenticatorBinding((ConstraintLayout) rootView,
          activateManullyBtn, fragNoNet, installBtn, tvDescriptionAuthenticate,
          tvTitleAuthenticate);
    }
    // Only a break reaches this line. The resource name of the failing id makes the
    // NullPointerException identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
