/*
 * Prefixes the recents-screen task label with the current virtual user's label in square brackets,
 * so each task title shows which space it belongs to. The icon and primary colour are carried over
 * unchanged.
 */
package com.tordabex.delegate;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

import com.app.lib.client.hook.delegate.TaskDescriptionDelegate;
import com.app.lib.os.VirtualUserManager;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TaskDescriptionHandler implements TaskDescriptionDelegate {

    @Override
    public ActivityManager.TaskDescription getTaskDescription(ActivityManager.TaskDescription td) {
        if (td == null) {
            return null;
        }
        String prefix = "[" + VirtualUserManager.get().getCurrentUserLabel() + "] ";
        String label = td.getLabel() != null ? td.getLabel() : "";
        // An existing prefix is kept as is, so repeated calls don't stack it. For example, label
        // "Mail" with user label "Space 2" becomes "[Space 2] Mail" once.
        if (label.startsWith(prefix)) {
            return td;
        } else {
            return new ActivityManager.TaskDescription(prefix + label, td.getIcon(), td.getPrimaryColor());
        }
    }
}
