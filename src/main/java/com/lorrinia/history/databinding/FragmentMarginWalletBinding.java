/*
 * Builds a typed holder for the views in the layout resource fragment_margin_wallet, so callers
 * can reach each child through a field instead of looking it up by id. The inflate overloads
 * inflate that layout, attach it to a parent if asked, and pass the result to bind. bind searches
 * the root's descendants for each required id in a fixed order. It stops at the first one it
 * cannot find and throws, naming that id; otherwise it passes every result to the private
 * constructor. The finished object is immutable: every field is final and is set only once, in
 * that constructor.
 */
package com.lorrinia.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrinia.designsystem.component.OurButtonBar;
import com.lorrinia.designsystem.component.custom_text.BoldTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.history.ResourceIds;
import com.lorrinia.market.databinding.FragmentAssetBottomBarBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. So a binding that exists always has every child view resolved.
 */
public final class FragmentMarginWalletBinding implements ViewBinding {
    /**
     * The same object that bind received, cast to SwipeRefreshLayout; getRoot returns it and
     * srlRoot refers to it as well.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayoutCompat assetsPrimary;

    @NonNull
    public final LinearLayoutCompat btShownWallet;

    @NonNull
    public final CardView btnActiveMargin;

    @NonNull
    public final CardView btnTransfer;

    @NonNull
    public final ConstraintLayout clNoticeMsg;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RegularTextViewIransans debtCurrencyName;

    @NonNull
    public final ImageView debtInfoImageView;

    @NonNull
    public final BoldTextViewIransans debtTextView;

    @NonNull
    public final RegularTextViewIransans debtTitleTextView;

    @NonNull
    public final ExpandableLayout expandableLayout;

    /**
     * Unlike the other fields, this holds a nested binding object, not a view. Its views are
     * reached through its own fields, for example frAssetsBottomBar.getRoot() for the included
     * layout's top view.
     */
    @NonNull
    public final FragmentAssetBottomBarBinding frAssetsBottomBar;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final AppCompatImageView ivHistory;

    @NonNull
    public final ImageView ivShowValue;

    @NonNull
    public final AppCompatImageView ivWarning;

    @NonNull
    public final RegularTextViewIransans positionPnlMarketNameTextView;

    @NonNull
    public final BoldTextViewIransans positionPnlTextView;

    @NonNull
    public final ImageView positionValueChartImageView;

    @NonNull
    public final RegularTextViewIransans positionValueCurrencyName;

    @NonNull
    public final BoldTextViewIransans positionValueTextVIew;

    @NonNull
    public final RegularTextViewIransans regularTextViewIransans4;

    /**
     * Not a child of the layout but the root itself, so it is the same instance as rootView and
     * getRoot(). Refreshing state set through either reference affects the one widget.
     */
    @NonNull
    public final SwipeRefreshLayout srlRoot;

    @NonNull
    public final OurButtonBar tetherTomanSwitch;

    @NonNull
    public final MediumTextViewIransans tvPrimaryChangeCredit;

    @NonNull
    public final MediumTextViewIransans tvPrimaryChangeCreditPercent;

    @NonNull
    public final MediumTextViewIransans tvPrimaryChangeCurrencyName;

    @NonNull
    public final MediumTextViewIransans tvPrimaryCredit;

    @NonNull
    public final RegularTextViewIransans tvPrimaryCurrencyName;

    @NonNull
    public final MediumTextViewIransans tvUnderstand;

    @NonNull
    public final RegularTextViewIransans tvWarning;

    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final ViewSwitcher vsActivationMargin;

    @NonNull
    public final ViewSwitcher vsActiveMargin;

    @NonNull
    public final ViewSwitcher vsTransfer;

