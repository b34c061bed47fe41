/*
 * Binds the disclaimer item layout, a LinearLayoutCompat root that holds a question text and a
 * RadioGroup for its answer. inflate creates the layout and hands it to bind, which looks up the
 * two children by id and throws, naming the missing id, when either cannot be found.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class ItemDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioGroup rgAnswer;

  @NonNull
  public final RegularTextViewIransans tvQuestion;

  private ItemDisclaimerBinding(@NonNull LinearLayoutCompat rootView, @NonNull RadioGroup rgAnswer,
      @NonNull RegularTextViewIransans tvQuestion) {
    this.rootView = rootView;
    this.rgAnswer = rgAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params; the root is added to parent
    // below, and only if the caller asks.
    View root = inflater.inflate(R.layout.item_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to that lookup's id, so if rgAnswer is
    // absent the message names rgAnswer even when tvQuestion is absent too.
    missingId: {
      id = R.id.rgAnswer;
      RadioGroup rgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      RegularTextViewIransans tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a LinearLayoutCompat.
      return new ItemDisclaimerBinding((LinearLayoutCompat) rootView, rgAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
