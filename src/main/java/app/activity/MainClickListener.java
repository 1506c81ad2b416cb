/*
 * Handles two main-screen clicks, chosen by action. Action 0 requests sign-in through the view
 * model. Any other value posts the checked drawer item's id and opens the matching screen. The
 * chosen Intent is kept in the activity's shareIntent before it is started.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import app.databinding.MainDrawerBinding;

import com.jb.bluetoothbuttons.ConnectionWizardActivity;
import com.jb.bluetoothbuttons.LayoutEditorActivity;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;


    public MainClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity;
        switch (action) {
            case 0:
                int i = MainActivity.DEFAULT_FLAGS;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only the request is recorded in the view model; no sign-in happens in this
                // method.
                activity.getViewModel().signInRequested.setValue(true);
                return;
            default:
                int i2 = MainActivity.DEFAULT_FLAGS;
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainDrawerBinding mainDrawerBinding = activity.binding;
                // binding is a lateinit property, so a click before it is assigned throws
                // UninitializedPropertyAccessException.
                if (mainDrawerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MenuItem checkedItem = mainDrawerBinding.navigationView.getCheckedItem();
                // If no item is checked the id is null; it is still posted, and no activity is
                // started.
                Integer numValueOf = checkedItem != null ? Integer.valueOf(checkedItem.getItemId()) : null;
                // postValue delivers asynchronously, so observers see the id after this click
                // returns, while the branch below uses it at once.
                activity.getViewModel().selectedNavItemId.postValue(numValueOf);
                // Pick the activity to open for the checked drawer item
                if (numValueOf != null && numValueOf.intValue() == R.id.nav_connections) {
                    // Only the connections and layout list items produce an Intent. For example,
                    // with nav_profiles checked shareIntent is null and the method returns without
                    // starting anything.
                    activity.shareIntent = new Intent(activity, (Class<?>) ConnectionWizardActivity.class);
                } else if (numValueOf == null || numValueOf.intValue() != R.id.nav_layout_list) {
                    if (numValueOf == null || numValueOf.intValue() != R.id.nav_profiles) {
                        activity.shareIntent = null;
                    } else {
                        activity.shareIntent = null;
                    }
                } else {
                    activity.shareIntent = new Intent(activity, (Class<?>) LayoutEditorActivity.class);
                }
                Intent intent = activity.shareIntent;
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
                return;
        }
    }
}
