/*
 * Application class that owns the Hilt ApplicationComponentManager. onCreate runs
 * initializeComponent, which fetches the generated component once and then calls the framework's
 * onCreate, and generatedComponent returns that same component to Hilt lookups.
 */
package com.jb.bluetoothbuttons.base;

import android.app.Application;

import app.ui.AppComponent;

import com.google.protobuf.w1_2;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public final class CoreApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new w1_2(this, 3));
    public boolean initialized = false;

    public final void initializeComponent() {
        // The initialized flag stops repeat calls from touching the component again, but
        // super.onCreate still runs on each call.
        if (!this.initialized) {
            this.initialized = true;
            ((AppComponent) this.componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        initializeComponent();
    }
}
