/*
 * Holds typed references to the children of the item_futures_bonus_history layout so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout and then pass its root to bind;
 * bind can also be called directly on a view that is already inflated. bind looks up all nine
 * children by id before it calls the private constructor. If any child is absent, it throws
 * NullPointerException naming that id, so a binding it returns always has every field set.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * View binding for the `item_futures_bonus_history` layout.
 *
 * @see androidx.viewbinding.ViewBinding
 * @see ResourceIds.layout#item_futures_bonus_history
 * @see ResourceIds
 */
public final class ItemFuturesBonusHistoryBinding implements ViewBinding {
	/**
	 * The inflated layout root, exposed only through getRoot(); bind casts it, so the layout's
	 * top-level element must be a ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RegularTextViewIransans labelExpire;

	@NonNull
	public final RegularTextViewIransans labelReceive;

	@NonNull
	public final RegularTextViewIransans regularTextViewIransans11;

	@NonNull
	public final RegularTextViewIransans regularTextViewIransans12;

	@NonNull
	public final MediumTextViewIransans tvAmount;

	@NonNull
	public final MediumTextViewIransans tvCurrency;

	@NonNull
	public final MediumTextViewIransans tvExpireDate;

	@NonNull
	public final MediumTextViewIransans tvReceiveDate;

	@NonNull
	public final Chip tvStatus;

	private ItemFuturesBonusHistoryBinding(@NonNull ConstraintLayout rootView,
			@NonNull RegularTextViewIransans labelExpire, @NonNull RegularTextViewIransans labelReceive,
			@NonNull RegularTextViewIransans regularTextViewIransans11,
			@NonNull RegularTextViewIransans regularTextViewIransans12,
			@NonNull MediumTextViewIransans tvAmount, @NonNull MediumTextViewIransans tvCurrency,
			@NonNull MediumTextViewIransans tvExpireDate,
			@NonNull MediumTextViewIransans tvReceiveDate, @NonNull Chip tvStatus) {
		this.rootView = rootView;
		this.labelExpire = labelExpire;
		this.labelReceive = labelReceive;
		this.regularTextViewIransans11 = regularTextViewIransans11;
		this.regularTextViewIransans12 = regularTextViewIransans12;
		this.tvAmount = tvAmount;
		this.tvCurrency = tvCurrency;
		this.tvExpireDate = tvExpireDate;
		this.tvReceiveDate = tvReceiveDate;
		this.tvStatus = tvStatus;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemFuturesBonusHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience form with no parent: the root gets no layout params from a parent and stays
		// detached until the caller adds it somewhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemFuturesBonusHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here because inflate with true returns the parent instead
		// of the inflated view, which would hand bind the wrong root; the parent is still passed
		// so the root gets layout params that match it.
		View root = inflater.inflate(ResourceIds.layout.item_futures_bonus_history, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true, because nothing checks it
			// before this call.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemFuturesBonusHistoryBinding bind(@NonNull View rootView) {
		// Looks up each required child; the first missing id is reported below.
		int id;
		// Each failed lookup breaks out of this labeled block with id still holding the id that
		// failed, which skips the return and falls through to the throw. Lookups run in field
		// order, so when several children are missing only the earliest one is reported.
		missingId: {
			id = ResourceIds.id.labelExpire;
			RegularTextViewIransans labelExpire = ViewBindings.findChildViewById(rootView, id);
			if (labelExpire == null) {
				break missingId;
			}

			id = ResourceIds.id.labelReceive;
			RegularTextViewIransans labelReceive = ViewBindings.findChildViewById(rootView, id);
			if (labelReceive == null) {
				break missingId;
			}

			id = ResourceIds.id.regularTextViewIransans11;
			RegularTextViewIransans regularTextViewIransans11 = ViewBindings.findChildViewById(rootView, id);
			if (regularTextViewIransans11 == null) {
				break missingId;
			}

			id = ResourceIds.id.regularTextViewIransans12;
			RegularTextViewIransans regularTextViewIransans12 = ViewBindings.findChildViewById(rootView, id);
			if (regularTextViewIransans12 == null) {
				break missingId;
			}

			id = ResourceIds.id.tvAmount;
			MediumTextViewIransans tvAmount = ViewBindings.findChildViewById(rootView, id);
			if (tvAmount == null) {
				break missingId;
			}

			id = ResourceIds.id.tvCurrency;
			MediumTextViewIransans tvCurrency = ViewBindings.findChildViewById(rootView, id);
			if (tvCurrency == null) {
				break missingId;
			}

			id = ResourceIds.id.tvExpireDate;
			MediumTextViewIransans tvExpireDate = ViewBindings.findChildViewById(rootView, id);
			if (tvExpireDate == null) {
				break missingId;
			}

			id = ResourceIds.id.tvReceiveDate;
			MediumTextViewIransans tvReceiveDate = ViewBindings.findChildViewById(rootView, id);
			if (tvReceiveDate == null) {
				break missingId;
			}

			id = ResourceIds.id.tvStatus;
			Chip tvStatus = ViewBindings.findChildViewById(rootView, id);
			if (tvStatus == null) {
				break missingId;
			}

			// The cast throws ClassCastException rather than NullPointerException if the root
			// passed to bind is not a ConstraintLayout.
			return new ItemFuturesBonusHistoryBinding((ConstraintLayout) rootView, labelExpire,
					labelReceive, regularTextViewIransans11, regularTextViewIransans12, tvAmount,
					tvCurrency, tvExpireDate, tvReceiveDate, tvStatus);
		}
		// getResourceName turns the numeric id into a package:type/entry name. For example, if
		// labelReceive is absent the message ends in a name such as package:id/labelReceive rather
		// than a raw integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
