/*
 * Holds three distinct int constants whose values rise with their names.
 */
package app.resources;

public final class Strings {
    public static final int error = 0x7F110001;
    public static final int temptrack = 0x7F110003;
    public static final int translate_models_metadata = 0x7F110005;
}
