/*
 * Groups integer resource identifiers by kind in five nested holder classes: view IDs, layouts,
 * navigation, strings and one style. Callers read them as static fields such as
 * Resources2.layout.item_market and pass the number on to whatever looks the resource up. Nothing
 * here derives, checks or maps the values, so each literal must match the identifier it names.
 * Every field is a static final int set from a literal, so Java inlines the value into each
 * reading class at compile time, and a changed number takes effect only in classes recompiled
 * afterward.
 */
package com.lorrinia.marketlist;

/** Application resources */
public final class Resources2 {
  /**
   * Private so the outer class, which only namespaces the nested holders, is never instantiated.
   */
  private Resources2() {}

  /** ID resources */
  public static final class id {
    /**
     * The private constructor keeps id a pure holder of constants; the lowercase class name is
     * legal Java and is how callers spell it, as in Resources2.id.title.
     */
    private id() {}

    /**
     * Names here sort with capitalized names first, so SpecialLeverageTitle and TDexTitle come
     * before the lowercase ones, and the values rise in that same order through the whole group.
     */
    public static final int SpecialLeverageTitle = 2131361821;

    public static final int TDexTitle = 2131361822;

    public static final int all_sort_spinner = 2131361916;

    public static final int announcement_layout = 2131361940;

    public static final int app_bar = 2131361950;

    public static final int arrow = 2131361966;

    public static final int backButton = 2131361999;

    public static final int barrier1 = 2131362016;

    public static final int barrier2 = 2131362017;

    public static final int barrier3 = 2131362018;

    public static final int base_text_view = 2131362032;

    public static final int btnSelectSpecialLeverage = 2131362098;

    public static final int btnSelectSwap = 2131362099;

    public static final int btnSelectTDex = 2131362100;

    public static final int btnSelectTetherMarket = 2131362101;

    public static final int btnSelectTomanMarket = 2131362102;

    public static final int buttonSpecialLeverage = 2131362124;

    public static final int buttonSwap = 2131362125;

    public static final int buttonTDex = 2131362127;

    public static final int buttonTether = 2131362128;

    public static final int buttonToman = 2131362129;

    /**
     * The plain and _center variants are different identifiers; using one in place of the other
     * still compiles but refers to a different resource.
     */
    public static final int change_percentage_text_view = 2131362196;

    public static final int change_percentage_text_view_center = 2131362197;

    public static final int clRoot = 2131362333;

    public static final int clean_icon = 2131362353;

    public static final int closeImageView = 2131362362;

    public static final int constraintLayout = 2131362395;

    public static final int content_view_flipper = 2131362411;

    public static final int coordinator_layout = 2131362415;

    public static final int currencyEnNameTextView = 2131362439;

    public static final int currencyFaNameTextView = 2131362440;

    public static final int currencyNameTextView = 2131362445;

    public static final int currencyUnitFaTextView = 2131362449;

    /**
     * Several near-identical names hold different values, such as currencyVolumeUnitText and
     * currencyVolumeUnitTextView; the compiler cannot catch picking the wrong one.
     */
    public static final int currencyVolumeUnitText = 2131362451;

    public static final int currencyVolumeUnitTextView = 2131362452;

    public static final int currentPriceTextView = 2131362461;

    public static final int currentPriceUnitTextView = 2131362462;

    public static final int divider = 2131362567;

    public static final int drawer_top_layout = 2131362590;

    public static final int entryPriceTextView = 2131362631;

    public static final int entryPriceUnitTextView = 2131362633;

    public static final int error_message_text_view = 2131362636;

    public static final int favorite_image_view = 2131362709;

    public static final int firstRankTextView = 2131362728;

    public static final int general_sort_spinner = 2131362783;

    public static final int general_sort_text_view = 2131362784;

    /**
     * iconImageView and icon_image_view are distinct constants with different values, as are
     * leverageTextView and leverage_text_view; only the naming style tells them apart.
     */
    public static final int iconImageView = 2131362842;

    public static final int icon_image_view = 2131362848;

    public static final int imageView = 2131362863;

    public static final int ivSpecialLeverage = 2131363018;

    public static final int ivSwap = 2131363019;

    public static final int ivTDex = 2131363020;

    public static final int ivTetherMarket = 2131363021;

    public static final int ivTomanMarket = 2131363024;

    public static final int iv_close = 2131363033;

    public static final int leaderBoardTypeSwitch = 2131363059;

    public static final int leaderboardCardView = 2131363060;

    public static final int leaderboardRecyclerView = 2131363062;

    public static final int leverageTextView = 2131363075;

    public static final int leverage_text_view = 2131363076;

    public static final int linearLayoutCompat = 2131363088;

    public static final int loading = 2131363142;

    public static final int login_button = 2131363145;

    public static final int mainBottomNavigationToMarketActivity = 2131363158;

    public static final int margin_sort_spinner = 2131363166;

    public static final int margin_sort_text_view = 2131363167;

    public static final int margin_tab_layout = 2131363168;

    public static final int margin_tab_layout_bottom_line = 2131363169;

    public static final int marketActivity = 2131363178;

    public static final int marketViewSwitcher = 2131363183;

    /**
     * id.markets_nav and navigation.markets_nav share a name but hold different numbers; the
     * enclosing class decides which one a reference gets, so qualify it.
     */
    public static final int markets_buttons = 2131363197;

