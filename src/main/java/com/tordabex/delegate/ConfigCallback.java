/*
 * Application callback that adds nothing to BaseAppCallback and passes the application and package
 * resolver straight to its constructor.
 */
package com.tordabex.delegate;

import android.app.Application;

import com.app.lib.client.core.PackageResolver;

public class ConfigCallback extends BaseAppCallback {

    public ConfigCallback(Application application, PackageResolver packageResolver) {
        super(application, packageResolver);
    }
}
