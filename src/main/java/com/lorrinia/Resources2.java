/*
 * Holds integer identifiers for app resources as `public static final int` constants, grouped into
 * one nested final class per resource kind. Callers name a resource by qualified path, such as
 * `Resources2.layout.activity_main`, and get back only the int; the resource content itself is not
 * stored here. Each group's values sit in their own range, and these ranges do not overlap and
 * rise in declaration order from `anim` up to `xml`. Because of this, a name that appears in two
 * groups, such as `nav_graph` in `id` and in `navigation`, carries two different values. The only
 * link between groups is `styleable.FullscreenAttrs`, whose elements repeat the two `attr` values
 * and are addressed by the styleable index constants.
 */
package com.lorrinia;

/**
 * A class to access resources defined in the res directory.
 *
 * <p>Resources are defined in XML files located in the {@code res} directory of the Android project. These resources
 * can be anything from strings and colors to layouts and dimensions. This class provides a static interface for
 * accessing these resources in code.
 */
public final class Resources2 {

	/**
	 * With a private constructor and no instance members, the outer class is never instantiated;
	 * all access goes through the nested classes.
	 */
	private Resources2() {
	}

	/**
	 * Animation identifiers, from 2130772055 to 2130772063. The values have gaps between them (no
	 * 2130772056, for example), so they cannot be computed as a base value plus an offset.
	 */
	public static final class anim {
		/**
		 * Each initializer is a literal, so every constant in this file except the styleable array
		 * is a compile-time constant that javac copies into the classes that use it. A changed
		 * value only reaches those classes when they are recompiled.
		 */
		public static final int scale = 2130772055;

		public static final int slide_in_left = 2130772057;

		public static final int slide_in_right = 2130772058;

		public static final int slide_out_left = 2130772062;

		public static final int slide_out_right = 2130772063;

		/**
		 * A private constructor blocks instantiation. The same pattern ends every nested class in
		 * this file, so each one is accessed only statically.
		 */
		private anim() {}
	}

	/**
	 * Attribute identifiers. Both values reappear, in this order, as the elements of
	 * `styleable.FullscreenAttrs`; changing one here without the other would make that array point
	 * at a different attribute.
	 */
	public static final class attr {
		/**
		 * Same value as `FullscreenAttrs[0]`, the slot named by
		 * `FullscreenAttrs_fullscreenBackgroundColor`.
		 */
		public static final int fullscreenBackgroundColor = 2130969255;

		/**
		 * Same value as `FullscreenAttrs[1]`, the slot named by
		 * `FullscreenAttrs_fullscreenTextColor`.
		 */
		public static final int fullscreenTextColor = 2130969256;

		private attr() {}
	}

	/**
	 * Color identifiers in the range 2131099690 to 2131100640, listed in ascending value order.
	 * Each field is only a reference number, not a color value, so it cannot be used directly as a
	 * color.
	 */
	public static final class color {
		public static final int black = 2131099690;

		public static final int black_overlay = 2131099691;

		public static final int black_text = 2131099692;

		public static final int colorAccent = 2131099724;

		public static final int colorPrimary = 2131099725;

		public static final int colorPrimaryDark = 2131099726;

		public static final int error = 2131099790;

		public static final int light_blue_600 = 2131099887;

		public static final int light_blue_900 = 2131099889;

		public static final int light_blue_A200 = 2131099890;

		public static final int light_blue_A400 = 2131099891;

		public static final int purple_200 = 2131100567;

		public static final int purple_500 = 2131100568;

		public static final int purple_700 = 2131100569;

		public static final int success = 2131100603;

		public static final int teal_200 = 2131100612;

		public static final int teal_200_alpha8 = 2131100613;

		public static final int teal_700 = 2131100614;

		public static final int white = 2131100640;

		private color() {}
	}

	/**
	 * Dimension identifiers in the range 2131165983 to 2131166831. As with the colors, each is a
	 * reference number and not a size in pixels or any other unit.
	 */
	public static final class dimen {
		public static final int default_padding = 2131165983;

