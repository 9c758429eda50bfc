// Stand-in for ML Kit's Translation (translation not rebuilt): hands out the stand-in translator.
package com.google.mlkit.nl.translate;

public class Translation {
    public static Translator getClient(TranslatorOptions options) {
        return new Translator();
    }
}
