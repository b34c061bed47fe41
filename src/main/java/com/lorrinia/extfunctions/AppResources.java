/*
 * Re-exports Android resource ids from this package's generated R class as static final int
 * constants, grouped into the nested classes layout, id, raw, string, drawable and dimen, so
 * callers can write AppResources.id.x where they would write R.id.x. Each constant keeps the exact
 * name of the R field it copies, so both spellings give the same int. Nothing here shares state or
 * runs logic; Java initializes each nested class separately, on its first use. Because every
 * constant names an R field directly, deleting or renaming a resource breaks compilation here
 * until the matching line is changed.
 */
package com.lorrinia.extfunctions;

/**
 * This class contains resources of the application
 */
public final class AppResources {

    /**
     * A private, empty constructor stops anyone from creating an instance, and final stops
     * subclassing, so AppResources serves only as a namespace whose nested classes are reached
     * through their static fields.
     */
    private AppResources() {
    }


    /**
     * Layout resource ids. This class names R by its full package path, while the other nested
     * classes use the plain name R. With no import shown, both resolve to the same R of
     * com.lorrinia.extfunctions, so the two spellings give identical values.
     */
    public static final class layout {

        /**
         * Each value is a layout resource id, for use with LayoutInflater.inflate or
         * Activity.setContentView, not a View id. If R's fields are compile-time constants, javac
         * copies these values into the classes that use them, so those classes must be rebuilt
         * along with R. If R's fields are not constants, the values are read once, when this
         * nested class is initialized.
         */
        public static final int trade_layout = com.lorrinia.extfunctions.R.layout.trade_layout;
        public static final int percentage_layer = com.lorrinia.extfunctions.R.layout.percentage_layer;
        public static final int bottom_sheet_futures_bonus = com.lorrinia.extfunctions.R.layout.bottom_sheet_futures_bonus;
        public static final int arrangement_orders_list_bottomsheet = com.lorrinia.extfunctions.R.layout.arrangement_orders_list_bottomsheet;
        public static final int item_order_confirm_dialog = com.lorrinia.extfunctions.R.layout.item_order_confirm_dialog;
        public static final int item_futures_bonus_bottomsheet = com.lorrinia.extfunctions.R.layout.item_futures_bonus_bottomsheet;
        public static final int view_futures_empty_position = com.lorrinia.extfunctions.R.layout.view_futures_empty_position;
        public static final int item_done_order = com.lorrinia.extfunctions.R.layout.item_done_order;
        public static final int item_done_order_history = com.lorrinia.extfunctions.R.layout.item_done_order_history;
        /**
         * done_order_show_more_button names a layout, despite the button in its name, so the
         * caller inflates it rather than finding it by id.
         */
        public static final int done_order_show_more_button = com.lorrinia.extfunctions.R.layout.done_order_show_more_button;
        public static final int fragment_futures_done_orders = com.lorrinia.extfunctions.R.layout.fragment_futures_done_orders;
        public static final int aggregation_bottomsheet = com.lorrinia.extfunctions.R.layout.aggregation_bottomsheet;
        public static final int item_aggregation = com.lorrinia.extfunctions.R.layout.item_aggregation;
        public static final int item_aggregation_divider = com.lorrinia.extfunctions.R.layout.item_aggregation_divider;
        /**
         * edit_text_futures_sl_tp, edit_text_trade and edit_text_plus_minus are layout ids even
         * though their names start with edit_text; they pick a layout file to inflate and never
         * match an EditText's view id.
         */
        public static final int edit_text_futures_sl_tp = com.lorrinia.extfunctions.R.layout.edit_text_futures_sl_tp;
        public static final int edit_text_trade = com.lorrinia.extfunctions.R.layout.edit_text_trade;
        public static final int edit_text_plus_minus = com.lorrinia.extfunctions.R.layout.edit_text_plus_minus;
        public static final int dialog_futures_is_not_implemented = com.lorrinia.extfunctions.R.layout.dialog_futures_is_not_implemented;
        public static final int item_futures_bonus_wallet = com.lorrinia.extfunctions.R.layout.item_futures_bonus_wallet;

        /**
         * Adding a layout means adding the XML file and one line here. Keeping the field name
         * identical to the R field keeps the AppResources and R spellings interchangeable.
         */
        public static final int fragment_futures_done_order_details_history_details = com.lorrinia.extfunctions.R.layout.fragment_futures_done_order_details_history_details;
        public static final int item_futures_state_list_header = com.lorrinia.extfunctions.R.layout.item_futures_state_list_header;
        public static final int item_futures_state_list_loading = com.lorrinia.extfunctions.R.layout.item_futures_state_list_loading;
        public static final int fragment_futures_active_order_details_history_details = com.lorrinia.extfunctions.R.layout.fragment_futures_active_order_details_history_details;