    /**
     * Only stores its arguments; no lookup or checking happens here. bind must have already proved
     * each argument is present, which is why the parameters are all marked NonNull.
     */
    private FragmentMarginWalletBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull LinearLayoutCompat assetsPrimary,
            @NonNull LinearLayoutCompat btShownWallet, @NonNull CardView btnActiveMargin,
            @NonNull CardView btnTransfer, @NonNull ConstraintLayout clNoticeMsg,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RegularTextViewIransans debtCurrencyName,
            @NonNull ImageView debtInfoImageView, @NonNull BoldTextViewIransans debtTextView,
            @NonNull RegularTextViewIransans debtTitleTextView,
            @NonNull ExpandableLayout expandableLayout,
            @NonNull FragmentAssetBottomBarBinding frAssetsBottomBar,
            @NonNull FrameLayout fragmentContainer, @NonNull AppCompatImageView ivHistory,
            @NonNull ImageView ivShowValue, @NonNull AppCompatImageView ivWarning,
            @NonNull RegularTextViewIransans positionPnlMarketNameTextView,
            @NonNull BoldTextViewIransans positionPnlTextView,
            @NonNull ImageView positionValueChartImageView,
            @NonNull RegularTextViewIransans positionValueCurrencyName,
            @NonNull BoldTextViewIransans positionValueTextVIew,
            @NonNull RegularTextViewIransans regularTextViewIransans4,
            @NonNull SwipeRefreshLayout srlRoot, @NonNull OurButtonBar tetherTomanSwitch,
            @NonNull MediumTextViewIransans tvPrimaryChangeCredit,
            @NonNull MediumTextViewIransans tvPrimaryChangeCreditPercent,
            @NonNull MediumTextViewIransans tvPrimaryChangeCurrencyName,
            @NonNull MediumTextViewIransans tvPrimaryCredit,
            @NonNull RegularTextViewIransans tvPrimaryCurrencyName,
            @NonNull MediumTextViewIransans tvUnderstand, @NonNull RegularTextViewIransans tvWarning,
            @NonNull View view2, @NonNull ViewSwitcher vsActivationMargin,
            @NonNull ViewSwitcher vsActiveMargin, @NonNull ViewSwitcher vsTransfer) {
        // The parameters match the fields one for one, in declaration order. A new field needs a
        // new parameter, assignment, lookup in bind and argument at the constructor call, or it
        // stays unset.
        this.rootView = rootView;
        this.appBar = appBar;
        this.assetsPrimary = assetsPrimary;
        this.btShownWallet = btShownWallet;
        this.btnActiveMargin = btnActiveMargin;
        this.btnTransfer = btnTransfer;
        this.clNoticeMsg = clNoticeMsg;
        this.coordinatorLayout = coordinatorLayout;
        this.debtCurrencyName = debtCurrencyName;
        this.debtInfoImageView = debtInfoImageView;
        this.debtTextView = debtTextView;
        this.debtTitleTextView = debtTitleTextView;
        this.expandableLayout = expandableLayout;
        this.frAssetsBottomBar = frAssetsBottomBar;
        this.fragmentContainer = fragmentContainer;
        this.ivHistory = ivHistory;
        this.ivShowValue = ivShowValue;
        this.ivWarning = ivWarning;
        this.positionPnlMarketNameTextView = positionPnlMarketNameTextView;
        this.positionPnlTextView = positionPnlTextView;
        this.positionValueChartImageView = positionValueChartImageView;
        this.positionValueCurrencyName = positionValueCurrencyName;
        this.positionValueTextVIew = positionValueTextVIew;
        this.regularTextViewIransans4 = regularTextViewIransans4;
        this.srlRoot = srlRoot;
        this.tetherTomanSwitch = tetherTomanSwitch;
        this.tvPrimaryChangeCredit = tvPrimaryChangeCredit;
        this.tvPrimaryChangeCreditPercent = tvPrimaryChangeCreditPercent;
        this.tvPrimaryChangeCurrencyName = tvPrimaryChangeCurrencyName;
        this.tvPrimaryCredit = tvPrimaryCredit;
        this.tvPrimaryCurrencyName = tvPrimaryCurrencyName;
        this.tvUnderstand = tvUnderstand;
        this.tvWarning = tvWarning;
        this.view2 = view2;
        this.vsActivationMargin = vsActivationMargin;
        this.vsActiveMargin = vsActiveMargin;
        this.vsTransfer = vsTransfer;
    }

    /**
     * Meets the ViewBinding contract with the layout's actual root type, so callers can use it as
     * a SwipeRefreshLayout without casting.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent: layout parameters on the root are not resolved
     * against any container, and nothing is attached.
     */
    @NonNull
    public static FragmentMarginWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false is the only safe combination here,
        // because the three-argument overload dereferences parent only when attaching.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call fails with a
     * NullPointerException. When it is false, parent may be null and is only used for layout
     * parameters.
     */
    @NonNull
    public static FragmentMarginWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater so the root's layout attributes are turned into
        // parameters for that container type. false keeps the inflater from attaching it;
        // attaching is left to the explicit addView below.
        View view = inflater.inflate(ResourceIds.layout.fragment_margin_wallet, parent, false);
        // Attaching after inflation, not inside inflate, means the returned View is always the
        // layout's own root. Asking LayoutInflater to attach would return the parent instead, and
        // bind would then search the wrong tree.
        if (attachToParent) {
            parent.addView(view);
        }
        // The inflated tree is bound right away, so a layout missing any required id fails here,
        // at creation, rather than later on first use of a field.
        return bind(view);
    }

    /**
     * rootView must be the root of this layout, and it must be a SwipeRefreshLayout, or the casts
     * below throw ClassCastException. Any view whose descendants lack one of the ids causes the
     * NullPointerException at the end.
     */
    @NonNull
    public static FragmentMarginWalletBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported below.
        int id;
        // A labelled block gives each failed lookup one shared exit. break missingId skips the
        // rest of the lookups and the return, and lands on the error code after the block with id
        // still holding the id that was being sought.
        missingId: {
            // id is assigned before each lookup, not after, so that on a miss it already names the
            // view that was not found.
            id = ResourceIds.id.app_bar;
            // findChildViewById searches below the root, not the root itself. Each call walks the
            // tree separately, so binding costs one search per required view.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            // A null here means the id is absent from this tree, or sits on the root itself.
            // Either way, binding stops and no partially filled object is returned.
            if (appBar == null) {
                break missingId;
            }

            id = ResourceIds.id.assetsPrimary;
            LinearLayoutCompat assetsPrimary = ViewBindings.findChildViewById(rootView, id);
            if (assetsPrimary == null) {
                break missingId;
            }

            id = ResourceIds.id.btShownWallet;
            LinearLayoutCompat btShownWallet = ViewBindings.findChildViewById(rootView, id);
            if (btShownWallet == null) {
                break missingId;
            }

            id = ResourceIds.id.btnActiveMargin;
            CardView btnActiveMargin = ViewBindings.findChildViewById(rootView, id);
            if (btnActiveMargin == null) {
                break missingId;
            }

            id = ResourceIds.id.btnTransfer;
            CardView btnTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnTransfer == null) {
                break missingId;
            }

            id = ResourceIds.id.clNoticeMsg;
            ConstraintLayout clNoticeMsg = ViewBindings.findChildViewById(rootView, id);
            if (clNoticeMsg == null) {
                break missingId;
            }

            id = ResourceIds.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = ResourceIds.id.debtCurrencyName;
            RegularTextViewIransans debtCurrencyName = ViewBindings.findChildViewById(rootView, id);
            if (debtCurrencyName == null) {
                break missingId;
            }

            id = ResourceIds.id.debtInfoImageView;
            ImageView debtInfoImageView = ViewBindings.findChildViewById(rootView, id);
            if (debtInfoImageView == null) {
                break missingId;
            }

            id = ResourceIds.id.debtTextView;
            BoldTextViewIransans debtTextView = ViewBindings.findChildViewById(rootView, id);
            if (debtTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.debtTitleTextView;
            RegularTextViewIransans debtTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (debtTitleTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.expandable_layout;
            ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            // The included bottom-bar layout is first found as a plain View, because its top
            // element's type belongs to that other layout, not to this one.
            id = ResourceIds.id.frAssetsBottomBar;
            View frAssetsBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (frAssetsBottomBar == null) {
                break missingId;
            }
            // The included subtree is handed to its own binding class, which resolves its
            // children. The nested binding, not the raw View, is what the constructor receives.
            FragmentAssetBottomBarBinding binding_frAssetsBottomBar = FragmentAssetBottomBarBinding.bind(frAssetsBottomBar);

            id = ResourceIds.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.ivHistory;
            AppCompatImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivHistory == null) {
                break missingId;
            }

            id = ResourceIds.id.ivShowValue;
            ImageView ivShowValue = ViewBindings.findChildViewById(rootView, id);
            if (ivShowValue == null) {
                break missingId;
            }

            id = ResourceIds.id.ivWarning;
            AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
            if (ivWarning == null) {
                break missingId;
            }

            id = ResourceIds.id.positionPnlMarketNameTextView;
            RegularTextViewIransans positionPnlMarketNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (positionPnlMarketNameTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.positionPnlTextView;
            BoldTextViewIransans positionPnlTextView = ViewBindings.findChildViewById(rootView, id);
            if (positionPnlTextView == null) {
                break missingId;
            }

            id = ResourceIds.id.positionValueChartImageView;
            ImageView positionValueChartImageView = ViewBindings.findChildViewById(rootView, id);
            if (positionValueChartImageView == null) {
                break missingId;
            }

            id = ResourceIds.id.positionValueCurrencyName;
            RegularTextViewIransans positionValueCurrencyName = ViewBindings.findChildViewById(rootView, id);
            if (positionValueCurrencyName == null) {
                break missingId;
            }

            id = ResourceIds.id.positionValueTextVIew;
            BoldTextViewIransans positionValueTextVIew = ViewBindings.findChildViewById(rootView, id);
            if (positionValueTextVIew == null) {
                break missingId;
            }

            id = ResourceIds.id.regularTextViewIransans4;
            RegularTextViewIransans regularTextViewIransans4 = ViewBindings.findChildViewById(rootView, id);
            if (regularTextViewIransans4 == null) {
                break missingId;
            }

            // srlRoot needs no lookup and no null check: it is the root passed in. The same cast
            // is repeated for the rootView argument of the constructor.
            SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

            id = ResourceIds.id.tetherTomanSwitch;
            OurButtonBar tetherTomanSwitch = ViewBindings.findChildViewById(rootView, id);
            if (tetherTomanSwitch == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPrimaryChangeCredit;
            MediumTextViewIransans tvPrimaryChangeCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryChangeCredit == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPrimaryChangeCreditPercent;
            MediumTextViewIransans tvPrimaryChangeCreditPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryChangeCreditPercent == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPrimaryChangeCurrencyName;
            MediumTextViewIransans tvPrimaryChangeCurrencyName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryChangeCurrencyName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPrimaryCredit;
            MediumTextViewIransans tvPrimaryCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryCredit == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPrimaryCurrencyName;
            RegularTextViewIransans tvPrimaryCurrencyName = ViewBindings.findChildViewById(rootView, id);
            if (tvPrimaryCurrencyName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvUnderstand;
            MediumTextViewIransans tvUnderstand = ViewBindings.findChildViewById(rootView, id);
            if (tvUnderstand == null) {
                break missingId;
            }

            id = ResourceIds.id.tvWarning;
            RegularTextViewIransans tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The ids are checked in the same order as the constructor parameters. Reordering
            // lookups changes only which id is reported when several are missing at once.
            id = ResourceIds.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = ResourceIds.id.vsActivationMargin;
            ViewSwitcher vsActivationMargin = ViewBindings.findChildViewById(rootView, id);
            if (vsActivationMargin == null) {
                break missingId;
            }

            id = ResourceIds.id.vsActiveMargin;
            ViewSwitcher vsActiveMargin = ViewBindings.findChildViewById(rootView, id);
            if (vsActiveMargin == null) {
                break missingId;
            }

            // The last required lookup. Passing this check means all lookups have succeeded, so
            // every argument of the following constructor call is non-null.
            id = ResourceIds.id.vsTransfer;
            ViewSwitcher vsTransfer = ViewBindings.findChildViewById(rootView, id);
            if (vsTransfer == null) {
                break missingId;
            }

            // Reached only if no break was taken. Arguments follow the constructor's order
            // exactly; swapping two of the same type, such as two ViewSwitcher fields, would still
            // compile but bind the wrong views.
            return new FragmentMarginWalletBinding((SwipeRefreshLayout) rootView, appBar,
                    assetsPrimary, btShownWallet, btnActiveMargin, btnTransfer, clNoticeMsg,
                    coordinatorLayout, debtCurrencyName, debtInfoImageView, debtTextView,
                    debtTitleTextView, expandableLayout, binding_frAssetsBottomBar, fragmentContainer,
                    ivHistory, ivShowValue, ivWarning, positionPnlMarketNameTextView,
                    positionPnlTextView, positionValueChartImageView, positionValueCurrencyName,
                    positionValueTextVIew, regularTextViewIransans4, srlRoot, tetherTomanSwitch,
                    tvPrimaryChangeCredit, tvPrimaryChangeCreditPercent, tvPrimaryChangeCurrencyName,
                    tvPrimaryCredit, tvPrimaryCurrencyName, tvUnderstand, tvWarning, view2,
                    vsActivationMargin, vsActiveMargin, vsTransfer);
        }
        // Turns the numeric id into its full resource name, package, type and entry, so the
        // message is readable. Example: if app_bar and assetsPrimary are found but btShownWallet
        // is not, id holds ResourceIds.id.btShownWallet, and the name ends in id/btShownWallet.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException, not a null return. Callers either get a
        // fully populated binding or an exception naming the first view that was not found, never
        // a partial object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
