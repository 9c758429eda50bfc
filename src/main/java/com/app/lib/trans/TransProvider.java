/*
 * Serves translations through a ContentProvider query. The from, to and text parameters of the URI
 * pick or create an ML Kit Translator, which downloads its model if needed and translates the
 * text. Translators are cached per language pair in a synchronized map. The result comes back as a
 * one-row cursor with a single translate column.
 */
package com.app.lib.trans;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TransProvider extends ContentProvider {

    private Map<String, Translator> translators;

    @Override
    public boolean onCreate() {
        translators = Collections.synchronizedMap(new HashMap<>());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String from = uri.getQueryParameter("from");
        String to = uri.getQueryParameter("to");
        // The cache is keyed by language pair, so from=ja&to=en gives "ja##en". A missing
        // parameter appears as the word null in the key.
        String key = from + "##" + to;
        String text = uri.getQueryParameter("text");
        Translator translator;
        if (translators.containsKey(key)) {
            translator = translators.get(key);
        } else {
            // Only a pair that is not yet cached is checked for empty languages, and such a pair
            // gets no cursor.
            if (TextUtils.isEmpty(from) || TextUtils.isEmpty(to)) {
                return null;
            }
            TranslatorOptions.Builder builder = new TranslatorOptions.Builder();
            builder.setSourceLanguage(from);
            builder.setTargetLanguage(to);
            translator = Translation.getClient(builder.build());
            translators.put(key, translator);
        }
        if (translator != null && !TextUtils.isEmpty(text)) {
            try {
                // The language model has to be on the device before a translation can succeed.
                Tasks.await(translator.downloadModelIfNeeded());
                // Both awaits block the calling thread. On any failure the original text is
                // returned unchanged in the cursor.
                text = Tasks.await(translator.translate(text));
            } catch (Throwable ignored) {}
            String[] columns = new String[]{"translate"};
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.newRow().add(text);
            return cursor;
        } else {
            // Empty or missing text gives no cursor, though a newly created translator stays
            // cached.
            return null;
        }
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }
}