        /**
         * borrowable_message_layer, calc_market_layer and head_line have similarly named view ids
         * in the id class (inBorrowableMessageLayer, inCalcMarketLayer, inHeadLine). The layout id
         * chooses a file to inflate, while the view id names a view inside an inflated hierarchy,
         * so the two are never interchangeable.
         */
        public static final int borrowable_message_layer = com.lorrinia.extfunctions.R.layout.borrowable_message_layer;
        public static final int calc_market_layer = com.lorrinia.extfunctions.R.layout.calc_market_layer;
        public static final int head_line = com.lorrinia.extfunctions.R.layout.head_line;

        /**
         * available_balance is a layout id, while id.inAvailableBalance is a view id; the names
         * resemble each other, but the two are different resources with different ints.
         */
        public static final int available_balance = com.lorrinia.extfunctions.R.layout.available_balance;


        public static final int confirm_dialog_check_box = com.lorrinia.extfunctions.R.layout.confirm_dialog_check_box;
        public static final int bottom_sheet_announcement =  com.lorrinia.extfunctions.R.layout.bottom_sheet_announcement;

        public static final int bottom_sheet_file_source_selector = com.lorrinia.extfunctions.R.layout.bottom_sheet_file_source_selector;
        public static final int dialog_write_file_permission = com.lorrinia.extfunctions.R.layout.dialog_write_file_permission;

        public static final int layout_order_edit_text = com.lorrinia.extfunctions.R.layout.layout_order_edit_text;
        public static final int btn_with_progress = com.lorrinia.extfunctions.R.layout.btn_with_progress;

        /**
         * layout_loading and layout_loading_dark have different names and therefore different ids,
         * so the caller chooses between them by picking one of the two constants.
         */
        public static final int layout_loading = com.lorrinia.extfunctions.R.layout.layout_loading;
        public static final int layout_loading_dark = com.lorrinia.extfunctions.R.layout.layout_loading_dark;
        public static final int layout_snackbar = com.lorrinia.extfunctions.R.layout.layout_snackbar;
        public static final int layout_toast = com.lorrinia.extfunctions.R.layout.layout_toast;

        public static final int item_percentage = com.lorrinia.extfunctions.R.layout.item_percentage;

        /**
         * Private constructor, as in the outer class, so this nested holder cannot be created
         * either; every nested class below repeats this pattern.
         */
        private layout() {
        }
    }

    /**
     * View ids, for use with findViewById. aapt gives one int to each id name across the whole
     * package, so a name declared in several layout files yields the same value in all of them. A
     * lookup must therefore start from the root of the intended inflated layout, because
     * findViewById returns the first matching view in that subtree, or null when there is none.
     */
    public static final class id {

        /**
         * Each name here must match an R.id field character for character, including the unusual
         * ones, or this file will not compile. Renaming an id in XML without changing this line,
         * or the reverse, breaks the build.
         */
        public static final int submitOrderLayout = R.id.submitOrderLayout;
        public static final int layout10 = R.id.layout10;
        public static final int vsBuySellButton = R.id.vsBuySellButton;
        public static final int buyTab = R.id.buyTab;
        public static final int sellTab = R.id.sellTab;
        public static final int view16 = R.id.view16;

        /**
         * percent25, percent50, percent75 and percent100 are four distinct ids. The numbers are
         * part of the names only, and the int values carry no percentage.
         */
        public static final int inEditTextAmount = R.id.inEditTextAmount;
        public static final int percent25 = R.id.percent25;
        public static final int percent50 = R.id.percent50;
        public static final int percent75 = R.id.percent75;
        public static final int percent100 = R.id.percent100;
        public static final int vsDisclaimerMargin = R.id.vsDisclaimerMargin;
        public static final int inAvailableBalance = R.id.inAvailableBalance;
        public static final int inHeadLine = R.id.inHeadLine;
        public static final int inEditTextUnitPrice = R.id.inEditTextUnitPrice;
        public static final int inEditTextTotalPrice = R.id.inEditTextTotalPrice;

        public static final int vsSubmitButtonRoot = R.id.vsSubmitButtonRoot;
        public static final int tradeInputs = R.id.tradeInputs;

