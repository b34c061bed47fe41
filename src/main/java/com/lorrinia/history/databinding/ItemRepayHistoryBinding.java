/*
 * Wraps the inflated item_repay_history layout in an object holding typed references to its root
 * and seven text views, so callers reach them as fields instead of searching by id. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind is the only path to the private
 * constructor. bind finds each child by id and throws at the first absent one, so a returned
 * binding has every field set. The root view doubles as cardView, so both refer to one
 * LinearLayoutCompat.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * Binding class for the item layout {@code item_repay_history.xml}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ItemRepayHistoryBinding implements ViewBinding {

    /** The root view of this binding, which is a {@link LinearLayoutCompat}. */
    @NonNull private final LinearLayoutCompat rootView;

    /** View for item container. */
    @NonNull public final LinearLayoutCompat cardView;

    /** View for amount text. */
    @NonNull public final MediumTextViewIransans tvAmount;

    /** View for base currency text. */
    @NonNull public final RegularTextViewIransans tvBaseCurrency;

    /** View for interest amount text. */
    @NonNull public final MediumTextViewIransans tvInterestAmount;

    /** View for name fa text. */
    @NonNull public final RegularTextViewIransans tvNameFa;

    /** View for persian date text. */
    @NonNull public final RegularTextViewIransans tvPersianDate;

    /** View for target currency text. */
    @NonNull public final BoldTextViewIransans tvTargetCurrency;

    /** View for total amount text. */
    @NonNull public final MediumTextViewIransans tvTotalAmount;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; no argument is
     * checked here.
     */
    private ItemRepayHistoryBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat cardView,
            @NonNull MediumTextViewIransans tvAmount,
            @NonNull RegularTextViewIransans tvBaseCurrency,
            @NonNull MediumTextViewIransans tvInterestAmount,
            @NonNull RegularTextViewIransans tvNameFa,
            @NonNull RegularTextViewIransans tvPersianDate,
            @NonNull BoldTextViewIransans tvTargetCurrency,
            @NonNull MediumTextViewIransans tvTotalAmount) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvAmount = tvAmount;
        this.tvBaseCurrency = tvBaseCurrency;
        this.tvInterestAmount = tvInterestAmount;
        this.tvNameFa = tvNameFa;
        this.tvPersianDate = tvPersianDate;
        this.tvTargetCurrency = tvTargetCurrency;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the item's root are not resolved against
     * any container, and the view comes back detached.
     */
    @NonNull
    public static ItemRepayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since it is the target of
     * addView.
     */
    @NonNull
    public static ItemRepayHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters suited to that container, while
        // false stops it from attaching, so the call returns the item's own root rather than
        // parent, which is what bind needs.
        View root = inflater.inflate(ResourceIds.layout.item_repay_history, parent, false);
        // Attaching by hand after inflation keeps the item's root reference and appends it after
        // parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The root is cast to LinearLayoutCompat before any child lookup, so a root of another type
     * fails with ClassCastException rather than with the missing-view message.
     */
    @NonNull
    public static ItemRepayHistoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

        // id holds the last id tried, so after a break it names the absent view. Example: if
        // tvAmount is found but tvBaseCurrency is not, id equals ResourceIds.id.tvBaseCurrency
        // when control reaches the throw.
        int id;
        missingId: {
            id = ResourceIds.id.tvAmount;
            MediumTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = ResourceIds.id.tvBaseCurrency;
            RegularTextViewIransans tvBaseCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseCurrency == null) {
                break missingId;
            }

            id = ResourceIds.id.tvInterestAmount;
            MediumTextViewIransans tvInterestAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestAmount == null) {
                break missingId;
            }

            id = ResourceIds.id.tvNameFa;
            RegularTextViewIransans tvNameFa = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFa == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPersianDate;
            RegularTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPersianDate == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTargetCurrency;
            BoldTextViewIransans tvTargetCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetCurrency == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTotalAmount;
            MediumTextViewIransans tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            // Reached only when all seven lookups return a view; cardView is passed twice, once as
            // the private root and once as the public field.
            return new ItemRepayHistoryBinding(cardView, cardView, tvAmount, tvBaseCurrency,
                    tvInterestAmount, tvNameFa, tvPersianDate, tvTargetCurrency, tvTotalAmount);
        }
        // getResourceName turns the numeric id into a package:type/entry name, so in the example
        // above the message ends with id/tvBaseCurrency.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
