/*
 * Holds final, typed references to the views of the fragment_bottom_bar layout, whose root is a
 * NestedScrollView. Both inflate methods produce the root view and then call bind, which callers
 * may also use directly on a view they already inflated. bind resolves each required ID in order
 * and wraps four included layouts in their own binding classes. The constructor runs only after
 * all lookups have succeeded. activeOrdersRoot and getRoot refer to one and the same scroll view.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.databinding.NoItemBinding;
import com.lorrinia.designsystem.databinding.NoLoginBinding;
import com.lorrinia.market.R;

public final class FragmentBottomBarBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView RVList;

  @NonNull
  public final NestedScrollView activeOrdersRoot;

  /**
   * Binding of the included check box layout, created from the include's root view and not from a
   * single widget.
   */
  @NonNull
  public final CustomCheckBoxBinding inCheckBoxLayout;

  @NonNull
  public final NoItemBinding inNoItem;

  @NonNull
  public final NoLoginBinding inNoLogin;

  @NonNull
  public final LinearLayoutCompat llActiveOrders;

  @NonNull
  public final WhyPnlIsNegativeBinding negativePnlLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ViewFlipper vfItem;

  /**
   * Only bind calls this, once every required view has been found.
   */
  private FragmentBottomBarBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView RVList, @NonNull NestedScrollView activeOrdersRoot,
      @NonNull CustomCheckBoxBinding inCheckBoxLayout, @NonNull NoItemBinding inNoItem,
      @NonNull NoLoginBinding inNoLogin, @NonNull LinearLayoutCompat llActiveOrders,
      @NonNull WhyPnlIsNegativeBinding negativePnlLayout, @NonNull ProgressBar pbLoading,
      @NonNull ViewFlipper vfItem) {
    this.rootView = rootView;
    this.RVList = RVList;
    this.activeOrdersRoot = activeOrdersRoot;
    this.inCheckBoxLayout = inCheckBoxLayout;
    this.inNoItem = inNoItem;
    this.inNoLogin = inNoLogin;
    this.llActiveOrders = llActiveOrders;
    this.negativePnlLayout = negativePnlLayout;
    this.pbLoading = pbLoading;
    this.vfItem = vfItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout parameters are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root and not the
    // parent; attaching, when requested, happens on the next lines, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break leaves the ID of the first missing view for
    // the error message below.
    int id;
    missingId: {
      id = R.id.RVList;
      RecyclerView RVList = ViewBindings.findChildViewById(rootView, id);
      if (RVList == null) {
        break missingId;
      }

      // The root view doubles as this field, so no ID is searched; the cast assumes the layout
      // root is a NestedScrollView.
      NestedScrollView activeOrdersRoot = (NestedScrollView) rootView;

      id = R.id.inCheckBoxLayout;
      View inCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (inCheckBoxLayout == null) {
        break missingId;
      }
      // The include is located as a View under its include ID, then CustomCheckBoxBinding.bind
      // wraps the views inside it; the same pattern follows for the other three includes.
      CustomCheckBoxBinding binding_inCheckBoxLayout = CustomCheckBoxBinding.bind(inCheckBoxLayout);

      id = R.id.inNoItem;
      View inNoItem = ViewBindings.findChildViewById(rootView, id);
      if (inNoItem == null) {
        break missingId;
      }
      NoItemBinding binding_inNoItem = NoItemBinding.bind(inNoItem);

      id = R.id.inNoLogin;
      View inNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (inNoLogin == null) {
        break missingId;
      }
      NoLoginBinding binding_inNoLogin = NoLoginBinding.bind(inNoLogin);

      id = R.id.llActiveOrders;
      LinearLayoutCompat llActiveOrders = ViewBindings.findChildViewById(rootView, id);
      if (llActiveOrders == null) {
        break missingId;
      }

      id = R.id.negativePnlLayout;
      View negativePnlLayout = ViewBindings.findChildViewById(rootView, id);
      if (negativePnlLayout == null) {
        break missingId;
      }
      WhyPnlIsNegativeBinding binding_negativePnlLayout = WhyPnlIsNegativeBinding.bind(negativePnlLayout);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vfItem;
      ViewFlipper vfItem = ViewBindings.findChildViewById(rootView, id);
      if (vfItem == null) {
        break missingId;
      }

      // Reached only when no lookup above broke out of the block.
      return new FragmentBottomBarBinding((NestedScrollView) rootView, RVList, activeOrdersRoot,
          binding_inCheckBoxLayout, binding_inNoItem, binding_inNoLogin, llActiveOrders,
          binding_negativePnlLayout, pbLoading, vfItem);
    }
    // Converts the stored ID to its package:type/entry resource name; a missing pbLoading, for
    // instance, yields a message ending in id/pbLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