        public static final int inBorrowMarketLayer = R.id.inBorrowMarketLayer;
        public static final int inBorrowableMessageLayer = R.id.inBorrowableMessageLayer;
        public static final int inCalcMarketLayer = R.id.inCalcMarketLayer;

        /**
         * leverageBalance, clRoot and the ids that follow are plain aliases. Their grouping here
         * shows no link between their views and does not guarantee that they sit in the same
         * layout.
         */
        public static final int leverageBalance = R.id.leverageBalance;
        public static final int clRoot = R.id.clRoot;
        public static final int tvSubmitOrder = R.id.tvSubmitOrder;
        public static final int inMaxAmountOfBuy = R.id.inMaxAmountOfBuy;
        public static final int inMaxAmountOfSell = R.id.inMaxAmountOfSell;

        public static final int filledAmountTextView = R.id.filledAmountTextView;
        public static final int fillAmountTextViuew = R.id.fillAmountTextViuew;
        public static final int averagePriceTextView = R.id.averagePriceTextView;
        public static final int unitPriceTextView = R.id.unitPriceTextView;
        public static final int quoteCurrencyTextView = R.id.quoteCurrencyTextView;
        public static final int amountTextView = R.id.amountTextView;
        public static final int fillAmountUnitTextView = R.id.fillAmountUnitTextView;
        public static final int averagePriceUnitTextView = R.id.averagePriceUnitTextView;
        public static final int unitPriceUnitTextView = R.id.unitPriceUnitTextView;

        public static final int amountUnitTextView = R.id.amountUnitTextView;
        public static final int activatePriceTextView = R.id.activatePriceTextView;
        public static final int activatePriceUnitTextView = R.id.activatePriceUnitTextView;
        public static final int activatePriceTitleTextView = R.id.activatePriceTitleTextView;
        public static final int filledamountLayout = R.id.filledamountLayout;
        public static final int averagePriceLayout = R.id.averagePriceLayout;
        public static final int amountLayout = R.id.amountLayout;
        public static final int activatePriceLayout = R.id.activatePriceLayout;
        public static final int unitPriceLayout = R.id.unitPriceLayout;

        public static final int increaseBalance = R.id.increaseBalance;
        public static final int doneDateLayout = R.id.doneDateLayout;

        public static final int cancelOrderButton = R.id.cancelOrderButton;

        public static final int ivTip = R.id.ivTip;

        public static final int emptyMessage = R.id.emptyMessage;
        public static final int emptyPositionImage = R.id.emptyPositionImage;
        public static final int emptyPositionDescription = R.id.emptyPositionDescription;
        public static final int transferButton = R.id.transferButton;
        public static final int clSpinner = R.id.clSpinner;
        public static final int orderSpinner = R.id.orderSpinner;
        public static final int getCredit = R.id.getCredit;

        public static final int sliderIndicator = R.id.sliderIndicator;


        public static final int btnShowAllOrders = R.id.btnShowAllOrders;

        public static final int precisionList = R.id.precisionList;

        public static final int tvSecondValue = R.id.tvSecondValue;
        public static final int tvMinuteValue = R.id.tvMinuteValue;
        public static final int tvHourValue = R.id.tvHourValue;
        public static final int tvDayValue = R.id.tvDayValue;

        public static final int detailsButton = R.id.detailsButton;

        public static final int flBlink = R.id.flBlink;
        public static final int tvPrice = R.id.tvPrice;
        public static final int tvExpTitle = R.id.tvExpTitle;

        public static final int dayContainer = R.id.dayContainer;
        public static final int hourContainer = R.id.hourContainer;
        public static final int minuteContainer = R.id.minuteContainer;
        public static final int secondContainer = R.id.secondContainer;
        public static final int separatorHourDay = R.id.separatorHourDay;
        public static final int separatorMinuteHour = R.id.separatorMinuteHour;
        public static final int separatorSecondMinute = R.id.separatorSecondMinute;

        public static final int tvTitle = R.id.tvTitle;
        public static final int tvPercent = R.id.tvPercent;
        public static final int ivPercent = R.id.ivPercent;

        public static final int llTitle = R.id.llTitle;
        public static final int llValue = R.id.llValue;
        public static final int tvValue = R.id.tvValue;

        public static final int llLeverage = R.id.llLeverage;
        public static final int ivArrowLever = R.id.ivArrowLever;
        public static final int tvLeverage = R.id.tvLeverage;


