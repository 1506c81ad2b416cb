/*
 * Update listener for a ConfigRealtimeHttpClient that ignores updates. On an error it sets the
 * client's d flag to true while holding the client's lock, then passes the exception to the
 * client's f method outside the lock.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

public final class RealtimeUpdateListener implements ConfigUpdateListener {
    public final ConfigRealtimeHttpClient realtimeClient;

    public RealtimeUpdateListener(ConfigRealtimeHttpClient httpClient) {
        this.realtimeClient = httpClient;
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public final void a(a8.a_2 configUpdate) {
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public final void b(FirebaseRemoteConfigException firebaseRemoteConfigException) {
        ConfigRealtimeHttpClient configRealtimeHttpClient = this.realtimeClient;
        int[] clientTable = ConfigRealtimeHttpClient.p;
        synchronized (configRealtimeHttpClient) {
            configRealtimeHttpClient.d = true;
        }
        this.realtimeClient.f(firebaseRemoteConfigException);
    }
}
