/*
 * Holds named int constants grouped by resource kind (animator, dimen, drawable, id, layout,
 * navigation, string and style), one nested holder class per kind, so code reads them as qualified
 * static fields such as Resources2.id.RVList. Each nested class is final and has only a private
 * constructor, so no state is ever created or shared and nothing needs to be called in any order.
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * Within each group the values rise with the alphabetical order of the names. The groups cover
 * separate, non-overlapping value ranges, so no two constants in the file are equal.
 */
package com.lorrinia.home;

/**
 * The class is final, and its only constructor is private and empty, so it can be neither
 * instantiated nor subclassed. Because every field below is a compile-time constant, Java copies
 * the literal into each class that reads it when that class is compiled. Changing a value here
 * therefore has no effect on such a class until it is recompiled too. All values are distinct, so
 * any subset can serve as case labels in one switch without a duplicate-label error.
 */
public final class Resources2 {
    /**
     * The private constructor blocks instances from outside; nothing inside the class calls it
     * either.
     */
    private Resources2() {
    }

    /**
     * Its two values are consecutive integers, 2130837513 and 2130837514, the same order as their
     * names, since the reverse name only adds a suffix. Both lie below every value in the other
     * groups.
     */
    public static final class animator {
        public static final int indicator_animator = 2130837513;
        public static final int indicator_animator_reverse = 2130837514;

        /**
         * Each nested holder repeats this private empty constructor so that it, like the outer
         * class, only groups static fields and is never instantiated.
         */
        private animator() {
        }
    }

    /**
     * Three values in name order: 2131166034 and 2131166035 are adjacent, and padding_medium
     * follows at 2131166787. All three sit between the animator and drawable ranges, so a dimen
     * constant can never equal one from another group.
     */
    public static final class dimen {
        public static final int dimen_large = 2131166034;
        public static final int dimen_text_size_14 = 2131166035;
        public static final int padding_medium = 2131166787;

        private dimen() {
        }
    }

    /**
     * Ten values from 2131230870 to 2131231476, ascending in name order. For example,
     * bg_basket_bottom (2131230870) comes one below bg_basket_top (2131230871), matching "bottom"
     * sorting before "top". The range lies between dimen and id, so these values never collide
     * with another group's.
     */
    public static final class drawable {
        public static final int bg_basket_bottom = 2131230870;
        public static final int bg_basket_top = 2131230871;
        public static final int border_primary_color = 2131230891;
        public static final int ic_arrow_first_deposit = 2131231109;
        public static final int ic_arrow_left_with_tail = 2131231111;
        public static final int ic_first_deposit = 2131231165;
        public static final int ic_ranking = 2131231226;
        public static final int ic_spot_grid = 2131231244;
        public static final int ic_subscribers = 2131231245;
        public static final int shape_ring = 2131231476;

        private drawable() {
        }
    }

