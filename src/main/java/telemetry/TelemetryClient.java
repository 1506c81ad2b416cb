/*
 * Client-side entry point that sends a TelemetryRequest through BaseApiClient's call scheduling.
 * API registers this client under the name ClientTelemetry.API.
 */
package telemetry;

import tasks.BaseConnectionWizardBinding;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.base.zaf;

import e.IncludedLayouts;

import features.Feature;

import api.ApiOptions;
import api.BaseApiClient;
import api.ClientSettings;

import common.RequestBuilder;

import service.TelemetryRequest;

import clients.ClientBuilder;

import keys.ClientKeyFactory;

import app.util.TypedDelegate;

public final class TelemetryClient extends BaseApiClient {
    public static final IncludedLayouts API = new IncludedLayouts("ClientTelemetry.API", new ClientKeyFactory(4), new ClientBuilder());

    public final BaseConnectionWizardBinding sendTelemetry(TelemetryRequest telemetryRequest) {
        // The request declares feature zaf.a and sets autoResolve to false. Its executor is a
        // TypedDelegate that wraps the given telemetry request. scheduleApiCall returns the
        // resulting handle to the caller.
        Feature[] featureArr = {zaf.a};
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.requestCode = 0;
        requestBuilder.features = featureArr;
        requestBuilder.autoResolve = false;
        requestBuilder.executor = new TypedDelegate(telemetryRequest, 14);
        return scheduleApiCall(2, requestBuilder.build());
    }

    public TelemetryClient(Context context, Activity activity, IncludedLayouts includedLayouts, ApiOptions apiOptions, ClientSettings clientSettings) {
        super(context, activity, includedLayouts, apiOptions, clientSettings);
    }
}
