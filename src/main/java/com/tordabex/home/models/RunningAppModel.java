/*
 * Pairs the resolver's installed info for an AppModel's package with selection, loading and
 * enabled flags for a list. The info is always looked up for user 0, then checkUser is called with
 * the given user id. A null result from the resolver makes the constructor throw a
 * NullPointerException at checkUser.
 */
package com.tordabex.home.models;

import android.graphics.drawable.Drawable;

import com.app.lib.client.core.PackageResolver;
import com.app.remote.RemoteAppInfo;

public class RunningAppModel implements LoadableItem {
    public boolean selected;
    public boolean loading;
    public boolean enabled;
    public RemoteAppInfo remoteInfo;

    public RunningAppModel(AppModel model, int userId) {
        remoteInfo = PackageResolver.get().getInstalledAppInfo(model.packageName, 0);
        remoteInfo.checkUser(userId);
        Drawable icon = model.icon;
        if (icon != null) {
            Drawable.ConstantState state = icon.getConstantState();
            if (state != null) {
                state.newDrawable();
            }
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
