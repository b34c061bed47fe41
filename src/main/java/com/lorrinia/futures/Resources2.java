/*
 * Publishes fixed int identifiers in five static nested groups (drawable, id, layout, string and
 * style) that other code reads by qualified name, such as Resources2.id.title. Every member is a
 * static final int with a literal value, so each is a compile-time constant: the Java compiler
 * copies the number into each class that uses it, and changing a value here takes effect there
 * only after that class is recompiled. Nothing runs at runtime and no state is shared or changed.
 * Within each group the values strictly ascend in declaration order, and no two groups' value
 * ranges overlap.
 */
package com.lorrinia.futures;

/**
 * Resource identifiers grouped by resource type.
 */
public final class Resources2 {
/**
 * The private constructor means no Resources2 instance can be made from outside. Nothing here
 * needs an instance, because all content lives in static nested classes.
 */
private Resources2() {}
    /**
     * The drawable group holds nine constants from 2131231061 to 2131231381, all below the
     * smallest value in any other group. The class is static, so Resources2.drawable.more resolves
     * with no outer instance. It is also final, so it cannot be subclassed.
     */
    public static final class drawable {

        /**
         * The private constructor plus the final modifier means the group is used only through its
         * static fields. This pattern repeats for every nested group below.
         */
        private drawable() {}

        /**
         * This selected and unselected pair take adjacent values, 2131231061 and 2131231062. Code
         * choosing between them should still name each constant rather than add 1 to the first,
         * because adjacency is not a rule in this group. The next entry jumps to 2131231182.
         */
        public static final int futures_motion_indicator_selected = 2131231061;
        public static final int futures_motion_indicator_unselected = 2131231062;
        /**
         * Despite the shared ic_ prefix, the numbers are not contiguous. This entry is 2131231182,
         * while the four ic_share_ entries that follow run 2131231235 to 2131231238.
         */
        public static final int ic_instant_close = 2131231182;
        public static final int ic_share_instagram = 2131231235;
        public static final int ic_share_telegram = 2131231236;
        /**
         * The four ic_share_ constants (instagram, telegram, whatsapp, x) are consecutive,
         * 2131231235 through 2131231238. Even so, looking one up by adding an offset to the first
         * would silently break if any value changed.
         */
        public static final int ic_share_whatsapp = 2131231237;
        public static final int ic_share_x = 2131231238;
        public static final int more = 2131231308;
        public static final int qr_code_background = 2131231381;
    }

    /**
     * The id group is by far the largest, with 302 constants spanning 2131361811 to 2131364525.
     * Because these are constant expressions, they may serve as case labels in a switch statement.
     * Two case labels in one switch cannot share a value, and every value in this group is
     * distinct.
     */
    public static final class id {

        private id() {}