    /**
     * The largest group, running from 2131361811 to 2131364486 with strictly rising values in name
     * order. RVList comes first and has the lowest value because an uppercase R sorts before every
     * lowercase initial. Since the values only increase, no two ids in this class are equal, so a
     * single switch over a view id can use any of them as case labels.
     */
    public static final class id {
        public static final int RVList = 2131361811;
        public static final int addFavoriteButton = 2131361906;
        public static final int announcement_layout = 2131361940;
        public static final int annual_interest_info_image_view = 2131361942;
        public static final int annual_interest_title_text_view = 2131361943;
        public static final int annual_interest_value_text_view = 2131361944;
        public static final int appCompatImageView = 2131361947;
        public static final int appbar = 2131361959;
        public static final int arrow_image_view = 2131361968;
        public static final int badgeTextChip = 2131362000;
        public static final int bannerShimmer = 2131362012;
        public static final int bannerViewSwitcher = 2131362014;
        public static final int barrier = 2131362015;
        public static final int barrier1 = 2131362016;
        public static final int baseCurrency = 2131362022;
        public static final int base_text_view = 2131362032;
        /**
         * baskets_list also appears under string with a different value (2132017260). Code must
         * qualify the name as id.baskets_list or string.baskets_list, and a static import of both
         * fields would leave the simple name ambiguous.
         */
        public static final int baskets_list = 2131362037;
        public static final int baskets_list_title_text_view = 2131362038;
        public static final int baskets_title_text_view = 2131362039;
        public static final int bots_list = 2131362057;
        public static final int bots_list_title_text_view = 2131362058;
        public static final int bottom_container = 2131362061;
        public static final int btBar = 2131362076;
        public static final int btnAuth = 2131362079;
        public static final int btnAuthViewSwitcher = 2131362080;
        public static final int btn_submit_email = 2131362119;
        public static final int button_container = 2131362131;
        public static final int cardView2 = 2131362156;
        public static final int changePercentFaName = 2131362191;
        public static final int changePercentage = 2131362194;
        public static final int changePercentageTextView = 2131362195;
        /**
         * Short names like this are kept exactly as given. Renaming a field breaks every reference
         * to it, while changing its value alone leaves callers that were compiled earlier still
         * holding the old literal.
         */
        public static final int cl = 2131362312;
        public static final int clRoot = 2131362333;
        public static final int cl_deposit_address = 2131362346;
        public static final int cl_no_deposit = 2131362348;
        public static final int clean_icon = 2131362353;
        public static final int collapse_toolbar = 2131362375;
        public static final int containerLayout = 2131362404;
        public static final int create_basket_image_view = 2131362424;
        public static final int create_basket_text_view = 2131362425;
        public static final int crypto_deposit_button = 2131362430;
        public static final int currencies_layout = 2131362434;
        public static final int currencies_list = 2131362435;
        public static final int currencyIcon = 2131362441;
        public static final int currencyImageView = 2131362443;
        public static final int currencyNameTextView = 2131362445;
        public static final int deposit_text_view = 2131362520;
        public static final int descAuth = 2131362523;
        public static final int desc_deposit = 2131362526;
        public static final int desc_deposit_address = 2131362527;
        public static final int description = 2131362528;
        public static final int description_text_view = 2131362534;
        public static final int dismiss_dialog = 2131362566;
        public static final int easyMarginLayout = 2131362601;
        public static final int easyMarginRecyclerView = 2131362602;
        public static final int easyMarginViewSwitcher = 2131362603;
        public static final int end_guideline = 2131362624;
        public static final int error_message_text_view = 2131362636;
        public static final int first_currency_image_view = 2131362729;
        public static final int first_deposit_layout = 2131362730;
        public static final int go_to_panel_button = 2131362794;
        public static final int gold_root_layout = 2131362795;
        public static final int homePromotionSliderViewPager = 2131362827;
        /**
         * navigation below also declares home_nav, with 2131820545 instead of this 2131362828. The
         * two are different constants, so the enclosing class name decides which one a reference
         * gets.
         */
        public static final int home_nav = 2131362828;
        public static final int horizontalScrollview = 2131362831;
        public static final int iconImageView = 2131362842;
        public static final int iconMore = 2131362843;
        public static final int icon_deposit = 2131362845;
        public static final int icon_deposit_address = 2131362846;
        public static final int icon_image_view = 2131362848;
        public static final int image_view = 2131362869;
        public static final int imgClose = 2131362872;
        public static final int inNoItem = 2131362901;
        public static final int infoImageView = 2131362922;
        public static final int info_image_view = 2131362925;
        public static final int invisible_separator = 2131362939;
        public static final int ivCircleBadge = 2131362962;
        public static final int ivItem = 2131362996;
        public static final int ivShowValue = 2131363017;
        public static final int leaderboardCardView = 2131363060;
        public static final int leaderboardLayout = 2131363061;
        public static final int leaderboardRecyclerView = 2131363062;
        public static final int leaderboardViewSwitcher = 2131363063;
        public static final int leverageTextView = 2131363075;
        public static final int linear = 2131363081;
        public static final int mainBottomNavigationToMarketActivity = 2131363158;
        public static final int main_content = 2131363159;
        public static final int marketBaseTextView = 2131363179;
        public static final int mediumTextViewIransans4 = 2131363239;
        public static final int name = 2131363288;
        public static final int name_fa_text_view = 2131363289;
        public static final int name_layout = 2131363290;
        public static final int name_text_view = 2131363291;
        public static final int navigation_home = 2131363310;
        public static final int next_step_text_view = 2131363332;
        public static final int noItemsMessage = 2131363333;
        public static final int overviewWalletDivider = 2131363402;
        public static final int overviewWalletLayout = 2131363403;
        public static final int parent = 2131363413;
        public static final int paxGoldChangePercentTextView = 2131363420;
        public static final int paxGoldIconImageView = 2131363421;
        public static final int paxGoldNameTextView = 2131363422;
        public static final int paxGoldPriceTextView = 2131363423;
        public static final int pbLoading = 2131363424;
        public static final int pnlPercentTextView = 2131363455;
        public static final int positionTypeIconImageView = 2131363484;
        public static final int positionTypeTextView = 2131363485;
        public static final int priceInToman = 2131363500;
        public static final int primaryCurrency = 2131363508;
        public static final int primaryPrice = 2131363509;
        public static final int profitTextView = 2131363515;
        public static final int progress_bar = 2131363517;
        public static final int quote_text_view = 2131363535;
        public static final int ranking_barrier = 2131363543;
        public static final int ranking_image_view = 2131363544;
        public static final int ranking_text_view = 2131363545;
        public static final int regularTextViewIransans = 2131363593;
        public static final int regularTextViewIransans2 = 2131363597;
        public static final int regularTextViewIransans3 = 2131363598;
        public static final int retryButton = 2131363611;
        public static final int rv_shimmer_layout = 2131363651;
        public static final int search_card = 2131363667;
        public static final int search_edit_text = 2131363670;
        public static final int search_icon = 2131363672;
        public static final int second_currency_image_view = 2131363679;
        public static final int seen_view = 2131363687;
        public static final int shimmer_layout = 2131363734;
        public static final int shortcutRecyclerView = 2131363736;
        public static final int shortcuts_view_switcher = 2131363737;
        public static final int showAllLeaderboard = 2131363738;
        public static final int slash_text_view = 2131363761;
        public static final int sliderImageView = 2131363763;
        public static final int sliderIndicator = 2131363764;
        public static final int start_guideline = 2131363813;
        public static final int storyImageView = 2131363821;
        public static final int storyTextView = 2131363822;
        public static final int submit_email_layout = 2131363837;
        /**
         * string.submit_email_text has the same simple name but the value 2132018317. Only the
         * qualifier separates the two, and passing one where the other is expected still compiles,
         * because both are plain ints.
         */
        public static final int submit_email_text = 2131363838;
        public static final int subscribers_barrier = 2131363840;
        public static final int subscribers_image_view = 2131363841;
        public static final int subscribers_text_view = 2131363842;
        public static final int swiperefresh = 2131363852;
        public static final int symbol = 2131363857;
        public static final int tbLogin = 2131363883;
        public static final int tbRegister = 2131363884;
        public static final int tetherTomanSwitch = 2131363891;
        public static final int title = 2131363943;
        public static final int titleAuth = 2131363944;
        public static final int titleBtnAuth = 2131363945;
        public static final int title_deposit = 2131363957;
        public static final int title_deposit_address = 2131363958;
        public static final int title_text_view = 2131363963;
        public static final int toman_deposit_button = 2131363974;
        public static final int top_container = 2131363985;
        public static final int tvIcon = 2131364154;
        public static final int tvPrimaryCredit = 2131364242;
        public static final int tvTitle = 2131364297;
        public static final int uid_verification_card_layout = 2131364379;
        public static final int usdtChangePercentTextView = 2131364391;
        public static final int usdtIconImageView = 2131364392;
        public static final int usdtNameTextView = 2131364393;
        public static final int usdtPriceTextView = 2131364394;
        public static final int usdtRootLayout = 2131364395;
        public static final int usdt_layout = 2131364399;
        public static final int vfItem = 2131364406;
        public static final int view1 = 2131364430;
        public static final int view2 = 2131364433;
        public static final int viewSwitcher = 2131364440;
        public static final int vsCardStateLogin = 2131364464;
        public static final int wallet_balance_loading_view = 2131364481;
        /**
         * This last entry holds the highest id value, 2131364486, still well below the first
         * layout value, 2131558673, which keeps the id and layout ranges apart.
         */
        public static final int watchAllCurrencies = 2131364486;

