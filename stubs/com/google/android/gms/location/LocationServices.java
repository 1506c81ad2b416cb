// Stand-in for Google Play services location (com.google.android.gms:play-services-location): LocationServices,
// the entry point to the settings client.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