        /**
         * RVList holds the lowest value in the group, 2131361811. The next entry,
         * aggregation_arrow, is 2131361909, a gap of 98, which shows that positions in this list
         * cannot be turned into values by counting.
         */
        public static final int RVList = 2131361811;
        public static final int aggregation_arrow = 2131361909;
        public static final int aggregation_layout = 2131361910;
        public static final int aggregation_text_view = 2131361911;
        /**
         * Several near-duplicate names are separate constants with separate values. For example,
         * amountTextView is 2131361926 but amount_text_view is 2131361931, and amountLayout is
         * 2131361922 but amount_layout is 2131361930. Referring to the wrong spelling compiles
         * fine yet yields a different number.
         */
        public static final int amount = 2131361921;
        public static final int amountLayout = 2131361922;
        public static final int amountPercentSeekBarContainer = 2131361923;
        public static final int amountTextView = 2131361926;
        public static final int amountTitleTextView = 2131361927;
        /**
         * amount_edit_text (2131361929) sits between amountTitleTextView (2131361927) and
         * amount_layout (2131361930). Entries here are ordered by value, and mixed naming styles
         * interleave rather than group together.
         */
        public static final int amount_edit_text = 2131361929;
        public static final int amount_layout = 2131361930;
        public static final int amount_text_view = 2131361931;
        public static final int app_bar_layout = 2131361951;
        public static final int arrow = 2131361966;
        public static final int arrowImageView = 2131361967;
        public static final int backButton = 2131361999;
        public static final int balance_title = 2131362001;
        public static final int balance_unit = 2131362002;
        public static final int balance_value = 2131362003;
        /**
         * The five barrier constants are consecutive, 2131362016 to 2131362020. This is one of the
         * few unbroken runs in the group.
         */
        public static final int barrier1 = 2131362016;
        public static final int barrier2 = 2131362017;
        public static final int barrier3 = 2131362018;
        public static final int barrier4 = 2131362019;
        public static final int barrier5 = 2131362020;
        /**
         * baseCurrencyTextView (2131362023) and base_currency_text_view (2131362028) are two
         * different identifiers five apart. Code must pick the spelling that matches the value it
         * is paired with.
         */
        public static final int baseCurrencyTextView = 2131362023;
        public static final int base_currency_text_view = 2131362028;
        public static final int blur_layout = 2131362051;
        public static final int btShownWallet = 2131362077;
        public static final int btnClosePosition = 2131362085;
        public static final int btnInstantClosePosition = 2131362091;
        public static final int btnShare = 2131362105;
        public static final int btnSubmitChangeLeverage = 2131362108;
        public static final int btnSubmitSlTp = 2131362109;
        /**
         * buy_list and buy_side_button are 2131362138 and 2131362139. Their sell counterparts,
         * sell_list and sell_side_button, are 2131363704 and 2131363705, so buy and sell values
         * are not related by any fixed offset.
         */
        public static final int buy_list = 2131362138;
        public static final int buy_side_button = 2131362139;
        public static final int cancelOrderButton = 2131362144;
        public static final int card_btsh = 2131362157;
        public static final int categoryImageView = 2131362180;
        public static final int categoryRecyclerView = 2131362181;
        public static final int chartBox = 2131362201;
        public static final int chartContainer = 2131362204;
        public static final int chartExpandable = 2131362205;
        public static final int chartHeader = 2131362206;
        public static final int clNoticeMsg = 2131362324;
        public static final int clPercentMore = 2131362329;
        public static final int clRoot = 2131362333;
        public static final int closeButton = 2131362360;
        public static final int closePositionViewSwitcher = 2131362363;
        public static final int contentFlipper = 2131362406;
        public static final int contentRecyclerView = 2131362408;
        public static final int ctaMinus = 2131362432;
        public static final int ctaPlus = 2131362433;
        public static final int currencypriceTextView = 2131362453;
        public static final int dateTextView = 2131362497;
        public static final int dateTimeTextView = 2131362498;
        public static final int desc = 2131362522;
        public static final int descRatioBorrow = 2131362524;
        public static final int descriptionTextView = 2131362530;
        public static final int detailsButton = 2131362542;
        public static final int detailsMarket = 2131362543;
        public static final int disclaimerContentFlipper = 2131362559;
        public static final int divider2 = 2131362568;
        public static final int entryPriceTextView = 2131362631;
        public static final int entryPriceTitleTextView = 2131362632;
        public static final int exitPriceTextView = 2131362644;
        public static final int exitPriceTitleTextView = 2131362645;
        public static final int expandable_layout = 2131362700;
        public static final int fillAmountTextView = 2131362712;
        public static final int headLine_title = 2131362809;
        public static final int headLine_unit = 2131362810;
        public static final int headLine_value = 2131362811;
        public static final int headline_group = 2131362813;
        public static final int imageContainer = 2131362859;
        public static final int imageLoadingProgress = 2131362861;
        public static final int imagePager = 2131362862;
        public static final int imageView = 2131362863;
        public static final int imageView2 = 2131362864;
        public static final int inCustomCheckBox = 2131362882;
        public static final int inEdittextPlusMinus = 2131362892;
        /**
         * inEdittextSl and inEdittextTp are adjacent (2131362893, 2131362894), while slPrice and
         * tpPrice further down are 2131363758 and 2131364003. Treat each name independently
         * instead of deriving one from its partner.
         */
        public static final int inEdittextSl = 2131362893;
        public static final int inEdittextTp = 2131362894;
        public static final int inSubmit = 2131362908;
        public static final int increase_balance = 2131362913;
        public static final int info = 2131362919;
        public static final int infoImageView = 2131362922;
        public static final int instagramIcon = 2131362933;
        public static final int instagramLabel = 2131362934;
        public static final int instagramOption = 2131362935;
        public static final int ivBaseCurrency = 2131362955;
        public static final int ivChartArrow = 2131362958;
        public static final int ivChartFullscreen = 2131362959;
        public static final int ivClose = 2131362964;
        public static final int ivCurrency = 2131362967;
        public static final int ivHistory = 2131362977;
        public static final int ivLiquidPrice = 2131362997;
        public static final int ivMarkPrice = 2131362998;
        public static final int ivPnlPosition = 2131363006;
        public static final int ivShowValue = 2131363017;
        public static final int ivWarning = 2131363028;
        /**
         * last_price (2131363053) and last_price_shimmer (2131363054) are adjacent. In contrast,
         * mark_price_shimmer (2131363175) is two above markPriceValueTextView (2131363173), so a
         * shimmer value cannot be found by adding 1 to its price entry.
         */
        public static final int last_price = 2131363053;
        public static final int last_price_shimmer = 2131363054;
        public static final int leverageAndPositionTypeChip = 2131363069;
        public static final int leverageChip = 2131363071;
        public static final int leverageInput = 2131363072;
        public static final int leverageSeekbar = 2131363074;
        public static final int leverageTextView = 2131363075;
        public static final int linearLayout3 = 2131363084;
        public static final int liquidPriceValueTextView = 2131363091;
        public static final int liquidTitleTextView = 2131363092;
        public static final int livePriceTextViewValue = 2131363102;
        public static final int livePriceTitleTextView = 2131363103;
        public static final int llInfo = 2131363118;
        public static final int llNotice = 2131363121;
        public static final int llSetSlTp = 2131363127;
        public static final int llWarning = 2131363137;
        public static final int loadingView = 2131363143;
        public static final int login_or_signup_button = 2131363146;
        public static final int lvItemMarginPosition = 2131363152;
        public static final int markPriceTextView = 2131363171;
        public static final int markPriceTitleTextView = 2131363172;
        public static final int markPriceValueTextView = 2131363173;
        public static final int mark_price_shimmer = 2131363175;
        /**
         * The seven market_ entries from market_change_percentage to market_info_click_view are
         * consecutive, 2131363190 to 2131363196. marketWarning, just before them, is 2131363184.
         */
        public static final int marketWarning = 2131363184;
        public static final int market_change_percentage = 2131363190;
        public static final int market_change_percentage_bg = 2131363191;
        public static final int market_fa_name = 2131363192;
        public static final int market_icon = 2131363193;
        public static final int market_info_arrow_icon = 2131363194;
        public static final int market_info_bg = 2131363195;
        public static final int market_info_click_view = 2131363196;
        public static final int middle_seperator = 2131363245;
        public static final int moreIcon = 2131363256;
        public static final int moreLabel = 2131363257;
        public static final int moreOption = 2131363258;
        public static final int motionImageView = 2131363260;
        public static final int motionViewPager = 2131363261;
        public static final int navigationButtons = 2131363301;
        public static final int nextButton = 2131363331;
        public static final int orderChipsFlow = 2131363377;
        public static final int orderTypeChip = 2131363386;
        public static final int orderTypeIcon = 2131363387;
        public static final int orderTypeTabLayout = 2131363389;
        public static final int order_type_arrow = 2131363390;
        public static final int order_type_layout = 2131363391;
        public static final int order_type_spinner = 2131363392;
        public static final int orderbook_column = 2131363393;
        public static final int pageImage = 2131363406;
        public static final int pageIndicator = 2131363407;
        public static final int pagerIndicatorTextView = 2131363408;
        public static final int pairSideDivider = 2131363410;
        public static final int pairTextView = 2131363411;
        public static final int pbLoading = 2131363424;
        public static final int persianNameCurrencies = 2131363440;
        public static final int pnlCheckBox = 2131363452;
        public static final int pnlLayout = 2131363454;
        public static final int pnlPercentTextView = 2131363455;
        public static final int pnlTextView = 2131363458;
        public static final int pnlTitleTextView = 2131363459;
        public static final int pnlUnitTextView = 2131363460;
        public static final int pnlValueTextView = 2131363461;
        public static final int positionDetails = 2131363476;
        public static final int positionInfoLayout = 2131363478;
        public static final int positionSummaryLayout = 2131363481;
        public static final int positionTypeChip = 2131363483;
        public static final int previousButton = 2131363496;
        public static final int price = 2131363497;
        public static final int priceCheckBox = 2131363498;
        public static final int priceLayout = 2131363501;
        /**
         * priceTextView is 2131363502 and price_text_view is 2131363505. As with the other
         * camelCase and snake_case pairs, both exist and neither stands in for the other.
         */
        public static final int priceTextView = 2131363502;
        public static final int price_text_view = 2131363505;
        public static final int progress = 2131363516;
        public static final int qrCodeImageView = 2131363526;
        /**
         * quoteCurrencyTextView (2131363528) and quote_currency_text_view (2131363532) differ by 4
         * and are separate identifiers.
         */
        public static final int quoteCurrencyTextView = 2131363528;
        public static final int quote_currency_text_view = 2131363532;
        public static final int recyclerView = 2131363583;
        public static final int reduceOnlyChip = 2131363585;
        public static final int referralCard = 2131363587;
        public static final int referralCodeValueTextView = 2131363588;
        public static final int referralTextView = 2131363589;
        /**
         * Seven retry-related constants run consecutively from 2131363611 to 2131363617. Among
         * them, retryButton (2131363611) and retry_button (2131363615) are different values.
         */
        public static final int retryButton = 2131363611;
        public static final int retryDisclaimerButton = 2131363612;
        public static final int retryImageButton = 2131363613;
        public static final int retryView = 2131363614;
        public static final int retry_button = 2131363615;
        public static final int retry_group = 2131363616;
        public static final int retry_text = 2131363617;
        public static final int scriptIconImageView = 2131363658;
        public static final int scrollView = 2131363662;
        public static final int seek_bar_container = 2131363685;
        public static final int sell_list = 2131363704;
        public static final int sell_side_button = 2131363705;
        public static final int shareContentBottomBarrier = 2131363725;
        public static final int shareOptionsRow = 2131363726;
        public static final int sharePage = 2131363727;
        public static final int shareSettings = 2131363728;
        public static final int shareSettingsTitle = 2131363729;
        public static final int sideChip = 2131363746;
        public static final int sideLeverageDivider = 2131363747;
        public static final int sideTextView = 2131363749;
        public static final int slDescription = 2131363757;
        public static final int slPrice = 2131363758;
        public static final int slSeekbar = 2131363759;
        public static final int sl_seek_bar_container = 2131363760;
        public static final int sliderIndicator = 2131363764;
        public static final int srlRoot = 2131363805;
        public static final int submitDisclaimerButton = 2131363829;
        public static final int submitDisclaimerCheckBox = 2131363830;
        public static final int submit_order_button = 2131363839;
        public static final int swipe_refresh_layout = 2131363851;
        public static final int tabLayout = 2131363861;
        /**
         * This entry breaks the alphabetical pattern of its neighbours but keeps the ascending
         * value order: tabLayout 2131363861 is below it and telegramIconButton 2131363886 is
         * above. Insertions follow value, not name.
         */
        public static final int lorriniaLogoImageView = 2131363864;
        /**
         * Each share target has an icon, label and option triple with consecutive values, as with
         * 2131363886 to 2131363888 here. However, the telegram icon name ends in IconButton while
         * the others end in Icon, so the triples cannot be built from a common naming pattern.
         */
        public static final int telegramIconButton = 2131363886;
        public static final int telegramLabel = 2131363887;
        public static final int telegramOption = 2131363888;
        public static final int tilLeverage = 2131363936;
        public static final int title = 2131363943;
        public static final int titleCurrentPrice = 2131363947;
        public static final int titleEnterPrice = 2131363949;
        public static final int titleLiquidationPrice = 2131363950;
        public static final int titleMarketName = 2131363951;
        public static final int titleSlTp = 2131363954;
        public static final int titleTextView = 2131363955;
        public static final int title_en = 2131363959;
        public static final int title_fa = 2131363960;
        public static final int topLeverageChip = 2131363982;
        public static final int totalValueTextView = 2131363995;
        public static final int totalValueTitleTextView = 2131363996;
        public static final int total_price_edit_text = 2131363997;
        public static final int total_price_layout = 2131363998;
        public static final int total_price_seek_bar = 2131363999;
        public static final int total_price_seek_bar_container = 2131364000;
        public static final int tpDescription = 2131364002;
        public static final int tpPrice = 2131364003;
        public static final int tpSeekbar = 2131364004;
        public static final int tp_seek_bar_container = 2131364005;
        public static final int tradeButton = 2131364006;
        public static final int tradePowerTextView = 2131364008;
        public static final int tradePowerUnitTextView = 2131364009;
        public static final int trade_power_flow = 2131364014;
        public static final int trade_power_info = 2131364015;
        public static final int trade_power_title = 2131364016;
        /**
         * transferButton (2131364025) and transfer_button (2131364028) are distinct constants
         * three apart.
         */
        public static final int transferButton = 2131364025;
        public static final int transfer_button = 2131364028;
        public static final int tvAmountDone = 2131364046;
        public static final int tvAreYouSure = 2131364052;
        public static final int tvAutoCreditDescription = 2131364054;
        public static final int tvCancel = 2131364072;
        public static final int tvChartTitle = 2131364078;
        public static final int tvCloseAmount = 2131364079;
        public static final int tvCloseAmountLabel = 2131364080;
        public static final int tvClosePosition = 2131364081;
        public static final int tvClosePositionDescription = 2131364082;
        public static final int tvConfirm = 2131364089;
        public static final int tvConfirmClosePosition = 2131364090;
        public static final int tvCurrentPrice = 2131364105;
        public static final int tvCurrentPriceCurrencyValue = 2131364106;
        public static final int tvCurrentPriceLabel = 2131364107;
        public static final int tvCurrentPriceValue = 2131364108;
        public static final int tvEnterPriceCurrencyValue = 2131364129;
        public static final int tvEntryPrice = 2131364130;
        public static final int tvEntryPriceLabel = 2131364131;
        public static final int tvFirstCurrency = 2131364145;
        public static final int tvInfo = 2131364155;
        public static final int tvLeverage = 2131364162;
        public static final int tvLiquidationPriceCurrencyValue = 2131364168;
        public static final int tvLiquidationPriceValue = 2131364169;
        public static final int tvOrderType = 2131364192;
        public static final int tvPairBase = 2131364200;
        public static final int tvPairQuote = 2131364201;
        public static final int tvPairSlash = 2131364202;
        public static final int tvPositionSide = 2131364217;
        public static final int tvPrice = 2131364225;
        public static final int tvPriceUnit = 2131364237;
        public static final int tvPrimaryChangeCreditPercent = 2131364240;
        public static final int tvPrimaryCredit = 2131364242;
        public static final int tvPrimaryCurrencyName = 2131364243;
        public static final int tvSecondCurrency = 2131364256;
        public static final int tvSymbolCurrency = 2131364278;
        public static final int tvTitle = 2131364297;
        public static final int tvUnderstand = 2131364318;
        public static final int tvWarning = 2131364343;
        public static final int unit_price_edit_text = 2131364385;
        public static final int unit_price_layout = 2131364386;
        public static final int videoContainer = 2131364407;
        public static final int videoDescriptionTextView = 2131364408;
        public static final int videoListButton = 2131364409;
        public static final int videoPosterImageView = 2131364412;
        public static final int videoTitleIconImageView = 2131364425;
        public static final int videoTitleTextView = 2131364426;
        public static final int viewPagerBonuses = 2131364437;
        public static final int viewpager = 2131364449;
        /**
         * The vs-prefixed constants are spread out (2131364462, 2131364465, 2131364466,
         * 2131364473). The gaps mean no loop over a numeric range can visit just these ids.
         */
        public static final int vsCancel = 2131364462;
        public static final int vsClosePosition = 2131364465;
        public static final int vsConfirmClosePosition = 2131364466;
        public static final int vsShare = 2131364473;
        public static final int warningLayout = 2131364484;
        public static final int whatsappIcon = 2131364509;
        public static final int whatsappLabel = 2131364510;
        public static final int whatsappOption = 2131364511;
        /**
         * xIcon, xLabel and xOption (2131364523 to 2131364525) are the highest values in the id
         * group. The largest value in the whole class, 2132083041 in style, still leaves 15400606
         * below the int maximum of 2147483647, so all values here are positive.
         */
        public static final int xIcon = 2131364523;
        public static final int xLabel = 2131364524;
        public static final int xOption = 2131364525;
    }

