/*
 * Continuation that turns an installation ID task and an auth token task into a fetch result task.
 * It checks the ID task first and then the token task, and fails with a
 * FirebaseRemoteConfigClientException when p() of either is false. Otherwise it calls the
 * handler's a with the ID, the token, the fetch time and the custom signals. A response whose a
 * field is nonzero is returned as is; a zero one is first written to the cache and then mapped
 * back to the response. A FirebaseRemoteConfigException from the fetch becomes a failed task
 * instead of propagating.
 */
package app.remoteconfig;

import a5.a_2;
import a5.j_2;

import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import j3.m_2;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchContinuation implements a_2 {
    public final ConfigFetchHandler fetchHandler;
    public final j_2 installationIdTask;
    public final j_2 authTokenTask;
    public final Date fetchTime;
    public final Map customSignals;

    public FetchContinuation(ConfigFetchHandler configFetchHandler, j_2 task, j_2 task2, Date date, Map map) {
        this.fetchHandler = configFetchHandler;
        this.installationIdTask = task;
        this.authTokenTask = task2;
        this.fetchTime = date;
        this.customSignals = map;
    }

    /**
     * The task argument is not read; only the two tasks from the constructor decide the result.
     */
    @Override
    public final Object b(j_2 task) {
        Date currentTime = this.fetchTime;
        Map<String, String> customSignals = this.customSignals;
        int[] handlerTable = ConfigFetchHandler.k;
        ConfigFetchHandler configFetchHandler = this.fetchHandler;
        j_2 resultTask;
        // If both tasks failed, the ID failure is the one reported, with k() of that task as the
        // cause.
        if (!this.installationIdTask.p()) {
            resultTask = m_2.q(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", this.installationIdTask.k()));
        } else if (!this.authTokenTask.p()) {
            resultTask = m_2.q(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", this.authTokenTask.k()));
        } else {
            String installationId = (String) this.installationIdTask.l();
            String installationAuthToken = ((InstallationTokenResult) this.authTokenTask.l()).a();
            try {
                ConfigFetchHandler.FetchResponse httpFetch = configFetchHandler.a(installationId, installationAuthToken, currentTime, customSignals);
                if (httpFetch.a != 0) {
                    resultTask = m_2.r(httpFetch);
                } else {
                    // Store the fetched configs in the cache, then hand back the response
                    ConfigCacheClient cacheClient = configFetchHandler.f;
                    ConfigContainer fetchedConfigs = httpFetch.b;
                    f7.b_2 writeCall = new f7.b_2(1, cacheClient, fetchedConfigs);
                    Executor cacheExecutor = cacheClient.a;
                    // The steps are chained in order: f7.b_2 runs on the cache executor, then
                    // CacheWriteContinuation stores the container on that same executor, then
                    // r0.b_2 built with the response runs on the handler's c executor.
                    resultTask = m_2.c(cacheExecutor, writeCall).q(cacheExecutor, new CacheWriteContinuation(cacheClient, fetchedConfigs)).q(configFetchHandler.c, new r0.b_2(httpFetch, 20));
                }
            } catch (FirebaseRemoteConfigException ex) {
                resultTask = m_2.q(ex);
            }
        }
        return resultTask;
    }
}
