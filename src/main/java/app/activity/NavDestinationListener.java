/*
 * Keeps the main view model in step with the navigation graph. On each destination change, toolbar
 * actions are hidden on the help, settings and layout library screens and shown on all others. The
 * new destination id is then stored in currentDestinationId.
 */
package app.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;


    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        MainActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
        Log.d("BLE", "onDestinationChanged");
        int destinationId = destination.getId();
        // Visibility is set before the id. Since setValue notifies active observers at once,
        // anything reacting to currentDestinationId already sees the matching toolbar state.
        activity.getViewModel().toolbarActionsVisible.setValue(Boolean.valueOf((destinationId == R.id.nav_help_and_contact || destinationId == R.id.nav_settings || destinationId == R.id.nav_layout_library) ? false : true));
        activity.getViewModel().currentDestinationId.setValue(Integer.valueOf(destinationId));
    }
}
