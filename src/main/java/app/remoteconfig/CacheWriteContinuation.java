/*
 * Continuation that ignores its Void input, stores the container wrapped by m_2.r in the cache
 * client's c field under the client's lock, and returns the container wrapped the same way.
 */
package app.remoteconfig;

import a5.i_2;
import a5.j_2;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import j3.m_2;

import java.util.HashMap;

public final class CacheWriteContinuation implements i_2 {
    public final ConfigCacheClient cacheClient;
    public final boolean shouldWrite;
    public final ConfigContainer container;

    public CacheWriteContinuation(ConfigCacheClient configCacheClient, ConfigContainer configContainer) {
        this.cacheClient = configCacheClient;
        // The only constructor sets this to true, so the write branch in s always runs.
        this.shouldWrite = true;
        this.container = configContainer;
    }

    @Override
    public final j_2 s(Object obj) {
        ConfigCacheClient configCacheClient = this.cacheClient;
        boolean write = this.shouldWrite;
        ConfigContainer configContainer = this.container;
        Void unused = (Void) obj;
        HashMap clientMap = ConfigCacheClient.d;
        if (write) {
            synchronized (configCacheClient) {
                configCacheClient.c = m_2.r(configContainer);
            }
        }
        return m_2.r(configContainer);
    }
}
