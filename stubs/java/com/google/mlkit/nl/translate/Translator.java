// Stand-in for ML Kit's Translator (translation not rebuilt): it cannot translate, so the text comes back unchanged.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Translator {
    Translator() {
    }

    public Task<Void> downloadModelIfNeeded() {
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        return Tasks.forResult(text);
    }
}
