/*
 * Defines fifty-three int identifiers as compile-time constants, grouped by name prefix into
 * activity, dialog, item, layout, pw and top entries. The class holds no state and has no methods,
 * and being final with a private constructor leaves its static fields as its only use. Because
 * each field is a compile-time constant, javac copies its value into every class that reads it, so
 * a changed value only takes effect once those classes are recompiled.
 */
package app.ids;

public final class LayoutIds {
    /**
     * Values rise by exactly one per line in alphabetical name order, from 2131493410 here to
     * 2131493462 at the end, so no two of the 53 constants share a value.
     */
    public static final int mq_activity_collect_info = 2131493410;
    public static final int mq_activity_conversation = 2131493411;
    public static final int mq_activity_inquiry_form = 2131493412;
    public static final int mq_activity_message_form = 2131493413;
    public static final int mq_activity_photo_picker = 2131493414;
    public static final int mq_activity_photo_picker_preview = 2131493415;
    public static final int mq_activity_photo_preview = 2131493416;
    public static final int mq_activity_webview = 2131493417;
    /**
     * Dialog entries continue the run right after the last activity entry: mq_activity_webview is
     * 2131493417 and mq_dialog_evaluate is 2131493418.
     */
    public static final int mq_dialog_evaluate = 2131493418;
    public static final int mq_dialog_input = 2131493419;
    public static final int mq_dialog_loading = 2131493420;
    public static final int mq_dialog_loading_photopicker = 2131493421;
    public static final int mq_dialog_ticket_categry = 2131493422;
    /**
     * Item entries form the largest group, 34 constants from 2131493423 through 2131493456.
     */
    public static final int mq_item_chat_left = 2131493423;
    public static final int mq_item_chat_right = 2131493424;
    public static final int mq_item_chat_time = 2131493425;
    public static final int mq_item_clue_card = 2131493426;
    public static final int mq_item_clue_card_checkbox = 2131493427;
    public static final int mq_item_clue_card_input_edit = 2131493428;
    public static final int mq_item_clue_card_radio = 2131493429;
    public static final int mq_item_clue_card_send = 2131493430;
    public static final int mq_item_clue_card_time_picker = 2131493431;
    public static final int mq_item_conv_divider = 2131493432;
    public static final int mq_item_emotion_keyboard = 2131493433;
    public static final int mq_item_file_layout = 2131493434;
    public static final int mq_item_form_checkbox = 2131493435;
    public static final int mq_item_form_inquiry = 2131493436;
    public static final int mq_item_form_radio_btn = 2131493437;
    public static final int mq_item_form_radio_btn_left = 2131493438;
    public static final int mq_item_form_type_auth_code = 2131493439;
    public static final int mq_item_form_type_date = 2131493440;
    public static final int mq_item_form_type_multiple_choice = 2131493441;
    public static final int mq_item_form_type_single_choice = 2131493442;
    public static final int mq_item_form_type_text = 2131493443;
    public static final int mq_item_hybrid = 2131493444;
    public static final int mq_item_msg_evaluate = 2131493445;
    public static final int mq_item_msg_tip = 2131493446;
    public static final int mq_item_no_agent = 2131493447;
    public static final int mq_item_photo_folder = 2131493448;
    public static final int mq_item_redirect_queue = 2131493449;
    public static final int mq_item_rich_text = 2131493450;
    public static final int mq_item_robot = 2131493451;
    public static final int mq_item_robot_menu = 2131493452;
    public static final int mq_item_square_image = 2131493453;
    public static final int mq_item_text_list = 2131493454;
    public static final int mq_item_useless_redirect = 2131493455;
    public static final int mq_item_video_layout = 2131493456;
    public static final int mq_layout_custom_keyboard = 2131493457;
    public static final int mq_layout_emotion_keyboard = 2131493458;
    public static final int mq_layout_form_input = 2131493459;
    public static final int mq_layout_recorder_keyboard = 2131493460;
    public static final int mq_pw_photo_folder = 2131493461;
    /**
     * 2131493410 plus 52 gives 2131493462, which matches 53 consecutive constants starting at the
     * first.
     */
    public static final int mq_top_pop_tip = 2131493462;

    private LayoutIds() { // prevent instantiation
    }
}
