/*
 * Holds typed references to the children of the item_futures_positions_history layout, whose root
 * must be a LinearLayoutCompat. inflate inflates the layout and hands the root to bind; bind can
 * also be called directly on an existing view. bind makes seventeen id lookups, plus one cast that
 * reuses the root as cardView, and passes all eighteen views to the private constructor. If any
 * lookup fails, it throws NullPointerException naming the missing id, so every field of a returned
 * binding is non-null.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;

/**
 * View binding for the `item_futures_positions_history` layout.
 *
 * @see androidx.viewbinding.ViewBinding
 * @see ResourceIds.layout#item_futures_positions_history
 * @see ResourceIds
 */
public final class ItemFuturesPositionsHistoryBinding implements ViewBinding {
	/**
	 * Same object as cardView; getRoot() returns it for callers that need the row view itself,
	 * such as a list adapter.
	 */
	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final MediumTextViewIransans averageEntryPriceTextView;

	@NonNull
	public final MediumTextViewIransans averageExitPriceTextView;

	/**
	 * Looked up and checked like the text views, so a layout without this barrier fails bind just
	 * as a missing label would.
	 */
	@NonNull
	public final Barrier barrier1;

	@NonNull
	public final BoldTextViewIransans baseCurrencyTextView;

	/**
	 * Not found by id: bind stores the root view here, so changes to cardView's visibility,
	 * padding or click handling apply to the whole row.
	 */
	@NonNull
	public final LinearLayoutCompat cardView;

	@NonNull
	public final MediumTextViewIransans closeReasonTextView;

	@NonNull
	public final RegularTextViewIransans detailsButton;

	@NonNull
	public final RegularTextViewIransans enterPriceUnitTextView;

	@NonNull
	public final RegularTextViewIransans exitPriceUnitTextView;

	@NonNull
	public final RegularTextViewIransans pnlTextView;

	@NonNull
	public final RegularTextViewIransans pnlUnitTextView;

	@NonNull
	public final Chip positionTypeAndLeverageTextView;

	@NonNull
	public final MediumTextViewIransans quoteCurrencyTextView;

	@NonNull
	public final RegularTextViewIransans regularTextViewIransans5;

	@NonNull
	public final MediumTextViewIransans tvAmountTitle;

	@NonNull
	public final MediumTextViewIransans tvPersianDate;

	@NonNull
	public final MediumTextViewIransans tvPersianNameMarket;

	@NonNull
	public final MediumTextViewIransans tvPriceTitle;

