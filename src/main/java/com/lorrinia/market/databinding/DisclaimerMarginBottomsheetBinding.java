/*
 * Binds the disclaimer_margin_bottomsheet layout, including a nested binding for an included
 * rules-checkbox layout. inflate inflates the layout and calls bind. bind finds the included view
 * and passes it to RulesCheckBoxBinding.bind, then looks up the remaining direct views in a fixed
 * order. The root is cast to ConstraintLayout and stored with the nested binding and the views in
 * final fields. Any missing view makes bind throw, naming the first id that failed.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class DisclaimerMarginBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding for the included layout. Its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final RulesCheckBoxBinding inRulesCheckBox;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RegularTextViewIransans tvAreYouSure;

  @NonNull
  public final MediumTextViewIransans tvSubmit;

  @NonNull
  public final BoldTextViewIransans tvSymbolCurrency;

  @NonNull
  public final ViewSwitcher vsAccept;

  private DisclaimerMarginBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RulesCheckBoxBinding inRulesCheckBox, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat llHeader, @NonNull NestedScrollView nsv,
      @NonNull RegularTextViewIransans tvAreYouSure, @NonNull MediumTextViewIransans tvSubmit,
      @NonNull BoldTextViewIransans tvSymbolCurrency, @NonNull ViewSwitcher vsAccept) {
    this.rootView = rootView;
    this.inRulesCheckBox = inRulesCheckBox;
    this.ivClose = ivClose;
    this.llHeader = llHeader;
    this.nsv = nsv;
    this.tvAreYouSure = tvAreYouSure;
    this.tvSubmit = tvSubmit;
    this.tvSymbolCurrency = tvSymbolCurrency;
    this.vsAccept = vsAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerMarginBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerMarginBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, addView is called on parent, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.disclaimer_margin_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerMarginBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks here to the throw below. The return at the end is the
    // only normal exit.
    missingId: {
      id = R.id.inRulesCheckBox;
      // Kept as a plain View because it is only passed on to RulesCheckBoxBinding.bind. This raw
      // view is not stored in any field.
      View inRulesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inRulesCheckBox == null) {
        break missingId;
      }
      // The nested binding is created before the later lookups run. A missing ivClose is therefore
      // only detected after the included layout has already been bound.
      RulesCheckBoxBinding binding_inRulesCheckBox = RulesCheckBoxBinding.bind(inRulesCheckBox);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayoutCompat llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tvAreYouSure;
      RegularTextViewIransans tvAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAreYouSure == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumTextViewIransans tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSymbolCurrency;
      BoldTextViewIransans tvSymbolCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolCurrency == null) {
        break missingId;
      }

      id = R.id.vsAccept;
      // This is the last lookup. When only vsAccept is missing, the message names vsAccept,
      // because id was set just before the call.
      ViewSwitcher vsAccept = ViewBindings.findChildViewById(rootView, id);
      if (vsAccept == null) {
        break missingId;
      }

      // Reached only when the included view and all seven direct views were found. The root cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new DisclaimerMarginBottomsheetBinding((ConstraintLayout) rootView,
          binding_inRulesCheckBox, ivClose, llHeader, nsv, tvAreYouSure, tvSubmit, tvSymbolCurrency,
          vsAccept);
    }
    // Converts the failing id to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
