// Stand-in for the virtual engine: the recents entry of a guest app's task.
package com.app.lib.client.hook.delegate;

import android.app.ActivityManager;

public interface TaskDescriptionDelegate {
    ActivityManager.TaskDescription getTaskDescription(ActivityManager.TaskDescription td);
}
