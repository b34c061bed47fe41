/*
 * Holds typed references to the children of the item_futures_transfers_history layout, whose root
 * must be a ConstraintLayout. inflate inflates the layout and then calls bind, which can also be
 * used alone on an existing root. bind makes eleven id lookups, reuses the root as cardView, and
 * passes twelve views to the private constructor. A failed lookup throws NullPointerException with
 * the missing id's name, so a binding that is returned has no null fields.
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
 * View binding for the `item_futures_transfers_history` layout.
 *
 * @see androidx.viewbinding.ViewBinding
 * @see ResourceIds.layout#item_futures_transfers_history
 * @see ResourceIds
 */
public final class ItemFuturesTransfersHistoryBinding implements ViewBinding {
	/**
	 * Returned by getRoot(); it is the very object stored in cardView.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final MediumTextViewIransans amountTextView;

	/**
	 * Not looked up by id: bind reuses the root view here, so styling cardView styles the entire
	 * row.
	 */
	@NonNull
	public final ConstraintLayout cardView;

	@NonNull
	public final MediumTextViewIransans faNameTextView;

	@NonNull
	public final MediumTextViewIransans fromTransferTextView;

	@NonNull
	public final RegularTextViewIransans regularTextViewIransans10;

	@NonNull
	public final RegularTextViewIransans regularTextViewIransans5;

	@NonNull
	public final RegularTextViewIransans regularTextViewIransans7;

	@NonNull
	public final RegularTextViewIransans regularTextViewIransans9;

	@NonNull
	public final MediumTextViewIransans symbolTextView;

	@NonNull
	public final MediumTextViewIransans toTransferTextView;

	@NonNull
	public final Chip transferStateChip;

	@NonNull
	public final MediumTextViewIransans tvPersianDate;

	/**
	 * Private and called only at the end of bind, once every lookup has produced a non-null view.
	 */
	private ItemFuturesTransfersHistoryBinding(@NonNull ConstraintLayout rootView,
			@NonNull MediumTextViewIransans amountTextView,
			@NonNull ConstraintLayout cardView,
			@NonNull MediumTextViewIransans faNameTextView,
			@NonNull MediumTextViewIransans fromTransferTextView,
			@NonNull RegularTextViewIransans regularTextViewIransans10,
			@NonNull RegularTextViewIransans regularTextViewIransans5,
			@NonNull RegularTextViewIransans regularTextViewIransans7,
			@NonNull RegularTextViewIransans regularTextViewIransans9,
			@NonNull MediumTextViewIransans symbolTextView,
			@NonNull MediumTextViewIransans toTransferTextView,
			@NonNull Chip transferStateChip, @NonNull MediumTextViewIransans tvPersianDate) {
		this.rootView = rootView;
		this.amountTextView = amountTextView;
		this.cardView = cardView;
		this.faNameTextView = faNameTextView;
		this.fromTransferTextView = fromTransferTextView;
		this.regularTextViewIransans10 = regularTextViewIransans10;
		this.regularTextViewIransans5 = regularTextViewIransans5;
		this.regularTextViewIransans7 = regularTextViewIransans7;
		this.regularTextViewIransans9 = regularTextViewIransans9;
		this.symbolTextView = symbolTextView;
		this.toTransferTextView = toTransferTextView;
		this.transferStateChip = transferStateChip;
		this.tvPersianDate = tvPersianDate;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemFuturesTransfersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent and false, so the root stays detached and gets no parent layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemFuturesTransfersHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToRoot false, because true would make inflate return the
		// parent instead of the new root and bind would search the wrong view. Passing parent
		// still gives the root layout params that suit it.
		View root = inflater.inflate(ResourceIds.layout.item_futures_transfers_history, parent, false);
		if (attachToParent) {
			// A null parent combined with attachToParent true fails here, so callers must supply a
			// parent whenever they ask to attach.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemFuturesTransfersHistoryBinding bind(@NonNull View rootView) {
		// Looks up each required child; the first missing id is reported below.
		int id;
		// Each null result breaks out of this block with id still holding the id that failed,
		// which bypasses the return and reaches the throw. When several children are missing, only
		// the first in this order is reported.
		missingId: {
			id = ResourceIds.id.amountTextView;
			MediumTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
			if (amountTextView == null) {
				break missingId;
			}

			// The card view is the root view itself.
			ConstraintLayout cardView = (ConstraintLayout) rootView;

			// The cardView cast sits between two lookups, so a root that is not a ConstraintLayout
			// throws ClassCastException only if amountTextView was found first; otherwise the
			// missing amountTextView is reported.
			id = ResourceIds.id.faNameTextView;
			MediumTextViewIransans faNameTextView = ViewBindings.findChildViewById(rootView, id);
			if (faNameTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.fromTransferTextView;
			MediumTextViewIransans fromTransferTextView = ViewBindings.findChildViewById(rootView, id);
			if (fromTransferTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.regularTextViewIransans10;
			RegularTextViewIransans regularTextViewIransans10 = ViewBindings.findChildViewById(rootView, id);
			if (regularTextViewIransans10 == null) {
				break missingId;
			}

			id = ResourceIds.id.regularTextViewIransans5;
			RegularTextViewIransans regularTextViewIransans5 = ViewBindings.findChildViewById(rootView, id);
			if (regularTextViewIransans5 == null) {
				break missingId;
			}

			id = ResourceIds.id.regularTextViewIransans7;
			RegularTextViewIransans regularTextViewIransans7 = ViewBindings.findChildViewById(rootView, id);
			if (regularTextViewIransans7 == null) {
				break missingId;
			}

			id = ResourceIds.id.regularTextViewIransans9;
			RegularTextViewIransans regularTextViewIransans9 = ViewBindings.findChildViewById(rootView, id);
			if (regularTextViewIransans9 == null) {
				break missingId;
			}

			id = ResourceIds.id.symbolTextView;
			MediumTextViewIransans symbolTextView = ViewBindings.findChildViewById(rootView, id);
			if (symbolTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.toTransferTextView;
			MediumTextViewIransans toTransferTextView = ViewBindings.findChildViewById(rootView, id);
			if (toTransferTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.transferStateChip;
			Chip transferStateChip = ViewBindings.findChildViewById(rootView, id);
			if (transferStateChip == null) {
				break missingId;
			}

			id = ResourceIds.id.tvPersianDate;
			MediumTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
			if (tvPersianDate == null) {
				break missingId;
			}

			// The root is cast a second time and is the same object already passed as cardView.
			return new ItemFuturesTransfersHistoryBinding((ConstraintLayout) rootView, amountTextView,
					cardView, faNameTextView, fromTransferTextView, regularTextViewIransans10,
					regularTextViewIransans5, regularTextViewIransans7, regularTextViewIransans9,
					symbolTextView, toTransferTextView, transferStateChip, tvPersianDate);
		}
		// getResourceName maps the numeric id to a package:type/entry string, so a missing
		// transferStateChip gives a message ending in something like package:id/transferStateChip.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
