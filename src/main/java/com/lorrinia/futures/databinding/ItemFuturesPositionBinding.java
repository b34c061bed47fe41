/*
 * Binds the item_futures_position layout to typed references for its views, so callers read fields
 * instead of looking views up by id each time. Callers build an instance through one of the
 * inflate methods, which inflate the layout and pass its root to bind, or call bind directly on a
 * view that was already inflated from this layout. bind looks up every required child id in a
 * fixed order and only calls the private constructor once all lookups succeed, so a built instance
 * never holds a null view. After construction the object keeps no state beyond these final
 * references, and getRoot hands back the top-level layout.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.R;

/**
 * Holds one final reference per view in the layout, and every reference is set once in the
 * constructor and never changed, so the same views stay bound for the life of the object.
 */
public final class ItemFuturesPositionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so code outside this class reaches the top-level
     * layout in the same way as for any other ViewBinding.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RegularTextViewIransans amountTextView;

    @NonNull
    public final RegularTextViewIransans amountTitleTextView;

    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final BoldTextViewIransans baseCurrencyTextView;

    @NonNull
    public final MediumTextViewIransans btnClosePosition;

    @NonNull
    public final MediumTextViewIransans btnInstantClosePosition;

    @NonNull
    public final AppCompatImageView btnShare;

    /**
     * A ViewSwitcher holds two children and shows one at a time, so code that toggles it must call
     * its switching methods rather than set child visibility directly.
     */
    @NonNull
    public final ViewSwitcher closePositionViewSwitcher;

    @NonNull
    public final View divider2;

    @NonNull
    public final RegularTextViewIransans entryPriceTextView;

    @NonNull
    public final RegularTextViewIransans entryPriceTitleTextView;

    @NonNull
    public final AppCompatImageView ivLiquidPrice;

    @NonNull
    public final AppCompatImageView ivMarkPrice;

    @NonNull
    public final AppCompatImageView ivPnlPosition;

    @NonNull
    public final Chip leverageAndPositionTypeChip;

    @NonNull
    public final RegularTextViewIransans liquidPriceValueTextView;

    @NonNull
    public final RegularTextViewIransans liquidTitleTextView;

    @NonNull
    public final RegularTextViewIransans livePriceTextViewValue;

    @NonNull
    public final RegularTextViewIransans livePriceTitleTextView;

    @NonNull
    public final LinearLayoutCompat llSetSlTp;

    /**
     * This is not a separate child: bind sets it to the root view itself, so it and getRoot()
     * always return the same object.
     */
    @NonNull
    public final LinearLayoutCompat lvItemMarginPosition;

    @NonNull
    public final RegularTextViewIransans markPriceTextView;

    @NonNull
    public final RegularTextViewIransans markPriceTitleTextView;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RegularTextViewIransans persianNameCurrencies;

    @NonNull
    public final RegularTextViewIransans pnlTitleTextView;

    @NonNull
    public final MediumTextViewIransans pnlValueTextView;

    @NonNull
    public final BoldTextViewIransans quoteCurrencyTextView;

    @NonNull
    public final MediumTextViewIransans titleSlTp;

    @NonNull
    public final RegularTextViewIransans totalValueTextView;

    @NonNull
    public final RegularTextViewIransans totalValueTitleTextView;

    /**
     * Like closePositionViewSwitcher, only one of its two children is visible at a time.
     */
    @NonNull
    public final ViewSwitcher vsShare;

    /**
     * Private so that only bind can create an instance, which guarantees every argument has
     * already been checked for null; the parameter order must match the argument order in bind
     * exactly.
     */
    private ItemFuturesPositionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RegularTextViewIransans amountTextView,
            @NonNull RegularTextViewIransans amountTitleTextView, @NonNull Barrier barrier1,
            @NonNull BoldTextViewIransans baseCurrencyTextView,
            @NonNull MediumTextViewIransans btnClosePosition,
            @NonNull MediumTextViewIransans btnInstantClosePosition,
            @NonNull AppCompatImageView btnShare, @NonNull ViewSwitcher closePositionViewSwitcher,
            @NonNull View divider2, @NonNull RegularTextViewIransans entryPriceTextView,
            @NonNull RegularTextViewIransans entryPriceTitleTextView,
            @NonNull AppCompatImageView ivLiquidPrice, @NonNull AppCompatImageView ivMarkPrice,
            @NonNull AppCompatImageView ivPnlPosition, @NonNull Chip leverageAndPositionTypeChip,
            @NonNull RegularTextViewIransans liquidPriceValueTextView,
            @NonNull RegularTextViewIransans liquidTitleTextView,
            @NonNull RegularTextViewIransans livePriceTextViewValue,
            @NonNull RegularTextViewIransans livePriceTitleTextView,
            @NonNull LinearLayoutCompat llSetSlTp,
            @NonNull LinearLayoutCompat lvItemMarginPosition,
            @NonNull RegularTextViewIransans markPriceTextView,
            @NonNull RegularTextViewIransans markPriceTitleTextView, @NonNull ProgressBar pbLoading,
            @NonNull RegularTextViewIransans persianNameCurrencies,
            @NonNull RegularTextViewIransans pnlTitleTextView,
            @NonNull MediumTextViewIransans pnlValueTextView,
            @NonNull BoldTextViewIransans quoteCurrencyTextView,
            @NonNull MediumTextViewIransans titleSlTp,
            @NonNull RegularTextViewIransans totalValueTextView,
            @NonNull RegularTextViewIransans totalValueTitleTextView,
            @NonNull ViewSwitcher vsShare) {
        this.rootView = rootView;
        this.amountTextView = amountTextView;
        this.amountTitleTextView = amountTitleTextView;
        this.barrier1 = barrier1;
        this.baseCurrencyTextView = baseCurrencyTextView;
        this.btnClosePosition = btnClosePosition;
        this.btnInstantClosePosition = btnInstantClosePosition;
        this.btnShare = btnShare;
        this.closePositionViewSwitcher = closePositionViewSwitcher;
        this.divider2 = divider2;
        this.entryPriceTextView = entryPriceTextView;
        this.entryPriceTitleTextView = entryPriceTitleTextView;
        this.ivLiquidPrice = ivLiquidPrice;
        this.ivMarkPrice = ivMarkPrice;
        this.ivPnlPosition = ivPnlPosition;
        this.leverageAndPositionTypeChip = leverageAndPositionTypeChip;
        this.liquidPriceValueTextView = liquidPriceValueTextView;
        this.liquidTitleTextView = liquidTitleTextView;
        this.livePriceTextViewValue = livePriceTextViewValue;
        this.livePriceTitleTextView = livePriceTitleTextView;
        this.llSetSlTp = llSetSlTp;
        this.lvItemMarginPosition = lvItemMarginPosition;
        this.markPriceTextView = markPriceTextView;
        this.markPriceTitleTextView = markPriceTitleTextView;
        this.pbLoading = pbLoading;
        this.persianNameCurrencies = persianNameCurrencies;
        this.pnlTitleTextView = pnlTitleTextView;
        this.pnlValueTextView = pnlValueTextView;
        this.quoteCurrencyTextView = quoteCurrencyTextView;
        this.titleSlTp = titleSlTp;
        this.totalValueTextView = totalValueTextView;
        this.totalValueTitleTextView = totalValueTitleTextView;
        this.vsShare = vsShare;
    }

    /**
     * Returns the same root object that was passed to bind, typed as LinearLayoutCompat rather
     * than plain View, so callers can use it as that type without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; use the
     * three-argument form when the row is going into a ViewGroup whose params matter.
     */
    @NonNull
    public static ItemFuturesPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * new root.
     */
    @NonNull
    public static ItemFuturesPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here even when attaching, so the parent is used only to build
        // correct layout params and the root itself is returned instead of the parent.
        View root = inflater.inflate(R.layout.item_futures_position, parent, false);
        // Attaching by hand after inflation keeps the returned root as this layout's view, which
        // bind needs because it casts that root to LinearLayoutCompat.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any view missing from the inflated layout surfaces here as the NullPointerException that
        // bind throws, so a layout edit that removes or renames an id fails at inflation time, not
        // later on field access.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayoutCompat inflated from this layout; if it is
     * another type the casts below throw ClassCastException, and if a required id is absent the
     * method throws NullPointerException naming that id.
     */
    @NonNull
    public static ItemFuturesPositionBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a failed lookup it still names the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, landing on the
        // error code below with id still set to the failing view; this avoids repeating the
        // error-building code after every check.
        missingId: {
            // Lookups run in this order and the first one that returns null stops the method, so
            // only one missing id is ever reported. For example, if amountTextView and
            // amountTitleTextView are found but barrier1 is not, id is still R.id.barrier1 at the
            // break and the exception names barrier1.
            id = R.id.amountTextView;
            // findChildViewById searches beneath rootView, not rootView itself, and returns null
            // rather than throwing when the id is absent, which is why each result is
            // null-checked.
            RegularTextViewIransans amountTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.amountTitleTextView;
            RegularTextViewIransans amountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (amountTitleTextView == null) {
                break missingId;
            }

            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.baseCurrencyTextView;
            BoldTextViewIransans baseCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
            if (baseCurrencyTextView == null) {
                break missingId;
            }

            id = R.id.btnClosePosition;
            MediumTextViewIransans btnClosePosition = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePosition == null) {
                break missingId;
            }

            id = R.id.btnInstantClosePosition;
            MediumTextViewIransans btnInstantClosePosition = ViewBindings.findChildViewById(rootView, id);
            if (btnInstantClosePosition == null) {
                break missingId;
            }

            id = R.id.btnShare;
            AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.closePositionViewSwitcher;
            ViewSwitcher closePositionViewSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (closePositionViewSwitcher == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.entryPriceTextView;
            RegularTextViewIransans entryPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (entryPriceTextView == null) {
                break missingId;
            }

            id = R.id.entryPriceTitleTextView;
            RegularTextViewIransans entryPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (entryPriceTitleTextView == null) {
                break missingId;
            }

            id = R.id.ivLiquidPrice;
            AppCompatImageView ivLiquidPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivLiquidPrice == null) {
                break missingId;
            }

            id = R.id.ivMarkPrice;
            AppCompatImageView ivMarkPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivMarkPrice == null) {
                break missingId;
            }

            id = R.id.ivPnlPosition;
            AppCompatImageView ivPnlPosition = ViewBindings.findChildViewById(rootView, id);
            if (ivPnlPosition == null) {
                break missingId;
            }

            id = R.id.leverageAndPositionTypeChip;
            Chip leverageAndPositionTypeChip = ViewBindings.findChildViewById(rootView, id);
            if (leverageAndPositionTypeChip == null) {
                break missingId;
            }

            id = R.id.liquidPriceValueTextView;
            RegularTextViewIransans liquidPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (liquidPriceValueTextView == null) {
                break missingId;
            }

            id = R.id.liquidTitleTextView;
            RegularTextViewIransans liquidTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (liquidTitleTextView == null) {
                break missingId;
            }

            id = R.id.livePriceTextViewValue;
            RegularTextViewIransans livePriceTextViewValue = ViewBindings.findChildViewById(rootView, id);
            if (livePriceTextViewValue == null) {
                break missingId;
            }

            id = R.id.livePriceTitleTextView;
            RegularTextViewIransans livePriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (livePriceTitleTextView == null) {
                break missingId;
            }

            id = R.id.llSetSlTp;
            LinearLayoutCompat llSetSlTp = ViewBindings.findChildViewById(rootView, id);
            if (llSetSlTp == null) {
                break missingId;
            }

            // The root has no child lookup because it is not searched by findChildViewById; it is
            // cast directly, so this step cannot fail on a missing id, only on a wrong root type.
            LinearLayoutCompat lvItemMarginPosition = (LinearLayoutCompat) rootView;

            id = R.id.markPriceTextView;
            RegularTextViewIransans markPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (markPriceTextView == null) {
                break missingId;
            }

            id = R.id.markPriceTitleTextView;
            RegularTextViewIransans markPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (markPriceTitleTextView == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.persianNameCurrencies;
            RegularTextViewIransans persianNameCurrencies = ViewBindings.findChildViewById(rootView, id);
            if (persianNameCurrencies == null) {
                break missingId;
            }

            id = R.id.pnlTitleTextView;
            RegularTextViewIransans pnlTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (pnlTitleTextView == null) {
                break missingId;
            }

            id = R.id.pnlValueTextView;
            MediumTextViewIransans pnlValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (pnlValueTextView == null) {
                break missingId;
            }

            id = R.id.quoteCurrencyTextView;
            BoldTextViewIransans quoteCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
            if (quoteCurrencyTextView == null) {
                break missingId;
            }

            id = R.id.titleSlTp;
            MediumTextViewIransans titleSlTp = ViewBindings.findChildViewById(rootView, id);
            if (titleSlTp == null) {
                break missingId;
            }

            id = R.id.totalValueTextView;
            RegularTextViewIransans totalValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalValueTextView == null) {
                break missingId;
            }

            id = R.id.totalValueTitleTextView;
            RegularTextViewIransans totalValueTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalValueTitleTextView == null) {
                break missingId;
            }

            id = R.id.vsShare;
            ViewSwitcher vsShare = ViewBindings.findChildViewById(rootView, id);
            if (vsShare == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded, so each argument is non-null here;
            // rootView is passed both as the root and, through lvItemMarginPosition, as a named
            // field.
            return new ItemFuturesPositionBinding((LinearLayoutCompat) rootView, amountTextView,
                    amountTitleTextView, barrier1, baseCurrencyTextView, btnClosePosition,
                    btnInstantClosePosition, btnShare, closePositionViewSwitcher, divider2, entryPriceTextView,
                    entryPriceTitleTextView, ivLiquidPrice, ivMarkPrice, ivPnlPosition,
                    leverageAndPositionTypeChip, liquidPriceValueTextView, liquidTitleTextView,
                    livePriceTextViewValue, livePriceTitleTextView, llSetSlTp, lvItemMarginPosition,
                    markPriceTextView, markPriceTitleTextView, pbLoading, persianNameCurrencies,
                    pnlTitleTextView, pnlValueTextView, quoteCurrencyTextView, titleSlTp,
                    totalValueTextView, totalValueTitleTextView, vsShare);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than showing a bare integer; this line runs only when a break
        // above was taken.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so the first missing id
        // in lookup order is what appears in the crash message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
