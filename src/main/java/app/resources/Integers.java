/*
 * Maps each name to a distinct int value, all sharing the upper half 0x7F0B and rising in the same
 * order as the names sort. There are no methods and no state, so callers only read the fields.
 * Every field is a static final int set from a literal, which makes it a compile-time constant.
 * javac therefore copies each value into every class that reads it, so an edited value reaches
 * those classes only after they are recompiled.
 */
package app.resources;

/**
 * Final with no declared constructor, so Java still supplies the implicit public no-argument one;
 * nothing here needs an instance.
 */
public final class Integers {
    public static final int abc_config_activityDefaultDur = 0x7F0B0000;
    public static final int abc_config_activityShortDur = 0x7F0B0001;
    public static final int app_bar_elevation_anim_duration = 0x7F0B0002;
    public static final int bottom_sheet_slide_duration = 0x7F0B0003;
    public static final int cancel_button_image_alpha = 0x7F0B0004;
    public static final int config_dragOutlineFadeTime = 0x7F0B0005;
    public static final int config_dragOutlineMaxAlpha = 0x7F0B0006;
    public static final int config_dropAnimMaxDist = 0x7F0B0007;
    public static final int config_dropAnimMaxDuration = 0x7F0B0008;
    public static final int config_dropAnimMinDuration = 0x7F0B0009;
    public static final int config_folderDelay = 0x7F0B000A;
    public static final int config_materialFolderExpandDuration = 0x7F0B000B;
    public static final int config_maxResolverActivityColumns = 0x7F0B000C;
    public static final int config_popupArrowOpenDuration = 0x7F0B000D;
    public static final int config_popupOpenCloseDuration = 0x7F0B000E;
    public static final int config_tooltipAnimTime = 0x7F0B000F;
    public static final int config_workspaceSpringLoadShrinkPercentage = 0x7F0B0010;
    public static final int design_snackbar_text_max_lines = 0x7F0B0011;
    public static final int design_tab_indicator_anim_duration_ms = 0x7F0B0012;
    /**
     * Values step by one from 0x7F0B0000 up to 0x7F0B0012, then continue at 0x7F0B0015, so no
     * field should be computed from a neighbour by adding an offset.
     */
    public static final int google_play_services_version = 0x7F0B0015;
    public static final int hide_password_duration = 0x7F0B0016;
    public static final int material_motion_duration_long_1 = 0x7F0B0017;
    public static final int material_motion_duration_long_2 = 0x7F0B0018;
    public static final int material_motion_duration_medium_1 = 0x7F0B0019;
    public static final int material_motion_duration_medium_2 = 0x7F0B001A;
    public static final int material_motion_duration_short_1 = 0x7F0B001B;
    public static final int material_motion_duration_short_2 = 0x7F0B001C;
    public static final int material_motion_path = 0x7F0B001D;
    /**
     * In decimal this is 2131427359: 0x7F0B is 32523, times 65536 gives 2131427328, plus 0x1F
     * (31); it follows 0x7F0B001D, another step of two.
     */
    public static final int mtrl_badge_max_character_count = 0x7F0B001F;
    public static final int mtrl_btn_anim_delay_ms = 0x7F0B0020;
    public static final int mtrl_btn_anim_duration_ms = 0x7F0B0021;
    public static final int mtrl_calendar_header_orientation = 0x7F0B0022;
    public static final int mtrl_calendar_selection_text_lines = 0x7F0B0023;
    public static final int mtrl_calendar_year_selector_span = 0x7F0B0024;
    public static final int mtrl_card_anim_delay_ms = 0x7F0B0025;
    public static final int mtrl_card_anim_duration_ms = 0x7F0B0026;
    public static final int mtrl_chip_anim_duration = 0x7F0B0027;
    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7F0B0028;
    /**
     * The step here is again two, from 0x7F0B0028; since all fields are distinct, any of them can
     * serve together as case labels of one switch.
     */
    public static final int preferences_detail_pane_weight = 0x7F0B002A;
    public static final int preferences_header_pane_weight = 0x7F0B002B;
    public static final int show_password_duration = 0x7F0B002C;
    public static final int status_bar_notification_info_maxnum = 0x7F0B002D;
}