        private id() {
        }
    }

    /**
     * Twenty-six values from 2131558673 to 2131559362, rising in name order. Shimmer variants sit
     * right after their base name, for example item_home_bot at 2131559274 and
     * item_home_bot_shimmer at 2131559275, because the base name is a prefix and sorts first.
     */
    public static final class layout {
        public static final int buttons_layout = 2131558673;
        public static final int dialog_home_portfolios_info = 2131558811;
        public static final int dialog_more = 2131558815;
        public static final int dialog_verification_end = 2131558818;
        public static final int fragment_home = 2131558882;
        public static final int item_easy_margin_home = 2131559258;
        public static final int item_home_bot = 2131559274;
        public static final int item_home_bot_shimmer = 2131559275;
        public static final int item_home_market = 2131559276;
        public static final int item_home_portfolio = 2131559277;
        public static final int item_home_portfolio_currency = 2131559278;
        public static final int item_home_portfolio_shimmer = 2131559279;
        public static final int item_home_promotion_slider = 2131559280;
        public static final int item_home_shortcut = 2131559281;
        public static final int item_home_shortcut_shimmer = 2131559282;
        public static final int item_leaderboard_home = 2131559284;
        public static final int item_story = 2131559322;
        public static final int item_story_shimmer = 2131559323;
        public static final int layout_bots = 2131559346;
        public static final int layout_easy_margin = 2131559347;
        public static final int layout_first_deposit = 2131559348;
        public static final int layout_home_usdt = 2131559349;
        public static final int layout_leaderboard = 2131559350;
        public static final int layout_portfolios = 2131559357;
        public static final int layout_submit_email_card = 2131559359;
        public static final int layout_uid_verification_card = 2131559362;

