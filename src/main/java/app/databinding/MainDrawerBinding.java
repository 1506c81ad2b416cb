/*
 * Abstract data binding for the main screen's drawer. It stores the header, sidebar and footer
 * bindings, the drawer and the navigation view, and exposes the drawer and navigation view again
 * under alias fields. A nested holder looks up the status banner once from the root view at
 * construction. Setting the main view model under either setter name ends in the abstract
 * setMainViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

public abstract class MainDrawerBinding extends androidx.databinding.j_2 {

    public static final int DEFAULT_INDEX = 0;

    public final MainHeaderBinding header;

    public final DrawerLayout drawer;

    public final MainBinding sidebar;

    public final NavigationView navigationView;

    public final MainBinding2 footer;

    /** The drawer and the navigation view under the names the main screen's classes read. */
    public final DrawerLayout layoutMain;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    public MainViewModel viewModel;

    /** The content under the app bar: its status banner is shown or hidden by the main screen. */
    public final ContentMain contentMain;

    /**
     * Holds views looked up from the root view given to the outer constructor; the lookup happens
     * once, so the field does not follow later changes to the view tree.
     */
    public static final class ContentMain {
        public final View statusBanner;

        ContentMain(View root) {
            // findViewById returns null when no descendant has this id, so statusBanner may be
            // null and readers must check it.
            this.statusBanner = root.findViewById(com.jb.bluetoothbuttons.R.id.status_banner);
        }
    }

    public MainDrawerBinding(Object bindingComponent, View view, MainHeaderBinding header, DrawerLayout drawer, MainBinding sidebar, NavigationView navigationView, MainBinding2 footer) {
        super(5, view, bindingComponent);
        this.header = header;
        this.drawer = drawer;
        this.sidebar = sidebar;
        this.navigationView = navigationView;
        this.footer = footer;
        // Built from the root view, not from the drawer, so the banner is searched across the
        // whole bound layout.
        this.contentMain = new ContentMain(view);
        this.layoutMain = drawer;
        this.drawerLayout = drawer;
        this.navView = navigationView;
    }

    public abstract void setConnectionsViewModel(ConnectionsViewModel connectionsViewModel);

    public abstract void setMainViewModel(MainViewModel mainViewModel);

    /**
     * Forwards to setMainViewModel so both names run the same subclass logic.
     */
    public final void setViewModel(MainViewModel mainViewModel) {
        setMainViewModel(mainViewModel);
    }
}
