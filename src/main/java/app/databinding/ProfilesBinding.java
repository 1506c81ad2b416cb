/*
 * Abstract base binding for a profiles screen. It keeps a ConstraintLayout root and a RecyclerView
 * list, both fixed at construction, and exposes the profiles view model and ProfileRecyclerAdapter
 * as plain public fields. No setter is declared here, so assigning those fields marks nothing
 * dirty in this class.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.fragments.profiles.ProfilesViewModel;

import app.adapters.ProfileRecyclerAdapter;

public abstract class ProfilesBinding extends j_2 {
    public static final int NONE;
    public ProfilesViewModel viewModel;
    public ProfileRecyclerAdapter adapter;
    public final ConstraintLayout root;
    public final RecyclerView profilesList;

    static {
        NONE = 0;
    }

    public ProfilesBinding(Object _bindingComponent, View _root,
                           ConstraintLayout root, RecyclerView profilesList) {
        super(1, _root, _bindingComponent);
        this.root = root;
        this.profilesList = profilesList;
    }
}