        private layout() {
        }
    }

    /**
     * A single entry whose value, 2131820545, falls between the layout and string ranges. Its
     * simple name repeats id.home_nav, so the two must be told apart by class.
     */
    public static final class navigation {
        public static final int home_nav = 2131820545;

        private navigation() {
        }
    }

    /**
     * The string group runs from 2132017197 to 2132018551 in name order and overlaps no other
     * group. Every field is an int, so nothing in this class stops a string constant from being
     * passed where a layout or id constant is expected.
     */
    public static final class string {
        public static final int add_favorites = 2132017197;
        public static final int annual_interest = 2132017214;
        public static final int app_name = 2132017215;
        public static final int baskets_info = 2132017259;
        public static final int baskets_list = 2132017260;
        public static final int best_user_trade_title = 2132017261;
        public static final int bot_apr_description = 2132017284;
        public static final int bot_roi_description = 2132017285;
        public static final int copy_bot = 2132017391;
        public static final int create_basket = 2132017394;
        public static final int crypto_deposit = 2132017400;
        public static final int current_price_title = 2132017411;
        public static final int dec_price = 2132017421;
        public static final int deposit = 2132017430;
        public static final int deposit_address = 2132017431;
        public static final int deposit_error = 2132017432;
        public static final int desc_deposit_address = 2132017442;
        public static final int desc_deposit_error = 2132017443;
        public static final int digital_gold = 2132017464;
        public static final int easy_margin_description = 2132017491;
        public static final int easy_margin_details_title_info = 2132017492;
        public static final int empty_favorites = 2132017500;
        public static final int go_to_panel = 2132017658;
        public static final int gold_name = 2132017661;
        public static final int i_got_it = 2132017681;
        public static final int inc_price = 2132017687;
        public static final int join_best_exchange_in_iran = 2132017709;
        public static final int last_24_changes = 2132017713;
        public static final int leverage_title = 2132017725;
        public static final int login = 2132017749;
        public static final int more = 2132017925;
        public static final int next_step = 2132018008;
        public static final int number_of_subscribers = 2132018033;
        public static final int oneDollar = 2132018043;
        public static final int one_gram = 2132018044;
        public static final int pax_gold = 2132018089;
        public static final int position_duration_title = 2132018135;
        public static final int position_type = 2132018136;
        public static final int profit_on_leverage = 2132018154;
        public static final int quick_access = 2132018161;
        public static final int roi_title = 2132018209;
        public static final int see_all = 2132018220;
        public static final int sign_up = 2132018267;
        public static final int special_home_description = 2132018277;
        public static final int spot_grid = 2132018288;
        public static final int store_name = 2132018314;
        public static final int submit_email = 2132018316;
        public static final int submit_email_text = 2132018317;
        public static final int top_bots = 2132018402;
        public static final int trade_volume_title = 2132018416;
        public static final int trader_profit = 2132018420;
        public static final int user_trade_details = 2132018461;
        public static final int users_profitable_baskets = 2132018463;
        public static final int verification_result_will_be_sent_via_sms = 2132018471;
        /**
         * The verification_start entries are title and description pairs on consecutive values.
         * Each description comes one below its title because "_description" sorts before "_title";
         * for example, the address description is 2132018473 and its title is 2132018474.
         */
        public static final int verification_start = 2132018472;
        public static final int verification_start_address_description = 2132018473;
        public static final int verification_start_address_title = 2132018474;
        public static final int verification_start_bank_account_description = 2132018475;
        public static final int verification_start_bank_account_title = 2132018476;
        public static final int verification_start_company_address_description = 2132018477;
        public static final int verification_start_company_address_title = 2132018478;
        public static final int verification_start_company_info_description = 2132018479;
        public static final int verification_start_company_info_title = 2132018480;
        public static final int verification_start_contact_description = 2132018481;
        public static final int verification_start_contact_title = 2132018482;
        public static final int verification_start_identification_description = 2132018483;
        public static final int verification_start_identification_title = 2132018484;
        public static final int verification_start_image_with_text_and_id_description = 2132018485;
        public static final int verification_start_image_with_text_and_id_title = 2132018486;
        public static final int verification_start_image_with_text_description = 2132018487;
        public static final int verification_start_image_with_text_title = 2132018488;
        public static final int verification_start_mail_description = 2132018489;
        public static final int verification_start_mail_title = 2132018490;
        public static final int verification_start_official_journal_image_description = 2132018491;
        public static final int verification_start_official_journal_image_title = 2132018492;
        public static final int verification_start_personal_description = 2132018493;
        public static final int verification_start_personal_title = 2132018494;
        public static final int verification_start_recommendation_letter_image_description = 2132018495;
        public static final int verification_start_recommendation_letter_image_title = 2132018496;
        public static final int verification_start_sejam_agreement_description = 2132018497;
        public static final int verification_start_sejam_agreement_title = 2132018498;
        public static final int verification_start_sejam_description = 2132018499;
        public static final int verification_start_sejam_title = 2132018500;
        public static final int verification_start_statue_image_description = 2132018501;
        public static final int verification_start_statue_image_title = 2132018502;
        /**
         * This name sorts between the statue_image pair and trade_access, so it takes 2132018503
         * inside the run rather than sitting apart. Adding names in sorted order would shift every
         * later value by the same rule.
         */
        public static final int verification_start_title = 2132018503;
        public static final int verification_start_trade_access_description = 2132018504;
        public static final int verification_start_trade_access_title = 2132018505;
        public static final int verification_start_video_description = 2132018506;
        public static final int verification_start_video_title = 2132018507;
        public static final int watch_all_currencies = 2132018530;
        public static final int welcome_to_lorrinia = 2132018536;
        public static final int welcome_to_lorrinia_family = 2132018537;
        /**
         * This holds the highest string value, 2132018551, which is still below the single style
         * value, 2132083037. That keeps the two groups from sharing any number.
         */
        public static final int yield_last_day = 2132018551;

        private string() {
        }
    }

    /**
     * A one-entry group whose value, 2132083037, is the largest in the file. Like every constant
     * here it fits in an int, since it is below Integer.MAX_VALUE (2147483647), so no value is
     * negative or wraps around.
     */
    public static final class style {
        public static final int FullWideDialog = 2132083037;

        private style() {
        }
    }
}
