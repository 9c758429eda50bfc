/*
 * Maps color names to integer identifiers, each held in a public static final int field that other
 * code reads by name. Most fields get their number from an initializer on the declaration, and the
 * rest are blank finals that the static block at the end assigns once, during class
 * initialization. Under Java rules the initialized ones are constant expressions, so they work as
 * switch case labels and code built against them keeps the number itself. The block-assigned ones
 * are read from the field at run time and cannot be case labels. Every value begins with 0x7f06
 * and differs only in its low 16 bits.
 */
package app.resources;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Instances can still be
 * made, but they carry no state, because every member is static. All reads go through the class
 * name.
 */
public final class ColorResources {
  /**
   * Fields are sorted by name in character-code order, and the numbers rise in that same order, as
   * 0x7f060008 here and 0x7f060009 next. Keeping both orders lets a reader find an entry by either
   * its name or its number, and it shows where a new entry falls among its neighbours.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060008;

  /**
   * A name that differs from its neighbour only in a _dark or _light ending sits one number above
   * it when nothing sorts between them. Here it is 0x7f060008 for the dark entry and 0x7f060009
   * for this one.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060009;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000a;

  public static final int abc_btn_colored_text_material = 0x7f06000b;

  public static final int abc_color_highlight_material = 0x7f06000c;

  public static final int abc_decor_view_status_guard = 0x7f06000d;

  public static final int abc_decor_view_status_guard_light = 0x7f06000e;

  public static final int abc_hint_foreground_material_dark = 0x7f06000f;

  public static final int abc_hint_foreground_material_light = 0x7f060010;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060011;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060012;

  public static final int abc_primary_text_material_dark = 0x7f060013;

  public static final int abc_primary_text_material_light = 0x7f060014;

  public static final int abc_search_url_text = 0x7f060015;

  public static final int abc_search_url_text_normal = 0x7f060016;

  public static final int abc_search_url_text_pressed = 0x7f060017;

  public static final int abc_search_url_text_selected = 0x7f060018;

  public static final int abc_secondary_text_material_dark = 0x7f060019;

  public static final int abc_secondary_text_material_light = 0x7f06001a;

  public static final int abc_tint_btn_checkable = 0x7f06001b;

  public static final int abc_tint_default = 0x7f06001c;

  public static final int abc_tint_edittext = 0x7f06001d;

  public static final int abc_tint_seek_thumb = 0x7f06001e;

  public static final int abc_tint_spinner = 0x7f06001f;

  public static final int abc_tint_switch_track = 0x7f060020;

  /**
   * This blank final has no initializer, so the static block below must assign it exactly once, or
   * the class does not compile. Its number there is 0x7f06002d. The jump from
   * abc_tint_switch_track at 0x7f060020 leaves 12 numbers between them with no field.
   */
  public static final int accent_amber;

  public static final int accent_black = 0x7f06002e;

  /**
   * Declaring it blank changes how reads reach this field, not its number. The block gives it
   * 0x7f06002f, one above accent_black at 0x7f06002e and one below accent_blue_grey at 0x7f060030,
   * so the rising order still holds.
   */
  public static final int accent_blue;

  public static final int accent_blue_grey = 0x7f060030;

  public static final int accent_brown = 0x7f060031;

  public static final int accent_cyan = 0x7f060032;

  public static final int accent_deep_orange = 0x7f060033;

  public static final int accent_deep_purple = 0x7f060034;

  public static final int accent_green = 0x7f060035;

  public static final int accent_indigo = 0x7f060036;

  public static final int accent_light_blue;

  public static final int accent_light_green;

  public static final int accent_material_dark = 0x7f060039;

  public static final int accent_material_light = 0x7f06003a;

  public static final int accent_orange = 0x7f06003b;

  public static final int accent_pink;

  public static final int accent_purple = 0x7f06003d;

  public static final int accent_red = 0x7f06003e;

  public static final int accent_super_su = 0x7f06003f;

  public static final int accent_teal = 0x7f060040;