        public static final int orderTypeChip = R.id.orderTypeChip;
        public static final int orderStateChip = R.id.orderStateChip;
        public static final int sideChip = R.id.sideChip;
        public static final int reduceOnlyChip = R.id.reduceOnlyChip;

        public static final int orderSubmitTime = R.id.orderSubmitTime;
        public static final int orderDoneTime = R.id.orderDoneTime;
        public static final int orderChipsFlow = R.id.orderChipsFlow;

        public static final int stateViewSwitcher = R.id.stateViewSwitcher;
        public static final int defaultLayout = R.id.defaultLayout;
        public static final int pbLoading = R.id.pbLoading;
        public static final int tvError = R.id.tvError;

        /**
         * btn_trade and congrats are view ids. string.congrats further down is a different R field
         * in a different nested class, so the two congrats constants may hold different ints and
         * must not be swapped.
         */
        public static final int btn_trade = R.id.btn_trade;
        public static final int congrats = R.id.congrats;

        /**
         * root and headLine are view ids, whereas layout.head_line is a layout resource; the names
         * look alike, but they are different resource types with different values.
         */
        public static final int root = R.id.root;
        public static final int headLine = R.id.headLine;

        public static final int baseCurrencyTextView = R.id.baseCurrencyTextView;
        public static final int persianNameCurrencies = R.id.persianNameCurrencies;
        public static final int clMa = R.id.clMa;
        public static final int tvAmountDone = R.id.tvAmountDone;
        public static final int ivClose = R.id.ivClose;

        public static final int llRoot = R.id.llRoot;
        public static final int ctaMinus = R.id.ctaMinus;
        public static final int amountSeekBarContainer = R.id.amountSeekBarContainer;
        public static final int amountSeekBar = R.id.amountSeekBar;
        public static final int ctaPlus = R.id.ctaPlus;

        public static final int edNumber = R.id.edNumber;
        public static final int bg = R.id.bg;

        public static final int rightSection = R.id.rightSection;
        public static final int llRootBalance = R.id.llRootBalance;
        public static final int tvBalance = R.id.tvBalance;
        public static final int tvCurrencyBalance = R.id.tvCurrencyBalance;
        public static final int flow = R.id.flow;

        public static final int startBarrier = R.id.startBarrier;
        public static final int endBarrier = R.id.endBarrier;
        public static final int materialDivider = R.id.materialDivider;

        // pick file
        public static final int pick_visual_media = R.id.pick_visual_media;
        public static final int pick_file = R.id.pick_file;
        public static final int take_picture = R.id.take_picture;

        /**
         * announcement_title, announcement_description and announcement_icon are separate ids from
         * the generic title, message and icon below. Because of the package-wide rule, a generic
         * name can match views in several layouts, so which root the search starts from decides
         * the view returned.
         */
        public static final int announcement_title = R.id.announcement_title;
        public static final int announcement_description = R.id.announcement_description;
        public static final int announcement_icon = R.id.announcement_icon;

        public static final int title = R.id.title;
        public static final int message = R.id.message;
        public static final int icon = R.id.icon;

        public static final int ivGift = R.id.ivGift;
        public static final int text_view = R.id.text_view;
        public static final int progress_bar = R.id.progress_bar;
        public static final int close_image_view = R.id.close_image_view;

        public static final int priceTextView = R.id.priceTextView;

        public static final int dateTextView =  R.id.dateTextView;


        public static final int triggerSourceSpinner = R.id.triggerSourceSpinner;
        public static final int ivArrowSp = R.id.ivArrowSp;

        public static final int autoCreditLayout =  R.id.autoCreditLayout;
        public static final int ivAutoCredit =  R.id.ivAutoCredit;
        public static final int tvAutoCredit =  R.id.tvAutoCredit;
        public static final int tvAutoCreditDescription =  R.id.tvAutoCreditDescription;
        public static final int tvAutoCreditTitle =  R.id.tvAutoCreditTitle;
        public static final int swAutoBorrow =  R.id.swAutoBorrow;

        public static final int consent_checkbox = R.id.consent_checkbox;
        public static final int tvAgree = R.id.tvAgree;
        public static final int tvDisagree = R.id.tvDisagree;

        public static final int onlyCurrentMarketCheckBox = R.id.onlyCurrentMarketCheckBox;

        public static final int tvCurrencyValue = R.id.tvCurrencyValue;
        public static final int clBox = R.id.clBox;
        public static final int tvCurrency = R.id.tvCurrency;
        public static final int tvAmount = R.id.tvAmount;
        public static final int tvPrecision = R.id.tvPrecision;

