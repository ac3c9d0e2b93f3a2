/*
 * Holds a flat table of named public static int values and nothing else: no methods, no instance
 * state and no logic. Callers read a value by name through the class, and no code here computes,
 * checks or links the numbers. Because no field is final, every field is shared, writable state.
 * An assignment from any code changes the value that every later reader sees, and nothing stops
 * two names from being set to the same number.
 */
package com.google.android.material;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and an instance reaches
 * nothing beyond these static fields. Without final the fields are not constant variables. A
 * compiler therefore cannot fold their values into callers, and they cannot be used as switch case
 * labels, so each use reads the field at run time.
 */
public final class f {
    /**
     * The first two fields are out of numeric order. This value, 2131232704, sits between
     * m3_avd_show_password at 2131232703 and m3_password_eye at 2131232705 further down, and it
     * also falls between them by name.
     */
    public static int m3_bottom_sheet_drag_handle = 2131232704;
    /**
     * In the same way, 2131232708 fills the step between m3_radiobutton_ripple at 2131232707 and
     * m3_tabs_background at 2131232709.
     */
    public static int m3_selection_control_ripple = 2131232708;
    /**
     * From here through material_ic_menu_arrow_up_black_24dp the values run from 2131232718 to
     * 2131232727 in steps of one, so ten names take ten consecutive numbers.
     */
    public static int material_cursor_drawable = 2131232718;
    public static int material_ic_calendar_black_24dp = 2131232719;
    public static int material_ic_clear_black_24dp = 2131232720;
    public static int material_ic_edit_black_24dp = 2131232721;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232722;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232723;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232724;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232725;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232726;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232727;
    /**
     * From here to the end of the class, both the values and the names ascend. The abc_ run alone
     * covers 79 fields, from 2131230860 to 2131230938, with no number skipped.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230860;
    public static int abc_action_bar_item_background_material = 2131230861;
    public static int abc_btn_borderless_material = 2131230862;
    public static int abc_btn_check_material = 2131230863;
    /**
     * Within the abc_ run, each value equals 2131230860 plus the field's position in the run.
     * abc_btn_check_material is at position 3, giving 2131230863, and this field, at position 4,
     * gives 2131230864.
     */
    public static int abc_btn_check_material_anim = 2131230864;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230865;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230866;
    public static int abc_btn_colored_material = 2131230867;
    public static int abc_btn_default_mtrl_shape = 2131230868;
    public static int abc_btn_radio_material = 2131230869;
    public static int abc_btn_radio_material_anim = 2131230870;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230871;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230872;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230873;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230874;
    public static int abc_cab_background_internal_bg = 2131230875;
    public static int abc_cab_background_top_material = 2131230876;
    public static int abc_cab_background_top_mtrl_alpha = 2131230877;
    public static int abc_control_background_material = 2131230878;
    public static int abc_dialog_material_background = 2131230879;
    public static int abc_edit_text_material = 2131230880;
    public static int abc_ic_ab_back_material = 2131230881;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230882;
    public static int abc_ic_clear_material = 2131230883;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230884;
    public static int abc_ic_go_search_api_material = 2131230885;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230886;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230887;
    public static int abc_ic_menu_overflow_material = 2131230888;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230889;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230890;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230891;
    public static int abc_ic_search_api_material = 2131230892;
    public static int abc_ic_voice_search_api_material = 2131230893;
    /**
     * The same rule gives 2131230860 + 34 = 2131230894 for this field, the 35th in the run.
     */
    public static int abc_item_background_holo_dark = 2131230894;
    public static int abc_item_background_holo_light = 2131230895;
    public static int abc_list_divider_material = 2131230896;
    public static int abc_list_divider_mtrl_alpha = 2131230897;
    public static int abc_list_focused_holo = 2131230898;
    public static int abc_list_longpressed_holo = 2131230899;
    public static int abc_list_pressed_holo_dark = 2131230900;
    public static int abc_list_pressed_holo_light = 2131230901;
    public static int abc_list_selector_background_transition_holo_dark = 2131230902;
    public static int abc_list_selector_background_transition_holo_light = 2131230903;
    public static int abc_list_selector_disabled_holo_dark = 2131230904;
    public static int abc_list_selector_disabled_holo_light = 2131230905;
    public static int abc_list_selector_holo_dark = 2131230906;
    public static int abc_list_selector_holo_light = 2131230907;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230908;
    public static int abc_popup_background_mtrl_mult = 2131230909;
    public static int abc_ratingbar_indicator_material = 2131230910;
    public static int abc_ratingbar_material = 2131230911;
    public static int abc_ratingbar_small_material = 2131230912;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230913;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230914;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230915;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230916;
    public static int abc_scrubber_track_mtrl_alpha = 2131230917;
    public static int abc_seekbar_thumb_material = 2131230918;
    public static int abc_seekbar_tick_mark_material = 2131230919;
    public static int abc_seekbar_track_material = 2131230920;
    public static int abc_spinner_mtrl_am_alpha = 2131230921;
    public static int abc_spinner_textfield_background_material = 2131230922;
    public static int abc_star_black_48dp = 2131230923;
    public static int abc_star_half_black_48dp = 2131230924;
    public static int abc_switch_thumb_material = 2131230925;
    public static int abc_switch_track_mtrl_alpha = 2131230926;
    public static int abc_tab_indicator_material = 2131230927;
    public static int abc_tab_indicator_mtrl_alpha = 2131230928;
    public static int abc_text_cursor_material = 2131230929;
    public static int abc_text_select_handle_left_mtrl = 2131230930;
    public static int abc_text_select_handle_middle_mtrl = 2131230931;
    public static int abc_text_select_handle_right_mtrl = 2131230932;
    public static int abc_textfield_activated_mtrl_alpha = 2131230933;
    public static int abc_textfield_default_mtrl_alpha = 2131230934;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230935;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230936;
    public static int abc_textfield_search_material = 2131230937;
    /**
     * This value closes the abc_ run. The next field jumps to 2131230961, so no field holds any of
     * the 22 values from 2131230939 through 2131230960.
     */
    public static int abc_vector_test = 2131230938;
    /**
     * The two avd_ values are consecutive, 2131230961 and 2131230962. After them the numbering
     * skips to 2131231060.
     */
    public static int avd_hide_password = 2131230961;
    public static int avd_show_password = 2131230962;
    /**
     * The four btn_checkbox_ fields take 2131231060 to 2131231063. The btn_radio_ fields resume at
     * 2131231068, so no field here uses 2131231064 through 2131231067.
     */
    public static int btn_checkbox_checked_mtrl = 2131231060;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231061;
    public static int btn_checkbox_unchecked_mtrl = 2131231062;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231063;
    /**
     * The four btn_radio_ values are consecutive, 2131231068 through 2131231071.
     */
    public static int btn_radio_off_mtrl = 2131231068;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231069;
    public static int btn_radio_on_mtrl = 2131231070;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231071;
    /**
     * The five design_ fields take the consecutive values 2131231271 through 2131231275.
     */
    public static int design_fab_background = 2131231271;
    public static int design_ic_visibility = 2131231272;
    public static int design_ic_visibility_off = 2131231273;
    public static int design_password_eye = 2131231274;
    public static int design_snackbar_background = 2131231275;
    /**
     * The ic_ values are not contiguous. This field's value, 2131231664, is followed by
     * ic_call_answer at 2131231771, a difference of 107.
     */
    public static int ic_arrow_back_black_24 = 2131231664;
    /**
     * The six ic_call_ fields take 2131231771 through 2131231776 in steps of one.
     */
    public static int ic_call_answer = 2131231771;
    public static int ic_call_answer_low = 2131231772;
    public static int ic_call_answer_video = 2131231773;
    public static int ic_call_answer_video_low = 2131231774;
    public static int ic_call_decline = 2131231775;
    public static int ic_call_decline_low = 2131231776;
    /**
     * ic_clear_black_24 at 2131231804 and ic_clock_black_24dp at 2131231807 differ by 3.
     */
    public static int ic_clear_black_24 = 2131231804;
    public static int ic_clock_black_24dp = 2131231807;
    public static int ic_keyboard_black_24dp = 2131232128;
    /**
     * The three ic_m3_chip_ fields run from 2131232175 to 2131232177.
     */
    public static int ic_m3_chip_check = 2131232175;
    public static int ic_m3_chip_checked_circle = 2131232176;
    public static int ic_m3_chip_close = 2131232177;
    /**
     * The four ic_mtrl_ fields run from 2131232205 to 2131232208.
     */
    public static int ic_mtrl_checked_circle = 2131232205;
    public static int ic_mtrl_chip_checked_black = 2131232206;
    public static int ic_mtrl_chip_checked_circle = 2131232207;
    public static int ic_mtrl_chip_close_circle = 2131232208;
    public static int ic_search_black_24 = 2131232410;
    /**
     * This value, 2131232674, is 264 above ic_search_black_24 at 2131232410.
     */
    public static int indeterminate_static = 2131232674;
    /**
     * Counting the two m3_ fields at the top of the class, the m3_ values form one unbroken run
     * from 2131232702 to 2131232712, eleven names for eleven numbers.
     */
    public static int m3_avd_hide_password = 2131232702;
    public static int m3_avd_show_password = 2131232703;
    public static int m3_password_eye = 2131232705;
    public static int m3_popupmenu_background_overlay = 2131232706;
    public static int m3_radiobutton_ripple = 2131232707;
    public static int m3_tabs_background = 2131232709;
    public static int m3_tabs_line_indicator = 2131232710;
    public static int m3_tabs_rounded_line_indicator = 2131232711;
    public static int m3_tabs_transparent_background = 2131232712;
    /**
     * The mtrl_ fields form a run of 37 consecutive values, from 2131232745 to 2131232781.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131232745;
    /**
     * The ten mtrl_checkbox_button fields run from 2131232746 to 2131232755.
     */
    public static int mtrl_checkbox_button = 2131232746;
    public static int mtrl_checkbox_button_checked_unchecked = 2131232747;
    public static int mtrl_checkbox_button_icon = 2131232748;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232749;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232750;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232751;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232752;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232753;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232754;
    public static int mtrl_checkbox_button_unchecked_checked = 2131232755;
    public static int mtrl_dialog_background = 2131232756;
    public static int mtrl_dropdown_arrow = 2131232757;
    public static int mtrl_ic_arrow_drop_down = 2131232758;
    public static int mtrl_ic_arrow_drop_up = 2131232759;
    public static int mtrl_ic_cancel = 2131232760;
    public static int mtrl_ic_check_mark = 2131232761;
    public static int mtrl_ic_checkbox_checked = 2131232762;
    public static int mtrl_ic_checkbox_unchecked = 2131232763;
    public static int mtrl_ic_error = 2131232764;
    public static int mtrl_ic_indeterminate = 2131232765;
    public static int mtrl_navigation_bar_item_background = 2131232766;
    public static int mtrl_popupmenu_background = 2131232767;
    public static int mtrl_popupmenu_background_overlay = 2131232768;
    /**
     * The ten mtrl_switch_thumb fields run from 2131232769 to 2131232778, and the two
     * mtrl_switch_track fields follow directly.
     */
    public static int mtrl_switch_thumb = 2131232769;
    public static int mtrl_switch_thumb_checked = 2131232770;
    public static int mtrl_switch_thumb_checked_pressed = 2131232771;
    public static int mtrl_switch_thumb_checked_unchecked = 2131232772;
    public static int mtrl_switch_thumb_pressed = 2131232773;
    public static int mtrl_switch_thumb_pressed_checked = 2131232774;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131232775;
    public static int mtrl_switch_thumb_unchecked = 2131232776;
    public static int mtrl_switch_thumb_unchecked_checked = 2131232777;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131232778;
    public static int mtrl_switch_track = 2131232779;
    public static int mtrl_switch_track_decoration = 2131232780;
    public static int mtrl_tabs_default_indicator = 2131232781;
    /**
     * This value, 2131232785, is 4 above mtrl_tabs_default_indicator at 2131232781, so 2131232782
     * through 2131232784 are not used here.
     */
    public static int navigation_empty_icon = 2131232785;
    /**
     * The notification_ values skip 2131232789 after this field. They also skip 2131232797, which
     * would fall between notification_icon_background and notification_oversize_large_icon_bg.
     */
    public static int notification_action_background = 2131232788;
    public static int notification_bg = 2131232790;
    public static int notification_bg_low = 2131232791;
    public static int notification_bg_low_normal = 2131232792;
    public static int notification_bg_low_pressed = 2131232793;
    public static int notification_bg_normal = 2131232794;
    public static int notification_bg_normal_pressed = 2131232795;
    public static int notification_icon_background = 2131232796;
    public static int notification_oversize_large_icon_bg = 2131232798;
    public static int notification_template_icon_bg = 2131232799;
    public static int notification_template_icon_low_bg = 2131232800;
    public static int notification_tile_bg = 2131232801;
    /**
     * This value, 2131232802, directly follows notification_tile_bg at 2131232801.
     */
    public static int notify_panel_notification_icon_bg = 2131232802;
    /**
     * This value, 2131232997, is 195 above notify_panel_notification_icon_bg.
     */
    public static int test_level_drawable = 2131232997;
    public static int tooltip_frame_dark = 2131233014;
    /**
     * This field holds the largest value in the class, 2131233015. That is 16250632 below
     * Integer.MAX_VALUE of 2147483647, so in int arithmetic, adding any offset above 16250632 to
     * it wraps to a negative number.
     */
    public static int tooltip_frame_light = 2131233015;
}
