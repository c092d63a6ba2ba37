/*
 * Maps names to int ids through public static fields, with no methods, so callers read each id
 * straight off the class name. The fields are not final: they are not compile-time constants,
 * cannot be switch case labels, and a reassignment anywhere in the process is seen by every later
 * read. Values rise strictly with the character-by-character order of the names, so no two fields
 * share a value. They run from 2131230807 for abc_ab_share_pack_mtrl_alpha up to 2131232163 for
 * tooltip_frame_light. They are not contiguous, and declaration order often differs from value
 * order.
 */
package app.resource.ids;

/**
 * Wrapper class for Drawable Resource Ids.
 */
public abstract class DrawableIds {
    
    /**
     * The 79 abc_ fields from here to abc_vector_test take every value from 2131230807 to
     * 2131230885, each one higher than the last in declaration order.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230807;
    
    /**
     * Declared second but holds 2131231793, far above its neighbours. In value order it sits
     * between ic_search_black_24 (2131231727) and m3_avd_hide_password (2131231804), which is
     * where its name sorts.
     */
    public static int indeterminate_static = 2131231793;
    
    public static int abc_action_bar_item_background_material = 2131230808;
    
    public static int abc_btn_borderless_material = 2131230809;
    
    public static int abc_btn_check_material = 2131230810;
    
    public static int abc_btn_check_material_anim = 2131230811;
    
    public static int abc_btn_check_to_on_mtrl_000 = 2131230812;
    
    public static int abc_btn_check_to_on_mtrl_015 = 2131230813;
    
    public static int abc_btn_colored_material = 2131230814;
    
    public static int abc_btn_default_mtrl_shape = 2131230815;
    
    public static int abc_btn_radio_material = 2131230816;
    
    public static int abc_btn_radio_material_anim = 2131230817;
    
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230818;
    
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230819;
    
    /**
     * The numeric suffixes compare as text, so 00001 gets 2131230820 and 00012 gets 2131230821.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230820;
    
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230821;
    
    public static int abc_cab_background_internal_bg = 2131230822;
    
    public static int abc_cab_background_top_material = 2131230823;
    
    public static int abc_cab_background_top_mtrl_alpha = 2131230824;
    
    public static int abc_control_background_material = 2131230825;
    
    public static int abc_dialog_material_background = 2131230826;
    
    public static int abc_edit_text_material = 2131230827;
    
    public static int abc_ic_ab_back_material = 2131230828;
    
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230829;
    
    public static int abc_ic_clear_material = 2131230830;
    
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230831;
    
    public static int abc_ic_go_search_api_material = 2131230832;
    
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230833;
    
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230834;
    
    public static int abc_ic_menu_overflow_material = 2131230835;
    
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230836;
    
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230837;
    
    public static int abc_ic_menu_share_mtrl_alpha = 2131230838;
    
    public static int abc_ic_search_api_material = 2131230839;
    
    public static int abc_ic_voice_search_api_material = 2131230840;
    
    public static int abc_item_background_holo_dark = 2131230841;
    
    public static int abc_item_background_holo_light = 2131230842;
    
    public static int abc_list_divider_material = 2131230843;
    
    public static int abc_list_divider_mtrl_alpha = 2131230844;
    
    public static int abc_list_focused_holo = 2131230845;
    
    public static int abc_list_longpressed_holo = 2131230846;
    
    public static int abc_list_pressed_holo_dark = 2131230847;
    
    public static int abc_list_pressed_holo_light = 2131230848;
    
    public static int abc_list_selector_background_transition_holo_dark = 2131230849;
    
    public static int abc_list_selector_background_transition_holo_light = 2131230850;
    
    public static int abc_list_selector_disabled_holo_dark = 2131230851;
    
    public static int abc_list_selector_disabled_holo_light = 2131230852;
    
    public static int abc_list_selector_holo_dark = 2131230853;
    
    public static int abc_list_selector_holo_light = 2131230854;
    
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230855;
    
    public static int abc_popup_background_mtrl_mult = 2131230856;
    
    public static int abc_ratingbar_indicator_material = 2131230857;
    
    public static int abc_ratingbar_material = 2131230858;
    
    public static int abc_ratingbar_small_material = 2131230859;
    
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230860;
    
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230861;
    
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230862;
    
    public static int abc_scrubber_primary_mtrl_alpha = 2131230863;
    
    public static int abc_scrubber_track_mtrl_alpha = 2131230864;
    
    public static int abc_seekbar_thumb_material = 2131230865;
    
    public static int abc_seekbar_tick_mark_material = 2131230866;
    
    public static int abc_seekbar_track_material = 2131230867;
    
    public static int abc_spinner_mtrl_am_alpha = 2131230868;
    
    public static int abc_spinner_textfield_background_material = 2131230869;
    
    public static int abc_star_black_48dp = 2131230870;
    
    public static int abc_star_half_black_48dp = 2131230871;
    
    public static int abc_switch_thumb_material = 2131230872;
    
    public static int abc_switch_track_mtrl_alpha = 2131230873;
    
    public static int abc_tab_indicator_material = 2131230874;
    
    public static int abc_tab_indicator_mtrl_alpha = 2131230875;
    
    public static int abc_text_cursor_material = 2131230876;
    
    public static int abc_text_select_handle_left_mtrl = 2131230877;
    
    public static int abc_text_select_handle_middle_mtrl = 2131230878;
    
    public static int abc_text_select_handle_right_mtrl = 2131230879;
    
    public static int abc_textfield_activated_mtrl_alpha = 2131230880;
    
    public static int abc_textfield_default_mtrl_alpha = 2131230881;
    
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230882;
    
    public static int abc_textfield_search_default_mtrl_alpha = 2131230883;
    
    public static int abc_textfield_search_material = 2131230884;
    
    /**
     * Closes the abc_ run at 2131230885. The next value in name order, avd_hide_password, is
     * 2131230931.
     */
    public static int abc_vector_test = 2131230885;
    