    /**
     * The layout group holds 26 constants from 2131558461 to 2131559302, above every id and below
     * every string value. The same name may appear in more than one group because the nested class
     * qualifies it.
     */
    public static final class layout {

        private layout() {}

        /**
         * The six bottom_sheet_futures_ entries are consecutive, 2131558461 to 2131558466. The
         * fragment_ entries that follow start at 2131558869, a jump of 403.
         */
        public static final int bottom_sheet_futures_close_position_confirmation = 2131558461;
        public static final int bottom_sheet_futures_education = 2131558462;
        public static final int bottom_sheet_futures_education_items = 2131558463;
        public static final int bottom_sheet_futures_motions = 2131558464;
        public static final int bottom_sheet_futures_order_confirmation = 2131558465;
        public static final int bottom_sheet_futures_share_position = 2131558466;
        public static final int fragment_futures_active_orders = 2131558869;
        public static final int fragment_futures_close_positions_bottom_sheet = 2131558870;
        public static final int fragment_futures_position = 2131558873;
        public static final int fragment_futures_select_close_position_type_bottom_sheet = 2131558876;
        public static final int fragment_futures_trade = 2131558877;
        public static final int fragment_wallet_futures = 2131558917;
        public static final int futures_change_leverage_bottom_sheet = 2131558926;
        public static final int futures_disclaimer_bottomsheet = 2131558927;
        public static final int futures_leverage_input = 2131558928;
        public static final int futures_sl_tp_position_bottom_sheet = 2131558929;
        public static final int futures_submit_disclaimer_bottomsheet = 2131558930;
        /**
         * item_active_order (2131559239) is followed by item_futures_education_category at
         * 2131559262. item_futures_share_position_page (2131559268) skips one value after
         * item_futures_position (2131559266), so item entries are not evenly spaced.
         */
        public static final int item_active_order = 2131559239;
        public static final int item_futures_education_category = 2131559262;
        public static final int item_futures_education_content = 2131559263;
        public static final int item_futures_motion_page = 2131559264;
        public static final int item_futures_order_book = 2131559265;
        public static final int item_futures_position = 2131559266;
        public static final int item_futures_share_position_page = 2131559268;
        public static final int item_futures_trigger_source = 2131559272;
        public static final int item_order_type_spinner = 2131559302;
    }