        public static final int currency = R.id.currency;
        public static final int borrowedCreditCurrencyValue = R.id.borrowedCreditCurrencyValue;
        public static final int borrowedCreditValue = R.id.borrowedCreditValue;

        public static final int exitDateTextView = R.id.exitDateTextView;

        /**
         * From here to the end of this class the ids are sorted in plain character order,
         * uppercase before lowercase, and carry no grouping. Keeping that order makes it easy to
         * see whether an id already exists, and a second field with the same name in one class
         * would be a compile error anyway.
         */
        public static final int RVList = R.id.RVList;
        public static final int action_text_view = R.id.action_text_view;
        public static final int amount = R.id.amount;
        public static final int bottom_left_notch = R.id.bottom_left_notch;
        public static final int btn_action = R.id.btn_action;
        public static final int btn_got_it = R.id.btn_got_it;
        public static final int button = R.id.button;
        public static final int checkBox = R.id.checkBox;
        public static final int close = R.id.close;
        public static final int container = R.id.container;
        public static final int countdownLayout = R.id.countdownLayout;
        public static final int description = R.id.description;
        public static final int divider = R.id.divider;
        public static final int educationButton = R.id.educationButton;
        public static final int error = R.id.error;
        public static final int gift_icon = R.id.gift_icon;
        public static final int hint = R.id.hint;
        public static final int icon_image_view = R.id.icon_image_view;
        public static final int imageView = R.id.imageView;
        public static final int inEditTextStopActivationPrice = R.id.inEditTextStopActivationPrice;
        public static final int inEditTextTargetPrice = R.id.inEditTextTargetPrice;
        public static final int input = R.id.input;
        public static final int ivInfo = R.id.ivInfo;
        public static final int ivMarket = R.id.ivMarket;
        public static final int ivRemove = R.id.ivRemove;
        public static final int justBuyLayout = R.id.justBuyLayout;
        public static final int justSellLayout = R.id.justSellLayout;
        public static final int left_guideline = R.id.left_guideline;
        public static final int linearLayout = R.id.linearLayout;
        public static final int linearLayout2 = R.id.linearLayout2;
        public static final int linearLayoutCompat2 = R.id.linearLayoutCompat2;
        public static final int message_text_view = R.id.message_text_view;
        public static final int right_guideline = R.id.right_guideline;
        public static final int timer_icon = R.id.timer_icon;
        public static final int tvBalanceValue = R.id.tvBalanceValue;
        public static final int tvCancel = R.id.tvCancel;
        public static final int tvDayLabel = R.id.tvDayLabel;
        public static final int tvHourLabel = R.id.tvHourLabel;
        public static final int tvMarketPersianName = R.id.tvMarketPersianName;
        public static final int tvMarketSymbol = R.id.tvMarketSymbol;
        public static final int tvMinuteLabel = R.id.tvMinuteLabel;
        public static final int tvOrderType = R.id.tvOrderType;
        public static final int tvSecondLabel = R.id.tvSecondLabel;
        public static final int view18 = R.id.view18;
        public static final int viewFlipper = R.id.viewFlipper;
        public static final int viewPagerBonuses = R.id.viewPagerBonuses;
        public static final int vsRoot = R.id.vsRoot;

        private id() {
        }
    }

    /**
     * Raw resource ids, usually opened with Resources.openRawResource, which returns an
     * InputStream over the unparsed file under res/raw. Reading and interpreting the bytes is up
     * to the caller; the id only picks the file.
     */
    public static final class raw {
        /**
         * bank_cards and banks_sheba are two independent files. Changing a file's contents needs
         * no edit here as long as its name stays the same, because only the name fixes the id.
         */
        public static final int bank_cards = R.raw.bank_cards;
        public static final int banks_sheba = R.raw.banks_sheba;

        private raw() {
        }
    }

    /**
     * String resource ids, resolved with Context.getString or Resources.getString, which return
     * the text for the current configuration's locale. The int is the same for every locale, so
     * keeping an id around keeps working, but text fetched earlier stays in the old language after
     * a locale change.
     */
    public static final class string {

        public static final int approx_total_asset_value = R.string.approx_total_asset_value;
        public static final int title_trade = R.string.title_trade;

