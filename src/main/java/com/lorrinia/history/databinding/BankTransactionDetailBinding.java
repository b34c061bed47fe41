/*
 * Gives typed access to the views of the bank transaction detail layout. inflate() builds the view
 * tree from the layout resource, optionally adds it to a parent, and hands it to bind(). bind()
 * looks up each of eighteen required child views by id and throws if any is missing. All lookups
 * finish before the private constructor runs, so a binding that gets built never holds a null
 * field, and getRoot() returns the top-level view itself.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.history.ResourceIds;

public final class BankTransactionDetailBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivUuidCopy;
    @NonNull
    public final LinearLayoutCompat llCommissionDeposit;
    @NonNull
    public final LinearLayoutCompat llDepositPrice;
    @NonNull
    public final LinearLayoutCompat llUuid;
    /**
     * The top-level view given to bind, cast to LinearLayoutCompat without a type check. If the
     * layout root is of another type, bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * Looked up by the resource id sell_button; the field name is the camel-case form of that id.
     */
    @NonNull
    public final MediumTextViewIransans sellButton;
    /**
     * A ViewSwitcher, which shows only one of its child views at a time; it is looked up by the id
     * transaction_link_button_layout.
     */
    @NonNull
    public final ViewSwitcher transactionLinkButtonLayout;
    @NonNull
    public final MediumTextViewIransans tvAmount;
    @NonNull
    public final MediumTextViewIransans tvAmountUnit;
    @NonNull
    public final MediumTextViewIransans tvCardNumber;
    @NonNull
    public final MediumTextViewIransans tvCommission;
    @NonNull
    public final MediumTextViewIransans tvCommissionUnit;
    @NonNull
    public final MediumTextViewIransans tvDepositPrice;
    @NonNull
    public final MediumTextViewIransans tvDepositUnit;
    @NonNull
    public final MediumTextViewIransans tvStateOrder;
    @NonNull
    public final MediumTextViewIransans tvTime;
    @NonNull
    public final MediumTextViewIransans tvTitleNumber;
    @NonNull
    public final MediumTextViewIransans tvUuid;

    /**
     * Parameters follow the field order, except that the root comes first. bind passes its
     * nineteen arguments in exactly this order, and since most share the type
     * MediumTextViewIransans, a mismatch would compile and silently put the wrong view in a field.
     */
    private BankTransactionDetailBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull MediumTextViewIransans mediumTextViewIransans, @NonNull ViewSwitcher viewSwitcher, @NonNull MediumTextViewIransans mediumTextViewIransans2, @NonNull MediumTextViewIransans mediumTextViewIransans3, @NonNull MediumTextViewIransans mediumTextViewIransans4, @NonNull MediumTextViewIransans mediumTextViewIransans5, @NonNull MediumTextViewIransans mediumTextViewIransans6, @NonNull MediumTextViewIransans mediumTextViewIransans7, @NonNull MediumTextViewIransans mediumTextViewIransans8, @NonNull MediumTextViewIransans mediumTextViewIransans9, @NonNull MediumTextViewIransans mediumTextViewIransans10, @NonNull MediumTextViewIransans mediumTextViewIransans11, @NonNull MediumTextViewIransans mediumTextViewIransans12) {
        this.rootView = linearLayoutCompat;
        this.ivClose = appCompatImageView;
        this.ivUuidCopy = appCompatImageView2;
        this.llCommissionDeposit = linearLayoutCompat2;
        this.llDepositPrice = linearLayoutCompat3;
        this.llUuid = linearLayoutCompat4;
        this.sellButton = mediumTextViewIransans;
        this.transactionLinkButtonLayout = viewSwitcher;
        this.tvAmount = mediumTextViewIransans2;
        this.tvAmountUnit = mediumTextViewIransans3;
        this.tvCardNumber = mediumTextViewIransans4;
        this.tvCommission = mediumTextViewIransans5;
        this.tvCommissionUnit = mediumTextViewIransans6;
        this.tvDepositPrice = mediumTextViewIransans7;
        this.tvDepositUnit = mediumTextViewIransans8;
        this.tvStateOrder = mediumTextViewIransans9;
        this.tvTime = mediumTextViewIransans10;
        this.tvTitleNumber = mediumTextViewIransans11;
        this.tvUuid = mediumTextViewIransans12;
    }

    /**
     * Looks up the children one at a time in a fixed order, reusing i for the id currently sought.
     * At the first null result the nested ifs fall through to the throw, with i still holding the
     * missing id. For example, if ivClose and ivUuidCopy exist but llCommissionDeposit does not,
     * the lookup stops at the third step and the exception names llCommissionDeposit.
     */
    @NonNull
    public static BankTransactionDetailBinding bind(@NonNull View view) {
        int i = ResourceIds.id.ivClose;
        // findChildViewById searches the view's descendants. The cast is checked here, so a view
        // with this id but another class throws ClassCastException rather than the missing-view
        // exception.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = ResourceIds.id.ivUuidCopy;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView2 != null) {
                i = ResourceIds.id.llCommissionDeposit;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                if (linearLayoutCompat != null) {
                    i = ResourceIds.id.llDepositPrice;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                    if (linearLayoutCompat2 != null) {
                        i = ResourceIds.id.llUuid;
                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                        if (linearLayoutCompat3 != null) {
                            i = ResourceIds.id.sell_button;
                            MediumTextViewIransans mediumTextViewIransans = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                            if (mediumTextViewIransans != null) {
                                i = ResourceIds.id.transaction_link_button_layout;
                                ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(view, i);
                                if (viewSwitcher != null) {
                                    i = ResourceIds.id.tvAmount;
                                    MediumTextViewIransans mediumTextViewIransans2 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                    if (mediumTextViewIransans2 != null) {
                                        i = ResourceIds.id.tvAmountUnit;
                                        MediumTextViewIransans mediumTextViewIransans3 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                        if (mediumTextViewIransans3 != null) {
                                            i = ResourceIds.id.tvCardNumber;
                                            MediumTextViewIransans mediumTextViewIransans4 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                            if (mediumTextViewIransans4 != null) {
                                                i = ResourceIds.id.tvCommission;
                                                MediumTextViewIransans mediumTextViewIransans5 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                if (mediumTextViewIransans5 != null) {
                                                    i = ResourceIds.id.tvCommissionUnit;
                                                    MediumTextViewIransans mediumTextViewIransans6 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                    if (mediumTextViewIransans6 != null) {
                                                        i = ResourceIds.id.tvDepositPrice;
                                                        MediumTextViewIransans mediumTextViewIransans7 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                        if (mediumTextViewIransans7 != null) {
                                                            i = ResourceIds.id.tvDepositUnit;
                                                            MediumTextViewIransans mediumTextViewIransans8 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                            if (mediumTextViewIransans8 != null) {
                                                                i = ResourceIds.id.tvStateOrder;
                                                                MediumTextViewIransans mediumTextViewIransans9 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                if (mediumTextViewIransans9 != null) {
                                                                    i = ResourceIds.id.tvTime;
                                                                    MediumTextViewIransans mediumTextViewIransans10 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                    if (mediumTextViewIransans10 != null) {
                                                                        i = ResourceIds.id.tvTitleNumber;
                                                                        MediumTextViewIransans mediumTextViewIransans11 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                        if (mediumTextViewIransans11 != null) {
                                                                            i = ResourceIds.id.tvUuid;
                                                                            MediumTextViewIransans mediumTextViewIransans12 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                            if (mediumTextViewIransans12 != null) {
                                                                                // Reached only when all eighteen lookups found a
                                                                                // view; the root is cast from the argument rather
                                                                                // than looked up.
                                                                                return new BankTransactionDetailBinding((LinearLayoutCompat) view, appCompatImageView, appCompatImageView2, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, mediumTextViewIransans, viewSwitcher, mediumTextViewIransans2, mediumTextViewIransans3, mediumTextViewIransans4, mediumTextViewIransans5, mediumTextViewIransans6, mediumTextViewIransans7, mediumTextViewIransans8, mediumTextViewIransans9, mediumTextViewIransans10, mediumTextViewIransans11, mediumTextViewIransans12);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; for an id
        // that is not a known resource, it throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BankTransactionDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout parameters declared on the layout's root element
        // are not applied against any container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BankTransactionDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and adds the view itself when z is true, so bind
        // receives the layout's own root rather than the parent, which inflate would return if it
        // attached.
        View inflate = layoutInflater.inflate(ResourceIds.layout.bank_transaction_detail, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same view that was inflated or passed to bind, not a copy.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