		public static final int default_padding_small = 2131165984;

		public static final int fingerprint_margin = 2131166077;

		public static final int fingerprint_margin_horizontal = 2131166078;

		public static final int fingerprint_margin_vertical = 2131166079;

		public static final int fingerprint_padding_horizontal = 2131166080;

		public static final int fingerprint_padding_vertical = 2131166081;

		public static final int widget_min_height = 2131166829;

		public static final int widget_min_resize_height = 2131166830;

		public static final int widget_min_width = 2131166831;

		private dimen() {}
	}

	/**
	 * Drawable identifiers in the range 2131230896 to 2131231488, in ascending order.
	 */
	public static final class drawable {
		public static final int bottom_nav_tab_background = 2131230896;

		public static final int history = 2131231100;

		public static final int ic_cancel_check_pass = 2131231129;

		public static final int ic_copy_uuid = 2131231140;

		public static final int ic_downlaod = 2131231142;

		public static final int ic_fingerprint = 2131231164;

		public static final int ic_home = 2131231176;

		public static final int ic_markets = 2131231200;

		public static final int ic_notif_logo = 2131231213;

		public static final int ic_wallet = 2131231256;

		public static final int import_export = 2131231260;

		public static final int logout = 2131231276;

		public static final int rocket_update = 2131231452;

		public static final int selector_bottom_nav = 2131231459;

		public static final int splash_background = 2131231488;

		private drawable() {}
	}

	/**
	 * View identifiers, the largest group, from 2131361821 to 2131364528 in ascending order.
	 * Several names here match names in other groups, but the values differ, so the group prefix
	 * decides which resource is meant.
	 */
	public static final class id {
		public static final int SpecialLeverageTitle = 2131361821;

		public static final int TDexTitle = 2131361822;

		public static final int activate_manully_btn = 2131361898;

		public static final int activeNpsTextView = 2131361900;

		public static final int animation_view = 2131361937;

		public static final int app_update_icon = 2131361954;

		public static final int app_update_layout = 2131361955;

		public static final int app_update_line = 2131361956;

		public static final int app_update_title = 2131361957;

		public static final int app_update_version = 2131361958;

		public static final int auth_action_description_layout = 2131361975;

		public static final int auth_primary_action = 2131361976;

		public static final int auth_secondary_action_button = 2131361977;

		public static final int auth_secondary_action_description = 2131361978;

		public static final int auth_state_text_view = 2131361979;

		public static final int b_close = 2131361997;

		public static final int b_update = 2131361998;

		public static final int barrier = 2131362015;

		public static final int barrier1 = 2131362016;

		public static final int base_verification_is_confirmed_text_view = 2131362035;

		public static final int button = 2131362121;

		public static final int cancelButton = 2131362143;

		public static final int cancle = 2131362148;

		public static final int cancle_btn = 2131362149;

		public static final int change = 2131362190;

		public static final int circleImageView = 2131362310;

		public static final int clCommissionLeve = 2131362318;

		public static final int clNoLogin = 2131362322;

		public static final int clSelectMarket = 2131362338;

		public static final int clSelectSpecialLeverage = 2131362339;

		public static final int clSelectSwap = 2131362340;

		public static final int clSelectTDex = 2131362341;

		public static final int clSelectTetherMarket = 2131362342;

		public static final int clSelectTomanMarket = 2131362343;

		public static final int cl_root = 2131362350;

		public static final int closeImageView = 2131362362;

		public static final int close_application_btn = 2131362367;

		public static final int confirm_icon = 2131362389;

		public static final int connector_view = 2131362392;

		public static final int constraintLayout2 = 2131362396;

		public static final int constraint_view = 2131362401;

		public static final int container = 2131362403;

		public static final int copyTraderUuidButton = 2131362416;

		public static final int countOfBadge = 2131362419;

		public static final int crypto_trade_layout = 2131362431;

		public static final int cvRootLogout = 2131362489;

