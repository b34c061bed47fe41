/*
 * Maps this module's layout resource ids to their data-binding classes and back. A static
 * SparseIntArray turns each of 15 R.layout ids into a local constant from 1 to 15. getDataBinder
 * switches on that constant after checking that the root view's tag equals the string expected for
 * that layout. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString resolves binding-variable ids through
 * InnerBrLookup. All tables are filled in static initializers, so they are complete before any
 * method can read them, and collectDependencies lists three further mappers from other modules.
 */
package com.lorrinia.market;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrinia.market.databinding.ActivityMarketBindingImpl;
import com.lorrinia.market.databinding.ActivityPriceAlertBindingImpl;
import com.lorrinia.market.databinding.BtnWithProgressBindingImpl;
import com.lorrinia.market.databinding.BtnWithProgressGrayIconBindingImpl;
import com.lorrinia.market.databinding.BtnWithProgressPrimaryBindingImpl;
import com.lorrinia.market.databinding.DeletePriceAlertBindingImpl;
import com.lorrinia.market.databinding.DrawerSearchMarketsBindingImpl;
import com.lorrinia.market.databinding.DrawerSearchMarketsSimpleBindingImpl;
import com.lorrinia.market.databinding.FragmentDetailsMarketBindingImpl;
import com.lorrinia.market.databinding.FragmentMarginBindingImpl;
import com.lorrinia.market.databinding.FragmentSpotBindingImpl;
import com.lorrinia.market.databinding.NoLoginBindingImpl;
import com.lorrinia.market.databinding.NoPriceAlertItemBindingImpl;
import com.lorrinia.market.databinding.SeeDetailOrderLayoutBindingImpl;
import com.lorrinia.market.databinding.TitleIconLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a key that
     * was never put. That makes 0 mean "not a layout of this module", and both getDataBinder
     * overloads rely on it through their "localizedLayoutId > 0" checks.
     */
    private static final int LAYOUT_ACTIVITYMARKET = 1;

    private static final int LAYOUT_ACTIVITYPRICEALERT = 2;

    private static final int LAYOUT_BTNWITHPROGRESS = 3;

    private static final int LAYOUT_BTNWITHPROGRESSGRAYICON = 4;

    private static final int LAYOUT_BTNWITHPROGRESSPRIMARY = 5;

    private static final int LAYOUT_DELETEPRICEALERT = 6;

    private static final int LAYOUT_DRAWERSEARCHMARKETS = 7;

    private static final int LAYOUT_DRAWERSEARCHMARKETSSIMPLE = 8;

    private static final int LAYOUT_FRAGMENTDETAILSMARKET = 9;

    private static final int LAYOUT_FRAGMENTMARGIN = 10;

    private static final int LAYOUT_FRAGMENTSPOT = 11;

    private static final int LAYOUT_NOLOGIN = 12;

    private static final int LAYOUT_NOPRICEALERTITEM = 13;

    private static final int LAYOUT_SEEDETAILORDERLAYOUT = 14;

    private static final int LAYOUT_TITLEICONLAYOUT = 15;

    /**
     * Keys are R.layout ids and values are the LAYOUT_ constants above; the initial capacity of 15
     * equals the number of entries put below. A layout added here also needs a case in
     * getDataBinder and a tag in InnerLayoutIdLookup, or the three lookups fall out of step.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.activity_market, LAYOUT_ACTIVITYMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.activity_price_alert, LAYOUT_ACTIVITYPRICEALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.btn_with_progress, LAYOUT_BTNWITHPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.btn_with_progress_gray_icon, LAYOUT_BTNWITHPROGRESSGRAYICON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.btn_with_progress_primary, LAYOUT_BTNWITHPROGRESSPRIMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.delete_price_alert, LAYOUT_DELETEPRICEALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.drawer_search_markets, LAYOUT_DRAWERSEARCHMARKETS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.drawer_search_markets_simple, LAYOUT_DRAWERSEARCHMARKETSSIMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.fragment_details_market, LAYOUT_FRAGMENTDETAILSMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.fragment_margin, LAYOUT_FRAGMENTMARGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.fragment_spot, LAYOUT_FRAGMENTSPOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.no_login, LAYOUT_NOLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.no_price_alert_item, LAYOUT_NOPRICEALERTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.see_detail_order_layout, LAYOUT_SEEDETAILORDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorrinia.market.R.layout.title_icon_layout, LAYOUT_TITLEICONLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, sized for its three entries: the androidx
        // base-adapters mapper and the mappers of the designsystem and extfunctions modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorrinia.designsystem.DataBinderMapperImpl());
        result.add(new com.lorrinia.extfunctions.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_spot gives 11 and selects the FragmentSpotBindingImpl
        // case, while an id never put in the table gives 0, skips the whole block and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view for a known layout must carry a tag. A null tag throws RuntimeException, and
            // a tag that differs from the expected string throws IllegalArgumentException that
            // names the layout and the tag received.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch. All 15 constants that the table can return have a case,
            // and every case either returns a binding or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMARKET: {
                    // equals is called on the string literal, so a tag of any object type can be
                    // compared without a cast, and a tag that is not an equal String fails the
                    // check.
                    if ("layout/activity_market_0".equals(tag)) {
                        return new ActivityMarketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRICEALERT: {
                    if ("layout/activity_price_alert_0".equals(tag)) {
                        return new ActivityPriceAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_price_alert is invalid. Received: " + tag);
                }
                case  LAYOUT_BTNWITHPROGRESS: {
                    if ("layout/btn_with_progress_0".equals(tag)) {
                        return new BtnWithProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for btn_with_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_BTNWITHPROGRESSGRAYICON: {
                    if ("layout/btn_with_progress_gray_icon_0".equals(tag)) {
                        return new BtnWithProgressGrayIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for btn_with_progress_gray_icon is invalid. Received: " + tag);
                }
                case  LAYOUT_BTNWITHPROGRESSPRIMARY: {
                    if ("layout/btn_with_progress_primary_0".equals(tag)) {
                        return new BtnWithProgressPrimaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for btn_with_progress_primary is invalid. Received: " + tag);
                }
                case  LAYOUT_DELETEPRICEALERT: {
                    if ("layout/delete_price_alert_0".equals(tag)) {
                        return new DeletePriceAlertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for delete_price_alert is invalid. Received: " + tag);
                }
                case  LAYOUT_DRAWERSEARCHMARKETS: {
                    if ("layout/drawer_search_markets_0".equals(tag)) {
                        return new DrawerSearchMarketsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_search_markets is invalid. Received: " + tag);
                }
                case  LAYOUT_DRAWERSEARCHMARKETSSIMPLE: {
                    if ("layout/drawer_search_markets_simple_0".equals(tag)) {
                        return new DrawerSearchMarketsSimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_search_markets_simple is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILSMARKET: {
                    if ("layout/fragment_details_market_0".equals(tag)) {
                        return new FragmentDetailsMarketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_details_market is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMARGIN: {
                    if ("layout/fragment_margin_0".equals(tag)) {
                        return new FragmentMarginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_margin is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPOT: {
                    if ("layout/fragment_spot_0".equals(tag)) {
                        return new FragmentSpotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_spot is invalid. Received: " + tag);
                }
                case  LAYOUT_NOLOGIN: {
                    if ("layout/no_login_0".equals(tag)) {
                        return new NoLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for no_login is invalid. Received: " + tag);
                }
                case  LAYOUT_NOPRICEALERTITEM: {
                    if ("layout/no_price_alert_item_0".equals(tag)) {
                        return new NoPriceAlertItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for no_price_alert_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SEEDETAILORDERLAYOUT: {
                    if ("layout/see_detail_order_layout_0".equals(tag)) {
                        return new SeeDetailOrderLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for see_detail_order_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TITLEICONLAYOUT: {
                    if ("layout/title_icon_layout_0".equals(tag)) {
                        return new TitleIconLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for title_icon_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not one of this module's 15 layouts.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, matching the convention that 0
        // means "not found".
        if (tag == null) {
            return 0;
        }
        // For example, "layout/no_login_0" gives R.layout.no_login, while "layout/no_login_1" is
        // not in the map, so get returns null and the method returns 0 instead of unboxing null.
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, mapped to "_all". Any other id makes SparseArray.get return
        // null, and that null is passed straight to the caller.
        String tmpVal = InnerBrLookup.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check array validity
        if (views == null || views.length == 0) {
            return null;
        }
        // This overload only validates input. For a known layout it checks that the first view has
        // a tag and throws if not, but it has no case that builds a binding, so every path that
        // does not throw returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holds the table of binding-variable ids to names that convertBrIdToString reads, sized for
     * its single entry. The private constructor means the class is used only through its static
     * field.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }

        private InnerBrLookup() {}
    }

    /**
     * Holds the tag-to-resource table that getLayoutId reads. Its 15 tags are the same strings
     * that getDataBinder compares against, and its values are the keys of
     * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout means updating all three in the same way.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(15);

        static {
            layoutIdsByTag.put("layout/activity_market_0", R.layout.activity_market);
            layoutIdsByTag.put("layout/activity_price_alert_0", R.layout.activity_price_alert);
            layoutIdsByTag.put("layout/btn_with_progress_0", R.layout.btn_with_progress);
            layoutIdsByTag.put("layout/btn_with_progress_gray_icon_0", R.layout.btn_with_progress_gray_icon);
            layoutIdsByTag.put("layout/btn_with_progress_primary_0", R.layout.btn_with_progress_primary);
            layoutIdsByTag.put("layout/delete_price_alert_0", R.layout.delete_price_alert);
            layoutIdsByTag.put("layout/drawer_search_markets_0", R.layout.drawer_search_markets);
            layoutIdsByTag.put("layout/drawer_search_markets_simple_0", R.layout.drawer_search_markets_simple);
            layoutIdsByTag.put("layout/fragment_details_market_0", R.layout.fragment_details_market);
            layoutIdsByTag.put("layout/fragment_margin_0", R.layout.fragment_margin);
            layoutIdsByTag.put("layout/fragment_spot_0", R.layout.fragment_spot);
            layoutIdsByTag.put("layout/no_login_0", R.layout.no_login);
            layoutIdsByTag.put("layout/no_price_alert_item_0", R.layout.no_price_alert_item);
            layoutIdsByTag.put("layout/see_detail_order_layout_0", R.layout.see_detail_order_layout);
            layoutIdsByTag.put("layout/title_icon_layout_0", R.layout.title_icon_layout);
        }

        private InnerLayoutIdLookup() {}
    }
}
