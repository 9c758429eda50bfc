/*
 * Callback with no arguments, called by ConfigLoader once a loaded result has been saved.
 */
package com.tordabex.net;

public interface CompletionListener {
    void onFinish();
}