  /**
   * The number 0x7f060041 has no field, since accent_teal ends at 0x7f060040 and this starts at
   * 0x7f060042. Adjacent names therefore need not hold adjacent numbers, and code that steps
   * through the range by adding one would land on values with no name here.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060042;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060043;

  /**
   * Because this field is assigned in the static block, it is not a constant expression. A switch
   * on a color identifier cannot use it as a case label, so such a test has to compare with if and
   * else instead.
   */
  public static final int apk_item;

  public static final int appsadapter_background = 0x7f06004b;

  public static final int archive_item;

  public static final int audio_item;

  public static final int background_floating_material_dark = 0x7f060050;

  public static final int background_floating_material_light = 0x7f060051;

  public static final int background_material_dark = 0x7f060052;

  public static final int background_material_light = 0x7f060053;

  public static final int bottom_container_bg = 0x7f060059;

  public static final int bright_foreground_disabled_material_dark = 0x7f060069;

  public static final int bright_foreground_disabled_material_light = 0x7f06006a;

  public static final int bright_foreground_inverse_material_dark = 0x7f06006b;

  public static final int bright_foreground_inverse_material_light = 0x7f06006c;

  public static final int bright_foreground_material_dark = 0x7f06006d;

  public static final int bright_foreground_material_light = 0x7f06006e;

  public static final int button_material_dark = 0x7f06006f;

  public static final int button_material_light = 0x7f060070;

  /**
   * The uppercase V sorts before the lowercase v, so the two cardView_ fields at 0x7f060071 and
   * 0x7f060072 come before the four cardview_ fields at 0x7f060073 to 0x7f060076.
   */
  public static final int cardView_background;

  public static final int cardView_foreground;

  public static final int cardview_dark_background = 0x7f060073;

  public static final int cardview_light_background = 0x7f060074;

  public static final int cardview_shadow_end_color = 0x7f060075;

  public static final int cardview_shadow_start_color = 0x7f060076;

  public static final int checkbox_themeable_attribute_color = 0x7f060077;

  public static final int code_item;

  /**
   * colorAccent is 0x7f060079 and colorPrimary is 0x7f06007d. The three numbers between them have
   * no field here, so the difference of 4 says nothing about how far apart the names sort.
   */
  public static final int colorAccent = 0x7f060079;

  public static final int colorPrimary = 0x7f06007d;

  public static final int colorPrimaryDark = 0x7f06007e;

  /**
   * This _dark entry is 0x7f06009c and its _light twin is 0x7f0600a1, five apart rather than one.
   * The reason is that the four _dark_ variants that follow sort between them, so the one-apart
   * rule holds only when nothing sorts between a pair.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f06009c;

  public static final int common_google_signin_btn_text_dark_default = 0x7f06009d;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f06009e;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f06009f;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0600a0;

  public static final int common_google_signin_btn_text_light = 0x7f0600a1;

  public static final int common_google_signin_btn_text_light_default = 0x7f0600a2;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f0600a3;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0600a4;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f0600a5;

  public static final int common_google_signin_btn_tint = 0x7f0600a6;

  /**
   * The similarly named uninstall_target_hover_tint further down takes the initializer form. Both
   * hold fixed numbers, but only that one is a constant expression usable as a case label.
   */
  public static final int delete_target_hover_tint;

  public static final int design_bottom_navigation_shadow_color = 0x7f0600a8;

  public static final int design_box_stroke_color = 0x7f0600a9;

  public static final int design_dark_default_color_background = 0x7f0600aa;

  public static final int design_dark_default_color_error = 0x7f0600ab;

  public static final int design_dark_default_color_on_background = 0x7f0600ac;

  public static final int design_dark_default_color_on_error = 0x7f0600ad;

  public static final int design_dark_default_color_on_primary = 0x7f0600ae;

  public static final int design_dark_default_color_on_secondary = 0x7f0600af;

  public static final int design_dark_default_color_on_surface = 0x7f0600b0;

  public static final int design_dark_default_color_primary = 0x7f0600b1;

  public static final int design_dark_default_color_primary_dark = 0x7f0600b2;

  public static final int design_dark_default_color_primary_variant = 0x7f0600b3;

