/*
 * Abstract base for the connections screen binding. It holds two buttons, three check boxes, a
 * search field and a recycler view, plus the items, viewModel, device and listState variables.
 * ViewCallback reads searchField and device through this type to copy typed text into the selected
 * device's name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

//CHECKSTYLE.OFF: all
public abstract class ConnectionsBindingBase extends j_2 {
    /**
     * Assigned in a static block instead of inline, so INITIAL is not a compile-time constant and
     * is read at run time.
     */
    public static final int INITIAL;

    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.CheckBox checkFirst;
    public final android.widget.CheckBox checkSecond;
    public final android.widget.CheckBox checkThird;
    public final android.widget.EditText searchField;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public java.util.List items;
    public com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel viewModel;
    /**
     * May be null; ViewCallback skips the name update when no device is set.
     */
    public app.profile2.BluetoothDeviceData device;
    public app.adapters.ProfileRecyclerAdapter listState;

    static {
        // Static initializers run in source order, so this block finishes before DEFAULT_FLAG
        // below copies INITIAL, and DEFAULT_FLAG gets 0.
        INITIAL = 0;
    }

    /** The name the edit dialog's builder reads (ConnectionsDialogLambda); the same value as INITIAL. */
    public static final int DEFAULT_FLAG = INITIAL;

    public ConnectionsBindingBase(Object bindingComponent, View root, android.widget.Button primaryButton, android.widget.Button secondaryButton, android.widget.CheckBox checkFirst, android.widget.CheckBox checkSecond, android.widget.CheckBox checkThird, android.widget.EditText searchField, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.checkThird = checkThird;
        this.searchField = searchField;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(com.jb.bluetoothbuttons.fragments.connections.ConnectionsViewModel viewModel);

    public abstract void setDevice(app.profile2.BluetoothDeviceData device);

    public abstract void setListState(app.adapters.ProfileRecyclerAdapter listState);

    public abstract void setCount(java.lang.Integer count);

    public abstract void setItems(java.util.List items);

}
//CHECKSTYLE.ON: all
