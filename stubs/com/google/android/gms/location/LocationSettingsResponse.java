// Stand-in for Google Play services location (com.google.android.gms:play-services-location):
// LocationSettingsResponse, the answer of a satisfied settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
