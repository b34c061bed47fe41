/*
 * Groups integer resource identifiers into nested id, layout and string classes, so code can refer
 * to views, layouts and text by constant name. Every field is a static final int set from a
 * literal, which Java treats as a compile-time constant. Callers embed the value when they are
 * compiled, so a changed value reaches them only after they are rebuilt.
 */
package com.lorrinia.market_tmp;

public final class AppResources {

    /**
     * Identifiers of single views, such as the buy and sell lists and the price, amount and mark
     * price text views.
     */
    public static final class id {
        public static final int aggregation_layout = 2131361910;
        public static final int aggregation_text_view = 2131361911;
        public static final int amount = 2131361921;
        public static final int amount_text_view = 2131361931;
        public static final int buy_list = 2131362138;
        public static final int last_price = 2131363053;
        public static final int mark_price_layout = 2131363174;
        public static final int mark_price_text_view = 2131363176;
        public static final int mark_price_title_text_view = 2131363177;
        public static final int orderTypeIcon = 2131363387;
        public static final int order_type_layout = 2131363391;
        public static final int price = 2131363497;
        public static final int price_text_view = 2131363505;
        public static final int progress = 2131363516;
        public static final int sell_list = 2131363704;
        public static final int settings = 2131363722;

        /**
         * The private constructor keeps this constants-only holder from being instantiated outside
         * AppResources.
         */
        private id() {
        }
    }

    /**
     * Identifiers of whole layouts: the order book, its settings, and the buy and sell detail
     * rows.
     */
    public static final class layout {
        public static final int item_order_book = 2131559298;
        public static final int item_order_book_detail_buy = 2131559299;
        public static final int item_order_book_detail_sell = 2131559300;
        public static final int layout_order_book = 2131559353;
        public static final int layout_order_book_settings = 2131559354;

        private layout() {
        }
    }

    /**
     * Identifiers of text entries, including labels for the limit, stop limit, oco and market
     * order types.
     */
    public static final class string {
        public static final int app_name = 2132017215;
        public static final int borrow_amount = 2132017277;
        public static final int button_limit = 2132017297;
        public static final int limit = 2132017726;
        public static final int mark_price_fa_single = 2132017850;
        public static final int market_button = 2132017854;
        public static final int market_title = 2132017865;
        public static final int oco = 2132018035;
        public static final int oco_button = 2132018036;
        public static final int oco_target_price = 2132018040;
        public static final int receive_fee = 2132018172;
        public static final int stop_limit = 2132018305;
        public static final int stop_limit_button = 2132018307;
        public static final int stop_limit_price = 2132018311;
        public static final int store_name = 2132018314;
        public static final int survey_content = 2132018330;

        private string() {
        }
    }

    /**
     * Private, so the outer holder, like its nested classes, cannot be created from outside.
     */
    private AppResources() {
    }
}
