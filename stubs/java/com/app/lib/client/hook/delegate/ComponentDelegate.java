// Stand-in for the virtual engine: hooks around a guest app's components.
package com.app.lib.client.hook.delegate;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface ComponentDelegate {
    void beforeActivityCreate(Activity activity);

    void afterActivityCreate(Activity activity);

    void beforeActivityResume(Activity activity);

    void afterActivityResume(Activity activity);

    void beforeActivityPause(Activity activity);

    void afterActivityPause(Activity activity);

    void beforeActivityDestroy(Activity activity);

    void afterActivityDestroy(Activity activity);

    void beforeApplicationCreate(Application application);

    void afterApplicationCreate(Application application);

    void onSendBroadcast(Intent intent);
}