  public static final int design_dark_default_color_secondary = 0x7f0600b4;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600b5;

  public static final int design_dark_default_color_surface = 0x7f0600b6;

  public static final int design_default_color_background = 0x7f0600b7;

  public static final int design_default_color_error = 0x7f0600b8;

  public static final int design_default_color_on_background = 0x7f0600b9;

  public static final int design_default_color_on_error = 0x7f0600ba;

  public static final int design_default_color_on_primary = 0x7f0600bb;

  public static final int design_default_color_on_secondary = 0x7f0600bc;

  public static final int design_default_color_on_surface = 0x7f0600bd;

  public static final int design_default_color_primary = 0x7f0600be;

  public static final int design_default_color_primary_dark = 0x7f0600bf;

  public static final int design_default_color_primary_variant = 0x7f0600c0;

  public static final int design_default_color_secondary = 0x7f0600c1;

  public static final int design_default_color_secondary_variant = 0x7f0600c2;

  public static final int design_default_color_surface = 0x7f0600c3;

  public static final int design_error = 0x7f0600c4;

  public static final int design_fab_shadow_end_color = 0x7f0600c5;

  public static final int design_fab_shadow_mid_color = 0x7f0600c6;

  public static final int design_fab_shadow_start_color = 0x7f0600c7;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600c8;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600c9;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600ca;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600cb;

  public static final int design_icon_tint = 0x7f0600cc;

  public static final int design_snackbar_background_color = 0x7f0600cd;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600d3;

  public static final int dim_foreground_disabled_material_light = 0x7f0600d4;

  public static final int dim_foreground_material_dark = 0x7f0600d5;

  public static final int dim_foreground_material_light = 0x7f0600d6;

  public static final int disabled_button = 0x7f0600d7;

  public static final int divider = 0x7f0600d8;

  public static final int divider_dark = 0x7f0600d9;

  public static final int divider_dark_card = 0x7f0600da;

  public static final int divider_translucent = 0x7f0600db;

  public static final int error_color_material = 0x7f0600dc;

  public static final int error_color_material_dark = 0x7f0600dd;

  public static final int error_color_material_light = 0x7f0600de;

  public static final int focused_background;

  public static final int foreground_material_dark = 0x7f0600eb;

  public static final int foreground_material_light = 0x7f0600ec;

  public static final int generic_item;

  public static final int goback_item = 0x7f0600ee;

  /**
   * grey is block-assigned at 0x7f0600f0, while grey_translucent right after it is initialized at
   * 0x7f0600f1. grey_ sorts before grid_background_light at 0x7f0600f2 because e precedes i.
   */
  public static final int grey;

  public static final int grey_translucent = 0x7f0600f1;

  public static final int grid_background_light = 0x7f0600f2;

  public static final int highlighted_text_material_dark = 0x7f0600f3;

  public static final int highlighted_text_material_light = 0x7f0600f4;

  public static final int holo_dark_action_mode = 0x7f0600f6;

  public static final int holo_dark_background;

  public static final int icon_background = 0x7f0600fc;

  public static final int icon_background_dark = 0x7f0600fd;

  public static final int item_background = 0x7f0600fe;

  public static final int item_light_theme = 0x7f0600ff;

  public static final int legacy_icon_background = 0x7f060108;

  public static final int material_blue_grey_800 = 0x7f06010e;

  public static final int material_blue_grey_900 = 0x7f06010f;

  public static final int material_blue_grey_950 = 0x7f060110;

  public static final int material_cursor_color = 0x7f060111;

  public static final int material_deep_teal_200 = 0x7f060112;

  public static final int material_deep_teal_500 = 0x7f060113;

  public static final int material_grey_100 = 0x7f060114;

  public static final int material_grey_300 = 0x7f060115;

  public static final int material_grey_50 = 0x7f060116;

  public static final int material_grey_600 = 0x7f060117;

  public static final int material_grey_800 = 0x7f060118;

  public static final int material_grey_850 = 0x7f060119;

  public static final int material_grey_900 = 0x7f06011a;