		public static final int cv_root = 2131362490;

		public static final int dashed_line = 2131362493;

		public static final int description_text_view = 2131362534;

		public static final int dismiss_button = 2131362565;

		public static final int dollar = 2131362569;

		public static final int dowloadButton = 2131362574;

		public static final int drawer_content = 2131362587;

		public static final int drawer_layout = 2131362588;

		public static final int end_guideline = 2131362624;

		public static final int fingerPrintButton = 2131362723;

		public static final int following_accesses_are_active_text_view = 2131362763;

		public static final int force_close = 2131362764;

		public static final int force_update = 2131362765;

		public static final int frag_no_net = 2131362769;

		public static final int frag_web = 2131362770;

		public static final int futures_nav = 2131362782;

		public static final int goToSetting = 2131362793;

		public static final int go_to_panel_button = 2131362794;

		public static final int home_nav = 2131362828;

		public static final int icMobile = 2131362837;

		public static final int ic_notConnection = 2131362839;

		public static final int ic_update = 2131362840;

		public static final int icon = 2131362841;

		public static final int icon_image_view = 2131362848;

		public static final int idBtnDismiss = 2131362850;

		public static final int idIVCourse = 2131362851;

		public static final int idTVCourseDuration = 2131362852;

		public static final int idTVCourseName = 2131362853;

		public static final int idTVCourseTracks = 2131362854;

		public static final int imageView = 2131362863;

		public static final int imageView2 = 2131362864;

		public static final int imageView3 = 2131362865;

		public static final int inDrawerProfile = 2131362884;

		public static final int inMainPage = 2131362898;

		public static final int inToolbar = 2131362909;

		public static final int info = 2131362919;

		public static final int install_btn = 2131362936;

		public static final int irt_and_crypto_deposit_layout = 2131362941;

		public static final int ivClose = 2131362964;

		public static final int ivMarket = 2131362999;

		public static final int ivSpecialLeverage = 2131363018;

		public static final int ivSwap = 2131363019;

		public static final int ivTDex = 2131363020;

		public static final int ivTetherMarket = 2131363021;

		public static final int ivTomanMarket = 2131363024;

		public static final int iv_action = 2131363029;

		public static final int iv_alert = 2131363030;

		public static final int iv_arrow = 2131363031;

		public static final int iv_back = 2131363032;

		public static final int iv_close = 2131363033;

		public static final int iv_close_drawer = 2131363034;

		public static final int iv_profile = 2131363035;

		public static final int iv_support = 2131363036;

		public static final int iv_top_banner = 2131363037;

		public static final int last_change_date = 2131363052;

		public static final int left_guideline = 2131363066;

		public static final int line2 = 2131363079;

		public static final int linearLayout = 2131363082;

		public static final int list = 2131363098;

		public static final int list_crypto = 2131363100;

		public static final int llTrade = 2131363130;

		public static final int loaded_group = 2131363141;

		public static final int logoutButton = 2131363148;

		public static final int lv_crypto_tether = 2131363153;

		public static final int lv_crypto_toman = 2131363154;

		public static final int main = 2131363157;

		public static final int mainBottomNavigationToMarketActivity = 2131363158;

		public static final int main_page = 2131363160;

		public static final int marketTitle = 2131363182;

		public static final int markets_nav = 2131363198;

		public static final int mediumTextViewIransans5 = 2131363240;

		public static final int name = 2131363288;

		public static final int nav_fragment_container = 2131363293;

		/**
		 * Not the same value as `navigation.nav_graph` (2131820547). Passing this id constant
		 * where a navigation graph is expected would refer to a different resource.
		 */
		public static final int nav_graph = 2131363294;

		public static final int nav_host_fragment = 2131363295;

		public static final int nav_view = 2131363297;

		public static final int navigation_trade = 2131363312;

		public static final int navigation_view = 2131363313;

		public static final int needs_update_arrow = 2131363317;

		public static final int needs_update_badge = 2131363318;

