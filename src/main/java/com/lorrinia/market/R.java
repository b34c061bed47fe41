package com.lorrinia.market;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static final int time_frames = 2130903049;

    public static final int time_frames_int = 2130903050;
  }

  public static final class color {
    private color() {}

    public static final int check_box_selector = 2131099722;

    public static final int radio_button_color = 2131100570;
  }

  public static final class dimen {
    private dimen() {}

    public static final int bottom_sheet_peek_height = 2131165968;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_circle_24 = 2131230866;

    public static final int button_background = 2131230907;

    public static final int full_screen = 2131231057;

    public static final int futures_promotion = 2131231063;

    public static final int gap_divider = 2131231064;

    public static final int ic_check = 2131231132;

    public static final int ic_play = 2131231218;

    public static final int ic_selected_videos = 2131231231;

    public static final int ic_transfer = 2131231253;

    public static final int ic_video = 2131231255;

    public static final int inset = 2131231262;

    public static final int most_growing_background = 2131231309;

    public static final int radio_botton_border_selected = 2131231382;

    public static final int radio_botton_border_unselected = 2131231383;

    public static final int radio_button_background = 2131231384;

    public static final int radio_button_circle_background = 2131231385;

    public static final int rectangle_bg_state_gray = 2131231431;

    public static final int rectangle_bg_state_green = 2131231433;

    public static final int rectangle_bg_state_primary = 2131231434;

    public static final int rectangle_bg_state_secondary = 2131231436;

    public static final int trending_up = 2131231521;
  }

  public static final class id {
    private id() {}

    public static final int AvailableCreditCurrentMarginSwitcher = 2131361793;

    public static final int RVList = 2131361811;

    public static final int ReverseTitleTextView = 2131361813;

    public static final int acceptRuleCheckBox = 2131361829;

    public static final int activeAlertsCheckBox = 2131361899;

    public static final int activeOrdersRoot = 2131361901;

    public static final int activePriceValue = 2131361902;

    public static final int addFavoriteButton = 2131361906;

    public static final int alertTitle = 2131361912;

    public static final int amount = 2131361921;

    public static final int amountTextView = 2131361926;

    public static final int amountUnitTextView = 2131361928;

    public static final int amount_text_view_buy = 2131361932;

    public static final int amount_text_view_sell = 2131361933;

    public static final int announcement_layout = 2131361940;

    public static final int appCompatImageView = 2131361947;

    public static final int appCompatImageView2 = 2131361948;

    public static final int appCompatImageView3 = 2131361949;

    public static final int appbar = 2131361959;

    public static final int averageAmountTextView = 2131361987;

    public static final int averageAmountUnitTextView = 2131361988;

    public static final int averagePriceTitleTextView = 2131361995;

    public static final int backButton = 2131361999;

    public static final int barrier1 = 2131362016;

    public static final int baseCheckBox = 2131362021;

    public static final int base_text_view = 2131362032;

    public static final int bonus_fab = 2131362053;

    public static final int bonus_gif = 2131362054;

    public static final int btnBuySell = 2131362081;

    public static final int btnCancel = 2131362082;

    public static final int btnChartFullscreen = 2131362083;

    public static final int btnClose = 2131362084;

    public static final int btnClosePosition = 2131362085;

    public static final int btnFacilityItem = 2131362089;

    public static final int btnFullscreen = 2131362090;

    public static final int btnLogin = 2131362092;

    public static final int btnNext = 2131362093;

    public static final int btnNotifyLater = 2131362094;

    public static final int btnPrevious = 2131362095;

    public static final int btnRegister = 2131362096;

    public static final int btnReversePosition = 2131362097;

    public static final int btnShare = 2131362105;

    public static final int btnSharedQrCode = 2131362106;

    public static final int btnSubmitChangeLeverage = 2131362108;

    public static final int btnSubmitSlTp = 2131362109;

    public static final int btn_bots = 2131362114;

    public static final int btn_fav = 2131362115;

    public static final int btn_price_alert = 2131362117;

    public static final int buttonSwap = 2131362125;

    public static final int buttonSwitch = 2131362126;

    public static final int buttonTDex = 2131362127;

    public static final int buttonTether = 2131362128;

    public static final int buttonToman = 2131362129;

    public static final int buyButton = 2131362134;

    public static final int buyOrderBookRV = 2131362135;

    public static final int cancel_button = 2131362146;

    public static final int cancel_view_switcher = 2131362147;

    public static final int card = 2131362151;

    public static final int card_btsh = 2131362157;

    public static final int changePercentMarket = 2131362192;

    public static final int changePercentMarketCard = 2131362193;

    public static final int change_percentage_text_view = 2131362196;

    public static final int chartBox = 2131362201;

    public static final int chartCandleNew = 2131362203;

    public static final int chartContainer = 2131362204;

    public static final int chartExpandable = 2131362205;

    public static final int chartHeader = 2131362206;

    public static final int chartLayout = 2131362207;

    public static final int chartViewSwitcher = 2131362209;

    public static final int chartWebView = 2131362210;

    public static final int chartWebViewContainer = 2131362211;

    public static final int checkBox = 2131362212;

    public static final int checkBoxLayout = 2131362214;

    public static final int clActiveAlerts = 2131362313;

    public static final int clAggregation = 2131362314;

    public static final int clAlertType = 2131362315;

    public static final int clBox = 2131362316;

    public static final int clCancelOrder = 2131362317;

    public static final int clCurrency = 2131362319;

    public static final int clEmail = 2131362320;

    public static final int clNote = 2131362323;

    public static final int clNotif = 2131362325;

    public static final int clNotifType = 2131362326;

    public static final int clOrders = 2131362327;

    public static final int clPercentLess = 2131362328;

    public static final int clPercentMore = 2131362329;

    public static final int clPriceLess = 2131362330;

    public static final int clPriceMore = 2131362331;

    public static final int clPrices = 2131362332;

    public static final int clRoot = 2131362333;

    public static final int clSMS = 2131362334;

    public static final int clScreenShot = 2131362335;

    public static final int clSearchbar = 2131362336;

    public static final int clSeeDetailOrder = 2131362337;

    public static final int clVideo = 2131362345;

    public static final int cl_general = 2131362347;

    public static final int cl_parent = 2131362349;

    public static final int cl_root = 2131362350;

    public static final int closeButton = 2131362360;

    public static final int closePositionViewSwitcher = 2131362363;

    public static final int close_dialog_button = 2131362368;

    public static final int collapse_toolbar = 2131362375;

    public static final int constraintLayout = 2131362395;

    public static final int container = 2131362403;

    public static final int contentTextView = 2131362409;

    public static final int contentViewFlipper = 2131362410;

    public static final int currency = 2131362437;

    public static final int currencyActivePriceValue = 2131362438;

    public static final int currencyIcon = 2131362441;

    public static final int currencyIconImageView = 2131362442;

    public static final int currencyNameTextView = 2131362445;

    public static final int currencyPriceValue = 2131362447;

    public static final int currencyRadioGroup = 2131362448;

    public static final int currencyUnitTextView = 2131362450;

    public static final int currentMarginCredit = 2131362455;

    public static final int currentMarginCreditUnit = 2131362456;

    public static final int currentMarketTextView = 2131362457;

    public static final int currentPositionTextView = 2131362458;

    public static final int currentPositionTitle = 2131362459;

    public static final int cvLeverage = 2131362486;

    public static final int cvQrCode = 2131362487;

    public static final int cvRisk = 2131362488;

    public static final int deleteAll = 2131362514;

    public static final int desc = 2131362522;

    public static final int descRatioBorrow = 2131362524;

    public static final int descRatioBorrowViewSwitcher = 2131362525;

    public static final int descriptionLayout = 2131362529;

    public static final int descriptionTextView = 2131362530;

    public static final int description_icon = 2131362532;

    public static final int description_layout = 2131362533;

    public static final int description_text_view = 2131362534;

    public static final int detailsMarket = 2131362543;

    public static final int disclaimerDescription = 2131362560;

    public static final int disclaimerRecyclerView = 2131362561;

    public static final int disclaimerTitle = 2131362562;

    public static final int disclaimer_chip = 2131362563;

    public static final int dismiss_button = 2131362565;

    public static final int divider = 2131362567;

    public static final int doneButton = 2131362570;

    public static final int dontShowAgainCheckBox = 2131362572;

    public static final int drawerListRV = 2131362586;

    public static final int drawer_layout = 2131362588;

    public static final int drawer_layout_detail_market = 2131362589;

    public static final int edNumber = 2131362604;

    public static final int emailCheckBox = 2131362610;

    public static final int emailDivider = 2131362611;

    public static final int enName = 2131362617;

    public static final int end2 = 2131362621;

    public static final int end_guideline = 2131362624;

    public static final int etSearchbar = 2131362638;

    public static final int exitFullScreenImageView = 2131362643;

    public static final int extraChartsContainer = 2131362704;

    public static final int faName = 2131362705;

    public static final int favorite_icon = 2131362708;

    public static final int favorite_image_view = 2131362709;

    public static final int favorite_view_switcher = 2131362710;

    public static final int flBlink = 2131362740;

    public static final int flFav = 2131362743;

    public static final int frameLayout = 2131362773;

    public static final int fromWalletChip = 2131362777;

    public static final int fullscreenVideoView = 2131362779;

    public static final int gotItButton = 2131362797;

    public static final int gridivew = 2131362801;

    public static final int guideline2 = 2131362805;

    public static final int hsv = 2131362835;

    public static final int ic_back = 2131362838;

    public static final int icon = 2131362841;

    public static final int iconImageView = 2131362842;

    public static final int iconMore = 2131362843;

    public static final int icon_image_view = 2131362848;

    public static final int imageFlipper = 2131362860;

    public static final int imageView = 2131362863;

    public static final int imageView2 = 2131362864;

    public static final int inBalanceDebtPositionBaseCurrency = 2131362875;

    public static final int inBalanceDebtPositionTargetCurrency = 2131362876;

    public static final int inCancelOrder = 2131362880;

    public static final int inCheckBoxLayout = 2131362881;

    public static final int inCustomCheckBox = 2131362882;

    public static final int inDeletePriceAlert = 2131362883;

    public static final int inDrawerSearchMarketsSimple = 2131362885;

    public static final int inEditTextPercentageChange = 2131362887;

    public static final int inEditTextTargetPrice = 2131362889;

    public static final int inEdittextPlusMinus = 2131362892;

    public static final int inEdittextSl = 2131362893;

    public static final int inEdittextTp = 2131362894;

    public static final int inLayoutMarket = 2131362896;

    public static final int inLayoutPriceAlert = 2131362897;

    public static final int inNoItem = 2131362901;

    public static final int inNoLogin = 2131362902;

    public static final int inOrderBookList = 2131362903;

    public static final int inOrderBookSetting = 2131362904;

    public static final int inPercentageLayerSl = 2131362905;

    public static final int inPercentageLayerTp = 2131362906;

    public static final int inRulesCheckBox = 2131362907;

    public static final int inSubmit = 2131362908;

    public static final int inTradeLayout = 2131362910;

    public static final int info = 2131362919;

    public static final int infoIconImageView = 2131362921;

    public static final int infoTextView = 2131362923;

    public static final int informMethodeLabel = 2131362928;

    public static final int iv = 2131362947;

    public static final int ivAlertIcon = 2131362948;

    public static final int ivArrow = 2131362949;

    public static final int ivBack = 2131362953;

    public static final int ivBaseCurrencyClosePosition = 2131362956;

    public static final int ivBreakEven = 2131362957;

    public static final int ivChartArrow = 2131362958;

    public static final int ivChartFullscreen = 2131362959;

    public static final int ivCheckLastPrice = 2131362960;

    public static final int ivCheckMarkPrice = 2131362961;

    public static final int ivCleanSearchbar = 2131362963;

    public static final int ivClose = 2131362964;

    public static final int ivCloseDrawer = 2131362965;

    public static final int ivCloseTopSheet = 2131362966;

    public static final int ivCurrency = 2131362967;

    public static final int ivCurrencyIconMarketsDrawer = 2131362968;

    public static final int ivCurrentBalance = 2131362969;

    public static final int ivEntryPrice = 2131362972;

    public static final int ivFavIcon = 2131362973;

    public static final int ivHeader = 2131362976;

    public static final int ivHistory = 2131362977;

    public static final int ivItem = 2131362996;

    public static final int ivLiquidPrice = 2131362997;

    public static final int ivMarkPrice = 2131362998;

    public static final int ivMarket = 2131362999;

    public static final int ivOpen = 2131363000;

    public static final int ivPercentLess = 2131363004;

    public static final int ivPercentMore = 2131363005;

    public static final int ivPnlPosition = 2131363006;

    public static final int ivPriceLess = 2131363007;

    public static final int ivPriceMore = 2131363008;

    public static final int ivPriceSourceArrow = 2131363009;

    public static final int ivQrCode = 2131363010;

    public static final int ivRefresh = 2131363011;

    public static final int ivRiskLevel = 2131363013;

    public static final int ivRocket = 2131363014;

    public static final int ivSearchSearchbar = 2131363015;

    public static final int ivWarning = 2131363028;

    public static final int lastPrice = 2131363051;

    public static final int laterButton = 2131363055;

    public static final int layout_buttons = 2131363058;

    public static final int leverageMarketInfo = 2131363073;

    public static final int leverage_text_view = 2131363076;

    public static final int line1 = 2131363078;

    public static final int linearLayout3 = 2131363084;

    public static final int linearLayout4 = 2131363085;

    public static final int linearLayout5 = 2131363086;

    public static final int linearLayout6 = 2131363087;

    public static final int linearLayoutCompat = 2131363088;

    public static final int linearLayoutCompat2 = 2131363089;

    public static final int linearLayoutCompat3 = 2131363090;

    public static final int liquidationLayout = 2131363095;

    public static final int liquidationPriceTextView = 2131363096;

    public static final int liquidationPriceTitleTextView = 2131363097;

    public static final int llActiveOrders = 2131363105;

    public static final int llAlarmType = 2131363106;

    public static final int llAvrPrice = 2131363107;

    public static final int llCommissionAmount = 2131363109;

    public static final int llCurrency = 2131363111;

    public static final int llFillTime = 2131363116;

    public static final int llHeader = 2131363117;

    public static final int llInfo = 2131363118;

    public static final int llLeverage = 2131363119;

    public static final int llMaxMinPrice = 2131363120;

    public static final int llPnlPosition = 2131363124;

    public static final int llSetSlTp = 2131363127;

    public static final int llTitle = 2131363128;

    public static final int llTotalPrice = 2131363129;

    public static final int llUnitPrice = 2131363133;

    public static final int llUserPrice = 2131363134;

    public static final int llWarning = 2131363137;

    public static final int llYourPriceAmount = 2131363138;

    public static final int ll_motion_container = 2131363139;

    public static final int loadMoreLoading = 2131363140;

    public static final int loading = 2131363142;

    public static final int logo = 2131363147;

    public static final int lootieArrow = 2131363149;

    public static final int lvItemMarginAsset = 2131363151;

    public static final int lvItemMarginPosition = 2131363152;

    public static final int mRoot = 2131363156;

    public static final int main = 2131363157;

    public static final int main_content = 2131363159;

    public static final int marginBalanceValueTextView = 2131363161;

    public static final int marginCheckBox = 2131363162;

    public static final int marginCurrencyTextView = 2131363163;

    public static final int marginRiskLevelOrderBook = 2131363164;

    public static final int markPriceLayout = 2131363170;

    public static final int marketInfo = 2131363180;

    public static final int marketInfoLayout = 2131363181;

    public static final int markets_buttons = 2131363197;

    public static final int materialDivider = 2131363206;

    public static final int materialDivider2 = 2131363207;

    public static final int materialDivider3 = 2131363208;

    public static final int maxChangesTextView = 2131363230;

    public static final int mediumTextViewIransans = 2131363235;

    public static final int mediumTextViewIransans2 = 2131363236;

    public static final int mediumTextViewIransans23 = 2131363237;

    public static final int mediumTextViewIransans3 = 2131363238;

    public static final int mediumTextViewIransans4 = 2131363239;

    public static final int mediumTextViewIransans5 = 2131363240;

    public static final int more = 2131363255;

    public static final int mostGrowingRecyclerView = 2131363259;

    public static final int motion_layout_currency = 2131363263;

    public static final int name_text_view = 2131363291;

    public static final int nav_fragment_container = 2131363293;

    public static final int navigateToDepositButton = 2131363298;

    public static final int navigateToFuturesButton = 2131363299;

    public static final int navigateToWalletButton = 2131363300;

    public static final int navigation_view = 2131363313;

    public static final int negativePnlLayout = 2131363319;

    public static final int nestedScrollView = 2131363320;

    public static final int nestedscrollView = 2131363322;

    public static final int newPositionTextView = 2131363328;

    public static final int newPositionTitleTextView = 2131363329;

    public static final int noItemsMessage = 2131363333;

    public static final int no_items_layout = 2131363337;

    public static final int no_items_message = 2131363338;

    public static final int noteTitle = 2131363343;

    public static final int noteValue = 2131363344;

    public static final int notifCheckBox = 2131363345;

    public static final int notifTitle = 2131363346;

    public static final int nsv = 2131363351;

    public static final int nsvMain = 2131363352;

    public static final int orderPrecision = 2131363381;

    public static final int orderSideSwitch = 2131363382;

    public static final int orderTypeIcon = 2131363387;

    public static final int orderTypeLayout = 2131363388;

    public static final int otherMarginCreditViewSwitcher = 2131363395;

    public static final int otherMarginTooltip = 2131363396;

    public static final int pager_header = 2131363409;

    public static final int pbLoading = 2131363424;

    public static final int percent0 = 2131363428;

    public static final int percent10 = 2131363429;

    public static final int percent100 = 2131363430;

    public static final int percent15 = 2131363431;

    public static final int percent200 = 2131363432;

    public static final int percent25 = 2131363433;

    public static final int percent5 = 2131363434;

    public static final int percent50 = 2131363435;

    public static final int percent75 = 2131363436;

    public static final int percentTextView = 2131363437;

    public static final int percentageChangeTitle = 2131363438;

    public static final int persianNameCurrencies = 2131363440;

    public static final int playButton = 2131363449;

    public static final int playImageView = 2131363450;

    public static final int poster = 2131363491;

    public static final int posterImageView = 2131363492;

    public static final int price = 2131363497;

    public static final int priceTextView = 2131363502;

    public static final int priceValue = 2131363504;

    public static final int price_text_view_buy = 2131363506;

    public static final int price_text_view_sell = 2131363507;

    public static final int primary_price_flow = 2131363512;

    public static final int primary_price_text_view = 2131363513;

    public static final int primary_price_unit_text_view = 2131363514;

    public static final int progress = 2131363516;

    public static final int progress_bar = 2131363517;

    public static final int quoteCheckBox = 2131363527;

    public static final int rbAll = 2131363568;

    public static final int rbAnswer = 2131363569;

    public static final int rbTether = 2131363571;

    public static final int rbToman = 2131363572;

    public static final int receiveAmountTextView = 2131363573;

    public static final int receiveAmountTitleTextView = 2131363574;

    public static final int receiveAmountUnitTextView = 2131363575;

    public static final int recyclerView = 2131363583;

    public static final int regularTextViewIransans = 2131363593;

    public static final int regularTextViewIransans2 = 2131363597;

    public static final int regularTextViewIransans3 = 2131363598;

    public static final int regularTextViewIransans4 = 2131363599;

    public static final int retryButton = 2131363611;

    public static final int retry_button = 2131363615;

    public static final int reverseSubmitButton = 2131363620;

    public static final int reverseSwitch = 2131363621;

    public static final int rgAnswer = 2131363623;

    public static final int rgButtons = 2131363624;

    public static final int root = 2131363637;

    public static final int rootLayout = 2131363638;

    public static final int rowLastPrice = 2131363646;

    public static final int rowMarkPrice = 2131363647;

    public static final int rvList = 2131363650;

    public static final int secondary_price_approximate_sign_text_view = 2131363682;

    public static final int secondary_price_text_view = 2131363683;

    public static final int secondary_price_unit_text_view = 2131363684;

    public static final int seekbarChangeRatio = 2131363686;

    public static final int selectAllCreditButton = 2131363688;

    public static final int sellButton = 2131363696;

    public static final int sellBuyButtons = 2131363697;

    public static final int sellOrderBookRV = 2131363698;

    public static final int shimmerView = 2131363733;

    public static final int slDescription = 2131363757;

    public static final int slPrice = 2131363758;

    public static final int slash_text_view = 2131363761;

    public static final int smsCheckBox = 2131363766;

    public static final int smsDivider = 2131363767;

    public static final int sort_options_layout = 2131363775;

    public static final int spacer = 2131363783;

    public static final int spotCreditViewSwitcher = 2131363791;

    public static final int spotCurrencyTextView = 2131363792;

    public static final int spotWalletBalanceTextView = 2131363793;

    public static final int spotWalletCheckBox = 2131363794;

    public static final int start = 2131363807;

    public static final int startSurveyButton = 2131363810;

    public static final int start_guideline = 2131363813;

    public static final int subVideoTitleTextView = 2131363825;

    public static final int submitButton = 2131363827;

    public static final int submitDisclaimerButton = 2131363829;

    public static final int submitTransferButton = 2131363833;

    public static final int surveyDescriptionTextView = 2131363845;

    public static final int swiperefresh = 2131363852;

    public static final int switchWalletButton = 2131363856;

    public static final int symbol_text_view = 2131363859;

    public static final int tabDivider = 2131363860;

    public static final int tabLayout = 2131363861;

    public static final int tab_layout = 2131363863;

    public static final int targetCurrency = 2131363879;

    public static final int targetPriceTitle = 2131363881;

    public static final int thumbnailContainer = 2131363932;

    public static final int thumbnailImageView = 2131363933;

    public static final int tid2 = 2131363935;

    public static final int title = 2131363943;

    public static final int titleCheckbox = 2131363946;

    public static final int titleCurrentPrice = 2131363947;

    public static final int titleEnterPrice = 2131363949;

    public static final int titleLiquidationPrice = 2131363950;

    public static final int titleMarketName = 2131363951;

    public static final int titlePosition = 2131363952;

    public static final int titleRangeTextView = 2131363953;

    public static final int titleSlTp = 2131363954;

    public static final int titleTextView = 2131363955;

    public static final int title_text_view = 2131363963;

    public static final int toWalletChip = 2131363968;

    public static final int toastImageView = 2131363969;

    public static final int toastTextView = 2131363970;

    public static final int toast_layout_root = 2131363971;

    public static final int tpDescription = 2131364002;

    public static final int tpPrice = 2131364003;

    public static final int transferAmountEditText = 2131364024;

    public static final int transferInfo = 2131364026;

    public static final int tvActiveMargin = 2131364040;

    public static final int tvActivePrice = 2131364041;

    public static final int tvAgree = 2131364043;

    public static final int tvAmount = 2131364044;

    public static final int tvAmountCumulative = 2131364045;

    public static final int tvAmountDone = 2131364046;

    public static final int tvAmountDoneValue = 2131364047;

    public static final int tvAmountValue = 2131364051;

    public static final int tvAreYouSure = 2131364052;

    public static final int tvAutoCreditDescription = 2131364054;

    public static final int tvAutoCreditTitle = 2131364055;

    public static final int tvAvailableBalance = 2131364056;

    public static final int tvAvailableBalanceValue = 2131364057;

    public static final int tvAveragePrice = 2131364060;

    public static final int tvAveragePriceUnit = 2131364061;

    public static final int tvBaseCurrenciesDrawer = 2131364064;

    public static final int tvBaseCurrency = 2131364065;

    public static final int tvBreakEven = 2131364069;

    public static final int tvBreakEvenValue = 2131364070;

    public static final int tvBuyers = 2131364071;

    public static final int tvCancel = 2131364072;

    public static final int tvCancelOrder = 2131364073;

    public static final int tvCannotSubmitTitle = 2131364074;

    public static final int tvChangePercentMarket = 2131364076;

    public static final int tvChartDisabledReason = 2131364077;

    public static final int tvChartTitle = 2131364078;

    public static final int tvClosePosition = 2131364081;

    public static final int tvCloseSearchbar = 2131364083;

    public static final int tvCommissionAmount = 2131364085;

    public static final int tvCommissionAmountUnit = 2131364086;

    public static final int tvCurrencies = 2131364095;

    public static final int tvCurrency = 2131364096;

    public static final int tvCurrencyBreakEven = 2131364098;

    public static final int tvCurrencyCurrentPrice = 2131364099;

    public static final int tvCurrentBalance = 2131364103;

    public static final int tvCurrentBalanceValue = 2131364104;

    public static final int tvCurrentPrice = 2131364105;

    public static final int tvCurrentPriceCurrencyValue = 2131364106;

    public static final int tvCurrentPriceValue = 2131364108;

    public static final int tvCurrentTime = 2131364109;

    public static final int tvDate = 2131364110;

    public static final int tvDebt = 2131364113;

    public static final int tvDebtValue = 2131364114;

    public static final int tvDesc = 2131364117;

    public static final int tvDisagree = 2131364127;

    public static final int tvEducation = 2131364128;

    public static final int tvEnterPriceCurrencyValue = 2131364129;

    public static final int tvEntryPrice = 2131364130;

    public static final int tvEntryPriceValue = 2131364132;

    public static final int tvError = 2131364133;

    public static final int tvExtraChart1 = 2131364136;

    public static final int tvExtraChart2 = 2131364137;

    public static final int tvExtraChart3 = 2131364138;

    public static final int tvFeePrice = 2131364139;

    public static final int tvFeePriceUnit = 2131364140;

    public static final int tvFillAmount = 2131364141;

    public static final int tvFillAmountPercent = 2131364142;

    public static final int tvFillAmountUnit = 2131364143;

    public static final int tvFillTime = 2131364144;

    public static final int tvFirstCurrency = 2131364145;

    public static final int tvFirstPrice = 2131364146;

    public static final int tvInfo = 2131364155;

    public static final int tvLastPrice = 2131364158;

    public static final int tvLeastCurrency = 2131364160;

    public static final int tvLeastCurrencyValue = 2131364161;

    public static final int tvLeverage = 2131364162;

    public static final int tvLeverageDrawer = 2131364163;

    public static final int tvLiquid = 2131364164;

    public static final int tvLiquidPrice = 2131364165;

    public static final int tvLiquidValue = 2131364166;

    public static final int tvLiquidationPriceCurrencyValue = 2131364168;

    public static final int tvLiquidationPriceValue = 2131364169;

    public static final int tvMarkPrice = 2131364172;

    public static final int tvMarkPriceValue = 2131364173;

    public static final int tvMarketPersianName = 2131364174;

    public static final int tvMarketSymbol = 2131364175;

    public static final int tvMaxMinPrice = 2131364179;

    public static final int tvMaxMinPriceCurrency = 2131364180;

    public static final int tvMaxMinPriceValue = 2131364181;

    public static final int tvMostCurrency = 2131364186;

    public static final int tvMostCurrencyValue = 2131364187;

    public static final int tvOk = 2131364191;

    public static final int tvOrderType = 2131364192;

    public static final int tvOrderTypeEn = 2131364193;

    public static final int tvOrderTypeFa = 2131364194;

    public static final int tvPage = 2131364199;

    public static final int tvPercentTargetCurrency = 2131364204;

    public static final int tvPersianName = 2131364206;

    public static final int tvPersianNameCurrenciesDrawer = 2131364207;

    public static final int tvPnlPosition = 2131364210;

    public static final int tvPnlPositionValue = 2131364211;

    public static final int tvPnlValue = 2131364212;

    public static final int tvPosition = 2131364213;

    public static final int tvPositionBaseCurrency = 2131364214;

    public static final int tvPositionTargetCurrency = 2131364218;

    public static final int tvPositionValue = 2131364219;

    public static final int tvPositionValueBaseCurrency = 2131364220;

    public static final int tvPositionValueTargetCurrency = 2131364223;

    public static final int tvPrice = 2131364225;

    public static final int tvPriceBreakEven = 2131364226;

    public static final int tvPriceCurrency = 2131364227;

    public static final int tvPriceCurrencyDrawer = 2131364228;

    public static final int tvPriceCurrencyValue = 2131364229;

    public static final int tvPricePositionValue = 2131364234;

    public static final int tvPriceValue = 2131364238;

    public static final int tvQuestion = 2131364244;

    public static final int tvReferralCode = 2131364248;

    public static final int tvRiskLevel = 2131364253;

    public static final int tvRiskLevelValue = 2131364254;

    public static final int tvRules = 2131364255;

    public static final int tvSecondCurrency = 2131364256;

    public static final int tvSecondPrice = 2131364258;

    public static final int tvSecondPriceCurrency = 2131364259;

    public static final int tvSeeDetailOrder = 2131364262;

    public static final int tvSellers = 2131364263;

    public static final int tvStateOrder = 2131364267;

    public static final int tvSubmit = 2131364270;

    public static final int tvSubmitAmount = 2131364271;

    public static final int tvSubmitAmountUnit = 2131364272;

    public static final int tvSubmitOrder = 2131364273;

    public static final int tvSubmitTime = 2131364274;

    public static final int tvSymbolCurrency = 2131364278;

    public static final int tvTargetCurrenciesDrawer = 2131364285;

    public static final int tvTargetCurrency = 2131364286;

    public static final int tvTargetCurrencyValue = 2131364287;

    public static final int tvTime = 2131364288;

    public static final int tvTimeFrame0 = 2131364289;

    public static final int tvTimeFrame1 = 2131364290;

    public static final int tvTimeFrame2 = 2131364291;

    public static final int tvTimeFrame3 = 2131364292;

    public static final int tvTimeFrame4 = 2131364293;

    public static final int tvTimeFrame5 = 2131364294;

    public static final int tvTimeFrame6 = 2131364295;

    public static final int tvTimeValue = 2131364296;

    public static final int tvTitle = 2131364297;

    public static final int tvTitleReversePosition = 2131364302;

    public static final int tvTotalAmountUnit = 2131364306;

    public static final int tvTotalPage = 2131364308;

    public static final int tvTotalPrice = 2131364309;

    public static final int tvTradeType = 2131364312;

    public static final int tvTransfer = 2131364314;

    public static final int tvTypeOrder = 2131364317;

    public static final int tvUserPriceOrder = 2131364319;

    public static final int tvValueCurrentPrice = 2131364326;

    public static final int tvVolume = 2131364337;

    public static final int tvVolumeBaseCurrency = 2131364338;

    public static final int tvVolumeBaseCurrencyValue = 2131364339;

    public static final int tvVolumeTargetCurrency = 2131364340;

    public static final int tvVolumeTargetCurrencyValue = 2131364341;

    public static final int tvWarning = 2131364343;

    public static final int tvYourPriceAmount = 2131364344;

    public static final int tvYourPriceAmountUnit = 2131364345;

    public static final int tvYourPriceCurrency = 2131364346;

    public static final int tvYourPriceValue = 2131364347;

    public static final int tv_break_even_point_price_value = 2131364351;

    public static final int tv_liquid_price_value = 2131364359;

    public static final int tv_price_buy = 2131364364;

    public static final int tv_swap = 2131364365;

    public static final int vfItem = 2131364406;

    public static final int videoListButton = 2131364409;

    public static final int videoListRecyclerView = 2131364410;

    public static final int videoListViewSwitcher = 2131364411;

    public static final int videoShimmerThumbnailFive = 2131364413;

    public static final int videoShimmerThumbnailFour = 2131364414;

    public static final int videoShimmerThumbnailOne = 2131364415;

    public static final int videoShimmerThumbnailSix = 2131364416;

    public static final int videoShimmerThumbnailThree = 2131364417;

    public static final int videoShimmerThumbnailTwo = 2131364418;

    public static final int videoShimmerTitleFive = 2131364419;

    public static final int videoShimmerTitleFour = 2131364420;

    public static final int videoShimmerTitleOne = 2131364421;

    public static final int videoShimmerTitleSix = 2131364422;

    public static final int videoShimmerTitleThree = 2131364423;

    public static final int videoShimmerTitleTwo = 2131364424;

    public static final int videoTitleTextView = 2131364426;

    public static final int view = 2131364429;

    public static final int view1 = 2131364430;

    public static final int viewDetails = 2131364434;

    public static final int viewpager = 2131364449;

    public static final int vpChart = 2131364455;

    public static final int vsAccept = 2131364456;

    public static final int vsBtnCancelAndState = 2131364459;

    public static final int vsButtonFavoriteRoot = 2131364460;

    public static final int vsCancel = 2131364462;

    public static final int vsCancelButtonRoot = 2131364463;

    public static final int vsClosePosition = 2131364465;

    public static final int vsDisclaimerMargin = 2131364467;

    public static final int vsMarketList = 2131364471;

    public static final int vsRoot = 2131364472;

    public static final int vsShare = 2131364473;

    public static final int vsSubmit = 2131364474;

    public static final int vsSubmitButtonRoot = 2131364475;

    public static final int inEditTextStopActivationPrice = 2131365376;

    public static final int inEditTextAmount = 2131365377;

    public static final int inEditTextTotalPrice = 2131365378;

    public static final int inEditTextUnitPrice = 2131365379;

    public static final int defaultLayout = 2131365440;

    public static final int justBuyLayout = 2131365441;

    public static final int justSellLayout = 2131365442;

    public static final int precisionList = 2131363493;
  }

  public static final class layout {
    public static final int no_login = 2131559421;

    public static final int btn_with_progress_primary = 2131558672;

    public static final int item_order_book_detail_sell = 2131559300;

    public static final int item_order_book_detail_buy = 2131559299;

    public static final int item_order_book = 2131559298;

    private layout() {}

    public static final int active_margin_dialog = 2131558428;

    public static final int activity_full_screen_chart = 2131558431;

    public static final int activity_full_screen_video_player = 2131558432;

    public static final int activity_market = 2131558436;

    public static final int activity_price_alert = 2131558437;

    public static final int auto_credit_dialog = 2131558441;

    public static final int balance_debt_position = 2131558445;

    public static final int balance_wallet_debt_position = 2131558446;

    public static final int bottom_sheet_close_position_confirmation = 2131558456;

    public static final int bottom_sheet_details_market_price_source = 2131558457;

    public static final int btn_with_progress_gray_icon = 2131558671;

    public static final int change_leverage_bottom_sheet = 2131558677;

    public static final int close_position_bottomsheet = 2131558679;

    public static final int confirm_order_dialog = 2131558771;

    public static final int custom_check_box = 2131558775;

    public static final int custom_toast_layout = 2131558782;

    public static final int delete_price_alert = 2131558783;

    public static final int design_change = 2131558788;

    public static final int dialog_borrowable_error = 2131558803;

    public static final int dialog_futures_promotion = 2131558809;

    public static final int disclaimer_bottomsheet = 2131558825;

    public static final int disclaimer_margin_bottomsheet = 2131558826;

    public static final int drawer_layout = 2131558829;

    public static final int drawer_layout_detail_market = 2131558830;

    public static final int drawer_layout_price_alert = 2131558831;

    public static final int drawer_search_markets = 2131558834;

    public static final int drawer_search_markets_simple = 2131558835;

    public static final int edit_text_sl_tp = 2131558840;

    public static final int facilities_menu_topsheet = 2131558854;

    public static final int fragment_asset_bottom_bar = 2131558856;

    public static final int fragment_bottom_bar = 2131558857;

    public static final int fragment_details_market = 2131558860;

    public static final int fragment_info_bottomsheet = 2131558883;

    public static final int fragment_margin = 2131558886;

    public static final int fragment_margin_transfer_bottom_sheet = 2131558888;

    public static final int fragment_native_chart = 2131558891;

    public static final int fragment_order_type_guid_bottom_sheet = 2131558897;

    public static final int fragment_reverse_confirmation_bottom_sheet = 2131558900;

    public static final int fragment_risk_level_info_bottom_sheet = 2131558901;

    public static final int fragment_spot = 2131558907;

    public static final int fragment_success_close_position_dialog = 2131558909;

    public static final int fragment_survey_bottom_sheet = 2131558910;

    public static final int fragment_video_content_bottom_sheet = 2131558911;

    public static final int fragment_video_list_bottom_sheet = 2131558912;

    public static final int fragment_web_view_chart = 2131558923;

    public static final int fragment_web_view_vertical_chart = 2131561984;

    public static final int fragment_why_profit_loss_negative = 2131558924;

    public static final int gride_view = 2131559232;

    public static final int inform_methods_bottomsheet = 2131559237;

    public static final int item_disclaimer = 2131559249;

    public static final int item_disclaimer_chip = 2131559250;

    public static final int item_disclaimer_radiobutton = 2131559251;

    public static final int item_margin_assets = 2131559287;

    public static final int item_margin_new_position = 2131559289;

    public static final int item_markets_drawer = 2131559291;

    public static final int item_markets_drawer_list = 2131559292;

    public static final int item_markets_drawer_list_simple = 2131559293;

    public static final int item_max_changes = 2131559294;

    public static final int item_most_growing = 2131559295;

    public static final int item_orders = 2131559303;

    public static final int item_orders_buy_list = 2131559304;

    public static final int item_orders_sell_list = 2131559305;

    public static final int item_price_alert = 2131559309;

    public static final int item_recently_orders = 2131559311;

    public static final int item_recently_trades = 2131559312;

    public static final int item_select_ordertype = 2131559316;

    public static final int item_show_more_facilities = 2131559317;

    public static final int item_sub_video_list = 2131559324;

    public static final int item_video_list = 2131559331;

    public static final int item_wallet_margin_assets = 2131559336;

    public static final int layout_order_info_tooltip = 2131559356;

    public static final int layout_toolbar = 2131559361;

    public static final int maxmin_error_order_dialog = 2131559386;

    public static final int no_price_alert_item = 2131559422;

    public static final int order_balloon_layout = 2131559439;

    public static final int order_book = 2131559440;

    public static final int order_book_detail_market = 2131559441;

    public static final int order_book_settings = 2131559442;

    public static final int orders_list = 2131559443;

    public static final int orders_list_buyers = 2131559444;

    public static final int orders_list_fragment = 2131559445;

    public static final int orders_list_sellers = 2131559446;

    public static final int percentage_sl_layer = 2131559451;

    public static final int percentage_tp_layer = 2131559452;

    public static final int permission_dialog = 2131559453;

    public static final int position_sections = 2131559455;

    public static final int price_alert_type_bottomsheet = 2131559456;

    public static final int recently_trades_fragment = 2131559550;

    public static final int reverse_position_bottom_sheet = 2131559551;

    public static final int rules_check_box = 2131560030;

    public static final int see_detail_order_layout = 2131560031;

    public static final int sell_buy_buttons = 2131560037;

    public static final int share_sl_tp_position_bottom_sheet = 2131560039;

    public static final int sl_tp_position_bottom_sheet = 2131560044;

    public static final int spinner = 2131560045;

    public static final int title_icon_layout = 2131560053;

    public static final int topbar_details_market_info = 2131560055;

    public static final int topbar_market_info = 2131560056;

    public static final int topbar_price_alert_info = 2131560057;

    public static final int transaction_detail = 2131560059;

    public static final int why_pnl_is_negative = 2131560068;

    public static final int aggregation_bottomsheet = 2131562048;

    public static final int arrangement_orders_list_bottomsheet = 2131562049;

    public static final int item_aggregation = 2131562050;

    public static final int item_aggregation_divider = 2131562051;
  }

  public static final class raw {
    private raw() {}

    public static final int arrow_down = 2131951616;

    public static final int authentication = 2131951617;

    public static final int video_list_spot = 2131955200;

    public static final int video_list_margin = 2131955201;
  }

  public static final class string {
    private string() {}

    public static final int accept_disclaimer = 2132017184;

    public static final int activate_price = 2132017189;

    public static final int activation_stop_price = 2132017190;

    public static final int active_margin = 2132017191;

    public static final int active_orders = 2132017192;

    public static final int add_fav = 2132017196;

    public static final int add_favorites = 2132017197;

    public static final int all = 2132017201;

    public static final int allow = 2132017204;

    public static final int amount = 2132017205;

    public static final int amount_cumulative_currency = 2132017206;

    public static final int amount_currency = 2132017207;

    public static final int amount_done = 2132017208;

    public static final int amount_less_than_10 = 2132017209;

    public static final int app_name = 2132017215;

    public static final int ask_or_bid_tooltip = 2132017229;

    public static final int assets = 2132017230;

    public static final int auto_credit_message = 2132017238;

    public static final int auto_credit_title = 2132017239;

    public static final int available_balance = 2132017241;

    public static final int balance = 2132017249;

    public static final int borrowed_credit = 2132017280;
    public static final int get_and_buy_credit = 2132020768;
    public static final int get_and_sell_credit = 2132020769;

    public static final int bot = 2132017283;

    public static final int break_even = 2132017292;

    public static final int break_even_value = 2132017294;

    public static final int buy = 2132017298;

    public static final int buyers = 2132017303;

    public static final int calculator = 2132017304;

    public static final int cancel_order = 2132017315;

    public static final int canceled = 2132017317;

    public static final int cannot_submit_order = 2132017318;

    public static final int choose_market = 2132017336;

    public static final int close = 2132017339;

    public static final int close_position = 2132017342;

    public static final int close_position_confirmation_description = 2132017345;

    public static final int commission = 2132017355;

    public static final int confirm_order_position = 2132017383;

    public static final int connection_error = 2132017387;

    public static final int convert_assets = 2132017390;

    public static final int credit_not_enough = 2132017398;

    public static final int currency = 2132017403;

    public static final int current_balance_price = 2132017406;

    public static final int current_market = 2132017407;

    public static final int current_position = 2132017409;

    public static final int date = 2132017414;

    public static final int debt = 2132017418;

    public static final int delete_fav = 2132017427;

    public static final int deposit = 2132017430;

    public static final int deposit_temporarily_closed = 2132017435;

    public static final int desc_permission_gallery = 2132017446;

    public static final int desc_ratio_borrow_one_five = 2132017447;

    public static final int desc_ratio_borrow_six_ten = 2132017448;

    public static final int desc_reverse_position = 2132017449;

    public static final int desc_showcase_four = 2132017450;

    public static final int desc_showcase_one = 2132017451;

    public static final int desc_showcase_three = 2132017452;

    public static final int desc_showcase_two = 2132017453;

    public static final int details_order = 2132017463;

    public static final int disclaimer_acceptance = 2132017467;

    public static final int disclaimer_confirmation_text = 2132017468;

    public static final int disclaimer_desc = 2132017469;

    public static final int disclaimer_rule_desc = 2132017470;

    public static final int disclaimer_rule_link = 2132017471;

    public static final int disclaimer_show_more = 2132017472;

    public static final int disclaimer_title = 2132017473;

    public static final int disclaimer_warning = 2132017474;

    public static final int displacement = 2132017475;

    public static final int done_order_date = 2132017480;

    public static final int dont_show_again = 2132017482;

    public static final int education = 2132017497;

    public static final int education_guide = 2132017498;

    public static final int empty_position = 2132017502;

    public static final int enter_price = 2132017503;

    public static final int error_occurred_try_again_later = 2132017514;

    public static final int facilities = 2132017584;

    public static final int file_provider_authority = 2132017592;

    public static final int fixed_price = 2132017610;

    public static final int from_wallet = 2132017615;

    public static final int full_screen = 2132017617;

    public static final int got_it = 2132017666;

    public static final int guide = 2132017669;

    public static final int headline_buy = 2132017671;

    public static final int headline_sell = 2132017672;

    public static final int high_risk = 2132017676;

    public static final int isolated_margin_bottom_sheet_title = 2132017707;

    public static final int later = 2132017720;

    public static final int least_currency = 2132017722;

    public static final int level_commission = 2132017723;

    public static final int leverage_is_null = 2132017724;

    public static final int limit_order_en = 2132017730;

    public static final int limit_order_fa = 2132017731;

    public static final int liquidation_price = 2132017739;

    public static final int liquidation_price_unit = 2132017741;

    public static final int login = 2132017749;

    public static final int long_position = 2132017753;

    public static final int low_risk = 2132017755;

    public static final int margin = 2132017832;

    public static final int margin_close_position_description = 2132017833;

    public static final int margin_desc = 2132017834;

    public static final int margin_educational_title = 2132017835;

    public static final int margin_introduce_title = 2132017836;

    public static final int margin_position_break_even_description = 2132017838;

    public static final int margin_position_mark_price_description = 2132017841;

    public static final int margin_position_pnl_description = 2132017842;

    public static final int margin_rules = 2132017843;

    public static final int margin_transfer_is_success = 2132017844;

    public static final int margin_wallet = 2132017845;

    public static final int market_order_en = 2132017861;

    public static final int market_order_fa = 2132017862;

    public static final int max_amount = 2132017903;

    public static final int max_price = 2132017907;

    public static final int min_price = 2132017921;

    public static final int most_currency = 2132017928;

    public static final int most_growing = 2132017929;

    public static final int never_show_again = 2132018002;

    public static final int new_position = 2132018004;

    public static final int next = 2132018007;

    public static final int no_asset = 2132018012;

    public static final int no_currency_found = 2132018014;

    public static final int no_data = 2132018015;

    public static final int no_deposit = 2132018016;

    public static final int no_internet = 2132018017;

    public static final int no_market = 2132018020;

    public static final int no_orders = 2132018022;

    public static final int no_position = 2132018023;

    public static final int normal_risk = 2132018026;

    public static final int no_withdraw = 2132018025;

    public static final int oco_order_en = 2132018038;

    public static final int oco_order_fa = 2132018039;

    public static final int order_cancellation_failed = 2132018051;

    public static final int order_cancelled = 2132018052;

    public static final int order_info_error_description = 2132018057;

    public static final int order_side_type = 2132018059;

    public static final int order_stop_price = 2132018061;

    public static final int order_type_tooltip_description = 2132018064;

    public static final int order_type_tooltip_margin_description = 2132018065;

    public static final int order_type_tooltip_title = 2132018066;

    public static final int orders_login_first = 2132018070;

    public static final int percent10 = 2132018092;

    public static final int percent100 = 2132018093;

    public static final int percent15 = 2132018094;

    public static final int percent200 = 2132018095;

    public static final int percent25 = 2132018096;

    public static final int percent5 = 2132018097;

    public static final int percent50 = 2132018098;

    public static final int percent75 = 2132018099;

    public static final int permission_gallery = 2132018102;

    public static final int persian_currency_name = 2132018103;

    public static final int please_login = 2132018106;

    public static final int pnl = 2132018112;

    public static final int pnlIfo_1 = 2132018113;

    public static final int pnlIfo_2 = 2132018114;

    public static final int pnlIfo_3 = 2132018115;

    public static final int pnlIfo_4 = 2132018116;

    public static final int pnlIfo_5 = 2132018117;

    public static final int pnl_description = 2132018119;

    public static final int pnl_position = 2132018121;

    public static final int pnl_position_value = 2132018122;

    public static final int pnl_title = 2132018123;

    public static final int pnl_video_info_title = 2132018124;

    public static final int pnl_video_title = 2132018125;

    public static final int position = 2132018130;

    public static final int position_currency = 2132018133;

    public static final int position_value = 2132018137;

    public static final int positions_login_first = 2132018139;

    public static final int previous = 2132018140;

    public static final int price = 2132018141;

    public static final int price_alert = 2132018142;

    public static final int price_chart = 2132018143;

    public static final int price_chart_web_view = 2132018144;

    public static final int price_currency = 2132018145;

    public static final int price_less_than_min = 2132018147;

    public static final int price_more_than_max = 2132018149;

    public static final int price_out_of_scope = 2132018150;

    public static final int price_source_settings_title = 2132018151;

    public static final int receive_amount = 2132018168;

    public static final int recently_orders = 2132018174;

    public static final int referral_code = 2132018177;

    public static final int register = 2132018178;

    public static final int remove_settings = 2132018182;

    public static final int requiredAmountInput = 2132018186;

    public static final int retry_button = 2132018188;

    public static final int reverse_borrowable_error_info = 2132018189;

    public static final int reverse_borrowable_error_title = 2132018190;

    public static final int reverse_description = 2132018191;

    public static final int reverse_position = 2132018192;

    public static final int reverse_submit = 2132018193;

    public static final int risk_info_1 = 2132018198;

    public static final int risk_info_10 = 2132018199;

    public static final int risk_info_2 = 2132018200;

    public static final int risk_info_3 = 2132018201;

    public static final int risk_info_4 = 2132018202;

    public static final int risk_info_5 = 2132018203;

    public static final int risk_info_6 = 2132018204;

    public static final int risk_info_7 = 2132018205;

    public static final int risk_info_8 = 2132018206;

    public static final int risk_info_9 = 2132018207;

    public static final int risk_level = 2132018208;

    public static final int select_all_balance = 2132018222;

    public static final int select_selected_currency = 2132018230;

    public static final int select_wallet_source = 2132018231;

    public static final int sell = 2132018234;

    public static final int sellers = 2132018239;

    public static final int set_sl_tp_title = 2132018245;

    public static final int share = 2132018246;

    public static final int short_position = 2132018260;

    public static final int show_all_orders = 2132018261;

    public static final int show_wallet = 2132018264;

    public static final int sl_tp_position_value = 2132018271;

    public static final int spot_educational_content = 2132018287;

    public static final int spot_wallet = 2132018289;

    public static final int start_survey = 2132018291;

    public static final int state = 2132018294;

    public static final int stop_limit_order_en = 2132018309;

    public static final int stop_limit_order_fa = 2132018310;

    public static final int store_name = 2132018314;

    public static final int submit_transfer = 2132018322;

    public static final int submitted_amount = 2132018323;

    public static final int submitted_order_date = 2132018324;

    public static final int surveyTitle = 2132018329;

    public static final int target_less = 2132018344;

    public static final int target_more = 2132018345;

    public static final int tether = 2132018350;

    public static final int tether_tab = 2132018354;

    public static final int time = 2132018356;

    public static final int title_reverse_position = 2132018370;

    public static final int title_showcase_four = 2132018373;

    public static final int title_showcase_one = 2132018374;

    public static final int title_showcase_three = 2132018375;

    public static final int title_showcase_two = 2132018376;

    public static final int to_wallet = 2132018382;

    public static final int toman = 2132018384;

    public static final int toman_tab = 2132018387;

    public static final int tooltip_desc_leverage = 2132018388;

    public static final int tooltip_info_balance_margin = 2132018391;

    public static final int tooltip_info_percent_fee = 2132018397;

    public static final int tooltip_info_total_price_stoplimit = 2132018400;

    public static final int total_amount = 2132018405;

    public static final int transfer_amount = 2132018425;

    public static final int transfer_amount_cant_zero = 2132018426;

    public static final int transfer_amount_hint = 2132018427;

    public static final int transfer_current_market = 2132018428;

    public static final int transfer_from = 2132018429;

    public static final int transfer_info_all = 2132018430;

    public static final int transfer_info_margin_only = 2132018431;

    public static final int transfer_info_margin_to_spot = 2132018432;

    public static final int transfer_info_spot_only = 2132018433;

    public static final int try_again_later = 2132018436;

    public static final int try_again_later_range = 2132018437;

    public static final int video_pnl_info_1 = 2132018511;

    public static final int video_pnl_info_2 = 2132018512;

    public static final int video_pnl_info_3 = 2132018513;

    public static final int video_pnl_info_4 = 2132018514;

    public static final int volume_24h = 2132018523;

    public static final int watch_assets_list = 2132018531;

    public static final int watch_position_list = 2132018532;

    public static final int withdrawal_temporarily_closed = 2132018546;

    public static final int your_price_order = 2132018554;
  }

  public static final class style {
    private style() {}

    public static final int CustomViewAllTab = 2132082997;

    public static final int FullWideDialog = 2132083037;

    public static final int Widget_splashScreenTheme_ActionBar_Fullscreen = 2132083977;

    public static final int Widget_splashScreenTheme_ButtonBar_Fullscreen = 2132083978;

    public static final int gray600ProgressBar = 2132083981;

    public static final int gray800ProgressBar = 2132083982;

    public static final int grayProgressBar = 2132083983;

    public static final int primaryProgressBar = 2132083987;
  }

  public static final class xml {
    private xml() {}

    public static final int item_markets_drawer_list_scene = 2132213763;
  }
}