    /**
     * Declared before avd_hide_password yet holds the larger value, 2131230932 against 2131230931,
     * because hide sorts first. Nothing here ties a field's position to its value.
     */
    public static int avd_show_password = 2131230932;
    
    public static int avd_hide_password = 2131230931;
    
    /**
     * Each state and its transition get adjacent values: checked 2131230951, checked_to_unchecked
     * 2131230952, unchecked 2131230953, unchecked_to_checked 2131230954.
     */
    public static int btn_checkbox_checked_mtrl = 2131230951;
    
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230952;
    
    public static int btn_checkbox_unchecked_mtrl = 2131230953;
    
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230954;
    
    /**
     * The radio group follows the same pattern from 2131230956 to 2131230959, in the order off,
     * off_to_on, on, on_to_off.
     */
    public static int btn_radio_off_mtrl = 2131230956;
    
    public static int btn_radio_off_to_on_mtrl_animation = 2131230957;
    
    public static int btn_radio_on_mtrl = 2131230958;
    
    public static int btn_radio_on_to_off_mtrl_animation = 2131230959;
    
    public static int design_fab_background = 2131231071;
    
    public static int design_ic_visibility = 2131231072;
    
    public static int design_ic_visibility_off = 2131231073;
    
    public static int design_password_eye = 2131231074;
    
    public static int design_snackbar_background = 2131231075;
    
    public static int ic_arrow_back_black_24 = 2131231224;
    
    /**
     * The six call icons run from 2131231268 to 2131231274. Each _low or _video variant lands just
     * after the shorter name it extends, since a shorter prefix sorts first.
     */
    public static int ic_call_answer = 2131231268;
    
    public static int ic_call_answer_low = 2131231269;
    
    public static int ic_call_answer_video = 2131231270;
    
    public static int ic_call_answer_video_low = 2131231271;
    
    public static int ic_call_decline = 2131231273;
    
    public static int ic_call_decline_low = 2131231274;
    
    public static int ic_clear_black_24 = 2131231300;
    
    public static int ic_clock_black_24dp = 2131231302;
    
    public static int ic_keyboard_black_24dp = 2131231456;
    
    public static int ic_m3_chip_check = 2131231477;
    
    public static int ic_m3_chip_checked_circle = 2131231478;
    
    public static int ic_m3_chip_close = 2131231479;
    
    public static int ic_mtrl_checked_circle = 2131231619;
    
    public static int ic_mtrl_chip_checked_black = 2131231620;
    
    public static int ic_mtrl_chip_checked_circle = 2131231621;
    
    public static int ic_mtrl_chip_close_circle = 2131231622;
    
    public static int ic_search_black_24 = 2131231727;
    
    /**
     * The m3_ fields use every value from 2131231804 to 2131231814 in name order, though they are
     * declared shuffled.
     */
    public static int m3_bottom_sheet_drag_handle = 2131231806;
    
    public static int m3_popupmenu_background_overlay = 2131231808;
    
    public static int m3_password_eye = 2131231807;
    
    public static int m3_selection_control_ripple = 2131231810;
    
    public static int m3_tabs_background = 2131231811;
    
    /**
     * Declared above m3_tabs_line_indicator yet holds 2131231813, one above it at 2131231812,
     * because line sorts before rounded.
     */
    public static int m3_tabs_rounded_line_indicator = 2131231813;
    
    public static int m3_tabs_line_indicator = 2131231812;
    
    public static int m3_tabs_transparent_background = 2131231814;
    
    public static int m3_radiobutton_ripple = 2131231809;
    
    public static int m3_avd_hide_password = 2131231804;
    
    public static int m3_avd_show_password = 2131231805;
    
    public static int material_cursor_drawable = 2131231815;
    
    public static int material_ic_calendar_black_24dp = 2131231816;
    