  public static final int material_on_background_disabled = 0x7f06011b;

  public static final int material_on_background_emphasis_high_type = 0x7f06011c;

  public static final int material_on_background_emphasis_medium = 0x7f06011d;

  public static final int material_on_primary_disabled = 0x7f06011e;

  public static final int material_on_primary_emphasis_high_type = 0x7f06011f;

  public static final int material_on_primary_emphasis_medium = 0x7f060120;

  public static final int material_on_surface_disabled = 0x7f060121;

  public static final int material_on_surface_emphasis_high_type = 0x7f060122;

  public static final int material_on_surface_emphasis_medium = 0x7f060123;

  public static final int material_on_surface_stroke = 0x7f060124;

  public static final int material_slider_active_tick_marks_color = 0x7f060125;

  public static final int material_slider_active_track_color = 0x7f060126;

  public static final int material_slider_halo_color = 0x7f060127;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060128;

  public static final int material_slider_inactive_track_color = 0x7f060129;

  public static final int material_slider_thumb_color = 0x7f06012a;

  public static final int material_timepicker_button_background = 0x7f06012b;

  public static final int material_timepicker_button_stroke = 0x7f06012c;

  public static final int material_timepicker_clock_text_color = 0x7f06012d;

  public static final int material_timepicker_clockface = 0x7f06012e;

  public static final int material_timepicker_modebutton_tint = 0x7f06012f;

  public static final int md_btn_selected = 0x7f060130;

  public static final int md_btn_selected_dark = 0x7f060131;

  public static final int md_divider_black = 0x7f060132;

  public static final int md_divider_white = 0x7f060133;

  public static final int md_edittext_error = 0x7f060134;

  public static final int md_material_blue_600 = 0x7f060135;

  public static final int md_material_blue_800 = 0x7f060136;

  /**
   * The block gives this field 0x7f060137, and mtrl_btn_bg_color_selector is 0x7f060139. That
   * leaves 0x7f060138 with no field between them.
   */
  public static final int md_theme_light_onBackground;

  public static final int mtrl_btn_bg_color_selector = 0x7f060139;

  public static final int mtrl_btn_ripple_color = 0x7f06013a;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06013b;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06013c;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06013d;

  public static final int mtrl_btn_text_color_disabled = 0x7f06013e;

  public static final int mtrl_btn_text_color_selector = 0x7f06013f;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060140;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060141;

  public static final int mtrl_calendar_selected_range = 0x7f060142;

  public static final int mtrl_card_view_foreground = 0x7f060143;

  public static final int mtrl_card_view_ripple = 0x7f060144;

  public static final int mtrl_chip_background_color = 0x7f060145;

  public static final int mtrl_chip_close_icon_tint = 0x7f060146;

  public static final int mtrl_chip_surface_color = 0x7f060147;

  public static final int mtrl_chip_text_color = 0x7f060148;

  public static final int mtrl_choice_chip_background_color = 0x7f060149;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06014a;

  public static final int mtrl_choice_chip_text_color = 0x7f06014b;

  public static final int mtrl_error = 0x7f06014c;

  public static final int mtrl_fab_bg_color_selector = 0x7f06014d;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f06014e;

  public static final int mtrl_fab_ripple_color = 0x7f06014f;

  public static final int mtrl_filled_background_color = 0x7f060150;

  public static final int mtrl_filled_icon_tint = 0x7f060151;

  public static final int mtrl_filled_stroke_color = 0x7f060152;

  public static final int mtrl_indicator_text_color = 0x7f060153;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060154;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060155;

  public static final int mtrl_navigation_bar_item_tint = 0x7f060156;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f060157;

  public static final int mtrl_navigation_item_background_color = 0x7f060158;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060159;

  public static final int mtrl_navigation_item_text_color = 0x7f06015a;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06015b;

  public static final int mtrl_on_surface_ripple_color = 0x7f06015c;

  public static final int mtrl_outlined_icon_tint = 0x7f06015d;

  public static final int mtrl_outlined_stroke_color = 0x7f06015e;

  public static final int mtrl_popupmenu_overlay_color = 0x7f06015f;

