/*
 * Holds typed references to the views of the fragment_wallet_futures layout so callers can reach
 * them without their own findViewById calls. Callers get an instance through inflate, which builds
 * the layout from R.layout.fragment_wallet_futures and passes the resulting tree to bind, or by
 * calling bind directly on a tree they already have. bind looks up each required child by ID and
 * fails with an exception naming the first one that is absent. When all are present it hands them
 * to the private constructor. The instance only stores references and all its fields are final, so
 * each newly inflated tree needs its own binding.
 */
package com.lorrinia.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lorrinia.designsystem.component.custom_text.MediumTextViewIransans;
import com.lorrinia.designsystem.component.custom_text.RegularTextViewIransans;
import com.lorrinia.futures.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Instances exist only through bind, because the constructor is private. Each view field is
 * non-null, since bind refuses to build the object when any lookup returns null.
 */
public final class FragmentWalletFuturesBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat btShownWallet;
    @NonNull
    public final ConstraintLayout clNoticeMsg;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final ImageView infoImageView;
    @NonNull
    public final AppCompatImageView ivHistory;
    @NonNull
    public final ImageView ivShowValue;
    @NonNull
    public final AppCompatImageView ivWarning;
    @NonNull
    public final LinearLayoutCompat llNotice;
    @NonNull
    public final LinearLayoutCompat pnlLayout;
    @NonNull
    public final MediumTextViewIransans pnlTitleTextView;
    @NonNull
    public final RegularTextViewIransans pnlUnitTextView;
    /**
     * Kept private and exposed through getRoot to satisfy the ViewBinding contract. It is the same
     * SwipeRefreshLayout object that srlRoot holds.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;
    @NonNull
    public final SpringDotsIndicator sliderIndicator;
    /**
     * Not a separate child view: bind passes the layout root for both this field and rootView, so
     * anything configured through srlRoot acts on the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout srlRoot;
    @NonNull
    public final MaterialButton tradeButton;
    @NonNull
    public final MaterialButton transferButton;
    @NonNull
    public final MediumTextViewIransans tvPrimaryChangeCreditPercent;
    @NonNull
    public final MediumTextViewIransans tvPrimaryCredit;
    @NonNull
    public final RegularTextViewIransans tvPrimaryCurrencyName;
    @NonNull
    public final MediumTextViewIransans tvUnderstand;
    @NonNull
    public final RegularTextViewIransans tvWarning;
    @NonNull
    public final ViewPager2 viewPagerBonuses;

    /**
     * Takes the root first and then the children in the order bind finds them. rootView and
     * srlRoot arrive as two parameters, but bind supplies the same object for both.
     */
    private FragmentWalletFuturesBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout constraintLayout, @NonNull ExpandableLayout expandableLayout, @NonNull ImageView imageView, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView imageView2, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull MediumTextViewIransans mediumTextViewIransans, @NonNull RegularTextViewIransans regularTextViewIransans, @NonNull SpringDotsIndicator springDotsIndicator, @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull MediumTextViewIransans mediumTextViewIransans2, @NonNull MediumTextViewIransans mediumTextViewIransans3, @NonNull RegularTextViewIransans regularTextViewIransans2, @NonNull MediumTextViewIransans mediumTextViewIransans4, @NonNull RegularTextViewIransans regularTextViewIransans3, @NonNull ViewPager2 viewPager2) {
        this.rootView = swipeRefreshLayout;
        this.btShownWallet = linearLayoutCompat;
        this.clNoticeMsg = constraintLayout;
        this.expandableLayout = expandableLayout;
        this.infoImageView = imageView;
        this.ivHistory = appCompatImageView;
        this.ivShowValue = imageView2;
        this.ivWarning = appCompatImageView2;
        this.llNotice = linearLayoutCompat2;
        this.pnlLayout = linearLayoutCompat3;
        this.pnlTitleTextView = mediumTextViewIransans;
        this.pnlUnitTextView = regularTextViewIransans;
        this.sliderIndicator = springDotsIndicator;
        this.srlRoot = swipeRefreshLayout2;
        this.tradeButton = materialButton;
        this.transferButton = materialButton2;
        this.tvPrimaryChangeCreditPercent = mediumTextViewIransans2;
        this.tvPrimaryCredit = mediumTextViewIransans3;
        this.tvPrimaryCurrencyName = regularTextViewIransans2;
        this.tvUnderstand = mediumTextViewIransans4;
        this.tvWarning = regularTextViewIransans3;
        this.viewPagerBonuses = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SwipeRefreshLayout getRoot() {
        // Returns the outermost view of the bound tree, which is the view callers add to a screen,
        // rather than any of the child fields.
        return this.rootView;
    }

    @NonNull
    public static FragmentWalletFuturesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // left detached for the caller to attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentWalletFuturesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the inflated root itself
        // rather than the parent. The parent, when given, only supplies matching layout
        // parameters. Attaching is done separately below, so the view passed to bind is the layout
        // root in both cases.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallet_futures, viewGroup, false);
        // Precondition: attachToParent true needs a non-null viewGroup, because addView is called
        // on it directly and a null parent raises NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentWalletFuturesBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup returns null the final
        // throw can name exactly that view. Each check is nested inside the previous one, so the
        // first missing ID in this order is the one reported.
        int i = R.id.btShownWallet;
        // findChildViewById searches the children of view and their descendants for the ID. The
        // result is cast to the field's declared type, so a view with the right ID but a different
        // class fails with ClassCastException rather than the missing-view error.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (linearLayoutCompat != null) {
            i = R.id.clNoticeMsg;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.expandable_layout;
                ExpandableLayout expandableLayout = (ExpandableLayout) ViewBindings.findChildViewById(view, i);
                if (expandableLayout != null) {
                    i = R.id.infoImageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.ivHistory;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView != null) {
                            i = R.id.ivShowValue;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.ivWarning;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView2 != null) {
                                    i = R.id.llNotice;
                                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                    if (linearLayoutCompat2 != null) {
                                        i = R.id.pnlLayout;
                                        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                                        if (linearLayoutCompat3 != null) {
                                            i = R.id.pnlTitleTextView;
                                            MediumTextViewIransans mediumTextViewIransans = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                            if (mediumTextViewIransans != null) {
                                                i = R.id.pnlUnitTextView;
                                                RegularTextViewIransans regularTextViewIransans = (RegularTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                if (regularTextViewIransans != null) {
                                                    i = R.id.sliderIndicator;
                                                    SpringDotsIndicator springDotsIndicator = (SpringDotsIndicator) ViewBindings.findChildViewById(view, i);
                                                    if (springDotsIndicator != null) {
                                                        // The root is cast here rather than looked up,
                                                        // because the layout root is the swipe-to-refresh
                                                        // container. If the tree's root is another type, the
                                                        // cast throws ClassCastException, but only after all
                                                        // the preceding lookups have succeeded.
                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                                        i = R.id.tradeButton;
                                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                        if (materialButton != null) {
                                                            i = R.id.transferButton;
                                                            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                                                            if (materialButton2 != null) {
                                                                i = R.id.tvPrimaryChangeCreditPercent;
                                                                MediumTextViewIransans mediumTextViewIransans2 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                if (mediumTextViewIransans2 != null) {
                                                                    i = R.id.tvPrimaryCredit;
                                                                    MediumTextViewIransans mediumTextViewIransans3 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                    if (mediumTextViewIransans3 != null) {
                                                                        i = R.id.tvPrimaryCurrencyName;
                                                                        RegularTextViewIransans regularTextViewIransans2 = (RegularTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                        if (regularTextViewIransans2 != null) {
                                                                            i = R.id.tvUnderstand;
                                                                            MediumTextViewIransans mediumTextViewIransans4 = (MediumTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                            if (mediumTextViewIransans4 != null) {
                                                                                i = R.id.tvWarning;
                                                                                RegularTextViewIransans regularTextViewIransans3 = (RegularTextViewIransans) ViewBindings.findChildViewById(view, i);
                                                                                if (regularTextViewIransans3 != null) {
                                                                                    i = R.id.viewPagerBonuses;
                                                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                                                                    if (viewPager2 != null) {
                                                                                        // The same swipeRefreshLayout goes in both as the
                                                                                        // root and as srlRoot, matching the constructor's
                                                                                        // parameter order.
                                                                                        return new FragmentWalletFuturesBinding(swipeRefreshLayout, linearLayoutCompat, constraintLayout, expandableLayout, imageView, appCompatImageView, imageView2, appCompatImageView2, linearLayoutCompat2, linearLayoutCompat3, mediumTextViewIransans, regularTextViewIransans, springDotsIndicator, swipeRefreshLayout, materialButton, materialButton2, mediumTextViewIransans2, mediumTextViewIransans3, regularTextViewIransans2, mediumTextViewIransans4, regularTextViewIransans3, viewPager2);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its qualified package:type/name form. For example, if only ivHistory were absent, the
        // earlier checks would pass, i would equal R.id.ivHistory, and the message would end with
        // the qualified name of ivHistory.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