	/**
	 * Reached only from bind after every lookup succeeds; the caller passes the same view as both
	 * rootView and cardView.
	 */
	private ItemFuturesPositionsHistoryBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull MediumTextViewIransans averageEntryPriceTextView,
			@NonNull MediumTextViewIransans averageExitPriceTextView, @NonNull Barrier barrier1,
			@NonNull BoldTextViewIransans baseCurrencyTextView,
			@NonNull LinearLayoutCompat cardView,
			@NonNull MediumTextViewIransans closeReasonTextView,
			@NonNull RegularTextViewIransans detailsButton,
			@NonNull RegularTextViewIransans enterPriceUnitTextView,
			@NonNull RegularTextViewIransans exitPriceUnitTextView,
			@NonNull RegularTextViewIransans pnlTextView,
			@NonNull RegularTextViewIransans pnlUnitTextView,
			@NonNull Chip positionTypeAndLeverageTextView,
			@NonNull MediumTextViewIransans quoteCurrencyTextView,
			@NonNull RegularTextViewIransans regularTextViewIransans5,
			@NonNull MediumTextViewIransans tvAmountTitle,
			@NonNull MediumTextViewIransans tvPersianDate,
			@NonNull MediumTextViewIransans tvPersianNameMarket,
			@NonNull MediumTextViewIransans tvPriceTitle) {
		this.rootView = rootView;
		this.averageEntryPriceTextView = averageEntryPriceTextView;
		this.averageExitPriceTextView = averageExitPriceTextView;
		this.barrier1 = barrier1;
		this.baseCurrencyTextView = baseCurrencyTextView;
		this.cardView = cardView;
		this.closeReasonTextView = closeReasonTextView;
		this.detailsButton = detailsButton;
		this.enterPriceUnitTextView = enterPriceUnitTextView;
		this.exitPriceUnitTextView = exitPriceUnitTextView;
		this.pnlTextView = pnlTextView;
		this.pnlUnitTextView = pnlUnitTextView;
		this.positionTypeAndLeverageTextView = positionTypeAndLeverageTextView;
		this.quoteCurrencyTextView = quoteCurrencyTextView;
		this.regularTextViewIransans5 = regularTextViewIransans5;
		this.tvAmountTitle = tvAmountTitle;
		this.tvPersianDate = tvPersianDate;
		this.tvPersianNameMarket = tvPersianNameMarket;
		this.tvPriceTitle = tvPriceTitle;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemFuturesPositionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching; the caller adds the returned root to a
		// container itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemFuturesPositionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false on purpose: with true, inflate returns the parent, and bind would
		// then search the wrong view. The parent is still supplied so the root gets matching
		// layout params.
		View root = inflater.inflate(ResourceIds.layout.item_futures_positions_history, parent, false);
		if (attachToParent) {
			// When attachToParent is true, parent must not be null, because addView is called on
			// it directly.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemFuturesPositionsHistoryBinding bind(@NonNull View rootView) {
		// Looks up each required child; the first missing id is reported below.
		int id;
		// A failed lookup breaks out of this block with id still holding the failed id, which
		// skips the return and falls through to the throw. Because lookups run in this fixed
		// order, the report names the earliest missing child when several are absent.
		missingId: {
			// findChildViewById searches beneath rootView, not rootView itself, so every id looked
			// up here must belong to a descendant of the root.
			id = ResourceIds.id.averageEntryPriceTextView;
			MediumTextViewIransans averageEntryPriceTextView = ViewBindings.findChildViewById(rootView, id);
			if (averageEntryPriceTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.averageExitPriceTextView;
			MediumTextViewIransans averageExitPriceTextView = ViewBindings.findChildViewById(rootView, id);
			if (averageExitPriceTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.barrier1;
			Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
			if (barrier1 == null) {
				break missingId;
			}

			id = ResourceIds.id.baseCurrencyTextView;
			BoldTextViewIransans baseCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
			if (baseCurrencyTextView == null) {
				break missingId;
			}

			// The card view is the root view itself.
			LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

			// The cardView cast above needs no null check, because it either succeeds or throws
			// ClassCastException. It also does not touch id, which still holds the last id that
			// was found.
			id = ResourceIds.id.closeReasonTextView;
			MediumTextViewIransans closeReasonTextView = ViewBindings.findChildViewById(rootView, id);
			if (closeReasonTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.detailsButton;
			RegularTextViewIransans detailsButton = ViewBindings.findChildViewById(rootView, id);
			if (detailsButton == null) {
				break missingId;
			}

			id = ResourceIds.id.enterPriceUnitTextView;
			RegularTextViewIransans enterPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
			if (enterPriceUnitTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.exitPriceUnitTextView;
			RegularTextViewIransans exitPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
			if (exitPriceUnitTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.pnlTextView;
			RegularTextViewIransans pnlTextView = ViewBindings.findChildViewById(rootView, id);
			if (pnlTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.pnlUnitTextView;
			RegularTextViewIransans pnlUnitTextView = ViewBindings.findChildViewById(rootView, id);
			if (pnlUnitTextView == null) {
				break missingId;
			}

			// A Chip rather than a text view; if this id pointed at a view of another type, the
			// generic return type would make the assignment throw ClassCastException instead of
			// breaking out.
			id = ResourceIds.id.positionTypeAndLeverageTextView;
			Chip positionTypeAndLeverageTextView = ViewBindings.findChildViewById(rootView, id);
			if (positionTypeAndLeverageTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.quoteCurrencyTextView;
			MediumTextViewIransans quoteCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
			if (quoteCurrencyTextView == null) {
				break missingId;
			}

			id = ResourceIds.id.regularTextViewIransans5;
			RegularTextViewIransans regularTextViewIransans5 = ViewBindings.findChildViewById(rootView, id);
			if (regularTextViewIransans5 == null) {
				break missingId;
			}

			id = ResourceIds.id.tvAmountTitle;
			MediumTextViewIransans tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvAmountTitle == null) {
				break missingId;
			}

			id = ResourceIds.id.tvPersianDate;
			MediumTextViewIransans tvPersianDate = ViewBindings.findChildViewById(rootView, id);
			if (tvPersianDate == null) {
				break missingId;
			}

			id = ResourceIds.id.tvPersianNameMarket;
			MediumTextViewIransans tvPersianNameMarket = ViewBindings.findChildViewById(rootView, id);
			if (tvPersianNameMarket == null) {
				break missingId;
			}

			id = ResourceIds.id.tvPriceTitle;
			MediumTextViewIransans tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvPriceTitle == null) {
				break missingId;
			}

			// The same root object is cast again and also passed as cardView, so getRoot() and
			// cardView always refer to one view.
			return new ItemFuturesPositionsHistoryBinding((LinearLayoutCompat) rootView,
					averageEntryPriceTextView, averageExitPriceTextView, barrier1,
					baseCurrencyTextView, cardView, closeReasonTextView, detailsButton,
					enterPriceUnitTextView, exitPriceUnitTextView, pnlTextView, pnlUnitTextView,
					positionTypeAndLeverageTextView, quoteCurrencyTextView, regularTextViewIransans5,
					tvAmountTitle, tvPersianDate, tvPersianNameMarket, tvPriceTitle);
		}
		// Reached only through a break. getResourceName converts the numeric id to a
		// package:type/entry name, so a missing pnlTextView is reported as something like
		// package:id/pnlTextView.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
