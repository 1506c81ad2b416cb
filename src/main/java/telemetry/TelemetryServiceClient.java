/*
 * Binds to the Google Play services client telemetry service. The overrides supply the start
 * action and the service descriptor, the conversion from binder to interface, the required
 * features, and an extra bundle that carries the api name from ClientOptions.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.base.zaf;

import features.Feature;

import common.ClientSettingsHolder;

import service.ConnectionCallbacks;
import service.GmsClient;
import service.ClientOptions;
import common.ConnectionFailedListener;

public final class TelemetryServiceClient extends GmsClient {
    public final ClientOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ClientOptions clientOptions, ConnectionFailedListener connectionFailedListener, ClientSettingsHolder clientSettingsHolder) {
        super(context, looper, 270, connectionCallbacks, connectionFailedListener, clientSettingsHolder);
        this.options = clientOptions;
    }

    @Override // service.GmsClient
    public final boolean supportsTelemetryProxy() {
        return true;
    }

    @Override // service.GmsClient
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override // service.GmsClient
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the service lives in this process. If
        // that object is a TelemetryService it is used directly. Otherwise calls go through a new
        // TelemetryService that wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryService ? (TelemetryService) queryLocalInterface : new TelemetryService(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override // service.GmsClient
    public final Feature[] getFeatures() {
        return zaf.b;
    }

    @Override // service.GmsClient
    public final Bundle buildExtraBundle() {
        ClientOptions clientOptions = this.options;
        // getClass() throws NullPointerException when options is null, so a missing ClientOptions
        // fails here rather than later.
        clientOptions.getClass();
        Bundle bundle = new Bundle();
        String str = clientOptions.apiName;
        // When apiName is null the api key is left out completely, which gives an empty bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override // service.GmsClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // service.GmsClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
