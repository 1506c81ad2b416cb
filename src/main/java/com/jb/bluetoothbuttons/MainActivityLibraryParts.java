// Out of the build (see README): navigation-ui's navigateUp, appcompat's setSupportActionBar and the billing client's endConnection, which R8 inlined here,
// kept verbatim from the first commit of com/jb/bluetoothbuttons/MainActivity.java; the app file now makes the public call instead.
package com.jb.bluetoothbuttons;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.customview.widget.Openable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.AppBarConfiguration;
import app.activity.CallbackAdapter;
import app.activity.MainActivityCallback;
import app.profile.HidController;
import util.AppUtils;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgl;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Holds three sequences that work directly on the objects' own fields: deciding up navigation,
 * installing a Toolbar as the action bar, and ending a billing connection.
 */
final class MainActivityLibraryParts {
    // first commit, from line 140
        NavController navController = AppUtils.findNavController(this);
        AppBarConfiguration appBarConfiguration = this.appBarConfiguration;
        Openable openableLayout = appBarConfiguration.b;
        NavDestination currentDestination = navController.g();
        /**
         * When the configuration holds an openable layout, a current destination exists and
         * k2.u_2.C accepts it with the configuration's a, the drawer path is taken and up
         * navigation is skipped.
         */
        if (openableLayout != null && currentDestination != null && k2.u_2.C(currentDestination, appBarConfiguration.a)) {
            DrawerLayout drawerLayout = (DrawerLayout) openableLayout;
            // The drawer view is looked up for gravity 8388611 and handed to the layout's o();
            // true then reports the action handled.
            View viewE = drawerLayout.e(8388611);
            if (viewE != null) {
                drawerLayout.o(viewE);
                return true;
            }
            // No view for that gravity throws rather than falling back to navigation.
            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(8388611));
        }
        /**
         * When h() returns 1 the path splits on whether the launching intent carries deep-link
         * ids; any other count goes to the check on g at the end.
         */
        if (navController.h() == 1) {
            Activity activity = navController.b;
            Intent intent;
            // A missing activity or intent gives null extras, which the next check treats as no
            // deep-link ids.
            Bundle extras = (activity == null || (intent = activity.getIntent()) == null) ? null : intent.getExtras();
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                NavDestination destination = navController.g();
                int iV = destination.v;
                // Climbs from the current destination through its parents, and a parent whose z
                // differs from the id of the level below is the target. Example: a destination
                // with v 5 in a parent with z 7 picks that parent at once; with z 5 the walk moves
                // up and compares the next parent against the first parent's v.
                for (NavGraph parent = destination.p; parent != null; parent = parent.p) {
                    if (parent.z != iV) {
                        Bundle bundle = new Bundle();
                        Activity activity2 = navController.b;
                        if (activity2 != null && activity2.getIntent() != null) {
                            Activity activity3 = navController.b;
                            // The launching intent is stored only when it has data, and a
                            // deep-link match against the graph c adds that match's arguments to
                            // the same bundle.
                            if (activity3.getIntent().getData() != null) {
                                Activity activity4 = navController.b;
                                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity4.getIntent());
                                NavGraph graph = navController.c;
                                Object objS = e.d_2.s;
                                Activity activity5 = navController.b;
                                Intent intent3 = activity5.getIntent();
                                NavDestination.DeepLinkMatch deepLinkMatch = graph.l(new e.d_2(intent3));
                                if (deepLinkMatch != null) {
                                    bundle.putAll(deepLinkMatch.o.b(deepLinkMatch.p));
                                }
                            }
                        }
                        // A new builder's list is cleared and given one entry, the target parent's
                        // id with no arguments.
                        z8.u_2 deepLinkBuilder = new z8.u_2(navController);
                        int parentId = parent.v;
                        ((List) deepLinkBuilder.r).clear();
                        ((List) deepLinkBuilder.r).add(new n1.a0_2(parentId, null));
                        if (((NavGraph) deepLinkBuilder.q) != null) {
                            deepLinkBuilder.h();
                        }
                        // The bundle goes both on the builder and as an extra of its intent before
                        // b().b() is called.
                        deepLinkBuilder.s = bundle;
                        ((Intent) deepLinkBuilder.p).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        deepLinkBuilder.b().b();
                        Activity activity6 = navController.b;
                        // The current activity, when there is one, is finished after that call,
                        // and true is returned.
                        if (activity6 != null) {
                            activity6.finish();
                        }
                        return true;
                    }
                    // If no parent up to the root differs, the loop ends without returning and the
                    // super call at the end runs.
                    iV = parent.v;
                }
            } else if (navController.f) {
                Activity activity5 = navController.b;
                Intent intent4 = activity5.getIntent();
                Bundle extras2 = intent4.getExtras();
                int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                List deepLinkIds = ArraysKt.toMutableList(intArray);
                ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                int iIntValue = ((Number) CollectionsKt.first(deepLinkIds)).intValue();
                Bundle bundle2 = parcelableArrayList != null ? (Bundle) CollectionsKt.first(parcelableArrayList) : null;
                if (!deepLinkIds.isEmpty()) {
                    // When the first id resolves to a graph, the id of HidController.findLast on
                    // that graph is used for the comparison.
                    NavDestination destination = NavController.e(navController.i(), iIntValue);
                    if (destination instanceof NavGraph) {
                        int i = NavGraph.C;
                        iIntValue = HidController.findLast((NavGraph) destination).v;
                    }
                    NavDestination current = navController.g();
                    // Only if that id equals the current destination's v is the whole deep-link
                    // list passed to a new builder; otherwise control reaches the super call.
                    if (current != null && iIntValue == current.v) {
                        int i2 = 0;
                        z8.u_2 deepLinkBuilder2 = new z8.u_2(navController);
                        Bundle bundleBundleOf = BundleKt.bundleOf(new Pair("android-support-nav:controller:deepLinkIntent", intent4));
                        Bundle bundle3 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (bundle3 != null) {
                            bundleBundleOf.putAll(bundle3);
                        }
                        deepLinkBuilder2.s = bundleBundleOf;
                        ((Intent) deepLinkBuilder2.p).putExtra("android-support-nav:controller:deepLinkExtras", bundleBundleOf);
                        // Each id is added with the argument bundle at the same index, or null
                        // when there is no argument list: ids [3, 7] with arguments [a, b] add (3,
                        // a) then (7, b).
                        for (Object obj : deepLinkIds) {
                            int i3 = i2 + 1;
                            if (i2 < 0) {
                                AppUtils.throwIndexOverflow();
                                throw null;
                            }
                            int iIntValue2 = ((Number) obj).intValue();
                            Bundle bundle4 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(i2) : null;
                            ((List) deepLinkBuilder2.r).add(new n1.a0_2(iIntValue2, bundle4));
                            if (((NavGraph) deepLinkBuilder2.q) != null) {
                                deepLinkBuilder2.h();
                            }
                            i2 = i3;
                        }
                        deepLinkBuilder2.b().b();
                        Activity activity6 = navController.b;
                        if (activity6 != null) {
                            activity6.finish();
                        }
                        return true;
                    }
                }
            }
        } else if (!navController.g.isEmpty()) {
            NavDestination current = navController.g();
            // With another count and a non-empty g, true comes only when n(current id, true,
            // false) and then c() both return true.
            if (navController.n(current.v, true, false) && navController.c()) {
                return true;
            }
        }
        /**
         * Every path that does not return true uses the superclass's up handling.
         */
        return super.onSupportNavigateUp();
    }

    // first commit, from line 371
        AppCompatDelegateImpl appCompatDelegateImpl = (AppCompatDelegateImpl) y();
        /**
         * The toolbar is installed only when the delegate's x is an Activity, after E() has run.
         */
        if (appCompatDelegateImpl.x instanceof Activity) {
            appCompatDelegateImpl.E();
            ActionBar actionBar = appCompatDelegateImpl.C;
            // An existing WindowDecorActionBar is refused with IllegalStateException before any
            // field is changed.
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // Otherwise D and C are cleared and the old bar's t() is called, so a null toolbar
            // leaves no action bar set.
            appCompatDelegateImpl.D = null;
            if (actionBar != null) {
                actionBar.t();
            }
            appCompatDelegateImpl.C = null;
            if (toolbar != null) {
                Object obj = appCompatDelegateImpl.x;
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, obj instanceof Activity ? ((Activity) obj).getTitle() : appCompatDelegateImpl.E, appCompatDelegateImpl.A);
                appCompatDelegateImpl.C = toolbarActionBar;
                appCompatDelegateImpl.A.p = toolbarActionBar.c;
                toolbar.setBackInvokedCallbackEnabled(true);
    // first commit, from line 462
            k2.q_2 billingLogger = billingClient.f;
            // An event from k2.p_2.c(12) is logged through f before anything is torn down.
            zzgl endConnectionEvent = k2.p_2.c(12);
            ((e.d_2) billingLogger).b0(endConnectionEvent);
            try {
                // Each part is released only when its field is non-null, so a client with nothing
                // set skips all of these steps.
                if (billingClient.d != null) {
                    k2.w_2 broadcastManager = billingClient.d;
                    k2.v_2 receiver = broadcastManager.d;
                    Context context = broadcastManager.a;
                    receiver.b(context);
                    broadcastManager.e.b(context);
                }
                if (billingClient.h != null) {
                    k2.o_2 serviceConnection = billingClient.h;
                    Object lock = serviceConnection.o;
                    // q and p change under the lock o, so code locking o sees both updates or
                    // neither.
                    synchronized (lock) {
                        serviceConnection.q = null;
                        serviceConnection.p = true;
                    }
                }
                // Unbinding needs both h and g; h is nulled only after unbinding, while g is
                // nulled either way.
                if (billingClient.h != null && billingClient.g != null) {
                    zzb.e("BillingClient", "Unbinding from service.");
                    billingClient.e.unbindService(billingClient.h);
                    billingClient.h = null;
                }
                billingClient.g = null;
                ExecutorService executorService = billingClient.u;
                if (executorService != null) {
                    // shutdownNow tries to stop running tasks and drops queued ones; clearing u
                    // keeps a later call from shutting the same executor down again.
                    executorService.shutdownNow();
                    billingClient.u = null;
                }
            } catch (Exception exception) {
                // A failure is logged and not rethrown, so no exception leaves this block.
                zzb.g("BillingClient", "There was an exception while ending connection!", exception);
            } finally {
                // a is set to 3 in finally, whether the teardown succeeded or threw.
                billingClient.a = 3;
            }
        }
}
