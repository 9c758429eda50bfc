/*
 * Component delegate in which every hook is empty. Activity lifecycle steps, application creation
 * and broadcast sends in the hosted app pass through with nothing added before or after. It fits
 * wherever a ComponentDelegate is required but no extra behaviour is wanted.
 */
package com.tordabex.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.app.lib.client.hook.delegate.ComponentDelegate;

public class NoOpComponentDelegate implements ComponentDelegate {

    @Override
    public void beforeActivityCreate(Activity activity) {

    }

    @Override
    public void afterActivityCreate(Activity activity) {

    }

    @Override
    public void beforeActivityResume(Activity activity) {

    }

    @Override
    public void afterActivityResume(Activity activity) {

    }

    @Override
    public void beforeActivityPause(Activity activity) {

    }

    @Override
    public void afterActivityPause(Activity activity) {

    }

    @Override
    public void beforeActivityDestroy(Activity activity) {

    }

    @Override
    public void afterActivityDestroy(Activity activity) {

    }

    @Override
    public void beforeApplicationCreate(Application application) {

    }

    @Override
    public void afterApplicationCreate(Application application) {

    }

    @Override
    public void onSendBroadcast(Intent intent) {

    }
}
