/*
 * Holds integer identifiers for the design system's resources, grouped into nested classes named
 * after Android resource types such as anim, color, drawable, string, style and styleable. Every
 * member is a static constant, so nothing here keeps state or needs its calls made in any order.
 * The styleable class ties the groups together. Each of its int arrays lists attribute ids taken
 * from the attr class, and each index constant names a position in one array. A view reading its
 * XML attributes pairs an array with an index to reach one attribute's value.
 */
package com.lorrinia.designsystem;

/**
 * This class is final, has a private constructor, and holds only static nested classes, so it
 * works purely as a namespace: call sites write DesignSystemResources.color.gray_800 and never
 * create an instance. Each int field is static final with a literal initializer, which makes it a
 * compile-time constant that javac copies into every class that uses it. A caller compiled against
 * one value keeps that number until it is recompiled, so changing a value here without rebuilding
 * the classes that depend on it leaves them holding the old id.
 */
public final class DesignSystemResources {
    /**
     * The private constructor blocks instantiation. Each nested class repeats the same pattern
     * because none of them has instance state, only static members.
     */
    private DesignSystemResources() {}
    /**
     * Ids for animation resources. All of these constants are plain ints with no type marker, so
     * the compiler accepts an anim id anywhere an int is expected. Passing one to a getter for
     * another resource type compiles, and the mistake only shows at runtime. The ten values rise
     * in the listed order, from 2130771980 to 2130772067, with gaps between some of them.
     */
    public static final class anim {
        private anim() {}
        /**
         * anim_in and anim_out hold consecutive values, 2130771980 and 2130771981, but they are
         * paired by name only. fade_in and fade_out (2130772016 and 2130772018) are not even
         * adjacent. A caller that sets an enter and exit transition must name both constants; it
         * cannot derive one from the other by adding one.
         */
        public static final int anim_in = 2130771980;
        public static final int anim_out = 2130771981;
        public static final int bounce = 2130771999;
        public static final int fade_in = 2130772016;
        public static final int fade_out = 2130772018;
        public static final int popup_in = 2130772052;
        /**
         * popup_in and popup_in_400 are two separate ids (2130772052 and 2130772053), not a
         * resource and a variant of it. Swapping one for the other at a call site selects a
         * different animation, and the trailing number in the name is not read as a duration or
         * parameter anywhere in this class.
         */
        public static final int popup_in_400 = 2130772053;
        public static final int popup_out = 2130772054;
        public static final int zoom_to_full = 2130772066;
        public static final int zoom_to_medium = 2130772067;
    }
    /**
     * Ids for array resources. Each id names a whole array and carries no element type or length.
     * The code that loads one chooses the matching Resources getter and must cope with however
     * many elements the array holds, including none.
     */
    public static final class array {
        private array() {}
        public static final int slPercents = 2130903048;
        public static final int total_price_percents = 2130903051;
        public static final int tpPercents = 2130903052;
    }
    /**
     * Ids of custom XML attributes. These exact values are the elements of the styleable arrays,
     * so an attr constant and the matching array element must stay equal. For example,
     * BubbleSeekBar[10] holds 2130968745, the same value as bsb_max. Across this whole class the
     * values rise in listing order, and each styleable array lists its custom attributes in that
     * same ascending order.
     */
    public static final class attr {
        private attr() {}
        /**
         * The 34 bsb_ attributes take the unbroken run from 2130968736 to 2130968769, each one
         * greater than the last. BubbleSeekBar lists them in this order after one platform
         * attribute, so any of their indices equals its value minus 2130968736, plus one. For
         * bsb_always_show_bubble that gives 2130968736 - 2130968736 + 1 = 1, which matches
         * BubbleSeekBar_bsb_always_show_bubble. Adding an attribute ahead of existing ones in that
         * array would shift every later index constant by one.
         */
        public static final int bsb_always_show_bubble = 2130968736;
        public static final int bsb_always_show_bubble_delay = 2130968737;
        public static final int bsb_anim_duration = 2130968738;
        public static final int bsb_auto_adjust_section_mark = 2130968739;
        public static final int bsb_bubble_color = 2130968740;
        public static final int bsb_bubble_text_color = 2130968741;
        public static final int bsb_bubble_text_size = 2130968742;
        public static final int bsb_hide_bubble = 2130968743;
        public static final int bsb_is_float_type = 2130968744;
        /**
         * bsb_max (2130968745) comes before bsb_min (2130968746) in value as well as in name, so
         * in BubbleSeekBar max is at index 10 and min at 11. Code reading the range must use the
         * two named index constants rather than assume the lower bound comes first.
         */
        public static final int bsb_max = 2130968745;
        public static final int bsb_min = 2130968746;
        public static final int bsb_progress = 2130968747;
        public static final int bsb_rtl = 2130968748;
        public static final int bsb_second_track_color = 2130968749;
        public static final int bsb_second_track_size = 2130968750;
        public static final int bsb_section_count = 2130968751;
        public static final int bsb_section_text_color = 2130968752;
        public static final int bsb_section_text_interval = 2130968753;
        public static final int bsb_section_text_position = 2130968754;
        public static final int bsb_section_text_size = 2130968755;
        public static final int bsb_seek_by_section = 2130968756;
        public static final int bsb_seek_step_section = 2130968757;
        public static final int bsb_show_progress_in_float = 2130968758;
        public static final int bsb_show_section_mark = 2130968759;
        public static final int bsb_show_section_text = 2130968760;
        public static final int bsb_show_thumb_text = 2130968761;
        public static final int bsb_thumb_color = 2130968762;
        public static final int bsb_thumb_radius = 2130968763;
        public static final int bsb_thumb_radius_on_dragging = 2130968764;
        public static final int bsb_thumb_text_color = 2130968765;
        public static final int bsb_thumb_text_size = 2130968766;
        public static final int bsb_touch_to_seek = 2130968767;
        public static final int bsb_track_color = 2130968768;
        public static final int bsb_track_size = 2130968769;
        /**
         * The remaining attributes are shared by several views. For example, title appears only in
         * LorriniaButton, and text and image appear only in StepView. Renaming one changes the
         * index constant of every styleable that includes it.
         */
        public static final int buttonTitle = 2130968788;
        /**
         * The 16 candle_ attributes run without gaps from 2130968789 to 2130968804 and fill the
         * first 16 slots of KLineChartView. For this group, the index equals the value minus
         * 2130968789. Worked case: candle_style is 2130968800 - 2130968789 = 11, the value of
         * KLineChartView_candle_style.
         */
        public static final int candle_chartStyle = 2130968789;
        public static final int candle_decreasingColor = 2130968790;
        public static final int candle_displayHighestPriceMark = 2130968791;
        public static final int candle_displayLastPriceMark = 2130968792;
        public static final int candle_displayLowestPriceMark = 2130968793;
        public static final int candle_increasingColor = 2130968794;
        public static final int candle_lastPriceMarkLineColor = 2130968795;
        public static final int candle_lastPriceMarkLineSize = 2130968796;
        public static final int candle_lastPriceMarkLineStyle = 2130968797;
        public static final int candle_lowestHighestPriceMarkTextColor = 2130968798;
        public static final int candle_lowestHighestPriceMarkTextSize = 2130968799;
        /**
         * candle_style (2130968800) and candle_chartStyle (2130968789) are separate attributes
         * with separate slots, 11 and 0 in KLineChartView. Neither is an alias of the other, so a
         * layout that sets only one leaves the other slot at whatever default the reading code
         * supplies.
         */
        public static final int candle_style = 2130968800;
        public static final int candle_timeAverageLineColor = 2130968801;
        public static final int candle_timeLineColor = 2130968802;
        public static final int candle_timeLineFillColor = 2130968803;
        public static final int candle_timeLineSize = 2130968804;
        /**
         * From here on, the chart attributes no longer form one run. chartHeightSizeType,
         * decelerationEnable and displayVolIndicatorChart (2130968826, 2130969040, 2130969056) sit
         * at KLineChartView indices 16, 17 and 18 only because they are the next larger ids in
         * that array. Their values are interleaved with attributes that other views read, such as
         * checkBoxTitle at 2130968827.
         */
        public static final int chartHeightSizeType = 2130968826;
        /**
         * checkBoxTitle, buttonTitle and title are three separate attributes with three ids. Each
         * appears only in the styleable that lists it: CustomCheckBoxView, IconButton and
         * LorriniaButton respectively. A title set under the wrong name therefore has no slot in
         * the array the view reads.
         */
        public static final int checkBoxTitle = 2130968827;
        /**
         * Attribute names are matched exactly. checkBoxTitle has a capital B, while
         * checkboxDrawable, checkboxTextColor and checkboxTextSize use a lower-case b, and layout
         * XML must spell each as declared. Their ids 2130968831, 2130968833 and 2130968834 are not
         * consecutive, yet they fill CustomCheckBoxView slots 1, 2 and 3 with no empty slot
         * between them.
         */
        public static final int checkboxDrawable = 2130968831;
        public static final int checkboxTextColor = 2130968833;
        public static final int checkboxTextSize = 2130968834;
        public static final int decelerationEnable = 2130969040;
        public static final int displayVolIndicatorChart = 2130969056;
        /**
         * The three grid_ attributes are consecutive ids, 2130969262 to 2130969264, and sit at
         * KLineChartView indices 19, 20 and 21. Worked case: KLineChartView_grid_lineColor is 20,
         * and element 20 of that array is 2130969263, which equals grid_lineColor.
         */
        public static final int grid_displayLine = 2130969262;
        public static final int grid_lineColor = 2130969263;
        public static final int grid_lineSize = 2130969264;
        /**
         * image (2130969301) and imageResource (2130969307) are different attributes with six ids
         * between them. StepView reads image at its index 0, while IconButton reads imageResource
         * at its index 1. Renaming either one in a layout moves the value into the other view's
         * array, where the view never looks for it.
         */
        public static final int image = 2130969301;
        public static final int imageResource = 2130969307;
        /**
         * indicatorChartHeight (index 22) and volChartHeight (index 46) are far apart in
         * KLineChartView because slots follow id order, not name or purpose. volChartHeight's id,
         * 2130970157, is larger than every tooltip_ id, so it comes after all of them.
         */
        public static final int indicatorChartHeight = 2130969312;
        /**
         * The three indicator_ attributes are consecutive, 2130969318 to 2130969320, and take
         * KLineChartView slots 23, 24 and 25. As in the candle_ group, the decreasing color has
         * the smaller id and so the lower index: 23 versus 24 here, against 1 versus 5 for the
         * candle_ colors.
         */
        public static final int indicator_decreasingColor = 2130969318;
        public static final int indicator_increasingColor = 2130969319;
        public static final int indicator_lineSize = 2130969320;
        public static final int isChecked = 2130969324;
        public static final int isClickable = 2130969325;
        public static final int isDark = 2130969326;
        public static final int isEnabled = 2130969327;
        public static final int isPrimary = 2130969332;
        /**
         * mainIndicatorType (2130969507) and subIndicatorType (2130969917) are 410 apart in value
         * but take adjacent KLineChartView slots, 26 and 27, because no other chart attribute has
         * an id between them. The gap in values says nothing about slot positions.
         */
        public static final int mainIndicatorType = 2130969507;
        /**
         * onClickListener is an XML attribute id, read at IconButton index 2, not a
         * View.OnClickListener object. Whatever a layout assigns to it arrives through the
         * TypedArray like any other attribute value.
         */
        public static final int onClickListener = 2130969649;
        public static final int subIndicatorType = 2130969917;
        public static final int text = 2130969974;
        /**
         * text_button is an attribute id (2130970036). style.text_button (2132083997) is a
         * different resource with the same name, and the two cannot be exchanged at a call site
         * even though both are plain ints.
         */
        public static final int text_button = 2130970036;
        public static final int title = 2130970068;
        /**
         * The 18 tooltip_ attributes run without gaps from 2130970092 to 2130970109 and fill
         * KLineChartView indices 28 to 45, so the index is the value minus 2130970092, plus 28.
         * Worked case: tooltip_crossTextSize is 2130970100, giving 8 + 28 = 36, which is
         * KLineChartView_tooltip_crossTextSize.
         */
        public static final int tooltip_crossLineColor = 2130970092;
        public static final int tooltip_crossLineSize = 2130970093;
        public static final int tooltip_crossLineStyle = 2130970094;
        public static final int tooltip_crossTextColor = 2130970095;
        public static final int tooltip_crossTextMarginSpace = 2130970096;
        public static final int tooltip_crossTextRectFillColor = 2130970097;
        public static final int tooltip_crossTextRectStrokeLineColor = 2130970098;
        public static final int tooltip_crossTextRectStrokeLineSize = 2130970099;
        public static final int tooltip_crossTextSize = 2130970100;
        /**
         * In each increasing/decreasing color pair, the decreasing color has the smaller id. That
         * holds for candle_ (slots 1 and 5), indicator_ (23 and 24) and these tooltip colors (37
         * and 38). Reading both colors through their named index constants, rather than by
         * adjacent positions, keeps them from being swapped.
         */
        public static final int tooltip_generalDataDecreasingColor = 2130970101;
        public static final int tooltip_generalDataIncreasingColor = 2130970102;
        public static final int tooltip_generalDataRectFillColor = 2130970103;
        public static final int tooltip_generalDataRectStrokeLineColor = 2130970104;
        public static final int tooltip_generalDataRectStrokeLineSize = 2130970105;
        public static final int tooltip_generalDataTextColor = 2130970106;
        public static final int tooltip_generalDataTextSize = 2130970107;
        public static final int tooltip_indicatorDisplayRule = 2130970108;
        public static final int tooltip_indicatorTextSize = 2130970109;
        public static final int volChartHeight = 2130970157;
        /**
         * The 15 xaxis_ attributes run without gaps from 2130970175 to 2130970189 and fill
         * KLineChartView indices 47 to 61, so the index is the value minus 2130970175, plus 47.
         * Worked case: xaxis_tickTextColor is 2130970188, giving 13 + 47 = 60, the value of
         * KLineChartView_xaxis_tickTextColor.
         */
        public static final int xaxis_axisLineColor = 2130970175;
        public static final int xaxis_axisLineSize = 2130970176;
        /**
         * axisMaxHeight sits before axisMinHeight (slots 49 and 50), and on the y axis
         * axisMaxWidth sits before axisMinWidth (64 and 65). Code that reads a min/max pair must
         * name each constant rather than assume the minimum comes first.
         */
        public static final int xaxis_axisMaxHeight = 2130970177;
        public static final int xaxis_axisMinHeight = 2130970178;
        public static final int xaxis_displayAxisLine = 2130970179;
        public static final int xaxis_displaySeparatorLine = 2130970180;
        public static final int xaxis_displayTickLine = 2130970181;
        public static final int xaxis_displayTickText = 2130970182;
        public static final int xaxis_separatorLineColor = 2130970183;
        public static final int xaxis_separatorLineSize = 2130970184;
        public static final int xaxis_separatorLineStyle = 2130970185;
        public static final int xaxis_textMarginSpace = 2130970186;
        public static final int xaxis_tickLineSize = 2130970187;
        public static final int xaxis_tickTextColor = 2130970188;
        public static final int xaxis_tickTextSize = 2130970189;
        /**
         * The 17 yaxis_ attributes run without gaps from 2130970190 to 2130970206 and fill
         * KLineChartView indices 62 to 78, so the index is the value minus 2130970190, plus 62.
         * Worked case: yaxis_axisPosition is 2130970194, giving 4 + 62 = 66, the value of
         * KLineChartView_yaxis_axisPosition.
         */
        public static final int yaxis_axisLineColor = 2130970190;
        public static final int yaxis_axisLineSize = 2130970191;
        public static final int yaxis_axisMaxWidth = 2130970192;
        public static final int yaxis_axisMinWidth = 2130970193;
        public static final int yaxis_axisPosition = 2130970194;
        public static final int yaxis_displayAxisLine = 2130970195;
        public static final int yaxis_displaySeparatorLine = 2130970196;
        public static final int yaxis_displayTickLine = 2130970197;
        public static final int yaxis_displayTickText = 2130970198;
        public static final int yaxis_separatorLineColor = 2130970199;
        public static final int yaxis_separatorLineSize = 2130970200;
        public static final int yaxis_separatorLineStyle = 2130970201;
        public static final int yaxis_textMarginSpace = 2130970202;
        public static final int yaxis_textPosition = 2130970203;
        public static final int yaxis_tickLineSize = 2130970204;
        public static final int yaxis_tickTextColor = 2130970205;
        public static final int yaxis_tickTextSize = 2130970206;
    }
    /**
     * Ids for color resources. An id names a color resource, not a color value: turning it into an
     * ARGB int takes a resource lookup. Code that passes the raw constant where a packed color is
     * expected compiles fine but paints whatever color that integer happens to encode.
     */
    public static final class color {
        private color() {}
        public static final int background_indicator = 2131099679;
        public static final int background_light = 2131099680;
        /**
         * baseBlack (2131099683) and base_black (2131099684) are two distinct resources with
         * consecutive ids, not two spellings of one. Changing the color behind one leaves call
         * sites that use the other untouched.
         */
        public static final int baseBlack = 2131099683;
        public static final int base_black = 2131099684;
        public static final int base_black_05 = 2131099685;
        public static final int base_black_80 = 2131099686;
        public static final int base_light = 2131099687;
        public static final int bg_button_history = 2131099688;
        public static final int black = 2131099690;
        public static final int black_overlay = 2131099691;
        public static final int black_text = 2131099692;
        public static final int blue_500 = 2131099693;
        public static final int blue_900 = 2131099694;
        public static final int bot_color = 2131099695;
        public static final int bronze = 2131099702;
        public static final int bronze_1 = 2131099703;
        public static final int bronze_2 = 2131099704;
        public static final int button_back_color = 2131099709;
        public static final int button_style = 2131099712;
        public static final int button_text_color = 2131099713;
        /**
         * button_text_color exists both here (2131099713) and in drawable (2131230912) with
         * different values. button_text_color_selector (2131099714) is a third id. Which one a
         * call site needs depends on whether it asks for a color or a drawable.
         */
        public static final int button_text_color_selector = 2131099714;
        public static final int card_background = 2131099717;
        public static final int clear_filter_color_selector = 2131099723;
        public static final int colorAccent = 2131099724;
        public static final int colorPrimary = 2131099725;
        public static final int colorPrimaryDark = 2131099726;
        /**
         * colorPrimary_alpha32 (2131099727) is its own id. Nothing in this class derives it from
         * colorPrimary (2131099725) or applies an alpha to it, so changing the base color does not
         * change this entry through anything here.
         */
        public static final int colorPrimary_alpha32 = 2131099727;
        /**
         * Six statuses have a bg/text pair: confirmed, default, error, ready, success and waiting.
         * In each pair the bg id is one less than the text id, for example 2131100624 and
         * 2131100625 for waiting. The pairs themselves are scattered, so code that maps a status
         * to its colors must name both constants for each status rather than add offsets.
         */
        public static final int confirmed_history_bg = 2131099739;
        public static final int confirmed_history_text = 2131099740;
        public static final int default_history_bg = 2131099741;
        public static final int default_history_text = 2131099742;
        public static final int deselected_tab = 2131099743;
        public static final int deselected_tab_alpha10 = 2131099744;
        public static final int disable_color = 2131099789;
        /**
         * error, errorColor and error_design are three ids (2131099790, 2131099791 and 2131099794)
         * with two values between them that are not listed here. Each is a separate resource, so
         * editing one leaves the others as they are.
         */
        public static final int error = 2131099790;
        public static final int errorColor = 2131099791;
        public static final int error_design = 2131099794;
        public static final int error_history_bg = 2131099795;
        public static final int error_history_text = 2131099796;
        public static final int gold = 2131099847;
        public static final int gold_1 = 2131099848;
        public static final int gold_2 = 2131099849;
        public static final int gray_100 = 2131099850;
        public static final int gray_200 = 2131099851;
        public static final int gray_300 = 2131099852;
        public static final int gray_300_design = 2131099853;
        /**
         * gray_300_design (2131099853) sits next to gray_300 (2131099852) but is a separate
         * resource. The same holds for red_orderbook and green_orderbook against the plain red_
         * and green_ scales.
         */
        public static final int gray_400 = 2131099854;
        public static final int gray_400_8 = 2131099855;
        public static final int gray_50 = 2131099856;
        public static final int gray_500 = 2131099857;
        public static final int gray_500_10 = 2131099858;
        public static final int gray_50_alpha10 = 2131099859;
        public static final int gray_600 = 2131099860;
        public static final int gray_600_alpha60 = 2131099861;
        public static final int gray_700 = 2131099862;
        public static final int gray_750 = 2131099863;
        public static final int gray_800 = 2131099864;
        public static final int gray_850 = 2131099865;
        public static final int gray_900 = 2131099866;
        public static final int gray_950 = 2131099867;
        /**
         * Suffixes such as _alpha10, _8, _10 or _80 are part of each name only. Every variant has
         * its own id, and nothing here computes one shade from another, so changing transparency
         * means picking a different constant rather than changing a number at the call site.
         */
        public static final int gray_alpha10 = 2131099868;
        public static final int gray_alpha8 = 2131099869;
        public static final int green_100 = 2131099871;
        public static final int green_400 = 2131099872;
        public static final int green_50 = 2131099873;
        public static final int green_500 = 2131099874;
        public static final int green_50_alpha10 = 2131099875;
        public static final int green_600 = 2131099876;
        public static final int green_800 = 2131099877;
        public static final int green_900 = 2131099878;
        public static final int green_orderbook = 2131099879;
        public static final int green_shadow_16 = 2131099880;
        public static final int green_shadow_50 = 2131099881;
        public static final int green_shadow_8 = 2131099882;
        public static final int headerWidget = 2131099883;
        public static final int indicator_tab = 2131099886;
        public static final int light_blue_600 = 2131099887;
        public static final int light_blue_600_alpha15 = 2131099888;
        public static final int light_blue_900 = 2131099889;
        public static final int light_blue_A200 = 2131099890;
        public static final int light_blue_A400 = 2131099891;
        /**
         * The jump from 2131099891 (light_blue_A400) to 2131100543 (nav_item_color) shows the ids
         * are not dense. No code should step from one color id to the next by adding one.
         */
        public static final int nav_item_color = 2131100543;
        public static final int orange_color = 2131100547;
        public static final int primary_100 = 2131100548;
        public static final int primary_200 = 2131100549;
        public static final int primary_300 = 2131100550;
        public static final int primary_400 = 2131100551;
        public static final int primary_500 = 2131100552;
        public static final int primary_50_alpha10 = 2131100553;
        public static final int primary_600 = 2131100554;
        public static final int primary_600_alpha15 = 2131100555;
        public static final int primary_700 = 2131100556;
        public static final int primary_800 = 2131100557;
        public static final int primary_shadow_16 = 2131100562;
        public static final int purple_200 = 2131100567;
        public static final int purple_500 = 2131100568;
        public static final int purple_700 = 2131100569;
        public static final int ready_history_bg = 2131100571;
        public static final int ready_history_text = 2131100572;
        public static final int red_100 = 2131100573;
        public static final int red_400 = 2131100574;
        public static final int red_500 = 2131100575;
        public static final int red_600 = 2131100576;
        public static final int red_900 = 2131100577;
        public static final int red_orderbook = 2131100578;
        public static final int red_shadow_16 = 2131100579;
        public static final int red_shadow_20 = 2131100580;
        public static final int red_shadow_50 = 2131100581;
        public static final int red_shadow_8 = 2131100582;
        public static final int ripple_dark = 2131100583;
        public static final int secondary_100 = 2131100590;
        public static final int secondary_500 = 2131100591;
        public static final int secondary_600 = 2131100592;
        public static final int secondary_shadow_16 = 2131100593;
        public static final int selected_tab = 2131100598;
        public static final int silver = 2131100599;
        public static final int silver_1 = 2131100600;
        public static final int silver_2 = 2131100601;
        public static final int sort_button_color = 2131100602;
        public static final int success = 2131100603;
        public static final int success_history_bg = 2131100604;
        public static final int success_history_text = 2131100605;
        public static final int teal_200 = 2131100612;
        public static final int teal_700 = 2131100614;
        public static final int tertiary_button_color = 2131100615;
        public static final int tertiary_text_color = 2131100616;
        public static final int text_input_stroke_color = 2131100617;
        /**
         * transparent (2131100620) and transparent_black (2131100621) are distinct resources.
         * Substituting one for the other changes what the call site receives, even though both
         * names suggest no visible color.
         */
        public static final int transparent = 2131100620;
        public static final int transparent_black = 2131100621;
        public static final int waiting_history_bg = 2131100624;
        public static final int waiting_history_text = 2131100625;
        public static final int warning_100 = 2131100626;
        public static final int warning_50 = 2131100627;
        public static final int warning_500 = 2131100628;
        public static final int warning_600 = 2131100629;
        public static final int warning_900 = 2131100630;
        public static final int white = 2131100640;
        public static final int white100 = 2131100641;
        /**
         * white_05 (2131100642) and white_5 (2131100643) are two ids despite names that read
         * alike, and white and white100 are two more. Each is a separate resource and must be
         * chosen by its exact name.
         */
        public static final int white_05 = 2131100642;
        public static final int white_5 = 2131100643;
        public static final int white_80 = 2131100644;
    }
    /**
     * Ids for dimension resources; only one is listed. _0dp carries a leading underscore because a
     * Java identifier cannot begin with a digit.
     */
    public static final class dimen {
        private dimen() {}
        public static final int _0dp = 2131165184;
    }
    /**
     * Ids for drawable resources. Several names here reappear in other nested classes with
     * different values: cancel_order, orders_history, transfer, withdraw, info, margin_rules and
     * special_leverage also exist in string. Qualifying each use with its nested class keeps the
     * right id at every call site.
     */
    public static final class drawable {
        private drawable() {}
        public static final int academy = 2131230847;
        public static final int academy_c_more = 2131230848;
        public static final int add_card = 2131230849;
        public static final int arrow_back_left = 2131230850;
        public static final int arrow_left = 2131230851;
        public static final int asset_6_144w = 2131230852;
        public static final int authentication_icon_green = 2131230853;
        public static final int authentication_icon_red = 2131230854;
        public static final int awards_history = 2131230857;
        public static final int background_circular_bottom_sheet = 2131230858;
        public static final int background_dialog = 2131230859;
        public static final int background_header_widget = 2131230860;
        public static final int background_state_done = 2131230861;
        public static final int background_text = 2131230862;
        public static final int background_update_bottom_sheet = 2131230863;
        public static final int background_widget = 2131230864;
        public static final int bg_announcement = 2131230867;
        public static final int bg_arrow_slider = 2131230868;
        public static final int bg_badge = 2131230869;
        public static final int bg_btn_buy_tab = 2131230872;
        public static final int bg_btn_buy_tab_disabled = 2131230873;
        public static final int bg_btn_sell_tab = 2131230874;
        public static final int bg_btn_sell_tab_disabled = 2131230875;
        public static final int bg_button_4dp = 2131230876;
        public static final int bg_home_baskets_info = 2131230877;
        public static final int bg_indicatory = 2131230878;
        public static final int bg_line = 2131230879;
        public static final int bg_showcase = 2131230880;
        public static final int bg_tab_button_history = 2131230881;
        public static final int bg_tab_button_market = 2131230882;
        public static final int bg_text_badge = 2131230883;
        public static final int blockchain_crypto = 2131230884;
        public static final int border_bg = 2131230885;
        public static final int border_bg_gray_750 = 2131230886;
        public static final int border_bg_light = 2131230887;
        public static final int border_gray750_radius8 = 2131230889;
        public static final int border_order = 2131230890;
        public static final int border_tab_layout = 2131230892;
        public static final int border_wallet_details = 2131230893;
        public static final int bot_c = 2131230894;
        public static final int bottom_nav_selector = 2131230895;
        public static final int bottom_sheet_background = 2131230897;
        public static final int bottom_sheet_background_dark = 2131230898;
        public static final int button_background_navigation = 2131230908;
        public static final int button_background_navigation_gray = 2131230909;
        public static final int button_empty = 2131230910;
        public static final int button_teal_curve_without_border = 2131230911;
        public static final int button_text_color = 2131230912;
        public static final int buttons_layouts = 2131230913;
        public static final int buy_tether = 2131230914;
        public static final int calculator = 2131230915;
        /**
         * drawable.cancel_order (2131230916) and string.cancel_order (2132017315) share a simple
         * name. Static-importing both would make that name ambiguous wherever it is used, which is
         * why call sites keep the class prefix.
         */
        public static final int cancel_order = 2131230916;
        public static final int card_coin = 2131230917;
        public static final int card_travel = 2131230918;
        /**
         * These are separate ids for the disabled, unchecked and checked states, with the checked
         * state split into dark and light ids (2131230923 and 2131230924). Choosing between dark
         * and light falls to the code holding the id; nothing in this class links the pair.
         */
        public static final int checkbox_disable = 2131230921;
        public static final int checkbox_false = 2131230922;
        public static final int checkbox_true_dark = 2131230923;
        public static final int checkbox_true_light = 2131230924;
        public static final int circle = 2131230925;
        public static final int circle_shape = 2131230926;
        public static final int circular_img = 2131230927;
        public static final int close_drawer = 2131230928;
        public static final int color_text_selector = 2131230929;
        public static final int commission_diamond = 2131230930;
        public static final int commission_level = 2131230931;
        public static final int custom_divider = 2131230952;
        public static final int delete_outline = 2131230953;
        public static final int delete_sweep = 2131230954;
        public static final int deposit_c = 2131230957;
        public static final int deposit_history = 2131230958;
        public static final int deposit_irt = 2131230959;
        public static final int dialog_backround = 2131230965;
        public static final int dialog_bg = 2131230966;
        public static final int dialog_swap_icon = 2131230967;
        public static final int displacement = 2131230968;
        public static final int dust_history = 2131230970;
        public static final int education_circle = 2131230972;
        public static final int education_profile = 2131230973;
        public static final int fab_trade = 2131231053;
        public static final int frequently_asked_questions = 2131231056;
        public static final int fullscreen_exit = 2131231058;
        public static final int futures_gift = 2131231059;
        public static final int futures_gift_animated = 2131231060;
        public static final int gray800_butt = 2131231096;
        public static final int guide_c = 2131231097;
        public static final int guide_c_more = 2131231098;
        public static final int high_risk = 2131231099;
        public static final int history_c = 2131231101;
        public static final int history_more = 2131231102;
        public static final int ic_60x_badge = 2131231103;
        public static final int ic_all_ordertype = 2131231104;
        public static final int ic_arrow_bottom = 2131231106;
        public static final int ic_arrow_down = 2131231107;
        public static final int ic_arrow_down_stroke = 2131231108;
        public static final int ic_arrow_left = 2131231110;
        public static final int ic_arrow_right = 2131231112;
        public static final int ic_arrow_up_stroke = 2131231113;
        public static final int ic_back = 2131231114;
        public static final int ic_badge = 2131231115;
        public static final int ic_bar_chart = 2131231116;
        public static final int ic_baseline_error_outline_24 = 2131231117;
        public static final int ic_baseline_fingerprint_24 = 2131231118;
        public static final int ic_baseline_refresh_24 = 2131231119;
        public static final int ic_bot = 2131231120;
        public static final int ic_buy_ordretype = 2131231121;
        public static final int ic_cancel = 2131231128;
        public static final int ic_cancel_check_pass = 2131231129;
        public static final int ic_chart = 2131231130;
        public static final int ic_chart_fullscreen = 2131231131;
        public static final int ic_circular_chart = 2131231133;
        public static final int ic_close = 2131231136;
        public static final int ic_colored_swap = 2131231137;
        public static final int ic_colored_tdex = 2131231138;
        public static final int ic_deposit = 2131231141;
        public static final int ic_download = 2131231143;
        public static final int ic_easy_margin = 2131231144;
        public static final int ic_error = 2131231146;
        public static final int ic_error_icon = 2131231147;
        public static final int ic_error_red = 2131231148;
        public static final int ic_exchange = 2131231150;
        public static final int ic_eyes = 2131231151;
        public static final int ic_fav = 2131231154;
        public static final int ic_fav_active = 2131231155;
        public static final int ic_favorite = 2131231156;
        public static final int ic_favorite_filled = 2131231157;
        public static final int ic_file_camera = 2131231158;
        public static final int ic_file_doc = 2131231159;
        public static final int ic_file_general = 2131231160;
        public static final int ic_file_image = 2131231161;
        public static final int ic_file_video = 2131231162;
        public static final int ic_forced_update = 2131231166;
        public static final int ic_fullscreen = 2131231167;
        public static final int ic_futures = 2131231172;
        public static final int ic_gold = 2131231173;
        public static final int ic_guide = 2131231174;
        public static final int ic_history = 2131231175;
        public static final int ic_hourglass = 2131231177;
        public static final int ic_in_review = 2131231178;
        public static final int ic_increase_plus = 2131231179;
        public static final int ic_info = 2131231180;
        public static final int ic_install_mobile = 2131231181;
        public static final int ic_launcher_background = 2131231184;
        public static final int ic_launcher_foreground = 2131231185;
        public static final int ic_loan = 2131231187;
        public static final int ic_lock = 2131231188;
        public static final int ic_logo_onboarding = 2131231190;
        public static final int ic_logotype = 2131231191;
        public static final int ic_long = 2131231192;
        public static final int ic_margin = 2131231197;
        public static final int ic_market = 2131231199;
        public static final int ic_menu = 2131231201;
        public static final int ic_more = 2131231202;
        public static final int ic_new_update = 2131231207;
        public static final int ic_no_connection = 2131231208;
        public static final int ic_no_internet = 2131231209;
        public static final int ic_no_item = 2131231210;
        public static final int ic_notif = 2131231212;
        public static final int ic_notifications = 2131231215;
        public static final int ic_outline_info_24 = 2131231216;
        public static final int ic_pnl = 2131231220;
        public static final int ic_polygon = 2131231221;
        public static final int ic_portfolio = 2131231222;
        public static final int ic_profile = 2131231223;
        public static final int ic_profile_new = 2131231224;
        public static final int ic_ranking_gray = 2131231227;
        public static final int ic_refresh_widget = 2131231228;
        public static final int ic_search = 2131231229;
        public static final int ic_sell_ordertype = 2131231232;
        public static final int ic_share = 2131231233;
        public static final int ic_share_gray = 2131231234;
        public static final int ic_short = 2131231239;
        public static final int ic_signal = 2131231240;
        public static final int ic_sim_card = 2131231241;
        public static final int ic_special_leverage = 2131231242;
        public static final int ic_spot = 2131231243;
        public static final int ic_success = 2131231246;
        public static final int ic_success_circle = 2131231247;
        public static final int ic_support = 2131231248;
        public static final int ic_swap = 2131231249;
        /**
         * ic_lorrinia_pay and ic_lorrinia_splash_logo (2131231250 and 2131231251) are listed after
         * ic_swap because in this stretch the listing follows value, not name. Scanning this class
         * alphabetically can miss them. The same happens with desc_lorrinia_pay_* and
         * title_lorrinia_pay in string.
         */
        public static final int ic_lorrinia_pay = 2131231250;
        public static final int ic_lorrinia_splash_logo = 2131231251;
        public static final int ic_time = 2131231252;
        public static final int ic_transfer = 2131231253;
        public static final int ic_verified = 2131231254;
        public static final int ic_video = 2131231255;
        public static final int ic_warning = 2131231258;
        public static final int ic_warning_amber = 2131231259;
        public static final int info = 2131231261;
        public static final int intro1 = 2131231263;
        public static final int intro2 = 2131231264;
        public static final int intro3 = 2131231265;
        public static final int invite_friends_c = 2131231266;
        public static final int item_choose_account_bg = 2131231267;
        public static final int iv_cancel = 2131231268;
        public static final int jazire_gift = 2131231269;
        public static final int kyc_c = 2131231270;
        public static final int level_commission = 2131231272;
        public static final int login = 2131231273;
        public static final int logo = 2131231274;
        public static final int logo_widget = 2131231275;
        public static final int logout_profile = 2131231277;
        public static final int low_risk = 2131231278;
        public static final int margin_rules = 2131231290;
        public static final int market_button_background = 2131231291;
        public static final int market_button_background_light = 2131231292;
        public static final int market_button_text_color = 2131231293;
        public static final int market_button_text_color_history = 2131231294;
        public static final int markets = 2131231295;
        public static final int medium_risk = 2131231306;
        public static final int messages = 2131231307;
        public static final int msg_settings_c = 2131231310;
        public static final int no_alarm = 2131231349;
        public static final int notifications_active = 2131231363;
        public static final int notifications_toolbar = 2131231364;
        public static final int open_in_full = 2131231366;
        public static final int orders_c = 2131231367;
        public static final int orders_history = 2131231368;
        public static final int other_transaction = 2131231369;
        public static final int oval_gray_800 = 2131231370;
        public static final int percent_down = 2131231371;
        public static final int percent_up = 2131231372;
        public static final int placeholder_icons = 2131231373;
        public static final int placeholder_image = 2131231374;
        public static final int pnl_c = 2131231375;
        public static final int popup_bg = 2131231376;
        public static final int price_alert = 2131231377;
        public static final int price_alert_c = 2131231378;
        public static final int price_alert_transparent = 2131231379;
        public static final int profile_fill = 2131231380;
        public static final int receive_friend_history = 2131231386;
        /**
         * Each rectangle_bg_ variant is its own drawable id. The words after the prefix are part
         * of the name only and parameterize nothing, so a new combination needs its own resource
         * and constant rather than a computed id.
         */
        public static final int rectangle_bg_16dp_base_light = 2131231387;
        public static final int rectangle_bg_16dp_gray800 = 2131231388;
        public static final int rectangle_bg_16dp_gray850 = 2131231389;
        public static final int rectangle_bg_16dp_gray900 = 2131231390;
        public static final int rectangle_bg_16dp_gray950 = 2131231391;
        public static final int rectangle_bg_16dp_gray_margin_transfer = 2131231392;
        public static final int rectangle_bg_16dp_white = 2131231393;
        public static final int rectangle_bg_4dp_black05 = 2131231394;
        public static final int rectangle_bg_4dp_gray100 = 2131231395;
        public static final int rectangle_bg_4dp_gray400_8 = 2131231396;
        public static final int rectangle_bg_4dp_gray50 = 2131231397;
        public static final int rectangle_bg_4dp_gray500 = 2131231398;
        public static final int rectangle_bg_4dp_gray700 = 2131231399;
        public static final int rectangle_bg_4dp_gray800 = 2131231400;
        public static final int rectangle_bg_4dp_gray850 = 2131231401;
        public static final int rectangle_bg_4dp_light = 2131231402;
        public static final int rectangle_bg_4dp_primary500 = 2131231403;
        public static final int rectangle_bg_4dp_primary500_stroke = 2131231404;
        public static final int rectangle_bg_4dp_primary600_stroke_history = 2131231405;
        public static final int rectangle_bg_4dp_primary_shaddow = 2131231406;
        public static final int rectangle_bg_4dp_secondary_500 = 2131231407;
        public static final int rectangle_bg_4dp_white05 = 2131231408;
        public static final int rectangle_bg_8dp_gray100 = 2131231409;
        public static final int rectangle_bg_8dp_gray200 = 2131231410;
        public static final int rectangle_bg_8dp_gray50 = 2131231411;
        public static final int rectangle_bg_8dp_gray50_alpha10 = 2131231412;
        public static final int rectangle_bg_8dp_gray800 = 2131231413;
        public static final int rectangle_bg_8dp_gray850 = 2131231414;
        public static final int rectangle_bg_8dp_gray900 = 2131231415;
        public static final int rectangle_bg_8dp_primary_shaddow = 2131231416;
        public static final int rectangle_bg_8dp_white = 2131231417;
        public static final int rectangle_bg_arrangement_orders = 2131231418;
        public static final int rectangle_bg_blink_input = 2131231419;
        public static final int rectangle_bg_buy_button = 2131231420;
        public static final int rectangle_bg_error_form = 2131231421;
        public static final int rectangle_bg_gray700 = 2131231422;
        public static final int rectangle_bg_gray800 = 2131231423;
        public static final int rectangle_bg_info_confirm_dialog = 2131231424;
        public static final int rectangle_bg_info_disclaimer = 2131231425;
        public static final int rectangle_bg_order_input_error = 2131231426;
        public static final int rectangle_bg_selected_form = 2131231427;
        public static final int rectangle_bg_sell_button = 2131231428;
        public static final int rectangle_bg_state_confirmed = 2131231429;
        public static final int rectangle_bg_state_error = 2131231430;
        public static final int rectangle_bg_state_gray_700 = 2131231432;
        public static final int rectangle_bg_state_green = 2131231433;
        public static final int rectangle_bg_state_primary = 2131231434;
        public static final int rectangle_bg_state_ready = 2131231435;
        public static final int rectangle_bg_state_secondary = 2131231436;
        public static final int rectangle_bg_state_success = 2131231437;
        public static final int rectangle_bg_state_waiting = 2131231438;
        public static final int rectangle_bg_transparent = 2131231439;
        public static final int rectangle_bg_warning = 2131231440;
        public static final int rectangle_bg_warning_without_stroke = 2131231441;
        public static final int rectangle_blue_4dp_solid = 2131231442;
        public static final int rectangle_blue_4dp_stroke = 2131231443;
        public static final int rectangle_half_8dp = 2131231444;
        public static final int rectangle_half_8dp_green = 2131231445;
        public static final int rectangle_half_8dp_red = 2131231446;
        public static final int rectangle_top_right_8dp_cornered = 2131231447;
        public static final int repeat = 2131231448;
        public static final int robot_more = 2131231450;
        public static final int rocket_sl_tp = 2131231451;
        public static final int rules = 2131231454;
        public static final int rules_margin = 2131231455;
        public static final int schedule = 2131231456;
        public static final int security = 2131231457;
        public static final int security_profile = 2131231458;
        /**
         * The dark and light checkbox resources come in parallel pairs across classes:
         * selector_check_box_dark and selector_check_box_light here, and custom_check_box_dark and
         * custom_check_box_light in layout (2131558776 and 2131558777). A theme switch has to pick
         * the member of each pair by name.
         */
        public static final int selector_check_box_dark = 2131231460;
        public static final int selector_check_box_light = 2131231461;
        public static final int settings = 2131231467;
        public static final int settings_profile = 2131231468;
        public static final int shadow_above = 2131231469;
        public static final int shape_dashed_line = 2131231472;
        public static final int shape_dialog_bg = 2131231473;
        public static final int shape_dialog_bg_dark = 2131231474;
        public static final int shape_horizontal_dashed_line = 2131231475;
        public static final int shape_ring = 2131231476;
        public static final int shape_vertical_dashed_line = 2131231477;
        public static final int sp_deselected = 2131231479;
        public static final int sp_deselected_gray_800 = 2131231480;
        public static final int sp_normal = 2131231481;
        public static final int sp_normal_no_bg = 2131231482;
        public static final int sp_normal_pop = 2131231483;
        public static final int sp_selected = 2131231484;
        public static final int special_leverage = 2131231485;
        public static final int spinner_bg = 2131231486;
        public static final int splash = 2131231487;
        public static final int splash_screen = 2131231489;
        public static final int squre_shape_with_gradient = 2131231492;
        public static final int story_border = 2131231495;
        public static final int support_c = 2131231496;
        public static final int support_profile = 2131231497;
        public static final int swap_c_home = 2131231498;
        public static final int swap_circle = 2131231499;
        public static final int swap_history = 2131231500;
        /**
         * lorrinia_logo, lorrinia_new_logo and the lorrinia_pay entries follow swap_history
         * because their values (2131231501 to 2131231505) come next. tenx and tether_usdt then
         * resume with larger values.
         */
        public static final int lorrinia_logo = 2131231501;
        public static final int lorrinia_new_logo = 2131231502;
        public static final int lorrinia_pay = 2131231503;
        public static final int lorrinia_pay_c = 2131231504;
        public static final int lorrinia_splash_logo = 2131231505;
        public static final int tenx = 2131231506;
        public static final int tether_usdt = 2131231508;
        public static final int text_cursor = 2131231509;
        public static final int thumb_selector = 2131231510;
        public static final int ticket_bg_bottomsheet = 2131231511;
        public static final int ticket_bg_wallet = 2131231512;
        public static final int timer = 2131231513;
        public static final int toman_irt = 2131231514;
        public static final int track_selector = 2131231517;
        public static final int trade = 2131231518;
        public static final int transfer = 2131231519;
        public static final int trending_down = 2131231520;
        public static final int trending_up = 2131231521;
        public static final int trending_up_green = 2131231522;
        public static final int visibility = 2131231523;
        public static final int visibility_off = 2131231524;
        public static final int wallet_c = 2131231525;
        public static final int widet_bg = 2131231527;
        public static final int widget_thumbnail = 2131231528;
        public static final int withdraw = 2131231529;
        public static final int withdraw_history = 2131231530;
    }
    /**
     * Ids for font resources: fifteen consecutive values from 2131296256 to 2131296270 with no
     * gaps. Near-identical names such as iransans_bold and iransansbold (2131296262 and
     * 2131296266), or mdi and mdifont, are separate resources.
     */
    public static final class font {
        private font() {}
        public static final int dana_fa_num_black = 2131296256;
        public static final int dana_fa_num_bold = 2131296257;
        public static final int din_light = 2131296258;
        public static final int din_regular = 2131296259;
        public static final int iraniranyekan_lights = 2131296260;
        public static final int iransans400 = 2131296261;
        public static final int iransans_bold = 2131296262;
        public static final int iransans_medium = 2131296263;
        public static final int iransans_medium_fanum = 2131296264;
        public static final int iransans_regular = 2131296265;
        public static final int iransansbold = 2131296266;
        public static final int iransansfaum = 2131296267;
        public static final int iranyekan_light = 2131296268;
        public static final int mdi = 2131296269;
        public static final int mdifont = 2131296270;
    }
    /**
     * Ids of the id resource type, the kind of value View.findViewById takes. The lookup returns a
     * view only when the searched hierarchy contains a view tagged with that exact id. A constant
     * therefore means nothing until a layout assigns it, and the same constant can match views in
     * several layouts.
     */
    public static final class id {
        private id() {}
        /**
         * PersianNameTextView (2131361808) and tvPersianName (2131364206) are two separate ids. A
         * lookup with one will not find a view tagged with the other, and the same holds for
         * imgClose and ivClose.
         */
        public static final int PersianNameTextView = 2131361808;
        public static final int RVListDialog = 2131361812;
        public static final int always = 2131361917;
        public static final int applyFilterButton = 2131361962;
        public static final int baseSymbolCurrencyTextView = 2131362026;
        public static final int below_section_mark = 2131362042;
        public static final int bottom_sides = 2131362063;
        public static final int btnLogin = 2131362092;
        public static final int btnRegister = 2131362096;
        public static final int button_arrow = 2131362130;
        public static final int button_container = 2131362131;
        public static final int button_detail = 2131362132;
        public static final int button_text = 2131362133;
        public static final int candle = 2131362150;
        public static final int cardView = 2131362155;
        public static final int checkBox = 2131362212;
        public static final int clRoot = 2131362333;
        public static final int clSearchbar = 2131362336;
        public static final int close_left = 2131362370;
        public static final int close_right = 2131362371;
        public static final int container = 2131362403;
        public static final int creditTextView = 2131362429;
        public static final int cvCrypto = 2131362483;
        public static final int cvHighIrt = 2131362484;
        public static final int cvIrt = 2131362485;
        public static final int dash = 2131362492;
        public static final int decreasing_stroke = 2131362511;
        public static final int divider = 2131362567;
        public static final int etSearchbar = 2131362638;
        public static final int follow_cross = 2131362762;
        public static final int icon = 2131362841;
        public static final int icon_container = 2131362844;
        public static final int image_view = 2131362869;
        public static final int imgClose = 2131362872;
        public static final int increasing_stroke = 2131362914;
        public static final int inside = 2131362931;
        public static final int item1_title = 2131362945;
        public static final int ivCleanSearchbar = 2131362963;
        public static final int ivClose = 2131362964;
        public static final int ivCurrency = 2131362967;
        public static final int ivSearchSearchbar = 2131363015;
        public static final int left = 2131363064;
        public static final int linearLayoutCompat = 2131363088;
        public static final int llOrDivider = 2131363122;
        public static final int message = 2131363241;
        public static final int noItemsMessage = 2131363333;
        public static final int noPosition = 2131363334;
        public static final int none = 2131363340;
        public static final int ohlc = 2131363356;
        /**
         * id.our_button (2131363397) and layout.our_button (2131559447) share a name but not a
         * value. The first finds a view inside an inflated tree; the second names the layout to
         * inflate. Passing one where the other is expected compiles and fails at runtime.
         */
        public static final int our_button = 2131363397;
        public static final int outside = 2131363399;
        public static final int right = 2131363625;
        public static final int selectCheckBox = 2131363689;
        public static final int showAllOrders = 2131363739;
        public static final int sides = 2131363750;
        public static final int solid = 2131363774;
        public static final int stroke = 2131363824;
        public static final int text_view = 2131363923;
        public static final int time_line = 2131363941;
        public static final int titleCheckbox = 2131363946;
        public static final int title_text_view = 2131363963;
        public static final int tvDescCrypto = 2131364118;
        public static final int tvDescThirdItem = 2131364119;
        public static final int tvDescToman = 2131364120;
        public static final int tvPersianName = 2131364206;
        public static final int tvSubmitOrder = 2131364273;
        public static final int tvSymbol = 2131364277;
        public static final int txtDescription = 2131364374;
        public static final int txtTitle = 2131364375;
        public static final int vsDividerOr = 2131364468;
        public static final int vsSubmitButtonRoot = 2131364475;
    }
    /**
     * Ids of layout resources, the kind of value LayoutInflater.inflate takes. Each inflate builds
     * a fresh view tree, so views inside it are then found through the id constants above.
     */
    public static final class layout {
        private layout() {}
        public static final int btn_with_progress_primary = 2131558672;
        public static final int custom_check_box_dark = 2131558776;
        public static final int custom_check_box_light = 2131558777;
        public static final int custom_search_bar = 2131558780;
        public static final int custom_text_view = 2131558781;
        public static final int dialog_currencies = 2131558805;
        public static final int dialog_dispose = 2131558807;
        public static final int icon_button = 2131559234;
        public static final int item_currency_bottom_sheet = 2131559246;
        public static final int item_multi_select_currency_bottom_sheet = 2131559296;
        public static final int item_wallet_currency_bottom_sheet = 2131559333;
        public static final int layout_announcement = 2131559344;
        public static final int no_item = 2131559420;
        public static final int no_login = 2131559421;
        public static final int our_button = 2131559447;
    }
    /**
     * Ids for raw resources. These are stored as files rather than parsed values. Reading one, for
     * example through Resources.openRawResource, yields an InputStream of the stored bytes, and
     * the caller must close that stream.
     */
    public static final class raw {
        private raw() {}
        public static final int btc_loading = 2131951620;
        public static final int butterfly_loader = 2131951621;
        public static final int loading = 2131951624;
        public static final int monitor_progress = 2131951625;
    }
    /**
     * Ids of string resources. Only the ids live here; the text and any format placeholders belong
     * to the resource itself, so a call that formats one must supply the arguments its text
     * expects. The listing order is neither strictly by name nor strictly by value: newest
     * (2132018006) comes before new_update (2132018005).
     */
    public static final class string {
        private string() {}
        /**
         * The leading underscore lets this name start as a legal Java identifier; it does not mark
         * the entry as private or special.
         */
        public static final int _100x = 2132017154;
        public static final int accept_close_position = 2132017183;
        public static final int activate_futures = 2132017187;
        public static final int active_orders = 2132017192;
        public static final int active_position = 2132017195;
        public static final int advanced_verified = 2132017199;
        public static final int aggregation_title = 2132017200;
        public static final int all_currencies = 2132017202;
        public static final int amount = 2132017205;
        public static final int amount_done = 2132017208;
        public static final int amount_with_unit = 2132017210;
        public static final int announcement_consent = 2132017213;
        public static final int app_version_title = 2132017217;
        public static final int apply_filter = 2132017219;
        public static final int are_you_close_position = 2132017223;
        public static final int are_you_sure = 2132017224;
        public static final int arrangement_default = 2132017225;
        public static final int arrangement_just_buy = 2132017226;
        public static final int arrangement_just_sell = 2132017227;
        public static final int arrangement_title = 2132017228;
        public static final int auto_credit = 2132017237;
        public static final int automatically_canceled = 2132017240;
        public static final int avr_price = 2132017245;
        public static final int balance = 2132017249;
        public static final int base_verification_is_being_reviewed = 2132017251;
        public static final int base_verification_is_confirmed = 2132017252;
        public static final int basic_rejected_description_bank = 2132017253;
        public static final int basic_rejected_description_contact = 2132017254;
        public static final int basic_rejected_description_personal = 2132017255;
        public static final int basic_verified = 2132017256;
        public static final int basic_verified_action = 2132017257;
        public static final int basic_verified_description = 2132017258;
        public static final int bonus_desc = 2132017267;
        public static final int bonus_item_desc = 2132017272;
        public static final int bonus_item_desc2 = 2132017273;
        public static final int bonus_item_desc3 = 2132017274;
        public static final int borrowable_message = 2132017278;
        public static final int borrowed_credit = 2132017280;
        public static final int break_even_price = 2132017293;
        public static final int break_event_point = 2132017295;
        public static final int buy = 2132017298;
        public static final int buy_and_sell = 2132017299;
        public static final int buy_margin = 2132017300;
        public static final int buy_portfolio = 2132017301;
        public static final int buy_sell = 2132017302;
        public static final int camera = 2132017312;
        public static final int camera_permission_denial_message = 2132017313;
        public static final int cancel = 2132017314;
        public static final int cancel_order = 2132017315;
        public static final int cancel_partially_filled_order = 2132017316;
        public static final int canceled = 2132017317;
        public static final int card_number = 2132017320;
        public static final int charge = 2132017332;
        public static final int charge_amount = 2132017333;
        public static final int chart_disabled_default_reason = 2132017335;
        public static final int close = 2132017339;
        public static final int close_app = 2132017340;
        public static final int close_position = 2132017342;
        public static final int close_position_live_price = 2132017346;
        public static final int close_position_market_price_hint = 2132017347;
        public static final int close_position_price_required = 2132017349;
        public static final int close_position_total_amount = 2132017352;
        public static final int confirm_title_exit = 2132017384;
        public static final int convert_assets = 2132017390;
        public static final int crypto_currency = 2132017399;
        public static final int crypto_trade = 2132017401;
        public static final int current_market = 2132017407;
        public static final int current_price = 2132017410;
        public static final int debtInfo = 2132017419;
        public static final int default_desc = 2132017422;
        public static final int delist_description = 2132017429;
        public static final int deposit = 2132017430;
        public static final int desc_convert_assets = 2132017439;
        public static final int desc_crypto_wallet = 2132017440;
        public static final int desc_crypto_withdraw_wallet = 2132017441;
        public static final int desc_deposit_wallet = 2132017444;
        public static final int desc_exit = 2132017445;
        public static final int desc_sl = 2132017454;
        public static final int desc_swap_wallet = 2132017455;
        public static final int desc_lorrinia_pay_deposit_wallet = 2132017456;
        public static final int desc_lorrinia_pay_withdraw_wallet = 2132017457;
        public static final int desc_toman_wallet = 2132017458;
        public static final int desc_toman_withdraw_wallet = 2132017459;
        public static final int desc_tp = 2132017460;
        public static final int details = 2132017462;
        public static final int doc = 2132017477;
        public static final int done_amount = 2132017479;
        public static final int dont_show_this_msg = 2132017483;
        public static final int easy_margin = 2132017487;
        public static final int easy_margin_entry_date_colon = 2132017493;
        public static final int easy_margin_exit_date_colon = 2132017494;
        public static final int education_margin = 2132017499;
        public static final int empty_list = 2132017501;
        public static final int entry_price = 2132017505;
        /**
         * entry_price and entry_price_fa (2132017505 and 2132017506) are separate strings, as are
         * the six mark_price ids from 2132017846 to 2132017851. Picking the wrong one changes the
         * shown text without any compile error.
         */
        public static final int entry_price_fa = 2132017506;
        public static final int error = 2132017507;
        public static final int error_fields = 2132017509;
        public static final int error_message_internet_connection_problematic = 2132017511;
        public static final int error_message_placeholder = 2132017512;
        public static final int error_sl_current_price = 2132017515;
        public static final int error_sl_current_price_short = 2132017516;
        public static final int error_sl_liquidation = 2132017517;
        public static final int error_sl_liquidation_long = 2132017518;
        public static final int error_sl_liquidation_short = 2132017519;
        public static final int error_tp_current_price = 2132017520;
        public static final int error_tp_current_price_short = 2132017521;
        public static final int esayMarginError = 2132017522;
        public static final int exit_date = 2132017525;
        public static final int expired = 2132017577;
        public static final int failed = 2132017585;
        public static final int favs = 2132017589;
        public static final int file = 2132017591;
        public static final int filled = 2132017593;
        public static final int final_submit = 2132017595;
        public static final int following_accesses_are_active = 2132017612;
        public static final int frozen = 2132017616;
        public static final int futures_close_position_description = 2132017621;
        public static final int futures_done_orders_title = 2132017624;
        public static final int futures_fa = 2132017630;
        public static final int futures_leverage_description = 2132017634;
        public static final int futures_limit_close_position_description = 2132017635;
        public static final int futures_market_close_position_title = 2132017636;
        public static final int futures_market_order_info = 2132017637;
        public static final int futures_pnl_position_value = 2132017638;
        public static final int futures_pnl_tooltip = 2132017639;
        public static final int futures_position_liquid_price_description = 2132017640;
        public static final int futures_promotion_content = 2132017642;
        public static final int futures_total_value_title = 2132017644;
        public static final int futures_trade = 2132017645;
        public static final int gallery = 2132017646;
        public static final int general_error_message = 2132017648;
        public static final int general_http_message = 2132017649;
        public static final int get_instant_credit = 2132017653;
        public static final int gold = 2132017659;
        public static final int guide_margin = 2132017670;
        public static final int headline_buy = 2132017671;
        public static final int headline_sell = 2132017672;
        public static final int history = 2132017677;
        public static final int hottest = 2132017678;
        public static final int i_got_it = 2132017681;
        public static final int i_grant_access = 2132017682;
        public static final int identity_verification = 2132017684;
        public static final int info = 2132017689;
        public static final int inform_method_email = 2132017691;
        public static final int inform_method_notif = 2132017692;
        public static final int inform_method_sms = 2132017693;
        public static final int inprogress_authentication = 2132017694;
        public static final int inquiry_settlement_time = 2132017697;
        public static final int instant_close = 2132017699;
        public static final int insufficient_balance = 2132017700;
        public static final int internet_package = 2132017703;
        public static final int irt_and_crypto_deposit = 2132017706;
        public static final int later = 2132017720;
        public static final int latest_price = 2132017721;
        public static final int limit_button_confirm = 2132017727;
        public static final int limit_en = 2132017728;
        public static final int limit_fa = 2132017729;
        public static final int limit_title_confirm = 2132017732;
        public static final int liquid_price_title = 2132017733;
        public static final int liquidation = 2132017735;
        public static final int live_price_fa = 2132017742;
        public static final int live_price_tooltip = 2132017743;
        public static final int loading_data = 2132017745;
        public static final int loading_failed_retry_again = 2132017746;
        public static final int loading_text = 2132017747;
        public static final int login_register = 2132017750;
        public static final int long_fa = 2132017752;
        public static final int manual = 2132017829;
        public static final int manual_futures = 2132017830;
        public static final int margin = 2132017832;
        public static final int margin_only = 2132017837;
        public static final int margin_position_current_balance_description = 2132017839;
        public static final int margin_position_liquid_price_description = 2132017840;
        public static final int margin_rules = 2132017843;
        public static final int mark_price = 2132017846;
        public static final int mark_price_description = 2132017847;
        public static final int mark_price_fa = 2132017848;
        public static final int mark_price_fa_en = 2132017849;
        public static final int mark_price_fa_single = 2132017850;
        public static final int mark_price_fa_single_with_colon = 2132017851;
        public static final int market = 2132017852;
        public static final int market_Order = 2132017853;
        public static final int market_button_confirm = 2132017855;
        public static final int market_description = 2132017856;
        public static final int market_en = 2132017857;
        public static final int market_fa = 2132017858;
        public static final int market_name = 2132017860;
        public static final int market_order_info = 2132017863;
        public static final int market_selection = 2132017864;
        public static final int market_title_confirm = 2132017866;
        public static final int market_tooltip_des_1 = 2132017867;
        public static final int market_tooltip_des_2 = 2132017868;
        public static final int market_tooltip_des_3 = 2132017869;
        public static final int market_tooltip_des_4 = 2132017870;
        public static final int market_tooltip_title_1 = 2132017871;
        public static final int market_tooltip_title_2 = 2132017872;
        public static final int market_tooltip_title_3 = 2132017873;
        public static final int market_tooltip_title_4 = 2132017874;
        public static final int markets_bot = 2132017875;
        public static final int markets_margin = 2132017876;
        public static final int markets_margin_total = 2132017877;
        public static final int markets_swap = 2132017878;
        public static final int markets_tether = 2132017879;
        public static final int markets_toman = 2132017880;
        public static final int max_fall = 2132017904;
        public static final int max_grow = 2132017905;
        public static final int mobile_number_fa = 2132017923;
        public static final int more_details = 2132017926;
        public static final int more_info = 2132017927;
        public static final int most_popular = 2132017930;
        public static final int needs_action = 2132017999;
        public static final int needs_update = 2132018000;
        public static final int network_error_message = 2132018001;
        /**
         * newest is listed before new_update even though its value is one higher. Code should not
         * rely on the listing order of this class for anything.
         */
        public static final int newest = 2132018006;
        public static final int new_update = 2132018005;
        public static final int no_active_position = 2132018011;
        public static final int no_negative = 2132018021;
        public static final int no_position = 2132018023;
        public static final int no_update = 2132018024;
        public static final int not_authenticated_error_message = 2132018028;
        public static final int not_enough_balance = 2132018029;
        public static final int notify_later = 2132018031;
        public static final int observe_details = 2132018034;
        public static final int oco_fa = 2132018037;
        public static final int operator_talsatra = 2132018046;
        public static final int operator_mci = 2132018047;
        public static final int operator_rightel = 2132018048;
        public static final int order_amount = 2132018050;
        public static final int order_done_successfully = 2132018054;
        public static final int order_submitted_successfully = 2132018063;
        public static final int order_types = 2132018067;
        public static final int order_unit_price = 2132018068;
        public static final int orders_history = 2132018069;
        public static final int orders_login_first = 2132018070;
        public static final int other_margin_tooltip = 2132018073;
        public static final int package_title = 2132018075;
        public static final int paid_amount = 2132018076;
        public static final int partially_filled = 2132018077;
        public static final int partially_filled_and_finished = 2132018078;
        public static final int percent_less = 2132018100;
        public static final int percent_more = 2132018101;
        public static final int photo_verification = 2132018104;
        public static final int photo_verification_grants_you_withdraw_accesses = 2132018105;
        public static final int please_login_for_fav = 2132018107;
        public static final int please_press_back_button_again = 2132018108;
        public static final int please_verify_for_accessing_features = 2132018111;
        public static final int pnl_liquid_price = 2132018120;
        public static final int pnl_position_value = 2132018122;
        public static final int positionValueInfo = 2132018131;
        public static final int positions = 2132018138;
        public static final int positions_login_first = 2132018139;
        public static final int price = 2132018141;
        public static final int price_chart = 2132018143;
        public static final int price_less = 2132018146;
        public static final int price_more = 2132018148;
        public static final int price_with_unit = 2132018152;
        public static final int ratio_borrow = 2132018165;
        public static final int reload = 2132018181;
        public static final int resume_verification_process = 2132018187;
        public static final int search_hint = 2132018214;
        public static final int select_alarm_type = 2132018221;
        public static final int select_crypto = 2132018223;
        public static final int select_inform_method = 2132018226;
        public static final int select_inform_method_error = 2132018227;
        public static final int select_leverage = 2132018228;
        public static final int sell = 2132018234;
        public static final int sell_margin = 2132018237;
        public static final int set_sl_tp = 2132018244;
        public static final int share_entry_price = 2132018247;
        public static final int share_instagram = 2132018248;
        public static final int share_more = 2132018249;
        public static final int share_pnl_option = 2132018250;
        public static final int share_price_option = 2132018252;
        public static final int share_referral_code = 2132018253;
        public static final int share_settings_title = 2132018254;
        public static final int share_telegram = 2132018255;
        public static final int share_twitter = 2132018256;
        public static final int share_whatsapp = 2132018257;
        public static final int sheba_number = 2132018258;
        public static final int short_fa = 2132018259;
        public static final int signal = 2132018268;
        public static final int sl_price = 2132018269;
        public static final int sl_tp_position = 2132018270;
        public static final int sl_tp_price = 2132018272;
        public static final int special_leverage = 2132018278;
        public static final int special_leverage_home_info = 2132018282;
        public static final int spot = 2132018286;
        public static final int start_verification_process = 2132018293;
        public static final int status_canceled = 2132018299;
        public static final int status_doing = 2132018300;
        public static final int status_done = 2132018301;
        public static final int status_failed = 2132018302;
        public static final int status_reverse = 2132018303;
        public static final int status_todo = 2132018304;
        public static final int stop_limit_activation_price = 2132018306;
        public static final int stop_limit_fa = 2132018308;
        public static final int stop_loss_triggered = 2132018313;
        public static final int submit = 2132018315;
        public static final int submit_leverage = 2132018319;
        public static final int submit_order = 2132018320;
        public static final int success_done = 2132018326;
        public static final int swap = 2132018331;
        public static final int swap_description = 2132018332;
        public static final int swap_title = 2132018333;
        public static final int symbol = 2132018335;
        public static final int take_profit_triggered = 2132018343;
        public static final int target_price = 2132018346;
        public static final int tdex = 2132018348;
        public static final int tether = 2132018350;
        public static final int tether_deposit = 2132018351;
        public static final int tether_market = 2132018352;
        public static final int tether_swap = 2132018353;
        public static final int this_field_cannot_be_empty = 2132018355;
        public static final int title_markets = 2132018368;
        public static final int title_lorrinia_pay = 2132018378;
        public static final int title_wallet = 2132018380;
        public static final int todays_assets_change = 2132018383;
        public static final int toman = 2132018384;
        public static final int toman_deposit = 2132018385;
        public static final int toman_market = 2132018386;
        public static final int topup_internet_package = 2132018403;
        public static final int total_balance = 2132018407;
        public static final int total_price = 2132018410;
        public static final int tp_price = 2132018412;
        public static final int transfer = 2132018424;
        public static final int try_again = 2132018435;
        public static final int unfortunately_your_verification_failed = 2132018441;
        public static final int unit_price = 2132018442;
        public static final int until_bonus_expire = 2132018447;
        public static final int update_title = 2132018450;
        public static final int usdt = 2132018451;
        public static final int users = 2132018462;
        public static final int verification_advanced_rejected_b2b_description = 2132018465;
        public static final int verification_advanced_rejected_description = 2132018466;
        public static final int verification_in_review = 2132018467;
        public static final int verification_rejected = 2132018468;
        public static final int verification_rejected_action = 2132018469;
        public static final int verification_result_will_be_available_soon = 2132018470;
        public static final int verification_result_will_be_sent_via_sms = 2132018471;
        public static final int verify_your_account_now = 2132018508;
        public static final int version = 2132018509;
        public static final int video = 2132018510;
        public static final int view_chart = 2132018521;
        public static final int waiting = 2132018524;
        public static final int wallet_margin = 2132018525;
        public static final int wallet_spot = 2132018527;
        public static final int warning = 2132018529;
        public static final int withdraw = 2132018538;
        public static final int write_file_permission_denial_message = 2132018548;
        public static final int write_file_permission_description = 2132018549;
        public static final int write_file_permission_title = 2132018550;
        public static final int your_buy_power = 2132018552;
        public static final int your_position_successfully_closed = 2132018553;
        public static final int your_sell_power = 2132018556;
    }
    /**
     * Ids of style resources. Several near-duplicates are distinct: BottomSheetDialogLightOption
     * (2132082983) and BottomSheetDialogOptionLight (2132082985) differ only in word order, and
     * BottomSheetLightOption and BottomSheetOption are two more ids. Each must be chosen by its
     * exact name.
     */
    public static final class style {
        private style() {}
        public static final int BottomSheetDialogLightOption = 2132082983;
        public static final int BottomSheetDialogOption = 2132082984;
        public static final int BottomSheetDialogOptionLight = 2132082985;
        public static final int BottomSheetDialogUpdate = 2132082986;
        public static final int BottomSheetLightOption = 2132082987;
        public static final int BottomSheetOption = 2132082988;
        public static final int BottomSheetUpdate = 2132082989;
        public static final int ButtonsChipStyle = 2132082990;
        public static final int ChipStyle = 2132082994;
        public static final int ChipStyleRegular = 2132082995;
        public static final int CustomViewAllTab = 2132082997;
        public static final int Dialog = 2132082998;
        public static final int MyAnimation_Window = 2132083093;
        public static final int MyCheckBox = 2132083094;
        public static final int MySeekBar = 2132083095;
        /**
         * Style ids such as StepSeekBar and MySeekBar are resource ids, not attribute lists. When
         * one feeds attribute reading, it goes in the defStyleRes parameter of
         * obtainStyledAttributes, while an int[] from styleable goes in the attrs parameter.
         */
        public static final int StepSeekBar = 2132083248;
        public static final int Widget_splashScreenTheme_ActionBar_Fullscreen = 2132083977;
        public static final int Widget_splashScreenTheme_ButtonBar_Fullscreen = 2132083978;
        public static final int blackProgressBar = 2132083979;
        public static final int buttonStyle = 2132083980;
        public static final int gray800ProgressBar = 2132083982;
        public static final int grayProgressBar = 2132083983;
        public static final int iranSansMedium11 = 2132083984;
        public static final int market_tab_medium_text = 2132083985;
        public static final int market_tab_regular_text = 2132083986;
        public static final int primaryProgressBar = 2132083987;
        public static final int red600ProgressBar = 2132083988;
        public static final int styleRipple = 2132083990;
        public static final int styleRippleGray = 2132083991;
        public static final int styleRippleRed = 2132083992;
        public static final int tab_medium_text = 2132083993;
        public static final int tab_medium_text_market = 2132083994;
        public static final int tab_not_selected_text = 2132083995;
        public static final int tab_selected_text = 2132083996;
        public static final int text_button = 2132083997;
    }
    /**
     * Each int[] here lists the attributes that one view reads, and the ints after it are indices
     * into that array. The usual pattern is obtainStyledAttributes with the array, then TypedArray
     * getters with the index constants, then recycle. The indices are correct only while the array
     * keeps its order and length; inserting or reordering an element without renumbering makes
     * every later getter read a neighbouring attribute. The arrays are not compile-time constants,
     * so unlike the ints they are read at runtime.
     */
    public static final class styleable {
        private styleable() {}
        /**
         * This array has 35 entries. The platform attribute android.R.attr.enabled sits at index
         * 0, followed by the 34 bsb_ attributes in id order at indices 1 to 34. A layout sets the
         * first with the android: prefix and the rest through the custom namespace.
         */
        public static final int[] BubbleSeekBar = { android.R.attr.enabled, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769 };
        /**
         * Index 0 reads the platform android:enabled, not the custom isEnabled that
         * CustomCheckBoxView reads at its index 7. The two are set through different prefixes in
         * XML and never share a slot.
         */
        public static final int BubbleSeekBar_android_enabled = 0;
        public static final int BubbleSeekBar_bsb_always_show_bubble = 1;
        public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
        public static final int BubbleSeekBar_bsb_anim_duration = 3;
        public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
        public static final int BubbleSeekBar_bsb_bubble_color = 5;
        public static final int BubbleSeekBar_bsb_bubble_text_color = 6;
        public static final int BubbleSeekBar_bsb_bubble_text_size = 7;
        public static final int BubbleSeekBar_bsb_hide_bubble = 8;
        public static final int BubbleSeekBar_bsb_is_float_type = 9;
        public static final int BubbleSeekBar_bsb_max = 10;
        public static final int BubbleSeekBar_bsb_min = 11;
        public static final int BubbleSeekBar_bsb_progress = 12;
        public static final int BubbleSeekBar_bsb_rtl = 13;
        public static final int BubbleSeekBar_bsb_second_track_color = 14;
        public static final int BubbleSeekBar_bsb_second_track_size = 15;
        /**
         * Worked case: bsb_section_count is 2130968751, and 2130968751 - 2130968736 + 1 = 16, so
         * BubbleSeekBar[16] holds that id and this constant is 16.
         */
        public static final int BubbleSeekBar_bsb_section_count = 16;
        public static final int BubbleSeekBar_bsb_section_text_color = 17;
        public static final int BubbleSeekBar_bsb_section_text_interval = 18;
        public static final int BubbleSeekBar_bsb_section_text_position = 19;
        public static final int BubbleSeekBar_bsb_section_text_size = 20;
        public static final int BubbleSeekBar_bsb_seek_by_section = 21;
        public static final int BubbleSeekBar_bsb_seek_step_section = 22;
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 23;
        public static final int BubbleSeekBar_bsb_show_section_mark = 24;
        public static final int BubbleSeekBar_bsb_show_section_text = 25;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 26;
        public static final int BubbleSeekBar_bsb_thumb_color = 27;
        public static final int BubbleSeekBar_bsb_thumb_radius = 28;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 30;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 31;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 32;
        public static final int BubbleSeekBar_bsb_track_color = 33;
        /**
         * 34 is the last valid index because the array holds 35 elements. A new bsb_ attribute
         * with a larger id would take index 35 and needs its own constant.
         */
        public static final int BubbleSeekBar_bsb_track_size = 34;
        /**
         * Eight attributes in ascending ID order. The first four (checkBoxTitle through
         * checkboxTextSize) are at indices 0 to 3. The four is-flags (isChecked, isClickable,
         * isDark, isEnabled) are at 4 to 7. isPrimary (2130969332) belongs to LorriniaButton, not
         * here.
         */
        public static final int[] CustomCheckBoxView = { 2130968827, 2130968831, 2130968833, 2130968834, 2130969324, 2130969325, 2130969326, 2130969327 };
        /**
         * Worked case: CustomCheckBoxView_checkboxTextColor is 2, and CustomCheckBoxView[2] is
         * 2130968833, which equals attr.checkboxTextColor. The ids skipped between elements, such
         * as 2130968828 to 2130968830, leave no empty slots, because an index counts array
         * elements, not ids.
         */
        public static final int CustomCheckBoxView_checkBoxTitle = 0;
        public static final int CustomCheckBoxView_checkboxDrawable = 1;
        public static final int CustomCheckBoxView_checkboxTextColor = 2;
        public static final int CustomCheckBoxView_checkboxTextSize = 3;
        public static final int CustomCheckBoxView_isChecked = 4;
        public static final int CustomCheckBoxView_isClickable = 5;
        public static final int CustomCheckBoxView_isDark = 6;
        public static final int CustomCheckBoxView_isEnabled = 7;
        /**
         * This array has three entries in ascending id order: buttonTitle 2130968788,
         * imageResource 2130969307, onClickListener 2130969649, hence indices 0, 1 and 2. It holds
         * buttonTitle, not title, so a layout giving this view a title attribute has no index here
         * to reach it.
         */
        public static final int[] IconButton = { 2130968788, 2130969307, 2130969649 };
        public static final int IconButton_buttonTitle = 0;
        public static final int IconButton_imageResource = 1;
        public static final int IconButton_onClickListener = 2;
        /**
         * This array has 79 entries, indices 0 to 78, in ascending id order. It holds every
         * candle_ (0 to 15), grid_ (19 to 21), indicator_ (23 to 25), tooltip_ (28 to 45), xaxis_
         * (47 to 61) and yaxis_ (62 to 78) attribute. Seven more fill the gaps:
         * chartHeightSizeType, decelerationEnable, displayVolIndicatorChart, indicatorChartHeight,
         * mainIndicatorType, subIndicatorType and volChartHeight.
         */
        public static final int[] KLineChartView = { 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968826, 2130969040, 2130969056, 2130969262, 2130969263, 2130969264, 2130969312, 2130969318, 2130969319, 2130969320, 2130969507, 2130969917, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107, 2130970108, 2130970109, 2130970157, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970187, 2130970188, 2130970189, 2130970190, 2130970191, 2130970192, 2130970193, 2130970194, 2130970195, 2130970196, 2130970197, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203, 2130970204, 2130970205, 2130970206 };
        public static final int KLineChartView_candle_chartStyle = 0;
        public static final int KLineChartView_candle_decreasingColor = 1;
        public static final int KLineChartView_candle_displayHighestPriceMark = 2;
        public static final int KLineChartView_candle_displayLastPriceMark = 3;
        public static final int KLineChartView_candle_displayLowestPriceMark = 4;
        public static final int KLineChartView_candle_increasingColor = 5;
        public static final int KLineChartView_candle_lastPriceMarkLineColor = 6;
        public static final int KLineChartView_candle_lastPriceMarkLineSize = 7;
        public static final int KLineChartView_candle_lastPriceMarkLineStyle = 8;
        public static final int KLineChartView_candle_lowestHighestPriceMarkTextColor = 9;
        public static final int KLineChartView_candle_lowestHighestPriceMarkTextSize = 10;
        public static final int KLineChartView_candle_style = 11;
        public static final int KLineChartView_candle_timeAverageLineColor = 12;
        public static final int KLineChartView_candle_timeLineColor = 13;
        public static final int KLineChartView_candle_timeLineFillColor = 14;
        public static final int KLineChartView_candle_timeLineSize = 15;
        /**
         * chartHeightSizeType at index 16 breaks the candle_ run. Its id, 2130968826, is 22 above
         * the last candle_ id (2130968804), yet its index is only one higher, because indices
         * count positions, not id distance.
         */
        public static final int KLineChartView_chartHeightSizeType = 16;
        public static final int KLineChartView_decelerationEnable = 17;
        public static final int KLineChartView_displayVolIndicatorChart = 18;
        public static final int KLineChartView_grid_displayLine = 19;
        public static final int KLineChartView_grid_lineColor = 20;
        public static final int KLineChartView_grid_lineSize = 21;
        public static final int KLineChartView_indicatorChartHeight = 22;
        public static final int KLineChartView_indicator_decreasingColor = 23;
        public static final int KLineChartView_indicator_increasingColor = 24;
        public static final int KLineChartView_indicator_lineSize = 25;
        /**
         * mainIndicatorType at 26 and subIndicatorType at 27 are the only indicator-type slots.
         * Swapping these two constants at a read site would apply one chart's indicator setting to
         * the other, and nothing at compile time would catch it.
         */
        public static final int KLineChartView_mainIndicatorType = 26;
        public static final int KLineChartView_subIndicatorType = 27;
        public static final int KLineChartView_tooltip_crossLineColor = 28;
        public static final int KLineChartView_tooltip_crossLineSize = 29;
        public static final int KLineChartView_tooltip_crossLineStyle = 30;
        public static final int KLineChartView_tooltip_crossTextColor = 31;
        public static final int KLineChartView_tooltip_crossTextMarginSpace = 32;
        public static final int KLineChartView_tooltip_crossTextRectFillColor = 33;
        public static final int KLineChartView_tooltip_crossTextRectStrokeLineColor = 34;
        public static final int KLineChartView_tooltip_crossTextRectStrokeLineSize = 35;
        public static final int KLineChartView_tooltip_crossTextSize = 36;
        public static final int KLineChartView_tooltip_generalDataDecreasingColor = 37;
        public static final int KLineChartView_tooltip_generalDataIncreasingColor = 38;
        public static final int KLineChartView_tooltip_generalDataRectFillColor = 39;
        public static final int KLineChartView_tooltip_generalDataRectStrokeLineColor = 40;
        public static final int KLineChartView_tooltip_generalDataRectStrokeLineSize = 41;
        public static final int KLineChartView_tooltip_generalDataTextColor = 42;
        public static final int KLineChartView_tooltip_generalDataTextSize = 43;
        public static final int KLineChartView_tooltip_indicatorDisplayRule = 44;
        public static final int KLineChartView_tooltip_indicatorTextSize = 45;
        /**
         * volChartHeight at 46 sits between the last tooltip_ slot (45) and the first xaxis_ slot
         * (47). Inserting an attribute with an id between 2130970109 and 2130970157 would push it,
         * and everything after it, up by one.
         */
        public static final int KLineChartView_volChartHeight = 46;
        public static final int KLineChartView_xaxis_axisLineColor = 47;
        public static final int KLineChartView_xaxis_axisLineSize = 48;
        public static final int KLineChartView_xaxis_axisMaxHeight = 49;
        public static final int KLineChartView_xaxis_axisMinHeight = 50;
        public static final int KLineChartView_xaxis_displayAxisLine = 51;
        public static final int KLineChartView_xaxis_displaySeparatorLine = 52;
        public static final int KLineChartView_xaxis_displayTickLine = 53;
        public static final int KLineChartView_xaxis_displayTickText = 54;
        public static final int KLineChartView_xaxis_separatorLineColor = 55;
        public static final int KLineChartView_xaxis_separatorLineSize = 56;
        public static final int KLineChartView_xaxis_separatorLineStyle = 57;
        public static final int KLineChartView_xaxis_textMarginSpace = 58;
        public static final int KLineChartView_xaxis_tickLineSize = 59;
        public static final int KLineChartView_xaxis_tickTextColor = 60;
        public static final int KLineChartView_xaxis_tickTextSize = 61;
        /**
         * The x and y groups do not line up index for index. xaxis_axisLineColor is 47 and
         * yaxis_axisLineColor is 62, a difference of 15, but the tick text colors are 60 and 77, a
         * difference of 17, because yaxis_axisPosition and yaxis_textPosition have no x-axis
         * counterparts. Code sharing one routine for both axes must pass each index explicitly.
         */
        public static final int KLineChartView_yaxis_axisLineColor = 62;
        public static final int KLineChartView_yaxis_axisLineSize = 63;
        public static final int KLineChartView_yaxis_axisMaxWidth = 64;
        public static final int KLineChartView_yaxis_axisMinWidth = 65;
        /**
         * yaxis_axisPosition (66) and yaxis_textPosition (75) exist only for the y axis. An x-axis
         * reader has no slot for either.
         */
        public static final int KLineChartView_yaxis_axisPosition = 66;
        public static final int KLineChartView_yaxis_displayAxisLine = 67;
        public static final int KLineChartView_yaxis_displaySeparatorLine = 68;
        public static final int KLineChartView_yaxis_displayTickLine = 69;
        public static final int KLineChartView_yaxis_displayTickText = 70;
        public static final int KLineChartView_yaxis_separatorLineColor = 71;
        public static final int KLineChartView_yaxis_separatorLineSize = 72;
        public static final int KLineChartView_yaxis_separatorLineStyle = 73;
        public static final int KLineChartView_yaxis_textMarginSpace = 74;
        public static final int KLineChartView_yaxis_textPosition = 75;
        public static final int KLineChartView_yaxis_tickLineSize = 76;
        public static final int KLineChartView_yaxis_tickTextColor = 77;
        /**
         * 78 is the last valid index; the array length is 79.
         */
        public static final int KLineChartView_yaxis_tickTextSize = 78;
        /**
         * This array has two entries, image at 0 and text at 1, ordered by id (2130969301 before
         * 2130969974). Declaring it before LorriniaButton, or anywhere else in this class, has no
         * effect on either array's indices.
         */
        public static final int[] StepView = { 2130969301, 2130969974 };
        public static final int StepView_image = 0;
        public static final int StepView_text = 1;
        /**
         * This array has two entries, isPrimary (2130969332) at 0 and title (2130970068) at 1, in
         * id order. Swapping the two index constants would read the flag as the title and the
         * title as the flag.
         */
        public static final int[] LorriniaButton = { 2130969332, 2130970068 };
        public static final int LorriniaButton_isPrimary = 0;
        public static final int LorriniaButton_title = 1;
    }
}