		public static final int nested_scroll_view = 2131363321;

		public static final int newEventImageView = 2131363326;

		public static final int newNpsLayout = 2131363327;

		public static final int no_update_badge = 2131363339;

		public static final int number_image_view = 2131363354;

		public static final int photo_verification_button = 2131363442;

		public static final int photo_verification_layout = 2131363443;

		public static final int precisionList = 2131363493;

		public static final int progress_bar = 2131363517;

		public static final int refresh = 2131363590;

		public static final int regularTextViewIransans3 = 2131363598;

		public static final int right_guideline = 2131363628;

		public static final int rl_root = 2131363635;

		public static final int rocket_image = 2131363636;

		public static final int shadow_view = 2131363723;

		public static final int shimmerView = 2131363733;

		public static final int spacer = 2131363783;

		public static final int spin_kit = 2131363788;

		public static final int start_guideline = 2131363813;

		public static final int swapDescriptionTextView = 2131363847;

		public static final int swapTitle = 2131363848;

		public static final int swap_separator = 2131363849;

		public static final int tbCancel = 2131363882;

		public static final int tdex_separator = 2131363885;

		public static final int tetherMarketTitle = 2131363890;

		public static final int tether_separator = 2131363892;

		public static final int text_notifications = 2131363922;

		public static final int title = 2131363943;

		public static final int title_and_desc_layout = 2131363956;

		public static final int title_text_view = 2131363963;

		public static final int tomanMarketTitle = 2131363973;

		public static final int toman_filter = 2131363975;

		public static final int toman_separator = 2131363976;

		public static final int topDrawer = 2131363980;

		public static final int trade_access_layout = 2131364011;

		public static final int trade_access_number_image_view = 2131364012;

		/**
		 * Not the same value as `navigation.trade_graph` (2131820548). The id group and the
		 * navigation group keep their own numbering.
		 */
		public static final int trade_graph = 2131364013;

		public static final int traderUuidLayout = 2131364018;

		public static final int traderUuidTextView = 2131364019;

		public static final int tryagain_btn = 2131364038;

		public static final int tvAcademy = 2131364039;

		public static final int tvAutoCreditDescription = 2131364054;

		public static final int tvAutoCreditTitle = 2131364055;

		public static final int tvCommissionLevel = 2131364087;

		public static final int tvFreeIncome = 2131364147;

		public static final int tvHistory = 2131364150;

		public static final int tvHome = 2131364151;

		public static final int tvLater = 2131364159;

		public static final int tvLogin = 2131364170;

		public static final int tvLogout = 2131364171;

		public static final int tvMarketTypeTitle = 2131364178;

		public static final int tvMessages = 2131364182;

		public static final int tvMobile = 2131364185;

		public static final int tvOrderType = 2131364192;

		public static final int tvRegister = 2131364249;

		public static final int tvSecurity = 2131364261;

		public static final int tvSettings = 2131364264;

		public static final int tvShowCommissionLevel = 2131364265;

		public static final int tvSiteRule = 2131364266;

		public static final int tvSupport = 2131364275;

		public static final int tvSwap = 2131364276;

		public static final int tvLorriniaPay = 2131364283;

		public static final int tvTitle = 2131364297;

		public static final int tvTitleLogin = 2131364299;

		public static final int tvTrade = 2131364311;

		public static final int tvWallet = 2131364342;

		public static final int tv_another_user = 2131364348;

		public static final int tv_app_number_version = 2131364349;

		public static final int tv_app_version = 2131364350;

		public static final int tv_desc_bottom = 2131364353;

		public static final int tv_desc_top = 2131364354;

		public static final int tv_description_authenticate = 2131364355;

		public static final int tv_description_update = 2131364356;

		public static final int tv_items_update = 2131364358;

		public static final int tv_market_name = 2131364360;

		public static final int tv_os_number_version = 2131364361;

		public static final int tv_os_version = 2131364362;

		public static final int tv_phone_model = 2131364363;

		public static final int tv_title = 2131364366;