    public static int material_ic_clear_black_24dp = 2131231817;
    
    public static int material_ic_edit_black_24dp = 2131231818;
    
    /**
     * Next (2131231820) is declared before left (2131231819), and right before previous. In value
     * order the four arrows go left, next, previous, right.
     */
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231820;
    
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231819;
    
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231822;
    
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231821;
    
    public static int material_ic_menu_arrow_up_black_24dp = 2131231824;
    
    public static int material_ic_menu_arrow_down_black_24dp = 2131231823;
    
    /**
     * From here to navigation_empty_icon, every value from 2131231951 to 2131231988 is used once,
     * in name order, regardless of where each field is declared.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231951;
    
    public static int mtrl_checkbox_button = 2131231952;
    
    public static int mtrl_checkbox_button_checked_unchecked = 2131231953;
    
    public static int mtrl_checkbox_button_icon = 2131231954;
    
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231955;
    
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231956;
    
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231957;
    
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231958;
    
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231959;
    
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231960;
    
    public static int mtrl_checkbox_button_unchecked_checked = 2131231961;
    
    public static int mtrl_dialog_background = 2131231962;
    
    public static int mtrl_dropdown_arrow = 2131231963;
    
    public static int mtrl_ic_arrow_drop_down = 2131231964;
    
    public static int mtrl_ic_arrow_drop_up = 2131231965;
    
    public static int mtrl_ic_cancel = 2131231966;
    
    public static int mtrl_ic_check_mark = 2131231967;
    
    public static int mtrl_ic_checkbox_checked = 2131231968;
    
    public static int mtrl_ic_checkbox_unchecked = 2131231969;
    
    public static int mtrl_ic_error = 2131231970;
    
    public static int mtrl_ic_indeterminate = 2131231971;
    
    public static int mtrl_navigation_bar_item_background = 2131231972;
    
    public static int mtrl_popupmenu_background = 2131231973;
    
    /**
     * The thumb variants fill 2131231975 to 2131231984. Declaration swaps neighbours, e.g.
     * checked_pressed (2131231977) comes before checked (2131231976).
     */
    public static int mtrl_switch_thumb = 2131231975;
    
    /**
     * Declared after mtrl_switch_thumb but holds 2131231974, one below it, since popupmenu sorts
     * before switch.
     */
    public static int mtrl_popupmenu_background_overlay = 2131231974;
    
    public static int mtrl_switch_thumb_checked_pressed = 2131231977;
    
    public static int mtrl_switch_thumb_checked = 2131231976;
    
    public static int mtrl_switch_thumb_pressed_checked = 2131231980;
    
    public static int mtrl_switch_thumb_checked_unchecked = 2131231978;
    
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231981;
    
    public static int mtrl_switch_thumb_pressed = 2131231979;
    
    public static int mtrl_switch_thumb_unchecked_checked = 2131231983;
    
    public static int mtrl_switch_thumb_unchecked = 2131231982;
    
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231984;
    
    public static int mtrl_switch_track = 2131231985;
    
    public static int mtrl_switch_track_decoration = 2131231986;
    
    /**
     * Declared above mtrl_tabs_default_indicator (2131231987), yet it closes the mtrl_ value run
     * at 2131231988 because navigation sorts after mtrl.
     */
    public static int navigation_empty_icon = 2131231988;
    
    public static int mtrl_tabs_default_indicator = 2131231987;
    
    public static int notification_icon_background = 2131232010;
    
    /**
     * Shorter names sort first, so notification_bg at 2131232003 precedes every longer bg_ name:
     * bg_low gets 2131232004 and bg_normal 2131232007.
     */
    public static int notification_bg = 2131232003;
    
    public static int notification_bg_normal_pressed = 2131232008;
    
    public static int notification_bg_low_pressed = 2131232006;
    
    public static int notification_bg_normal = 2131232007;
    
    public static int notification_template_icon_low_bg = 2131232013;
    
    public static int notification_bg_low_normal = 2131232005;
    
    public static int notification_tile_bg = 2131232014;
    
    public static int notification_oversize_large_icon_bg = 2131232011;
    
    public static int notification_action_background = 2131232002;
    
    public static int notification_bg_low = 2131232004;
    
    /**
     * The notification fields span 2131232002 to 2131232014, and this one follows at 2131232016
     * because notify sorts after notification.
     */
    public static int notify_panel_notification_icon_bg = 2131232016;
    
    public static int notification_template_icon_bg = 2131232012;
    
    /**
     * Holds 2131232151, between the notify_ value and the two tooltip values, which again is its
     * alphabetical place.
     */
    public static int test_level_drawable = 2131232151;
    
    /**
     * Declared first of the pair but holds the top value, 2131232163, one above
     * tooltip_frame_dark, since dark sorts before light.
     */
    public static int tooltip_frame_light = 2131232163;
    
    public static int tooltip_frame_dark = 2131232162;
    
}