        public static final int futures_empty_position_description = R.string.futures_empty_position_description;
        public static final int futures_empty_position_title = R.string.futures_empty_position_title;
        public static final int futures_is_available_in_website_description = R.string.futures_is_available_in_website_description;
        public static final int futures_is_available_in_website_title = R.string.futures_is_available_in_website_title;
        public static final int lorrinia_website = R.string.lorrinia_website;


        /**
         * transfer and transfers are two unrelated string resources; neither is derived from the
         * other, so each one needs its own translation.
         */
        public static final int transfer = R.string.transfer;
        public static final int order_state = R.string.order_state;
        public static final int sum_of_pnl_of_position_text = R.string.sum_of_pnl_of_position_text;
        public static final int position_close_type = R.string.position_close_type;
        public static final int average_entry_price = R.string.average_entry_price;
        public static final int average_exit_price = R.string.average_exit_price;
        public static final int order_details = R.string.order_details;
        public static final int order_submit_time = R.string.order_submit_time;
        public static final int order_done_time = R.string.order_done_time;
        public static final int futures_empty_position_transfer_button = R.string.futures_empty_position_transfer_button;
        public static final int deal_total_price = R.string.deal_total_price;
        public static final int commission_amount = R.string.commission_amount;
        public static final int gross_profit_loss_title = R.string.gross_profit_loss_title;
        public static final int your_receipt = R.string.your_receipt;
        public static final int congrats = R.string.congrats;

        /**
         * day, hour, minute and second are plain string ids. This class exposes no plurals
         * resources, so each yields one text per locale, changed only by any format arguments
         * passed to getString.
         */
        public static final int day = R.string.day;
        public static final int hour = R.string.hour;
        public static final int minute = R.string.minute;
        public static final int second = R.string.second;
        public static final int show_all_orders = R.string.show_all_orders;
        public static final int info_wallet = R.string.info_wallet;
        public static final int bonus_exp_date = R.string.bonus_exp_date;

        public static final int store_name = R.string.store_name;

        public static final int do_not_show_again = R.string.do_not_show_again;

        public static final int excel_report_successfully_downloaded = R.string.excel_report_successfully_downloaded;

        // closeType
        public static final int adl_futures_close_reason = R.string.adl_futures_close_reason;
        /**
         * Each close reason has its own string id. Adding a reason needs a new string resource and
         * a new line here before it can be reached through this class.
         */
        public static final int manual_futures_close_reason = R.string.manual_futures_close_reason;
        public static final int reachedStopLoss_futures_close_reason = R.string.reachedStopLoss_futures_close_reason;
        public static final int reachedTakeProfit_futures_close_reason = R.string.reachedTakeProfit_futures_close_reason;
        public static final int liquidation_futures_close_reason = R.string.liquidation_futures_close_reason;

        public static final int education = R.string.education;
        public static final int transfers = R.string.transfers;

        /**
         * Each video_trade_type name comes in a plain form and a _value form. Both are ordinary
         * string ids, so the _value suffix does not make getString return anything but text.
         */
        public static final int video_trade_type_futures = R.string.video_trade_type_futures;
        public static final int video_trade_type_classic_leverage = R.string.video_trade_type_classic_leverage;
        public static final int video_trade_type_spot = R.string.video_trade_type_spot;
        public static final int video_trade_type_futures_value = R.string.video_trade_type_futures_value;
        public static final int video_trade_type_classic_leverage_value = R.string.video_trade_type_classic_leverage_value;
        public static final int video_trade_type_spot_value = R.string.video_trade_type_spot_value;
        public static final int app_name = R.string.app_name;

        private string() {
        }
    }

    /**
     * Drawable resource ids, resolved with Context.getDrawable or set as a view's background or
     * image resource. The int identifies the resource; each resolve call produces the Drawable for
     * the current configuration.
     */
    public static final class drawable {
        public static final int border_gray100_radius8 = R.drawable.border_gray100_radius8;
        /**
         * ic_no_wifi writes R with its full package path while border_gray100_radius8 uses the
         * short name; both reach the same R class, so the values are unaffected.
         */
        public static final int ic_no_wifi = com.lorrinia.extfunctions.R.drawable.ic_no_wifi;

        private drawable() {
        }
    }

    /**
     * Dimension resource ids, not sizes. Resources.getDimensionPixelSize or getDimension turns
     * max_buttons_width into pixels for the current display density, so the same id can give
     * different pixel counts on different screens.
     */
    public static final class dimen {
        public static final int max_buttons_width = R.dimen.max_buttons_width;

        private dimen() {
        }
    }
}
