/*
 * Binds the recently_trades_fragment layout, a ConstraintLayout holding three text views and a
 * RecyclerView, to typed fields. The inflate methods create the tree and delegate to bind, which
 * finds each of the four children by id and either returns a complete binding or throws on the
 * first id it cannot find. Fields are final, so an instance stays tied to one tree.
 */
package com.lorrinia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.market.R;

public final class RecentlyTradesFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RegularTextViewIransans price;

    /**
     * Only the reference is exposed; setting an adapter and layout manager is left to the caller.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RegularTextViewIransans tvAmount;

    @NonNull
    public final RegularTextViewIransans tvTime;

    /**
     * Called only from bind, after all four lookups returned non-null.
     */
    private RecentlyTradesFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RegularTextViewIransans price, @NonNull RecyclerView rvList,
            @NonNull RegularTextViewIransans tvAmount, @NonNull RegularTextViewIransans tvTime) {
        this.rootView = rootView;
        this.price = price;
        this.rvList = rvList;
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentlyTradesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentlyTradesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; attachToRoot is false so attaching is decided by
        // attachToParent below.
        View root = inflater.inflate(R.layout.recently_trades_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecentlyTradesFragmentBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A failed lookup breaks with id still holding that id; the exception after the block runs
        // only on that path.
        missingId: {
            id = R.id.price;
            RegularTextViewIransans price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Example: a layout without tvAmount passes the price and rvList lookups, then breaks
            // with id equal to R.id.tvAmount, so tvTime is never looked up.
            id = R.id.tvAmount;
            RegularTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvTime;
            RegularTextViewIransans tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new RecentlyTradesFragmentBinding((ConstraintLayout) rootView, price, rvList,
                    tvAmount, tvTime);
        }
        // Gives the failed id's resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
