// Stand-in for Google Play services base (com.google.android.gms:play-services-basement):
// common.api.ResolvableApiException, a failure the user can resolve through the status's PendingIntent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return mStatus.getResolution();
    }
}