		public static final int tv_title_authenticate = 2131364367;

		public static final int tv_title_notConnection = 2131364368;

		public static final int tv_title_update = 2131364369;

		public static final int tv_title_username = 2131364370;

		public static final int tv_username = 2131364371;

		public static final int unlockAppWithoutFingerprintButton = 2131364389;

		public static final int usdt_filter = 2131364398;

		public static final int verification_start_button = 2131364403;

		public static final int view_flipper = 2131364441;

		public static final int vsExit = 2131364469;

		public static final int vsLogin = 2131364470;

		public static final int wallet_nav = 2131364482;

		public static final int web_view_frag = 2131364507;

		public static final int yes_btn = 2131364528;

		private id() {}
	}

	/**
	 * Layout identifiers, from 2131558429 to 2131560054 in ascending order.
	 */
	public static final class layout {
		public static final int activity_browser_notification = 2131558429;

		public static final int activity_finger_print_actvity = 2131558430;

		public static final int activity_login_web_view = 2131558433;

		public static final int activity_main = 2131558434;

		public static final int activity_main_bottom_navigation = 2131558435;

		public static final int activity_splash = 2131558438;

		public static final int bottom_sheet_dialog = 2131558458;

		public static final int callback_webview_activity = 2131558675;

		public static final int crypto_list_item_widget = 2131558773;

		public static final int crypto_list_widget = 2131558774;

		public static final int dialog_base_steps_completed = 2131558802;

		public static final int dialog_choose_account = 2131558804;

		public static final int dialog_item_choose_account = 2131558812;

		public static final int dialog_market_disable_reason = 2131558814;

		public static final int dialog_title_widget = 2131558816;

		public static final int dialog_unlock_app_without_fingerprint = 2131558817;

		public static final int dialog_verification_start = 2131558819;

		public static final int drawer_main_layout = 2131558832;

		public static final int drawer_profile = 2131558833;

		public static final int exit_layout = 2131558842;

		public static final int fragment_forceupdate = 2131558867;

		public static final int fragment_no_google_authenticator = 2131558893;

		public static final int fragment_no_internet = 2131558894;

		public static final int fragment_optional_update = 2131558895;

		public static final int fragment_save_password = 2131558902;

		public static final int fragment_wallet_app = 2131558914;

		public static final int fragment_web_view = 2131558922;

		public static final int item_verification_start_step = 2131559330;

		public static final int layout_widget_initial = 2131559363;

		public static final int main_toolbar = 2131559369;

		public static final int market_type_bottomsheet = 2131559371;

		public static final int no_fingerprint_dialgo = 2131559419;

		public static final int select_market_type_bottomsheet = 2131560036;

		public static final int toolbar = 2131560054;

		private layout() {}
	}

	/**
	 * A one-entry group for a menu resource, valued 2131689472.
	 */
	public static final class menu {
		public static final int bottom_nav_menu = 2131689472;

		private menu() {}
	}

	/**
	 * Launcher icon identifiers. The two values are consecutive, 2131755008 and 2131755009.
	 */
	public static final class mipmap {
		public static final int ic_launcher = 2131755008;

		public static final int ic_launcher_round = 2131755009;

		private mipmap() {}
	}

	/**
	 * Navigation graph identifiers. The two values are consecutive, and their names repeat two
	 * entries of `id` that carry different values.
	 */
	public static final class navigation {
		public static final int nav_graph = 2131820547;

		public static final int trade_graph = 2131820548;

		private navigation() {}
	}

	/**
	 * A one-entry group for a raw resource, valued 2131951626.
	 */
	public static final class raw {
		public static final int splash_animation = 2131951626;

		private raw() {}
	}

	/**
	 * String identifiers in the range 2132017211 to 2132018547, in ascending order. Entries whose
	 * names mention keys or ids (such as `google_api_key` or `metrix_signature`) hold only an int
	 * reference here; the text they stand for is not part of this class.
	 */
	public static final class string {
		public static final int an_error_occurred = 2132017211;

