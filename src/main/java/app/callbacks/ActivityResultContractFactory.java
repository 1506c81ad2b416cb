package app.callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The app's merged callback class, under one name for the packages its callers import it from: case 13 is the result
 * of the enable-Bluetooth request, 14 the result of the permission request (the screen checks the permissions again
 * when it resumes), 15 to 22 the failure listeners of the cloud store's reads and writes. Each only logs.
 */
public final class ActivityResultContractFactory implements ActivityResultCallback, OnFailureListener {
    public final int kind;

    public ActivityResultContractFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Log.d("BLE", "Activity result " + this.kind + ": " + result);
    }

    @Override
    public final void onFailure(Exception exception) {
        Log.w("BLE", "Cloud store request " + this.kind + " failed", exception);
    }
}
