package app.activity;

import android.os.Bundle;
import android.util.Log;

import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;

public final class NavDestinationListener implements n1.p_2 {
    public final MainActivity activity;


    public NavDestinationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // n1.p_2
    public final void a(n1.g0_2 controller, n1.c0_2 destination, Bundle bundle) {
        int i = MainActivity.DEFAULT_FLAGS;
        MainActivity activity = this.activity;
        qa.a_2.m(activity, "this$0");
        qa.a_2.m(controller, "controller");
        qa.a_2.m(destination, "destination");
        Log.d("BLE", "onDestinationChanged");
        int destinationId = destination.v;
        activity.getViewModel().toolbarActionsVisible.k(Boolean.valueOf((destinationId == R.id.nav_help_and_contact || destinationId == R.id.nav_settings || destinationId == R.id.nav_layout_library) ? false : true));
        activity.getViewModel().currentDestinationId.k(Integer.valueOf(destinationId));
    }
}
