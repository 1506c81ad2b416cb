// Stand-in for Google Play services location (com.google.android.gms:play-services-location): LocationRequest.
package com.google.android.gms.location;

public final class LocationRequest {
    private int priority = 102;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
