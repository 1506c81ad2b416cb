package database;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.activity.HiltBaseActivity;

/**
 * The app's merged context listener, under the name its callers use: each activity registers one at construction
 * (kinds 1 to 5, one per activity) and it injects the activity's fields as soon as the activity has a context.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity activity;
    public final int kind;

    public ContextListener(HiltBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
