// Stand-in for Google Play services location (com.google.android.gms:play-services-location): SettingsClient.
// checkLocationSettings answers "satisfied" unless a test has called setLocationSettingsSatisfied(false); then it
// fails with a ResolvableApiException (status 6, RESOLUTION_REQUIRED) whose resolution opens the system's location
// settings.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private static volatile boolean satisfied = true;
    private final Activity activity;

    SettingsClient(Activity activity) {
        this.activity = activity;
    }

    /** For tests: makes later settings checks fail as unsatisfied (false) or succeed again (true). */
    public static void setLocationSettingsSatisfied(boolean value) {
        satisfied = value;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (satisfied) {
            source.setResult(new LocationSettingsResponse());
        } else {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            PendingIntent resolution = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            source.setException(new ResolvableApiException(new Status(6, "RESOLUTION_REQUIRED", resolution)));
        }
        return source.getTask();
    }
}
