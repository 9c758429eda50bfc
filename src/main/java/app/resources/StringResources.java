/*
 * Holds 468 named int constants, each a fixed number that other code can pass around in place of a
 * bare literal. The class has no methods, so nothing is computed at run time, and the table of
 * values is its only shared state. Every field is public static final with a literal initializer,
 * which makes it a compile-time constant. javac therefore copies each number into the classes that
 * read it, and reading one does not trigger initialization of this class. Values rise strictly
 * from the first entry to the last and names run in character-code order, so the two orders agree
 * line for line, and no two fields share a value.
 */
package app.resources;

/**
 * Declared final, so no subclass can add to or shadow the table. Callers read each field through
 * the class name, and since there are no instance fields, an object of this class would carry no
 * state. Because each field is a constant variable, a read such as StringResources.ok compiles to
 * the literal number and does not cause this class to be loaded or initialized at that point.
 */
public final class StringResources {
    /**
     * Picture leads the table because its capital P (character code 80) sorts before every
     * lowercase first letter (97 and up), and its value, 2131886114, is also the smallest here.
     * The next value is 2131886133, so none of the 18 numbers in between is a constant in this
     * class.
     */
    public static final int Picture = 2131886114;
    public static final int abandoned_search = 2131886133;
    /**
     * The abc_ entries from here through abc_toolbar_collapse_description take 27 consecutive
     * values, 2131886134 to 2131886160 inclusive (160 − 134 + 1 = 27), so within this run each
     * value is its predecessor plus one.
     */
    public static final int abc_action_bar_home_description = 2131886134;
    public static final int abc_action_bar_up_description = 2131886135;
    public static final int abc_action_menu_overflow_description = 2131886136;
    public static final int abc_action_mode_done = 2131886137;
    public static final int abc_activity_chooser_view_see_all = 2131886138;
    public static final int abc_activitychooserview_choose_application = 2131886139;
    /**
     * abc_capital_off and abc_capital_on differ by exactly one, but that adjacency comes only from
     * the sorted order of their names. Gaps elsewhere show that no fixed stride holds, so deriving
     * one constant by adding to another can give a number that matches no name.
     */
    public static final int abc_capital_off = 2131886140;
    public static final int abc_capital_on = 2131886141;
    public static final int abc_menu_alt_shortcut_label = 2131886142;
    public static final int abc_menu_ctrl_shortcut_label = 2131886143;
    public static final int abc_menu_delete_shortcut_label = 2131886144;
    public static final int abc_menu_enter_shortcut_label = 2131886145;
    public static final int abc_menu_function_shortcut_label = 2131886146;
    public static final int abc_menu_meta_shortcut_label = 2131886147;
    public static final int abc_menu_shift_shortcut_label = 2131886148;
    public static final int abc_menu_space_shortcut_label = 2131886149;
    public static final int abc_menu_sym_shortcut_label = 2131886150;
    public static final int abc_prepend_shortcut_label = 2131886151;
    public static final int abc_search_hint = 2131886152;
    public static final int abc_searchview_description_clear = 2131886153;
    public static final int abc_searchview_description_query = 2131886154;
    public static final int abc_searchview_description_search = 2131886155;
    public static final int abc_searchview_description_submit = 2131886156;
    public static final int abc_searchview_description_voice = 2131886157;
    public static final int abc_shareactionprovider_share_with = 2131886158;
    public static final int abc_shareactionprovider_share_with_application = 2131886159;
    public static final int abc_toolbar_collapse_description = 2131886160;
    /**
     * The value jumps from 2131886160 to 2131886173 here, skipping 12 numbers. None of them is a
     * constant in this class, so a switch or comparison over these fields finds no match for them.
     */
    public static final int add_account_button_label = 2131886173;
    public static final int add_shortcut = 2131886178;
    public static final int album_title_bookmarks = 2131886213;
    public static final int album_title_history = 2131886214;
    public static final int album_title_home = 2131886215;
    public static final int albums = 2131886216;
    public static final int all_apps_button_label = 2131886218;
    public static final int all_apps_home_button_label = 2131886219;
    public static final int android_data_prompt_saf_access = 2131886220;
    public static final int android_data_prompt_saf_access_title = 2131886221;
    public static final int apks = 2131886222;
    /**
     * app_cancel (2131886223) and cancel (2131886337) are separate constants with distinct values,
     * as are md_cancel_label and mtrl_picker_cancel further down. Swapping one for another at a
     * call site changes which number is passed, even though the names look interchangeable.
     */
    public static final int app_cancel = 2131886223;
    public static final int app_done = 2131886228;
    public static final int app_error = 2131886229;
    public static final int app_info_drop_target_label = 2131886230;
    /**
     * Like every field here, app_name is inlined at compile time into each class that reads it. If
     * this number is edited, a class compiled earlier keeps the old value 2131886234 until it is
     * rebuilt, and nothing at run time flags the mismatch.
     */
    public static final int app_name = 2131886234;
    public static final int app_ok = 2131886235;
    public static final int app_permission = 2131886236;
    public static final int app_warning = 2131886249;
    public static final int appbar_name = 2131886250;
    public static final int appbar_scrolling_view_behavior = 2131886251;
    public static final int applications = 2131886252;
    public static final int archive = 2131886254;
    public static final int archive_text = 2131886255;
    public static final int audio = 2131886257;
    public static final int blue = 2131886268;
    public static final int bottom_sheet_behavior = 2131886269;
    public static final int bottomsheet_action_expand_halfway = 2131886270;
    /**
     * byte_singular and bytes sit at 2131886305 and 2131886306, one apart, after a skip of 34
     * numbers from 2131886270. By contrast, item (2131886654) and items (2131886657) are three
     * apart because item_removed and item_view_role_description fall between them, so no fixed
     * offset links a singular name to its plural.
     */
    public static final int byte_singular = 2131886305;
    public static final int bytes = 2131886306;
    public static final int calculating = 2131886307;
    public static final int camera = 2131886308;
    public static final int camera_permission = 2131886310;
    public static final int cancel = 2131886337;
    public static final int cancelled = 2131886339;
    public static final int cannot_overwrite = 2131886340;
    public static final int channel_description_normal = 2131886341;
    public static final int channel_name_normal = 2131886342;
    public static final int character_counter_content_description = 2131886343;
    public static final int character_counter_overflowed_content_description = 2131886344;
    public static final int character_counter_pattern = 2131886345;
    public static final int chip_text = 2131886346;
    public static final int choose = 2131886347;
    public static final int choose_empty = 2131886348;
    public static final int clean_storage_action = 2131886349;
    public static final int clean_storage_content = 2131886350;
    public static final int clean_storage_success = 2131886351;
    public static final int clean_storage_title = 2131886352;
    public static final int clear_text_end_icon_content_description = 2131886357;
    public static final int clipboard_path_copy = 2131886359;
    /**
     * common_google_play_services_enable_button through
     * common_google_play_services_wear_update_text take the 15 consecutive values 2131886361 to
     * 2131886375. The three common_ entries after them continue the run to 2131886378 with no gap.
     */
    public static final int common_google_play_services_enable_button = 2131886361;
    public static final int common_google_play_services_enable_text = 2131886362;
    public static final int common_google_play_services_enable_title = 2131886363;
    public static final int common_google_play_services_install_button = 2131886364;
    public static final int common_google_play_services_install_text = 2131886365;
    public static final int common_google_play_services_install_title = 2131886366;
    public static final int common_google_play_services_notification_channel_name = 2131886367;
    public static final int common_google_play_services_notification_ticker = 2131886368;
    public static final int common_google_play_services_unknown_issue = 2131886369;
    public static final int common_google_play_services_unsupported_text = 2131886370;
    public static final int common_google_play_services_update_button = 2131886371;
    public static final int common_google_play_services_update_text = 2131886372;
    public static final int common_google_play_services_update_title = 2131886373;
    public static final int common_google_play_services_updating_text = 2131886374;
    public static final int common_google_play_services_wear_update_text = 2131886375;
    public static final int common_open_on_phone = 2131886376;
    public static final int common_signin_button_text = 2131886377;
    public static final int common_signin_button_text_long = 2131886378;
    public static final int compress = 2131886383;
    public static final int compress_file_suggest_zip_extension = 2131886384;
    public static final int compressing = 2131886385;
    public static final int confirmation = 2131886388;
    public static final int copy = 2131886392;
    public static final int copy_error = 2131886393;
    public static final int copy_low_memory = 2131886394;
    public static final int copying = 2131886395;
    public static final int create = 2131886397;
    public static final int create_file_suggest_txt_extension = 2131886398;
    public static final int create_hidden_file_warn = 2131886399;
    public static final int creatingfile = 2131886400;
    public static final int creatingfolder = 2131886401;
    public static final int current_speed = 2131886404;
    public static final int custom = 2131886405;
    public static final int cut = 2131886406;
    public static final int database = 2131886408;
    public static final int date = 2131886409;
    public static final int day = 2131886410;
    public static final int default_scroll_format = 2131886411;
    public static final int default_string = 2131886412;
    public static final int delete = 2131886415;
    public static final int delete_file_number = 2131886422;
    public static final int delete_picture_content = 2131886423;
    public static final int delete_picture_tip = 2131886424;
    public static final int delete_this_record_title = 2131886426;
    public static final int deleting = 2131886427;
    public static final int derived_app_name = 2131886428;
    public static final int device_native_ratio = 2131886431;
    /**
     * dialog_URL_hint sorts ahead of dialog_content_resubmission because uppercase U (85) is below
     * lowercase c (99). Name order in this table is by code point, not case-insensitive, and the
     * values follow the same order, 2131886432 before 2131886433.
     */
    public static final int dialog_URL_hint = 2131886432;
    public static final int dialog_content_resubmission = 2131886433;
    public static final int dialog_content_ssl_error = 2131886434;
    public static final int dialog_delete_category_directories = 2131886435;
    public static final int dialog_delete_category_files = 2131886436;
    public static final int dialog_delete_disclaimer = 2131886437;
    public static final int dialog_delete_title = 2131886438;
    public static final int dialog_extension_hint = 2131886439;
    public static final int dialog_import_message = 2131886440;
    /**
     * dialog_postOnWebsite comes before dialog_postOnWebsiteHint because a name that is a prefix
     * of another sorts first; the pair holds 2131886441 and 2131886442.
     */
    public static final int dialog_postOnWebsite = 2131886441;
    public static final int dialog_postOnWebsiteHint = 2131886442;
    public static final int dialog_sign_in_password = 2131886443;
    public static final int dialog_sign_in_username = 2131886444;
    public static final int dialog_title_download = 2131886445;
    public static final int dialog_title_hint = 2131886446;
    public static final int disabled_app_label = 2131886447;
    public static final int documents = 2131886450;
    public static final int doforall = 2131886451;
    public static final int doit = 2131886452;
    public static final int done = 2131886456;
    public static final int drawable_factory_class = 2131886466;
    public static final int encryption_fail_copy = 2131886468;
    public static final int engine_process_name = 2131886469;
    public static final int entername = 2131886472;
    public static final int enterpath = 2131886473;
    public static final int enterzipname = 2131886474;
    /**
     * error (2131886480), app_error (2131886229) and md_error_label (2131886745) are three
     * different constants. Since all values in the table are distinct, each can be its own case
     * label in one switch statement without a duplicate-label compile error.
     */
    public static final int error = 2131886480;
    public static final int error_cannot_get_package_info = 2131886481;
    public static final int error_icon_content_description = 2131886482;
    public static final int error_permission_denied = 2131886483;
    /**
     * The step from error_permission_denied (2131886483) to expand_button_title (2131886540) skips
     * 56 numbers, the widest gap anywhere in the table. Code that walks a numeric range across
     * this point meets values that belong to no constant here.
     */
    public static final int expand_button_title = 2131886540;
    public static final int export_file_number = 2131886542;
    public static final int exposed_dropdown_menu_content_description = 2131886543;
    public static final int extract = 2131886544;
    public static final int extracting = 2131886545;
    public static final int fab_transformation_scrim_behavior = 2131886546;
    public static final int fab_transformation_sheet_behavior = 2131886547;
    public static final int failed_install_apk = 2131886548;
    public static final int field_empty = 2131886549;
    public static final int file_main_operate_result_fail = 2131886550;
    public static final int file_main_operate_result_success = 2131886551;
    public static final int file_main_title_export = 2131886552;
    public static final int file_main_title_gallery = 2131886553;
    public static final int file_main_title_history = 2131886554;
    public static final int file_main_title_import = 2131886555;
    public static final int file_transfer = 2131886556;
    public static final int fileexist = 2131886557;
    public static final int filename = 2131886558;
    public static final int files = 2131886559;
    public static final int folder_hint_text = 2131886560;
    public static final int folder_name = 2131886561;
    public static final int folder_name_format = 2131886562;
    public static final int folder_opened = 2131886563;
    public static final int folderfilecount = 2131886564;
    public static final int folders = 2131886565;
    public static final int fragmentation_stack_help = 2131886567;
    public static final int fragmentation_stack_view = 2131886568;
    public static final int free = 2131886569;
    public static final int gadget_setup_text = 2131886571;
    public static final int garbage_cleaning = 2131886572;
    public static final int go = 2131886579;
    public static final int go_to_set = 2131886581;
    public static final int goback = 2131886582;
    public static final int grant = 2131886589;
    public static final int grant_apkinstall_permission = 2131886590;
    public static final int grant_get_installed_permission = 2131886591;
    public static final int grant_get_installed_permission_grant = 2131886592;
    public static final int grant_storage_permission = 2131886593;
    public static final int grant_storage_permission_grant = 2131886594;
    public static final int grantfailed = 2131886595;
    public static final int grantper = 2131886596;
    public static final int green = 2131886597;
    public static final int hash_sha256 = 2131886599;
    public static final int hide = 2131886603;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886604;
    public static final int hide_media = 2131886605;
    /**
     * hint_DRM_Media precedes hint_database since uppercase D (68) is below lowercase d (100). A
     * case-insensitive sort would put these two names in the opposite order to their values.
     */
    public static final int hint_DRM_Media = 2131886606;
    public static final int hint_database = 2131886607;
    public static final int hot_seat_file_label = 2131886608;
    public static final int hot_seat_ie_label = 2131886609;
    public static final int hot_seat_quit_label = 2131886610;
    public static final int hot_seat_setting_label = 2131886611;
    public static final int hotseat_out_of_space = 2131886612;
    public static final int hour = 2131886613;
    public static final int huawei_device = 2131886614;
    public static final int icon = 2131886617;
    public static final int icon_content_description = 2131886618;
    public static final int ie_app_not_install = 2131886621;
    public static final int ijkplayer_dummy = 2131886622;
    public static final int image = 2131886623;
    public static final int image_set_wallpaper_fail = 2131886624;
    public static final int image_set_wallpaper_success = 2131886625;
    public static final int image_viewer = 2131886626;
    public static final int images = 2131886627;
    public static final int import_file_number = 2131886629;
    public static final int import_success = 2131886630;
    public static final int in_safe = 2131886631;
    public static final int install = 2131886636;
    public static final int install_drop_target_label = 2131886639;
    public static final int invalid_name = 2131886651;
    public static final int iphone_device = 2131886652;
    public static final int item = 2131886654;
    public static final int item_removed = 2131886655;
    public static final int item_view_role_description = 2131886656;
    public static final int items = 2131886657;
    public static final int jump_ad = 2131886661;
    /**
     * link_you_copied (2131886686) follows jump_ad (2131886661) after 24 skipped numbers, so the
     * two neighbouring names are not neighbouring values.
     */
    public static final int link_you_copied = 2131886686;
    public static final int loading = 2131886691;
    public static final int location = 2131886693;
    public static final int long_accessible_way_to_add = 2131886708;
    public static final int long_accessible_way_to_add_shortcut = 2131886709;
    public static final int long_press_shortcut_to_add = 2131886710;
    public static final int long_press_widget_to_add = 2131886711;
    public static final int main_menu_new_tab = 2131886713;
    public static final int main_omnibox_input_hint = 2131886714;
    /**
     * The material_ entries run through material_timepicker_text_input_mode_description on the 20
     * consecutive values 2131886719 to 2131886738. md5 and the md_ labels continue without a gap
     * to 2131886747, and 2131886748 is skipped before menu_closeTab.
     */
    public static final int material_clock_display_divider = 2131886719;
    public static final int material_clock_toggle_content_description = 2131886720;
    public static final int material_hour_selection = 2131886721;
    public static final int material_hour_suffix = 2131886722;
    public static final int material_minute_selection = 2131886723;
    public static final int material_minute_suffix = 2131886724;
    public static final int material_motion_easing_accelerated = 2131886725;
    public static final int material_motion_easing_decelerated = 2131886726;
    public static final int material_motion_easing_emphasized = 2131886727;
    public static final int material_motion_easing_linear = 2131886728;
    public static final int material_motion_easing_standard = 2131886729;
    public static final int material_slider_range_end = 2131886730;
    public static final int material_slider_range_start = 2131886731;
    public static final int material_timepicker_am = 2131886732;
    public static final int material_timepicker_clock_mode_description = 2131886733;
    public static final int material_timepicker_hour = 2131886734;
    public static final int material_timepicker_minute = 2131886735;
    public static final int material_timepicker_pm = 2131886736;
    public static final int material_timepicker_select_time = 2131886737;
    public static final int material_timepicker_text_input_mode_description = 2131886738;
    /**
     * md5 sorts before md_back_label because the digit 5 (53) is below the underscore (95). The
     * underscore in turn sits above uppercase letters and below lowercase ones, which decides
     * where mixed-case names land in this table.
     */
    public static final int md5 = 2131886739;
    public static final int md_back_label = 2131886740;
    public static final int md_cancel_label = 2131886741;
    public static final int md_choose_label = 2131886742;
    public static final int md_custom_label = 2131886743;
    public static final int md_done_label = 2131886744;
    public static final int md_error_label = 2131886745;
    public static final int md_presets_label = 2131886746;
    public static final int md_storage_perm_error = 2131886747;
    public static final int menu_closeTab = 2131886749;
    public static final int menu_delete = 2131886750;
    public static final int menu_download = 2131886751;
    public static final int menu_open_with = 2131886752;
    public static final int menu_reload = 2131886753;
    public static final int menu_restart = 2131886754;
    public static final int menu_save_as = 2131886755;
    /**
     * menu_shareClipboard (2131886756) comes before menu_share_link (2131886757) because uppercase
     * C (67) is below the underscore (95) that follows share in the other name.
     */
    public static final int menu_shareClipboard = 2131886756;
    public static final int menu_share_link = 2131886757;
    public static final int minute = 2131886758;
    public static final int move = 2131886761;
    public static final int move_to_empty_cell = 2131886762;
    public static final int move_to_hotseat_position = 2131886763;
    public static final int moving = 2131886764;
    /**
     * The mtrl_ entries from here through mtrl_picker_toggle_to_year_selection hold 35 consecutive
     * values, 2131886765 to 2131886799. The 31 mtrl_picker_ names among them start at 2131886769.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886765;
    public static final int mtrl_chip_close_icon_content_description = 2131886766;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886767;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886768;
    public static final int mtrl_picker_a11y_next_month = 2131886769;
    public static final int mtrl_picker_a11y_prev_month = 2131886770;
    public static final int mtrl_picker_announce_current_selection = 2131886771;
    public static final int mtrl_picker_cancel = 2131886772;
    public static final int mtrl_picker_confirm = 2131886773;
    public static final int mtrl_picker_date_header_selected = 2131886774;
    public static final int mtrl_picker_date_header_title = 2131886775;
    public static final int mtrl_picker_date_header_unselected = 2131886776;
    public static final int mtrl_picker_day_of_week_column_header = 2131886777;
    public static final int mtrl_picker_invalid_format = 2131886778;
    public static final int mtrl_picker_invalid_format_example = 2131886779;
    public static final int mtrl_picker_invalid_format_use = 2131886780;
    public static final int mtrl_picker_invalid_range = 2131886781;
    public static final int mtrl_picker_navigate_to_year_description = 2131886782;
    public static final int mtrl_picker_out_of_range = 2131886783;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886784;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886785;
    public static final int mtrl_picker_range_header_selected = 2131886786;
    public static final int mtrl_picker_range_header_title = 2131886787;
    public static final int mtrl_picker_range_header_unselected = 2131886788;
    public static final int mtrl_picker_save = 2131886789;
    public static final int mtrl_picker_text_input_date_hint = 2131886790;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886791;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886792;
    public static final int mtrl_picker_text_input_day_abbr = 2131886793;
    public static final int mtrl_picker_text_input_month_abbr = 2131886794;
    public static final int mtrl_picker_text_input_year_abbr = 2131886795;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886796;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886797;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886798;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886799;
    public static final int my_exports = 2131886803;
    public static final int my_imports = 2131886804;
    public static final int name = 2131886805;
    /**
     * new_folder (2131886808) and newfolder (2131886815) are distinct constants seven apart.
     * new_folder and new_user_guide sort before newfile and newfolder because the underscore (95)
     * is below f (102).
     */
    public static final int new_folder = 2131886808;
    public static final int new_user_guide = 2131886811;
    public static final int newfile = 2131886814;
    public static final int newfolder = 2131886815;
    /**
     * noApplications precedes no_app because uppercase A (65) is below the underscore (95). It,
     * no_app (2131886818) and no_app_found (2131886820) are three separate values.
     */
    public static final int noApplications = 2131886817;
    public static final int no_app = 2131886818;
    public static final int no_app_found = 2131886820;
    public static final int no_file_overwrite = 2131886821;
    public static final int no_files = 2131886822;
    public static final int no_history = 2131886823;
    public static final int no_items = 2131886824;
    public static final int no_net = 2131886825;
    public static final int no_pic = 2131886827;
    public static final int no_url = 2131886828;
    public static final int no_video = 2131886829;
    public static final int not_allowed = 2131886832;
    public static final int not_set = 2131886834;
    public static final int notify_content = 2131886836;
    public static final int of = 2131886837;
    /**
     * ok (2131886838) and app_ok (2131886235) are distinct, so a value compared against one of
     * them will never equal the other.
     */
    public static final int ok = 2131886838;
    public static final int open = 2131886840;
    public static final int open_app_install_fail = 2131886842;
    public static final int open_app_install_tip = 2131886843;
    public static final int open_app_not_install = 2131886844;
    public static final int open_app_open_fail = 2131886845;
    public static final int open_app_open_tip = 2131886846;
    public static final int open_as = 2131886847;
    public static final int open_file_confirmation = 2131886848;
    public static final int open_parent = 2131886849;
    public static final int open_with = 2131886850;
    public static final int operation_fail_following = 2131886852;
    public static final int operation_not_supported = 2131886853;
    public static final int operation_unsuccesful = 2131886854;
    public static final int oppo_device = 2131886855;
    public static final int orange = 2131886856;
    public static final int other = 2131886857;
    public static final int out_of = 2131886858;
    public static final int out_of_space = 2131886859;
    public static final int overwrite = 2131886861;
    public static final int owner_name = 2131886862;
    public static final int package_installer = 2131886863;
    public static final int package_installer_text = 2131886864;
    public static final int password_toggle_content_description = 2131886868;
    public static final int paste = 2131886869;
    public static final int path_password_eye = 2131886870;
    public static final int path_password_eye_mask_strike_through = 2131886871;
    public static final int path_password_eye_mask_visible = 2131886872;
    public static final int path_password_strike_through = 2131886873;
    public static final int permission = 2131886878;
    public static final int permission_execute = 2131886882;
    public static final int permission_group = 2131886883;
    public static final int permission_other = 2131886896;
    public static final int permission_owner = 2131886897;
    public static final int permission_read = 2131886898;
    public static final int permission_write = 2131886903;
    public static final int pick_a_file = 2131886908;
    public static final int please_wait = 2131886910;
    public static final int preference_copied = 2131886919;
    public static final int private_space = 2131886922;
    /**
     * processing (2131886923) and processing_file (2131886924) are adjacent because the shorter
     * name is a prefix of the longer, and nothing else sorts between them.
     */
    public static final int processing = 2131886923;
    public static final int processing_file = 2131886924;
    public static final int properties = 2131886933;
    public static final int properties_copied_clipboard = 2131886934;
    public static final int quick = 2131886937;
    public static final int random = 2131886939;
    public static final int recent = 2131886941;
    public static final int remove_drop_target_label = 2131886947;
    public static final int rename = 2131886948;
    public static final int renaming = 2131886949;
    public static final int root_directory = 2131886957;
    public static final int save = 2131886959;
    public static final int saved_multi_files = 2131886960;
    public static final int saved_single_file = 2131886961;
    public static final int saving = 2131886962;
    public static final int search_hint = 2131886963;
    public static final int search_menu_title = 2131886965;
    public static final int search_results = 2131886966;
    public static final int second = 2131886967;
    public static final int security_error = 2131886968;
    public static final int select_all = 2131886969;
    public static final int select_intent = 2131886971;
    public static final int select_save_location = 2131886972;
    public static final int service_timer = 2131886975;
    public static final int set = 2131886976;
    public static final int setting = 2131886979;
    /**
     * The nine setting_title_ constants use the consecutive values 2131886981 to 2131886989.
     * setting_title_audioBackground heads them because, after the shared prefix, its a sorts
     * before c, l, m and p.
     */
    public static final int setting_title_audioBackground = 2131886981;
    public static final int setting_title_camera = 2131886982;
    public static final int setting_title_confirm_exit = 2131886983;
    public static final int setting_title_location = 2131886984;
    public static final int setting_title_microphone = 2131886985;
    public static final int setting_title_profiles_changed = 2131886986;
    public static final int setting_title_profiles_protected = 2131886987;
    public static final int setting_title_profiles_standard = 2131886988;
    public static final int setting_title_profiles_trusted = 2131886989;
    public static final int settings_button_text = 2131886991;
    public static final int share = 2131886993;
    public static final int size = 2131886996;
    public static final int size_capitalized = 2131886997;
    public static final int skip = 2131886998;
    public static final int some_files_failed_invalid_operation = 2131886999;
    /**
     * Values cross from 2131886999 (some_files_failed_invalid_operation) to 2131887004 here,
     * skipping four numbers. Ordinary int comparison keeps this order, since every value in the
     * table is positive and inside int range.
     */
    public static final int status_bar_notification_info_overflow = 2131887004;
    public static final int stop_ftp = 2131887005;
    public static final int stopping = 2131887006;
    public static final int storage_internal = 2131887007;
    public static final int storage_sd_card = 2131887010;
    public static final int summary_collapsed_preference_list = 2131887013;
    public static final int sure_to_delete_this_record = 2131887017;
    public static final int system_apps = 2131887018;
    public static final int text = 2131887022;
    public static final int time_remaining = 2131887030;
    public static final int tips_not_wifi = 2131887034;
    public static final int tips_not_wifi_cancel = 2131887035;
    public static final int tips_not_wifi_confirm = 2131887036;
    public static final int toast_copy_successful = 2131887038;
    public static final int toast_downloadComplete = 2131887039;
    public static final int toast_input_empty = 2131887040;
    /**
     * toast_quit (2131887041) precedes toast_quit_TAB (2131887042) because a name that is a prefix
     * of another sorts first, whatever case the added suffix uses.
     */
    public static final int toast_quit = 2131887041;
    public static final int toast_quit_TAB = 2131887042;
    public static final int toast_restart = 2131887043;
    public static final int toast_unsecured = 2131887044;
    public static final int total = 2131887045;
    public static final int transfer_rate = 2131887046;
    public static final int unavailable = 2131887056;
    public static final int unknown = 2131887061;
    public static final int unloading_app_action = 2131887062;
    public static final int unloading_app_content = 2131887063;
    public static final int unloading_app_title = 2131887064;
    public static final int unsupported_content = 2131887065;
    /**
     * used (2131887071), used_by_others (2131887072) and user_apps (2131887073) run in that order.
     * After the shared use, d (100) is below r (114), and used, being a prefix of used_by_others,
     * comes first.
     */
    public static final int used = 2131887071;
    public static final int used_by_others = 2131887072;
    public static final int user_apps = 2131887073;
    /**
     * v7_preference_off and v7_preference_on take 2131887076 and 2131887077. As with
     * abc_capital_off and abc_capital_on, off sorts before on, so in both pairs the off value is
     * the smaller by one.
     */
    public static final int v7_preference_off = 2131887076;
    public static final int v7_preference_on = 2131887077;
    public static final int video = 2131887080;
    public static final int videos = 2131887081;
    public static final int view = 2131887082;
    public static final int virtual_installer = 2131887085;
    public static final int vivo_device = 2131887091;
    public static final int waiting_content = 2131887093;
    public static final int waiting_title = 2131887094;
    public static final int wallpaper_button_text = 2131887095;
    public static final int widget_button_text = 2131887106;
    public static final int workspace_new_page = 2131887109;
    public static final int workspace_scroll_format = 2131887110;
    public static final int written = 2131887111;
    /**
     * xiaomi_device holds the largest value, 2131887112, which is 15596535 below Integer.MAX_VALUE
     * (2147483647). From the smallest value, 2131886114, the span covers 999 numbers, of which 468
     * are used and 531 match no constant here.
     */
    public static final int xiaomi_device = 2131887112;
}
