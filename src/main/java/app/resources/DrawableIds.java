/*
 * Maps each name to a fixed int identifier, one public static final int per name. There are no
 * methods, no changing state and no order of calls to follow. Every value is a literal, so each
 * field is a compile-time constant that javac copies into every class that reads it; a changed
 * number reaches those callers only after they are recompiled as well. The values rise strictly
 * from one declaration to the next, and the names run in sorted order by character code. A new
 * entry placed by its name therefore needs a number between its neighbours to keep both orders
 * aligned.
 */
package app.resources;

/**
 * Declared final so no subclass can add or hide fields. Every member is static, so code reads a
 * value through the class name, as in DrawableIds.lock, and never needs an instance. Because every
 * value differs from every other, any two of these constants can be case labels in one switch
 * without a duplicate-label compile error.
 */
public final class DrawableIds {
    /**
     * This is the smallest value in the class. The largest, on the last field, is 2131231447, so
     * the 327 fields spread over a span of 720 steps and most numbers inside that span belong to
     * no field here. A range test such as "between the smallest and largest" therefore accepts
     * numbers that match no name; only comparing against a listed constant proves an int is one of
     * these.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    /**
     * The step from the previous field is 3, from 2131230789 to 2131230792. This is the first
     * place where neighbouring declarations do not hold neighbouring numbers, so code must not
     * assume the next field's value is this one plus one.
     */
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    /**
     * Another jump, this time of 4 from 2131230796. Adding or subtracting one from an id to reach
     * a nearby name can give a number that no field here holds.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * Names outside the abc_ group start here. Every abc_ name sorts first because 'b' has a lower
     * character code than the 'n' and 'v' that follow 'a' in the next names. After abc_vector_test
     * at 2131230805 the value jumps by 18.
     */
    public static final int anylayer_toast_bg = 2131230823;
    public static final int avd_hide_password = 2131230827;
    public static final int avd_show_password = 2131230828;
    public static final int background = 2131230832;
    public static final int begin_guide = 2131230835;
    /**
     * Digits and letters inside names such as this one are only part of the identifier text. The
     * value is the literal on the right and is not computed from anything in the name.
     */
    public static final int bg_00000_30_10 = 2131230836;
    public static final int bg_3d6aff_20 = 2131230846;
    public static final int bg_3d8bff_2 = 2131230847;
    public static final int bg_99a9c1_20 = 2131230858;
    public static final int bg_celllayout = 2131230859;
    public static final int bg_ffff_20_0 = 2131230879;
    public static final int bg_ffffff_9_e8ecf3 = 2131230884;
    public static final int bg_image_config = 2131230888;
    public static final int bg_import_cancel = 2131230889;
    public static final int bg_import_confirm = 2131230890;
    /**
     * The btn_checkbox_ and btn_radio_ fields form one unbroken block from 2131230906 to
     * 2131230913, eight values for eight fields. A name inserted among them has no free number
     * between its neighbours, so keeping the rising order would mean renumbering later fields and
     * recompiling every reader.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230906;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230907;
    public static final int btn_checkbox_unchecked_mtrl = 2131230908;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230909;
    public static final int btn_radio_off_mtrl = 2131230910;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230911;
    public static final int btn_radio_on_mtrl = 2131230912;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230913;
    public static final int circle_shape = 2131230927;
    /**
     * From this field through the last name beginning with common_, the values run without a gap
     * from 2131230930 to 2131230948, nineteen numbers for nineteen fields.
     */
    public static final int common_full_open_on_phone = 2131230930;
    public static final int common_google_signin_btn_icon_dark = 2131230931;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230932;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230933;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230934;
    public static final int common_google_signin_btn_icon_disabled = 2131230935;
    public static final int common_google_signin_btn_icon_light = 2131230936;
    public static final int common_google_signin_btn_icon_light_focused = 2131230937;
    public static final int common_google_signin_btn_icon_light_normal = 2131230938;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230939;
    public static final int common_google_signin_btn_text_dark = 2131230940;
    public static final int common_google_signin_btn_text_dark_focused = 2131230941;
    public static final int common_google_signin_btn_text_dark_normal = 2131230942;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230943;
    public static final int common_google_signin_btn_text_disabled = 2131230944;
    public static final int common_google_signin_btn_text_light = 2131230945;
    public static final int common_google_signin_btn_text_light_focused = 2131230946;
    public static final int common_google_signin_btn_text_light_normal = 2131230947;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230948;
    public static final int deep_shortcuts_drag_handle = 2131230957;
    public static final int design_fab_background = 2131230960;
    public static final int design_ic_visibility = 2131230961;
    public static final int design_ic_visibility_off = 2131230962;
    public static final int design_password_eye = 2131230963;
    public static final int design_snackbar_background = 2131230964;
    public static final int empty_drawable = 2131230973;
    /**
     * This is the widest jump in the class, 89, from empty_drawable's 2131230973 to 2131231062. No
     * field takes the numbers in between. An array indexed by offset from the smallest id would be
     * mostly empty, so a map keyed by value fits these constants better.
     */
    public static final int file_cleanup = 2131231062;
    public static final int file_manager = 2131231063;
    public static final int fragmentation_help = 2131231065;
    public static final int fragmentation_ic_expandable = 2131231066;
    public static final int fragmentation_ic_right = 2131231067;
    public static final int fragmentation_ic_stack = 2131231068;
    public static final int googleg_disabled_color_18 = 2131231099;
    public static final int googleg_standard_color_18 = 2131231100;
    public static final int gray_circle = 2131231102;
    public static final int hit_me_satrt_icon = 2131231105;
    public static final int hot_seat_file = 2131231108;
    public static final int hot_seat_quit = 2131231109;
    public static final int hot_seat_setting = 2131231110;
    public static final int huawei_icon = 2131231111;
    /**
     * ic_action_cancel and ic_action_cancel_light hold the neighbouring values 2131231112 and
     * 2131231113. A name that extends another sorts directly after it because the shorter name is
     * its prefix. That is why variants ending in _light, _dark, _normal or _pressed sit just under
     * their base names throughout the class.
     */
    public static final int ic_action_cancel = 2131231112;
    public static final int ic_action_cancel_light = 2131231113;
    public static final int ic_all_inclusive_white_36dp = 2131231115;
    public static final int ic_allapps_pressed = 2131231116;
    public static final int ic_android_white_24dp = 2131231117;
    public static final int ic_arrow_back = 2131231118;
    public static final int ic_arrow_back_333333_24dp = 2131231119;
    public static final int ic_arrow_down_24dp = 2131231120;
    public static final int ic_arrow_left_white_24dp = 2131231122;
    public static final int ic_broken_image_white_24dp = 2131231126;
    /**
     * ic_checkmark_selected and ic_checkmark_unselect hold neighbouring values, 2131231127 and
     * 2131231128. Nothing in the class ties the two together, so code that toggles between them
     * has to name both constants explicitly rather than derive one from the other.
     */
    public static final int ic_checkmark_selected = 2131231127;
    public static final int ic_checkmark_unselect = 2131231128;
    public static final int ic_clock_black_24dp = 2131231129;
    public static final int ic_content_copy_grey600_36dp = 2131231130;
    public static final int ic_content_copy_white_36dp = 2131231131;
    public static final int ic_doc_apk = 2131231132;
    public static final int ic_doc_generic = 2131231133;
    public static final int ic_doc_image = 2131231134;
    public static final int ic_doc_video_am = 2131231135;
    public static final int ic_drag_to_trash = 2131231137;
    public static final int ic_drawer_root_white = 2131231138;
    /**
     * The four ic_empty_content_ fields take 2131231139 to 2131231142 in a row. Their order, app,
     * file, pic, video, is just the character-code order of the suffixes; the values carry no
     * ranking among them.
     */
    public static final int ic_empty_content_app = 2131231139;
    public static final int ic_empty_content_file = 2131231140;
    public static final int ic_empty_content_pic = 2131231141;
    public static final int ic_empty_content_video = 2131231142;
    public static final int ic_error_24dp = 2131231143;
    public static final int ic_folder_lock_open_white_36dp = 2131231144;
    public static final int ic_gallery = 2131231145;
    public static final int ic_grid_card_focused = 2131231146;
    public static final int ic_grid_card_pressed = 2131231147;
    public static final int ic_grid_folder = 2131231148;
    public static final int ic_info_no_shadow = 2131231149;
    public static final int ic_insert_drive_file_white_36dp = 2131231150;
    public static final int ic_install_no_shadow = 2131231151;
    public static final int ic_keyboard_arrow_right_white_24dp = 2131231152;
    public static final int ic_keyboard_black_24dp = 2131231153;
    public static final int ic_launcher_home = 2131231154;
    public static final int ic_more_vert_black_48dp = 2131231157;
    public static final int ic_mtrl_checked_circle = 2131231158;
    public static final int ic_mtrl_chip_checked_black = 2131231159;
    public static final int ic_mtrl_chip_checked_circle = 2131231160;
    public static final int ic_mtrl_chip_close_circle = 2131231161;
    /**
     * ic_outline_image_32 at 2131231164 follows a gap of 3, and the next field skips one more
     * number. Gaps also appear inside a single prefix group, not only at the boundaries between
     * groups.
     */
    public static final int ic_outline_image_32 = 2131231164;
    public static final int ic_phone_android_white_24dp = 2131231166;
    public static final int ic_remove_no_shadow = 2131231168;
    public static final int ic_root_white_24px = 2131231169;
    public static final int ic_round_delete_outline_32 = 2131231170;
    public static final int ic_sd_storage_white_24dp = 2131231171;
    public static final int ic_setting = 2131231172;
    public static final int ic_usb_white_24dp = 2131231174;
    public static final int ic_wallpaper = 2131231175;
    public static final int ic_warning_24dp = 2131231176;
    public static final int ic_widget = 2131231177;
    public static final int ic_widget_resize_handle = 2131231178;
    public static final int ic_zip_box_grey = 2131231179;
    public static final int ic_zip_box_white = 2131231180;
    /**
     * icon_ names come after every ic_ name because '_' has a lower character code than 'o'.
     * Anyone adding an ic_ or icon_ field must follow that rule, or the values will stop rising
     * with the declaration order.
     */
    public static final int icon_alert = 2131231182;
    public static final int icon_arrow_down_gest = 2131231183;
    public static final int icon_arrow_up_gest = 2131231184;
    public static final int icon_audio = 2131231185;
    public static final int icon_bookmark = 2131231187;
    public static final int icon_check = 2131231189;
    public static final int icon_close = 2131231190;
    public static final int icon_download = 2131231193;
    public static final int icon_history = 2131231196;
    public static final int icon_http = 2131231197;
    public static final int icon_https = 2131231198;
    public static final int icon_image_broken = 2131231199;
    public static final int icon_leading_in = 2131231201;
    public static final int icon_leading_out = 2131231202;
    public static final int icon_link = 2131231203;
    public static final int icon_next = 2131231205;
    public static final int icon_overflow = 2131231206;
    public static final int icon_paste = 2131231208;
    public static final int icon_post = 2131231209;
    public static final int icon_profile_changed = 2131231211;
    public static final int icon_profile_protected = 2131231212;
    public static final int icon_profile_standard = 2131231213;
    public static final int icon_profile_trusted = 2131231214;
    public static final int icon_save_as = 2131231217;
    public static final int icon_tab_remove = 2131231218;
    public static final int icon_web = 2131231219;
    public static final int internet_explorer = 2131231222;
    public static final int iphone_icon = 2131231223;
    public static final int item_backgrund = 2131231224;
    /**
     * lock and unlock are far apart: lock is 2131231245 and unlock is 2131231380. Each is placed
     * by its own spelling among the other names, not next to its counterpart.
     */
    public static final int lock = 2131231245;
    /**
     * From here through md_transparent the values run without a gap from 2131231248 to 2131231270,
     * twenty-three fields on twenty-three consecutive numbers.
     */
    public static final int material_cursor_drawable = 2131231248;
    public static final int material_ic_calendar_black_24dp = 2131231249;
    public static final int material_ic_clear_black_24dp = 2131231250;
    public static final int material_ic_edit_black_24dp = 2131231251;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231252;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231253;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231254;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231255;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231256;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231257;
    public static final int md_btn_selected = 2131231258;
    public static final int md_btn_selected_dark = 2131231259;
    public static final int md_btn_selector = 2131231260;
    public static final int md_btn_selector_dark = 2131231261;
    public static final int md_btn_selector_ripple = 2131231262;
    public static final int md_btn_selector_ripple_dark = 2131231263;
    public static final int md_btn_shape = 2131231264;
    public static final int md_item_selected = 2131231265;
    public static final int md_item_selected_dark = 2131231266;
    public static final int md_nav_back = 2131231267;
    public static final int md_selector = 2131231268;
    public static final int md_selector_dark = 2131231269;
    public static final int md_transparent = 2131231270;
    /**
     * After md_transparent the sequence jumps by 13 to 2131231283. It then runs unbroken through
     * the mtrl_ fields and navigation_empty_icon up to 2131231293.
     */
    public static final int mtrl_dialog_background = 2131231283;
    public static final int mtrl_dropdown_arrow = 2131231284;
    public static final int mtrl_ic_arrow_drop_down = 2131231285;
    public static final int mtrl_ic_arrow_drop_up = 2131231286;
    public static final int mtrl_ic_cancel = 2131231287;
    public static final int mtrl_ic_error = 2131231288;
    public static final int mtrl_navigation_bar_item_background = 2131231289;
    public static final int mtrl_popupmenu_background = 2131231290;
    public static final int mtrl_popupmenu_background_dark = 2131231291;
    public static final int mtrl_tabs_default_indicator = 2131231292;
    public static final int navigation_empty_icon = 2131231293;
    public static final int notebook_icon = 2131231296;
    /**
     * The notification_ and notify_ fields run from 2131231297 to 2131231308 with no gap.
     * notification_ comes before notify_ because 'i' sorts before 'y' at the first character where
     * the two differ.
     */
    public static final int notification_action_background = 2131231297;
    public static final int notification_bg = 2131231298;
    public static final int notification_bg_low = 2131231299;
    public static final int notification_bg_low_normal = 2131231300;
    public static final int notification_bg_low_pressed = 2131231301;
    public static final int notification_bg_normal = 2131231302;
    public static final int notification_bg_normal_pressed = 2131231303;
    public static final int notification_icon_background = 2131231304;
    public static final int notification_template_icon_bg = 2131231305;
    public static final int notification_template_icon_low_bg = 2131231306;
    public static final int notification_tile_bg = 2131231307;
    public static final int notify_panel_notification_icon_bg = 2131231308;
    /**
     * op_record_icon sorts before open_camera because '_' has a lower character code than 'e'.
     * Their values, 2131231309 and 2131231310, follow that same order.
     */
    public static final int op_record_icon = 2131231309;
    public static final int open_camera = 2131231310;
    public static final int oppo_icon = 2131231312;
    public static final int preference_list_divider_material = 2131231319;
    public static final int rectangle_shape = 2131231327;
    public static final int rest_dialog_tip_icon = 2131231328;
    public static final int ripple = 2131231329;
    public static final int ripple_focusable = 2131231330;
    public static final int round_indicator_bg = 2131231331;
    public static final int round_rect_primary = 2131231332;
    public static final int round_rect_search = 2131231333;
    public static final int safr_ripple_black = 2131231334;
    public static final int safr_ripple_white = 2131231335;
    /**
     * The four shadow_ fields take 2131231342 to 2131231345 in the order bottom, left, right, top.
     * That order is alphabetical only; it says nothing about screen position or about any numeric
     * relation between the sides.
     */
    public static final int shadow_bottom = 2131231342;
    public static final int shadow_left = 2131231343;
    public static final int shadow_right = 2131231344;
    public static final int shadow_top = 2131231345;
    /**
     * Jump of 19 from shadow_top's 2131231345. Fields whose names sort between the two would have
     * to take numbers from that gap.
     */
    public static final int test_custom_background = 2131231364;
    public static final int tooltip_frame = 2131231365;
    public static final int tooltip_frame_dark = 2131231366;
    public static final int tooltip_frame_light = 2131231367;
    public static final int unlock = 2131231380;
    /**
     * The video_ fields run unbroken from 2131231401 to 2131231429, twenty-nine consecutive
     * values. This ties with the ic_ run from 2131231126 to 2131231154 as the longest gap-free
     * stretch here. A name added inside either group has no free number between its neighbours.
     */
    public static final int video_back = 2131231401;
    public static final int video_backward_icon = 2131231402;
    public static final int video_brightness_6_white_36dp = 2131231403;
    public static final int video_click_error_selector = 2131231404;
    public static final int video_click_pause_selector = 2131231405;
    public static final int video_click_play_selector = 2131231406;
    public static final int video_dialog_progress = 2131231407;
    public static final int video_dialog_progress_bg = 2131231408;
    public static final int video_enlarge = 2131231409;
    public static final int video_error_normal = 2131231410;
    public static final int video_error_pressed = 2131231411;
    public static final int video_forward_icon = 2131231412;
    public static final int video_jump_btn_bg = 2131231413;
    public static final int video_loading = 2131231414;
    public static final int video_loading_bg = 2131231415;
    public static final int video_pause_normal = 2131231416;
    public static final int video_pause_pressed = 2131231417;
    public static final int video_play_normal = 2131231418;
    public static final int video_play_pressed = 2131231419;
    public static final int video_progress = 2131231420;
    public static final int video_seek_progress = 2131231421;
    public static final int video_seek_thumb = 2131231422;
    public static final int video_seek_thumb_normal = 2131231423;
    public static final int video_seek_thumb_pressed = 2131231424;
    public static final int video_shrink = 2131231425;
    public static final int video_small_close = 2131231426;
    public static final int video_title_bg = 2131231427;
    public static final int video_volume_icon = 2131231428;
    public static final int video_volume_progress_bg = 2131231429;
    public static final int vivo_icon = 2131231433;
    public static final int widget_resize_frame = 2131231443;
    public static final int widget_resize_shadow = 2131231444;
    public static final int workspace_bg = 2131231445;
    /**
     * This is the last and largest value, 2131231447, two above workspace_bg's 2131231445.
     * Subtracting any id here from any other gives a result of at most 720 in magnitude, so such
     * differences fit easily in an int. Adding two ids together, however, exceeds
     * Integer.MAX_VALUE.
     */
    public static final int xiaomi_icon = 2131231447;
}