  public static final int mtrl_scrim_color = 0x7f060160;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060161;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060162;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060163;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060164;

  public static final int mtrl_tabs_ripple_color = 0x7f060165;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060166;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060167;

  public static final int mtrl_textinput_disabled_color = 0x7f060168;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060169;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06016a;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06016b;

  public static final int navy_blue_alt = 0x7f06016d;

  public static final int notification_action_color_filter = 0x7f06016f;

  public static final int notification_icon_bg_color = 0x7f060170;

  /**
   * It is assigned 0x7f060171 in the block, filling the place between notification_icon_bg_color
   * at 0x7f060170 and the next entry at 0x7f060172. Its number matches what it would have if it
   * were declared with an initializer.
   */
  public static final int notification_icon_default_color;

  public static final int notification_material_background_media_default_color = 0x7f060172;

  public static final int pdf_item;

  /**
   * Reading any of these three piechart fields runs class initialization first, if it has not run
   * yet, and that executes the whole static block. Reading an initialized field does not trigger
   * initialization. The three hold consecutive numbers from 0x7f060174 to 0x7f060176.
   */
  public static final int piechart_blue;

  public static final int piechart_green;

  public static final int piechart_red;

  /**
   * Uppercase letters sort before the underscore, so the six preference entries with capitals,
   * 0x7f060177 to 0x7f06017c, come before preference_fallback_accent_color at 0x7f06017d.
   */
  public static final int preferenceAppearance = 0x7f060177;

  public static final int preferenceBackup = 0x7f060178;

  public static final int preferenceBehavior = 0x7f060179;

  public static final int preferenceInfo = 0x7f06017a;

  public static final int preferenceSecurity = 0x7f06017b;

  public static final int preferenceUi = 0x7f06017c;

  public static final int preference_fallback_accent_color = 0x7f06017d;

  /**
   * Most primary_ names are block-assigned, but the _material_ ones among them are initialized:
   * 0x7f060183, 0x7f060184, 0x7f06018c and 0x7f06018d. Both kinds are interleaved by name, and the
   * numbers still rise through the run.
   */
  public static final int primary_amber;

  public static final int primary_blue;

  public static final int primary_blue_grey;

  public static final int primary_brown;

  public static final int primary_cyan;

  public static final int primary_dark_material_dark = 0x7f060183;

  public static final int primary_dark_material_light = 0x7f060184;

  public static final int primary_deep_orange;

  public static final int primary_deep_purple;

  public static final int primary_green;

  public static final int primary_grey_900;

  public static final int primary_indigo;

  public static final int primary_light_blue;

  public static final int primary_light_green;

  public static final int primary_material_dark = 0x7f06018c;

  public static final int primary_material_light = 0x7f06018d;

  public static final int primary_orange;

  public static final int primary_pink;

  public static final int primary_purple;

  public static final int primary_red;

  public static final int primary_teal;

  public static final int primary_teal_900;

  public static final int primary_text_default_material_dark = 0x7f060194;

  public static final int primary_text_default_material_light = 0x7f060195;

  public static final int primary_text_disabled_material_dark = 0x7f060196;

  public static final int primary_text_disabled_material_light = 0x7f060197;

  /**
   * This one is initialized at 0x7f060198, directly after the primary_text_ entries. That is
   * unlike primary_amber through primary_teal_900 outside the _material_ ones, which the block
   * assigns.
   */
  public static final int primary_white = 0x7f060198;

  public static final int radiobutton_themeable_attribute_color = 0x7f060199;

  public static final int ripple_material_dark = 0x7f06019b;

  public static final int ripple_material_light = 0x7f06019c;

  public static final int roundedimagepaint = 0x7f06019d;

  public static final int search_text_highlight = 0x7f06019e;

  public static final int secondary_text_default_material_dark = 0x7f06019f;

  public static final int secondary_text_default_material_light = 0x7f0601a0;

  public static final int secondary_text_disabled_material_dark = 0x7f0601a1;

  public static final int secondary_text_disabled_material_light = 0x7f0601a2;

