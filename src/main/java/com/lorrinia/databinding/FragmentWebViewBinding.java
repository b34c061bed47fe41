/*
 * Holds typed references to the views of the fragment_web_view layout. Both inflate overloads
 * build the view tree and hand its root to bind, which finds the one required child and throws
 * when it is absent.
 */
package com.lorrinia.databinding;

import com.lorrinia.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding of the {@code R.layout.fragment_web_view} view.
 */
@SuppressWarnings("ConstantConditions")
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final SwipeRefreshLayout fragWeb;

  private FragmentWebViewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout constraintView, @NonNull SwipeRefreshLayout fragWeb) {
    this.rootView = rootView;
    this.constraintView = constraintView;
    this.fragWeb = fragWeb;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params; the single add happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.constraintView;
      ConstraintLayout constraintView = ViewBindings.findChildViewById(rootView, id);
      if (constraintView == null) {
        break missingId;
      }

      // The root view itself is the fragWeb view.
      SwipeRefreshLayout fragWeb = (SwipeRefreshLayout) rootView;

      // rootView and fragWeb get the same object.
      return new FragmentWebViewBinding(fragWeb, constraintView, fragWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's name in the form package:type/entry for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
