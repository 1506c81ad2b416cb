// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf): FirebasePerfOkHttpClient, which
// runs an OkHttp call (the library also times it; nothing is measured here).
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
