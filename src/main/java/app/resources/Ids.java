/*
 * Holds three distinct int constants whose values rise with their names.
 */
package app.resources;

public final class Ids {
    public static final int bytes = 0x7F100000;
    public static final int items = 0x7F100003;
    public static final int mtrl_badge_content_description = 0x7F100004;
}
