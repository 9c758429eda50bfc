/*
 * Declares one int constant per name, each distinct, all sharing the upper half 0x7F0D and rising
 * in the same order as the names sort alphabetically. There are no methods and no state; other
 * code reads these fields by name. Each is a static final int set from a literal, so it is a
 * compile-time constant. javac inlines each value into every class that reads it, so a change here
 * reaches those classes only when they are recompiled. Because no two values are equal, any of
 * them may appear together as case labels in one switch statement.
 */
package app.resources;

/**
 * Final and without a declared constructor, so it keeps Java's implicit public no-argument
 * constructor; an instance carries nothing, and callers use only the static fields.
 */
public final class Layouts {
    /**
     * The first value, 0x7F0D0011, is 2131558417 in decimal: 0x7F0D is 32525, times 65536 is
     * 2131558400, plus 0x11 (17).
     */
    public static final int abc_action_bar_title_item = 0x7F0D0011;
    public static final int abc_action_bar_up_container = 0x7F0D0012;
    public static final int abc_action_menu_item_layout = 0x7F0D0013;
    public static final int abc_action_menu_layout = 0x7F0D0014;
    public static final int abc_action_mode_bar = 0x7F0D0015;
    public static final int abc_action_mode_close_item_material = 0x7F0D0016;
    public static final int abc_activity_chooser_view = 0x7F0D0017;
    public static final int abc_activity_chooser_view_list_item = 0x7F0D0018;
    public static final int abc_alert_dialog_button_bar_material = 0x7F0D0019;
    public static final int abc_alert_dialog_material = 0x7F0D001A;
    public static final int abc_alert_dialog_title_material = 0x7F0D001B;
    public static final int abc_cascading_menu_item_layout = 0x7F0D001C;
    public static final int abc_dialog_title_material = 0x7F0D001D;
    public static final int abc_expanded_menu_layout = 0x7F0D001E;
    public static final int abc_list_menu_item_checkbox = 0x7F0D001F;
    public static final int abc_list_menu_item_icon = 0x7F0D0020;
    public static final int abc_list_menu_item_layout = 0x7F0D0021;
    public static final int abc_list_menu_item_radio = 0x7F0D0022;
    public static final int abc_popup_menu_header_item_layout = 0x7F0D0023;
    public static final int abc_popup_menu_item_layout = 0x7F0D0024;
    public static final int abc_screen_content_include = 0x7F0D0025;
    public static final int abc_screen_simple = 0x7F0D0026;
    public static final int abc_screen_simple_overlay_action_mode = 0x7F0D0027;
    public static final int abc_screen_toolbar = 0x7F0D0028;
    public static final int abc_search_dropdown_item_icons_2line = 0x7F0D0029;
    public static final int abc_search_view = 0x7F0D002A;
    public static final int abc_select_dialog_material = 0x7F0D002B;
    /**
     * This closes a run that rises by exactly one per field from 0x7F0D0011: 28 fields covering
     * 0x11 through 0x2C.
     */
    public static final int abc_tooltip = 0x7F0D002C;
    /**
     * The step here jumps from 0x2C to 0x36, a difference of ten, so code must not compute one
     * layout constant from another by adding an offset; refer to each one by name.
     */
    public static final int activity_app_open_loading = 0x7F0D0036;
    public static final int activity_file_main = 0x7F0D003E;
    public static final int activity_file_manager_main = 0x7F0D003F;
    public static final int activity_launcher = 0x7F0D0043;
    public static final int activity_main = 0x7F0D0049;
    public static final int activity_play = 0x7F0D004D;
    /**
     * 0x7F0D0063 is 2131558499 in decimal (2131558400 plus 99); it and the next field are
     * adjacent, but the steps before and after them are larger than one.
     */
    public static final int anylayer_dialog_layer = 0x7F0D0063;
    public static final int anylayer_toast_layer = 0x7F0D0064;
    public static final int app_icon = 0x7F0D0068;
    public static final int app_not_authorized = 0x7F0D0069;
    public static final int app_widget_resize_frame = 0x7F0D006A;
    public static final int choose_account_row = 0x7F0D0072;
    public static final int choose_account_type = 0x7F0D0073;
    public static final int choose_type_and_account = 0x7F0D0074;
    public static final int copy_dialog = 0x7F0D0076;
    public static final int custom_dialog = 0x7F0D0077;
    public static final int custom_notification = 0x7F0D0078;
    public static final int custom_notification_lite = 0x7F0D0079;
    public static final int deep_shortcut = 0x7F0D007B;
    public static final int delete_picture_dialog = 0x7F0D007C;
    public static final int design_bottom_navigation_item = 0x7F0D007D;
    public static final int design_bottom_sheet_dialog = 0x7F0D007E;
    public static final int design_layout_snackbar = 0x7F0D007F;
    public static final int design_layout_snackbar_include = 0x7F0D0080;
    public static final int design_layout_tab_icon = 0x7F0D0081;
    public static final int design_layout_tab_text = 0x7F0D0082;
    public static final int design_menu_item_action_area = 0x7F0D0083;
    public static final int design_navigation_item = 0x7F0D0084;
    public static final int design_navigation_item_header = 0x7F0D0085;
    public static final int design_navigation_item_separator = 0x7F0D0086;
    public static final int design_navigation_item_subheader = 0x7F0D0087;
    public static final int design_navigation_menu = 0x7F0D0088;
    public static final int design_navigation_menu_item = 0x7F0D0089;
    public static final int design_text_input_end_icon = 0x7F0D008A;
    public static final int design_text_input_start_icon = 0x7F0D008B;
    public static final int dialog_delete = 0x7F0D008D;
    public static final int dialog_edit = 0x7F0D008F;
    public static final int dialog_menu = 0x7F0D0090;
    public static final int dialog_singleedittext = 0x7F0D0093;
    public static final int drag_placeholder = 0x7F0D0097;
    public static final int drop_target_bar = 0x7F0D0098;
    public static final int drop_target_tool_tip = 0x7F0D0099;
    /**
     * The value steps from 0x99 to 0xA7 here, a jump of fourteen, while the names keep their
     * alphabetical order.
     */
    public static final int expand_button = 0x7F0D00A7;
    public static final int folder_icon = 0x7F0D00AB;
    public static final int folder_page = 0x7F0D00AC;
    public static final int fragment_launcher = 0x7F0D00B3;
    public static final int generic_pager_viewer_activity = 0x7F0D00B8;
    public static final int grid_header = 0x7F0D00B9;
    public static final int griditem = 0x7F0D00BA;
    /**
     * hotseat at 0xBF sorts before the longer hotseat_ names, and the values follow that order:
     * 0xC0 through 0xC3 for the four entries after it.
     */
    public static final int hotseat = 0x7F0D00BF;
    public static final int hotseat_file_button = 0x7F0D00C0;
    public static final int hotseat_ie_button = 0x7F0D00C1;
    public static final int hotseat_quit_button = 0x7F0D00C2;
    public static final int hotseat_setting_button = 0x7F0D00C3;
    public static final int image_frame = 0x7F0D00C4;
    public static final int image_viewer_fragment = 0x7F0D00C5;
    public static final int item_colorpicker = 0x7F0D00CA;
    public static final int item_list = 0x7F0D00CD;
    public static final int item_menu = 0x7F0D00CE;
    public static final int item_tab_card = 0x7F0D00CF;
    /**
     * launcher (0xD0), fragment_launcher (0xB3) and activity_launcher (0x43) are separate
     * constants; using one in place of another still compiles but yields a different value.
     */
    public static final int launcher = 0x7F0D00D0;
    public static final int layout_bottombar = 0x7F0D00D1;
    public static final int list_header = 0x7F0D00E0;
    public static final int longpress_options_menu = 0x7F0D00E5;
    public static final int main_frag = 0x7F0D00E8;
    public static final int material_chip_input_combo = 0x7F0D00E9;
    public static final int material_clock_display = 0x7F0D00EA;
    public static final int material_clock_display_divider = 0x7F0D00EB;
    public static final int material_clock_period_toggle = 0x7F0D00EC;
    public static final int material_clock_period_toggle_land = 0x7F0D00ED;
    public static final int material_clockface_textview = 0x7F0D00EE;
    public static final int material_clockface_view = 0x7F0D00EF;
    public static final int material_radial_view_group = 0x7F0D00F0;
    public static final int material_textinput_timepicker = 0x7F0D00F1;
    public static final int material_time_chip = 0x7F0D00F2;
    public static final int material_time_input = 0x7F0D00F3;
    public static final int material_timepicker = 0x7F0D00F4;
    public static final int material_timepicker_dialog = 0x7F0D00F5;
    public static final int material_timepicker_textinput_display = 0x7F0D00F6;
    /**
     * The md_ fields run from 0xF7 to 0x10F with a step of one, 25 fields in a row.
     */
    public static final int md_dialog_basic = 0x7F0D00F7;
    public static final int md_dialog_basic_check = 0x7F0D00F8;
    public static final int md_dialog_colorchooser = 0x7F0D00F9;
    public static final int md_dialog_custom = 0x7F0D00FA;
    public static final int md_dialog_input = 0x7F0D00FB;
    public static final int md_dialog_input_check = 0x7F0D00FC;
    public static final int md_dialog_list = 0x7F0D00FD;
    public static final int md_dialog_list_check = 0x7F0D00FE;
    public static final int md_dialog_progress = 0x7F0D00FF;
    public static final int md_dialog_progress_indeterminate = 0x7F0D0100;
    public static final int md_dialog_progress_indeterminate_horizontal = 0x7F0D0101;
    public static final int md_listitem = 0x7F0D0102;
    public static final int md_listitem_multichoice = 0x7F0D0103;
    public static final int md_listitem_singlechoice = 0x7F0D0104;
    public static final int md_preference_custom = 0x7F0D0105;
    public static final int md_simplelist_item = 0x7F0D0106;
    public static final int md_stub_actionbuttons = 0x7F0D0107;
    public static final int md_stub_colorchooser_custom = 0x7F0D0108;
    public static final int md_stub_colorchooser_grid = 0x7F0D0109;
    public static final int md_stub_inputpref = 0x7F0D010A;
    public static final int md_stub_progress = 0x7F0D010B;
    public static final int md_stub_progress_indeterminate = 0x7F0D010C;
    public static final int md_stub_progress_indeterminate_horizontal = 0x7F0D010D;
    public static final int md_stub_titleframe = 0x7F0D010E;
    public static final int md_stub_titleframe_lesspadding = 0x7F0D010F;
    /**
     * The mtrl_ fields occupy 0x114 through 0x130 in one unbroken run of 29 values.
     */
    public static final int mtrl_alert_dialog = 0x7F0D0114;
    public static final int mtrl_alert_dialog_actions = 0x7F0D0115;
    public static final int mtrl_alert_dialog_title = 0x7F0D0116;
    public static final int mtrl_alert_select_dialog_item = 0x7F0D0117;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7F0D0118;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7F0D0119;
    public static final int mtrl_calendar_day = 0x7F0D011A;
    public static final int mtrl_calendar_day_of_week = 0x7F0D011B;
    public static final int mtrl_calendar_days_of_week = 0x7F0D011C;
    public static final int mtrl_calendar_horizontal = 0x7F0D011D;
    public static final int mtrl_calendar_month = 0x7F0D011E;
    public static final int mtrl_calendar_month_labeled = 0x7F0D011F;
    public static final int mtrl_calendar_month_navigation = 0x7F0D0120;
    public static final int mtrl_calendar_months = 0x7F0D0121;
    public static final int mtrl_calendar_vertical = 0x7F0D0122;
    public static final int mtrl_calendar_year = 0x7F0D0123;
    public static final int mtrl_layout_snackbar = 0x7F0D0124;
    public static final int mtrl_layout_snackbar_include = 0x7F0D0125;
    public static final int mtrl_navigation_rail_item = 0x7F0D0126;
    public static final int mtrl_picker_actions = 0x7F0D0127;
    public static final int mtrl_picker_dialog = 0x7F0D0128;
    public static final int mtrl_picker_fullscreen = 0x7F0D0129;
    public static final int mtrl_picker_header_dialog = 0x7F0D012A;
    public static final int mtrl_picker_header_fullscreen = 0x7F0D012B;
    public static final int mtrl_picker_header_selection_text = 0x7F0D012C;
    public static final int mtrl_picker_header_title_text = 0x7F0D012D;
    public static final int mtrl_picker_header_toggle = 0x7F0D012E;
    public static final int mtrl_picker_text_input_date = 0x7F0D012F;
    public static final int mtrl_picker_text_input_date_range = 0x7F0D0130;
    /**
     * notification_action is 2131558706 in decimal (2131558400 plus 0x132, which is 306); the
     * notification_ fields then rise by one up to 0x142.
     */
    public static final int notification_action = 0x7F0D0132;
    public static final int notification_action_tombstone = 0x7F0D0133;
    public static final int notification_media_action = 0x7F0D0134;
    public static final int notification_media_cancel_action = 0x7F0D0135;
    public static final int notification_service_big = 0x7F0D0136;
    public static final int notification_service_small = 0x7F0D0137;
    public static final int notification_template_big_media = 0x7F0D0138;
    public static final int notification_template_big_media_custom = 0x7F0D0139;
    public static final int notification_template_big_media_narrow = 0x7F0D013A;
    public static final int notification_template_big_media_narrow_custom = 0x7F0D013B;
    public static final int notification_template_custom_big = 0x7F0D013C;
    public static final int notification_template_icon_group = 0x7F0D013D;
    public static final int notification_template_lines_media = 0x7F0D013E;
    public static final int notification_template_media = 0x7F0D013F;
    public static final int notification_template_media_custom = 0x7F0D0140;
    public static final int notification_template_part_chronometer = 0x7F0D0141;
    public static final int notification_template_part_time = 0x7F0D0142;
    public static final int pager_navigator_layout = 0x7F0D0143;
    public static final int pager_navigator_layout_no_scroll = 0x7F0D0144;
    public static final int permissiontable = 0x7F0D014A;
    public static final int popup_container = 0x7F0D014B;
    /**
     * preference (0x14C) is both a field name and the prefix of the fifteen fields after it;
     * together they form one step-of-one run of 16 values ending at 0x15B.
     */
    public static final int preference = 0x7F0D014C;
    public static final int preference_category = 0x7F0D014D;
    public static final int preference_category_material = 0x7F0D014E;
    public static final int preference_dialog_edittext = 0x7F0D014F;
    public static final int preference_dropdown = 0x7F0D0150;
    public static final int preference_dropdown_material = 0x7F0D0151;
    public static final int preference_information = 0x7F0D0152;
    public static final int preference_information_material = 0x7F0D0153;
    public static final int preference_list_fragment = 0x7F0D0154;
    public static final int preference_material = 0x7F0D0155;
    public static final int preference_recyclerview = 0x7F0D0156;
    public static final int preference_widget_checkbox = 0x7F0D0157;
    public static final int preference_widget_seekbar = 0x7F0D0158;
    public static final int preference_widget_seekbar_material = 0x7F0D0159;
    public static final int preference_widget_switch = 0x7F0D015A;
    public static final int preference_widget_switch_compat = 0x7F0D015B;
    public static final int processparent = 0x7F0D015D;
    public static final int properties_dialog = 0x7F0D015E;
    public static final int qsb_default_view = 0x7F0D0160;
    public static final int resolve_list_item = 0x7F0D0166;
    public static final int rowlayout = 0x7F0D0168;
    public static final int same_ui_layout = 0x7F0D016B;
    public static final int select_dialog_item_material = 0x7F0D016E;
    public static final int select_dialog_multichoice_material = 0x7F0D016F;
    public static final int select_dialog_singlechoice_material = 0x7F0D0170;
    public static final int snackbar_view = 0x7F0D0173;
    public static final int support_simple_spinner_dropdown_item = 0x7F0D0175;
    public static final int system_shortcut = 0x7F0D0176;
    public static final int system_shortcut_icon_only = 0x7F0D0177;
    public static final int system_shortcut_icons = 0x7F0D0178;
    public static final int tabfragment = 0x7F0D0179;
    /**
     * The test_ fields span 0x17A through 0x183, ten consecutive values, placed between
     * tabfragment and the text_view fields because their names sort there.
     */
    public static final int test_action_chip = 0x7F0D017A;
    public static final int test_chip_zero_corner_radius = 0x7F0D017B;
    public static final int test_design_checkbox = 0x7F0D017C;
    public static final int test_design_radiobutton = 0x7F0D017D;
    public static final int test_navigation_bar_item_layout = 0x7F0D017E;
    public static final int test_reflow_chipgroup = 0x7F0D017F;
    public static final int test_toolbar = 0x7F0D0180;
    public static final int test_toolbar_custom_background = 0x7F0D0181;
    public static final int test_toolbar_elevation = 0x7F0D0182;
    public static final int test_toolbar_surface = 0x7F0D0183;
    public static final int text_view_with_line_height_from_appearance = 0x7F0D0184;
    public static final int text_view_with_line_height_from_layout = 0x7F0D0185;
    public static final int text_view_with_line_height_from_style = 0x7F0D0186;
    public static final int text_view_with_theme_line_height = 0x7F0D0187;
    public static final int text_view_without_line_height = 0x7F0D0188;
    /**
     * The value steps from 0x188 to 0x193 here, a jump of eleven.
     */
    public static final int user_folder_icon_normalized = 0x7F0D0193;
    public static final int video_brightness = 0x7F0D0197;
    public static final int video_layout_ad = 0x7F0D0198;
    public static final int video_layout_cover = 0x7F0D0199;
    public static final int video_layout_custom = 0x7F0D019A;
    public static final int video_layout_normal = 0x7F0D019B;
    public static final int video_layout_sample_ad = 0x7F0D019C;
    public static final int video_layout_standard = 0x7F0D019D;
    public static final int video_progress_dialog = 0x7F0D019E;
    public static final int video_volume_dialog = 0x7F0D019F;
    public static final int view_guide_simple = 0x7F0D01A0;
    public static final int view_guide_simple_aduio = 0x7F0D01A1;
    /**
     * The value steps from 0x1A1 to 0x1B2 here, a jump of seventeen.
     */
    public static final int widgets_full_sheet = 0x7F0D01B2;
    /**
     * workspace_screen, 0x7F0D01B3, is 2131558835 in decimal (2131558400 plus 435) and is the
     * largest value in this class.
     */
    public static final int workspace_screen = 0x7F0D01B3;
}