		public static final int app_name = 2132017215;

		public static final int app_unlouck_with_finger_print = 2132017216;

		public static final int authentiated_now_desc = 2132017233;

		public static final int authenticate_now = 2132017234;

		public static final int authenticated = 2132017235;

		public static final int authorize_fingerprint = 2132017236;

		public static final int b2b = 2132017247;

		public static final int biometric_too_many_tries = 2132017264;

		public static final int cant_unlock_app_text = 2132017319;

		public static final int comp_auth = 2132017377;

		public static final int compl_auth_info = 2132017378;

		public static final int compl_auth_info_filled = 2132017379;

		public static final int complete_authenticatetion = 2132017380;

		public static final int complete_authentication = 2132017381;

		public static final int connectionError = 2132017386;

		public static final int continue_authentication = 2132017388;

		public static final int continue_authentication_btn = 2132017389;

		public static final int could_not_choose_file = 2132017393;

		public static final int default_web_client_id = 2132017426;

		public static final int deposit_toman = 2132017436;

		public static final int disable_market_title = 2132017465;

		public static final int disable_reason_static = 2132017466;

		public static final int dsn_sentry = 2132017485;

		public static final int edit_authentication = 2132017495;

		public static final int edit_documents = 2132017496;

		public static final int error_occurred_probably_error_in_software = 2132017513;

		public static final int finger_print_description = 2132017596;

		public static final int finger_print_unlock_description = 2132017597;

		public static final int fingerprint_auth_failed = 2132017598;

		public static final int foreigner = 2132017613;

		public static final int gcm_defaultSenderId = 2132017647;

		public static final int google_api_key = 2132017662;

		public static final int google_app_id = 2132017663;

		public static final int google_crash_reporting_api_key = 2132017664;

		public static final int google_storage_bucket = 2132017665;

		public static final int image_saved_to_pictures = 2132017685;

		public static final int inprogress_authentication = 2132017694;

		public static final int inprogress_your_documents = 2132017695;

		public static final int inprogressing_authentication = 2132017696;

		public static final int install_new_version = 2132017698;

		public static final int logout_text = 2132017751;

		public static final int metrix_api_key = 2132017918;

		public static final int metrix_appid = 2132017919;

		public static final int metrix_signature = 2132017920;

		public static final int need_to_edit_documents = 2132017997;

		public static final int need_to_edit_info = 2132017998;

		public static final int new_password_save = 2132018003;

		public static final int not_authenticated = 2132018027;

		public static final int now_send_your_documents = 2132018032;

		public static final int ok = 2132018041;

		public static final int onBoardingTitle1 = 2132018042;

		public static final int optional_update_description = 2132018049;

		public static final int password_description = 2132018079;

		public static final int password_has_changed_would_you_like_to_update = 2132018080;

		public static final int password_save = 2132018081;

		public static final int password_saved_successfully = 2132018082;

		public static final int password_update_saved = 2132018084;

		public static final int project_id = 2132018155;

		public static final int prompt_info_subtitle = 2132018156;

		public static final int prompt_info_title_login = 2132018157;

		public static final int prompt_info_title_save_credentials = 2132018158;

		public static final int prompt_info_use_app_password = 2132018159;

		public static final int reject_documents = 2132018179;

		public static final int reject_info = 2132018180;

		public static final int rule_site = 2132018210;

		public static final int save_password = 2132018211;

		public static final int save_password_description = 2132018212;

		public static final int send_documents = 2132018240;

		public static final int send_documents_btn = 2132018241;

		public static final int send_sms = 2132018242;

		public static final int show_commission_level = 2132018262;

		public static final int start_first_trade = 2132018290;

		public static final int start_trade = 2132018292;

		public static final int store_name = 2132018314;

		public static final int lorrinia_new_version = 2132018337;

		public static final int title_activity_main_bottom_navigation = 2132018359;

		public static final int title_activity_market = 2132018360;

		public static final int title_activity_new_main = 2132018361;

