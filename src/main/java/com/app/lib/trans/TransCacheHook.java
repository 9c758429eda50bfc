/*
 * Runs before a hooked method whose first argument is a Context, reloading the translation
 * settings and, when they are enabled, installing text-translation hooks. If caching is on and the
 * shared cache is empty, it first clears the on-disk cache once a configured clear time has
 * passed. It then loads the serialized map from the resolver context's private files under
 * cacheLock. After that it hooks TextView text and hints, WebView construction and page loading,
 * and the text-drawing methods of Canvas and of a second canvas class, all routed to shared hook
 * objects.
 */
package com.app.lib.trans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.app.lib.client.env.PackageResolver;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedHelpers;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

class TransCacheHook extends XC_MethodHook {
    // Deletes the translation cache if it was last cleared before the given time.
    protected void clearCacheIfExpired(Context context, long constraintTime) {
        // A clear time of 0 turns off the expiry check entirely.
        if (constraintTime == 0)return;
        // The lock covers both reading the stamp and rewriting it, so two threads cannot both
        // decide to clear.
        TransState.cacheLock.acquireUninterruptibly();
        // A missing or unreadable stamp file leaves this at 0, so any positive constraint triggers
        // a clear, as on a first run with constraint 5000.
        long lastClearTime = 0L;
        try (FileInputStream clearFin = context.openFileInput("TransCacheClear");
             ObjectInputStream clearOin = new ObjectInputStream(clearFin)) {
            lastClearTime = (Long) clearOin.readObject();
        } catch (Throwable ignored) {
        }
        // Example: a stamp of 1000 and a constraint of 2000 rewrite the stamp with the current
        // time and delete TransCache. After that the stamp is the moment of clearing, so the same
        // constraint fires again only if it lies later than that moment.
        if(lastClearTime < constraintTime){
            try {
                long currentTime = System.currentTimeMillis();
                // MODE_PRIVATE overwrites the stamp file instead of appending to it, so the file
                // holds a single Long.
                FileOutputStream clearFOut = context.openFileOutput("TransCacheClear", Context.MODE_PRIVATE);
                ObjectOutputStream clearOOut = new ObjectOutputStream(clearFOut);
                clearOOut.writeObject(currentTime);
                clearOOut.close();
                // The stamp is written before the delete, so a delete that fails still counts as a
                // clear. A failed write throws first and skips the delete.
                context.deleteFile("TransCache");

            } catch (Throwable ignored) {
            }
        }
        // Reached on every path after the acquire, because both blocks above catch Throwable.
        TransState.cacheLock.release();
    }
    @Override
    protected void beforeHookedMethod(MethodHookParam param) {
        // Any Throwable below is swallowed, so a failure at one step silently skips every hook
        // installed after it.
        try {
            // This argument only feeds findHarfBufferClass. The cache files use the resolver's
            // context instead.
            Context context = (Context) param.args[0];
            // Settings are reloaded on every call, and a disabled config returns before any hook
            // is installed.
            TransConfig.load();
            if (!TransConfig.enabled)return;
            // This is a cheap unlocked check. The read below repeats it under the lock, because
            // another thread may have filled the cache in the meantime.
            if (TransConfig.cacheEnabled && TransState.cache.isEmpty()) {
                // It takes and releases cacheLock on its own, so it is called before the lock is
                // taken here. Because it runs first, a stale file is already deleted and the read
                // falls to the placeholder branch.
                clearCacheIfExpired(PackageResolver.getInstance().getContext(), TransConfig.cacheClearTime);
                TransState.cacheLock.acquireUninterruptibly();
                // Reads TransCache from the same resolver context that clearCacheIfExpired was
                // given.
                try (FileInputStream fin = PackageResolver.getInstance().getContext().openFileInput("TransCache");
                     ObjectInputStream oin = new ObjectInputStream(fin)) {
                    if (TransState.cache.isEmpty()) {
                        // The file holds a serialized map of strings, which replaces the empty map
                        // wholesale.
                        TransState.cache = (HashMap<String, String>) oin.readObject();
                    }

                } catch (Throwable ignored) {
                    // No file, or an unreadable one, means starting fresh. The placeholder keeps
                    // the map non-empty, so later calls do not retry the read. Here too a cache
                    // filled by another thread is kept.
                    if (TransState.cache.isEmpty()) {
                        TransState.cache = new HashMap<String, String>(10000);
                        TransState.cache.put("PlaceHolderString", "PlaceHolderString");
                    }
                }
                // Released on both the success path and the fallback path.
                TransState.cacheLock.release();
            }
            // One TextHook instance serves both setText and setHint.
            XC_MethodHook textHook = new TextHook();
            // Only the setText overload taking a BufferType, a boolean and an int is hooked here.
            if (TransConfig.hookText)
                HookHelper.hookMethod(
                        TextView.class,
                        "setText",
                        CharSequence.class,
                        TextView.BufferType.class,
                        boolean.class,
                        int.class,
                        textHook
                );
            if (TransConfig.hookHint)
                HookHelper.hookMethod(
                        TextView.class,
                        "setHint",
                        CharSequence.class,
                        textHook
                );
            if (TransConfig.hookWebView) {
                // Hooks the WebView constructor that takes a Map and a boolean, then
                // setWebViewClient and the base WebViewClient.onPageFinished, each with its own
                // hook object.
                XposedHelpers.findAndHookConstructor(WebView.class, Context.class, AttributeSet.class, int.class, int.class, Map.class, boolean.class, new WebViewInitHook());
                HookHelper.hookMethod(
                        WebView.class,
                        "setWebViewClient",
                        WebViewClient.class,
                        new WebViewClientHook()
                );
                // Only calls that reach the base WebViewClient implementation are hooked, so a
                // subclass that overrides onPageFinished without calling super bypasses this hook.
                HookHelper.hookMethod(
                        WebViewClient.class,
                        "onPageFinished",
                        WebView.class,
                        String.class,
                        new PageFinishedHook()
                );
            }
            if (TransConfig.hookCanvas) {
                // Looked up before any hooking. When it is null, the two drawTextRun overloads
                // that take this buffer type are skipped.
                Class<?> harfBufferClass = HookHelper.findHarfBufferClass(context);
                // Every Canvas text-drawing overload below shares TransState.canvasHook, whether
                // it draws plain, on a path or as a run, from char arrays, Strings or
                // CharSequences.
                HookHelper.hookMethod(
                        Canvas.class,
                        "drawText",
                        char[].class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        Canvas.class,
                        "drawTextOnPath",
                        char[].class,
                        int.class,
                        int.class,
                        Path.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        Canvas.class,
                        "drawTextRun",
                        char[].class,
                        int.class,
                        int.class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        boolean.class,
                        Paint.class,
                        TransState.canvasHook
                );
                // The String and CharSequence forms are hooked separately from the char array
                // forms, since each one is a distinct method.
                HookHelper.hookMethod(
                        Canvas.class,
                        "drawText",
                        String.class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        Canvas.class,
                        "drawText",
                        String.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        Canvas.class,
                        "drawText",
                        CharSequence.class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        Canvas.class,
                        "drawTextOnPath",
                        String.class,
                        Path.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        Canvas.class,
                        "drawTextRun",
                        CharSequence.class,
                        int.class,
                        int.class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        boolean.class,
                        Paint.class,
                        TransState.canvasHook
                );
                if (harfBufferClass != null) {
                    HookHelper.hookMethod(
                            Canvas.class,
                            "drawTextRun",
                            harfBufferClass,
                            int.class,
                            int.class,
                            int.class,
                            int.class,
                            float.class,
                            float.class,
                            boolean.class,
                            Paint.class,
                            TransState.canvasHook
                    );
                }
                // The same eight overloads, plus the optional buffer overload, are hooked again on
                // TransState.extraCanvasClass with the same shared hook.
                HookHelper.hookMethod(
                        TransState.extraCanvasClass,
                        "drawText",
                        char[].class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        TransState.extraCanvasClass,
                        "drawTextOnPath",
                        char[].class,
                        int.class,
                        int.class,
                        Path.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        TransState.extraCanvasClass,
                        "drawTextRun",
                        char[].class,
                        int.class,
                        int.class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        boolean.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        TransState.extraCanvasClass,
                        "drawText",
                        String.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        TransState.extraCanvasClass,
                        "drawText",
                        String.class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        TransState.extraCanvasClass,
                        "drawText",
                        CharSequence.class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        TransState.extraCanvasClass,
                        "drawTextOnPath",
                        String.class,
                        Path.class,
                        float.class,
                        float.class,
                        Paint.class,
                        TransState.canvasHook
                );
                HookHelper.hookMethod(
                        TransState.extraCanvasClass,
                        "drawTextRun",
                        CharSequence.class,
                        int.class,
                        int.class,
                        int.class,
                        int.class,
                        float.class,
                        float.class,
                        boolean.class,
                        Paint.class,
                        TransState.canvasHook
                );
                // As above, skipped when findHarfBufferClass returned null.
                if (harfBufferClass != null) {
                    HookHelper.hookMethod(
                            TransState.extraCanvasClass,
                            "drawTextRun",
                            harfBufferClass,
                            int.class,
                            int.class,
                            int.class,
                            int.class,
                            float.class,
                            float.class,
                            boolean.class,
                            Paint.class,
                            TransState.canvasHook
                    );
                }
            }
        } catch (Throwable ignored) {

        }
    }

}
