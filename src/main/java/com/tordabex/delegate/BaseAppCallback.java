package com.tordabex.delegate;

import android.app.Application;

import com.app.lib.client.core.PackageResolver;

/**
 * Engine initializer: registers the app's delegates with the engine.
 */
public class BaseAppCallback implements PackageResolver.Initializer {

    private final Application application;
    private final PackageResolver packageResolver;

    /**
     * application is stored only to build the InstallCallback when the engine initializes.
     */
    public BaseAppCallback(Application application, PackageResolver packageResolver) {
        this.application = application;
        this.packageResolver = packageResolver;
    }

    @Override
    public void onInitialize() {
        // Each call installs new delegate instances, replacing any set before.
        packageResolver.setAppRequestListener(new InstallCallback(application));
        packageResolver.setComponentDelegate(new NoOpComponentDelegate());
        packageResolver.setPhoneInfoDelegate(new IdentityPhoneInfoDelegate());
        packageResolver.setTaskDescriptionDelegate(new TaskDescriptionHandler());
        packageResolver.setCrashHandler(new CrashExitHandler());
    }
}