		public static final int title_activity_splash = 2132018362;

		public static final int title_education = 2132018363;

		public static final int title_exit = 2132018364;

		public static final int title_free_income = 2132018365;

		public static final int title_history = 2132018366;

		public static final int title_home = 2132018367;

		public static final int title_messages = 2132018369;

		public static final int title_security = 2132018371;

		public static final int title_settings = 2132018372;

		public static final int title_support = 2132018377;

		public static final int track_account_status = 2132018413;

		public static final int track_authentication_status = 2132018414;

		public static final int trader_uuid_copied = 2132018421;

		public static final int try_again_later = 2132018436;

		public static final int unknown_error_occurred_please_try_again_later = 2132018443;

		public static final int unlock_app_without_fingerprint_decription = 2132018444;

		public static final int unlock_without_finger_print = 2132018445;

		public static final int unread_nps = 2132018446;

		public static final int update_password_cancel_description = 2132018449;

		public static final int verification = 2132018464;

		public static final int webview_crash_giveup_message = 2132018533;

		public static final int webview_crash_retry_message = 2132018534;

		public static final int welcome = 2132018535;

		public static final int would_you_like_to_save_password = 2132018547;

		private string() {}
	}

	/**
	 * Style identifiers in the range 2132082690 to 2132083989. Unlike the other groups, these are
	 * not in value order: `Theme_Tabdill` (2132083478) follows
	 * `ThemeOverlay_Tabdill_FullscreenContainer` (2132083594), so do not rely on declaration order
	 * to reflect value order.
	 */
	public static final class style {
		public static final int AlertDialogTheme = 2132082690;

		public static final int CustomCardViewStyle = 2132082996;

		public static final int CustomViewAllTab = 2132082997;

		public static final int NegativeButtonStyle = 2132083096;

		public static final int PositiveButtonStyle = 2132083119;

		public static final int ShapeAppearanceOverlay_card_custom_corners = 2132083199;

		public static final int TextAppearance_BottomNav = 2132083297;

		public static final int TextAppearance_BottomNavSelected = 2132083298;

		public static final int ThemeOverlay_Tabdill_FullscreenContainer = 2132083594;

		public static final int Theme_Tabdill = 2132083478;

		public static final int Widget_BottomNav = 2132083671;

		public static final int Widget_splashScreenTheme_ActionBar_Fullscreen = 2132083977;

		public static final int Widget_splashScreenTheme_ButtonBar_Fullscreen = 2132083978;

		public static final int splashScreenTheme = 2132083989;

		private style() {}
	}

	/**
	 * Pairs an attribute array with index constants into it. The index constants are compile-time
	 * constants, but the array is not, so the array is read at run time from this class.
	 */
	public static final class styleable {
		/**
		 * Indices into {@link #FullscreenAttrs}.
		 */
		public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

		/**
		 * Selects element 1 of `FullscreenAttrs`. Worked through:
		 * `FullscreenAttrs[FullscreenAttrs_fullscreenTextColor]` is `FullscreenAttrs[1]`, which is
		 * 2130969256, equal to `attr.fullscreenTextColor`.
		 */
		public static final int FullscreenAttrs_fullscreenTextColor = 1;

		/**
		 * Element order must match the index constants above: slot 0 holds
		 * `attr.fullscreenBackgroundColor` (2130969255) and slot 1 holds
		 * `attr.fullscreenTextColor` (2130969256). Reordering or inserting elements shifts those
		 * indexes.
		 */
		public static final int[] FullscreenAttrs = { 2130969255, 2130969256 };

		private styleable() {}
	}

	/**
	 * XML resource identifiers, from 2132213760 to 2132213766 in ascending order, with gaps
	 * between values.
	 */
	public static final class xml {
		public static final int file_paths = 2132213760;

		public static final int my_backup_rules = 2132213764;

		public static final int provider_paths = 2132213765;

		public static final int widget_size_responsive_info = 2132213766;

		private xml() {}
	}
}