    public static final int markets_nav = 2131363198;

    public static final int materialButton = 2131363205;

    public static final int materialDivider = 2131363206;

    public static final int name_text_view = 2131363291;

    public static final int navigation_markets = 2131363311;

    public static final int no_items_layout = 2131363337;

    public static final int no_items_message = 2131363338;

    public static final int pnlPercentTextView = 2131363455;

    public static final int positionDurationTextView = 2131363477;

    public static final int positionTypeTextView = 2131363485;

    public static final int primary_price_flow = 2131363512;

    public static final int primary_price_text_view = 2131363513;

    public static final int primary_price_unit_text_view = 2131363514;

    public static final int recycler_view = 2131363584;

    public static final int register_button = 2131363592;

    public static final int retry_button = 2131363615;

    public static final int root_view_flipper = 2131363642;

    public static final int round_corner_bg = 2131363643;

    public static final int rv_shimmer_layout = 2131363651;

    public static final int search_card = 2131363667;

    public static final int search_edit_text = 2131363670;

    public static final int search_icon = 2131363672;

    public static final int secondRankTextView = 2131363678;

    public static final int secondary_price_approximate_sign_text_view = 2131363682;

    public static final int secondary_price_text_view = 2131363683;

    public static final int secondary_price_unit_text_view = 2131363684;

    public static final int showTypeText = 2131363743;

    public static final int slash_text_view = 2131363761;

    public static final int spot_tab_layout = 2131363795;

    public static final int spot_tab_layout_bottom_line = 2131363796;

    public static final int swapTitle = 2131363848;

    public static final int swap_separator = 2131363849;

    public static final int swipe_refresh_layout = 2131363851;

    public static final int symbol_text_view = 2131363859;

    public static final int tdex_separator = 2131363885;

    public static final int tetherMarketTitle = 2131363890;

    public static final int tether_separator = 2131363892;

    public static final int textView = 2131363900;

    public static final int textView3 = 2131363904;

    public static final int textView4 = 2131363905;

    public static final int textView5 = 2131363906;

    public static final int textView6 = 2131363907;

    public static final int title = 2131363943;

    public static final int titles_layout = 2131363964;

    public static final int titles_layout2 = 2131363965;

    public static final int tomanMarketTitle = 2131363973;

    public static final int toman_tether_switch = 2131363977;

    public static final int tomani_separator = 2131363978;

    public static final int top_tab_layout = 2131363987;

    public static final int top_tab_layout_bottom_line = 2131363988;

    public static final int tradeButton = 2131364006;

    public static final int tradeVolumeTextView = 2131364010;

    public static final int traderNameTextView = 2131364017;

    /**
     * Short generic names like type and view are unique only within this nested class, so a static
     * import of id.* can be shadowed by locals or clash with other imported fields of the same
     * name.
     */
    public static final int type = 2131364378;

    public static final int view = 2131364429;

    public static final int viewSep = 2131364438;

    public static final int viewSwitchRank = 2131364439;

    /**
     * Last id entry and the largest value in the group.
     */
    public static final int volumeText = 2131364454;
  }

  /** Layout resources */
  public static final class layout {
    /**
     * Holder for layout identifiers; its private constructor blocks instantiation, as in the other
     * nested classes.
     */
    private layout() {}

    public static final int fragment_leaderboard = 2131558884;
    public static final int fragment_leaderboard_info_bottom_sheet = 2131558885;

    public static final int fragment_new_markets = 2131558892;

    public static final int item_leaderboard_market = 2131559285;

    public static final int item_market = 2131559290;

    public static final int item_sort_spinner = 2131559318;
  }

  /** Navigation resources */
  public static final class navigation {
    /**
     * Single-entry holder whose only field shares its name with id.markets_nav.
     */
    private navigation() {}

    public static final int markets_nav = 2131820546;
  }

  /** String resources */
  public static final class string {
    /**
     * Java is case sensitive, so this class named string never collides with java.lang.String;
     * references spell it Resources2.string.
     */
    private string() {}

    /**
     * Values in this group also rise in listed name order, as they do in layout; as elsewhere,
     * each is a literal and is not computed from any other field.
     */
    public static final int app_name = 2132017215;

    public static final int current_price_title = 2132017411;

    public static final int details = 2132017462;

    /**
     * last_24h and last_24h_changes are separate entries with adjacent values; neither is derived
     * from the other.
     */
    public static final int last_24h = 2132017714;

    public static final int last_24h_changes = 2132017715;

    public static final int leverage_title = 2132017725;

    public static final int pnl = 2132018112;

    public static final int position_duration_title = 2132018135;

    public static final int profit = 2132018153;

    public static final int sorted_by = 2132018276;

    public static final int store_name = 2132018314;

    public static final int trade_volume_title = 2132018416;

    public static final int trader = 2132018417;

    /**
     * user_high_profit, user_high_volume and user_trade_details hold consecutive values but are
     * independent constants, each read through its own field.
     */
    public static final int user_high_profit = 2132018459;

    public static final int user_high_volume = 2132018460;

    public static final int user_trade_details = 2132018461;

    public static final int users = 2132018462;

    public static final int volume = 2132018522;
  }

  /** Style resources */
  public static final class style {
    /**
     * Holds one entry; like the other holders, it has a private constructor and only compile-time
     * constants.
     */
    private style() {}

    public static final int primaryProgressBar = 2132083987;
  }
}