  public static final int spring_loaded_highlighted_panel_border_color = 0x7f0601a5;

  public static final int spring_loaded_panel_color = 0x7f0601a6;

  public static final int style_color = 0x7f0601a8;

  public static final int switch_thumb_disabled_material_dark = 0x7f0601a9;

  public static final int switch_thumb_disabled_material_light = 0x7f0601aa;

  public static final int switch_thumb_material_dark = 0x7f0601ab;

  public static final int switch_thumb_material_light = 0x7f0601ac;

  public static final int switch_thumb_normal_material_dark = 0x7f0601ad;

  public static final int switch_thumb_normal_material_light = 0x7f0601ae;

  public static final int test_mtrl_calendar_day = 0x7f0601af;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601b0;

  /**
   * text_dark is 0x7f0601b2, text_disabled is 0x7f0601b3, text_item is 0x7f0601b5 and text_light
   * is 0x7f0601b6. The number 0x7f0601b4 has no field. Only text_disabled in this group is
   * initialized.
   */
  public static final int text_dark;

  public static final int text_disabled = 0x7f0601b3;

  public static final int text_item;

  public static final int text_light;

  public static final int tooltip_background_dark = 0x7f0601be;

  public static final int tooltip_background_light = 0x7f0601bf;

  public static final int uninstall_target_hover_tint = 0x7f0601d1;

  public static final int vectors_black;

  public static final int vectors_white = 0x7f0601d7;

  public static final int video_item;

  public static final int warningColor = 0x7f0601d9;

  /**
   * This is the last name in sort order and holds the largest number, 0x7f0601ed. That is 0x14, or
   * 20, above warningColor at 0x7f0601d9.
   */
  public static final int white_translucent;

  static {
    // The block runs once, in textual order, while the class is being initialized. Each line is
    // the only write Java allows to that blank final. Removing one, or adding one for a field that
    // already has an initializer, stops the class from compiling.
    accent_amber = 0x7f06002d;
    accent_blue = 0x7f06002f;
    accent_light_blue = 0x7f060037;
    accent_light_green = 0x7f060038;
    accent_pink = 0x7f06003c;
    apk_item = 0x7f060044;
    archive_item = 0x7f06004c;
    audio_item = 0x7f06004e;
    cardView_background = 0x7f060071;
    cardView_foreground = 0x7f060072;
    code_item = 0x7f060078;
    delete_target_hover_tint = 0x7f0600a7;
    focused_background = 0x7f0600ea;
    generic_item = 0x7f0600ed;
    grey = 0x7f0600f0;
    holo_dark_background = 0x7f0600f7;
    md_theme_light_onBackground = 0x7f060137;
    notification_icon_default_color = 0x7f060171;
    pdf_item = 0x7f060173;
    piechart_blue = 0x7f060174;
    piechart_green = 0x7f060175;
    piechart_red = 0x7f060176;
    primary_amber = 0x7f06017e;
    primary_blue = 0x7f06017f;
    primary_blue_grey = 0x7f060180;
    primary_brown = 0x7f060181;
    primary_cyan = 0x7f060182;
    primary_deep_orange = 0x7f060185;
    primary_deep_purple = 0x7f060186;
    primary_green = 0x7f060187;
    primary_grey_900 = 0x7f060188;
    primary_indigo = 0x7f060189;
    primary_light_blue = 0x7f06018a;
    primary_light_green = 0x7f06018b;
    primary_orange = 0x7f06018e;
    primary_pink = 0x7f06018f;
    primary_purple = 0x7f060190;
    primary_red = 0x7f060191;
    primary_teal = 0x7f060192;
    primary_teal_900 = 0x7f060193;
    // The assignments follow the declaration order, so their numbers also rise, from 0x7f06002d to
    // 0x7f0601ed. Reordering them would not change any result, because no assignment reads another
    // field.
    text_dark = 0x7f0601b2;
    text_item = 0x7f0601b5;
    text_light = 0x7f0601b6;
    vectors_black = 0x7f0601d6;
    video_item = 0x7f0601d8;
    white_translucent = 0x7f0601ed;
  }
}