    /**
     * The string group holds 20 constants from 2132017182 to 2132018314. Each field is a plain
     * int, not text, so any code that needs the words must resolve the number elsewhere.
     */
    public static final class string {

        private string() {}

        public static final int abilityForShortLongTooltip = 2132017182;
        public static final int activate_futures = 2132017187;
        public static final int app_name = 2132017215;
        public static final int close = 2132017339;
        /**
         * close_position_amount_exceeds_position (2132017343) and close_position_amount_required
         * (2132017344) are adjacent, but close_position_market_price_value jumps to 2132017348. Do
         * not index these as a block.
         */
        public static final int close_position_amount_exceeds_position = 2132017343;
        public static final int close_position_amount_required = 2132017344;
        public static final int close_position_market_price_value = 2132017348;
        public static final int full_screen = 2132017617;
        public static final int futuresDisclaimer_checkbox = 2132017618;
        public static final int futures_active_order = 2132017619;
        public static final int futures_close_position_title = 2132017622;
        public static final int futures_disclaimer_description = 2132017623;
        public static final int futures_education_subtitle = 2132017625;
        public static final int futures_education_title = 2132017626;
        public static final int futures_intro = 2132017631;
        public static final int futures_positions_title = 2132017641;
        public static final int futures_step_by_step_title = 2132017643;
        public static final int market_live_price = 2132017859;
        /**
         * The name retry_button also appears in the id group with value 2131363615. Here it is
         * 2132018188, and only the qualifier (Resources2.string or Resources2.id) tells them
         * apart. With a static import of both groups, the bare name would be ambiguous and fail to
         * compile.
         */
        public static final int retry_button = 2132018188;
        public static final int store_name = 2132018314;
    }

    /**
     * The style group is the smallest, four constants from 2132083038 to 2132083041. These are the
     * highest values in the class.
     */
    public static final class style {

        private style() {}

        /**
         * The four FuturesShare entries are consecutive. Because they are compile-time constants,
         * editing any of them requires recompiling each class that references it, or that class
         * keeps the old number.
         */
        public static final int FuturesShareIcon = 2132083038;
        public static final int FuturesShareIconButton = 2132083039;
        public static final int FuturesShareLabel = 2132083040;
        public static final int FuturesShareOption = 2132083041;
    }

}
