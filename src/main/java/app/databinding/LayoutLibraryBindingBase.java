package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.j_2;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import app.adapters.LayoutLibraryAdapter;

/**
 * Base binding for the layout library screen. View fields are final and set in the constructor.
 * The adapter and both view models are mutable and assigned afterwards.
 */
public abstract class LayoutLibraryBindingBase extends j_2 {

    public final Button addButton;
    public final Button closeButton;
    public final ImageView imageButton;
    public LayoutLibraryAdapter layoutAdapter;
    public final RecyclerView layoutList;
    public LayoutLibraryViewModel layoutLibraryViewModel;
    public MainViewModel mainViewModel;
    public static final int NO_FLAGS = 0;
    public final ImageView searchIcon;
    public final RelativeLayout searchContainer;
    public final SearchView searchView;
    public final TextView titleText;
    public final TextView countText;
    public final TextView emptyText;
    public final View divider;


    /**
     * The parameter order differs from the field order: searchIcon comes fourth, right after
     * imageButton, and divider comes last. Callers must pass views in exactly this order.
     */
    public LayoutLibraryBindingBase(Object obj, View view,
                                    Button addButton, Button closeButton, ImageView imageButton, ImageView searchIcon,
                                    RelativeLayout searchContainer, RecyclerView layoutList,
                                    SearchView searchView, TextView titleText, TextView countText,
                                    TextView emptyText, View divider) {
        super(6, view, obj);
        this.addButton = addButton;
        this.closeButton = closeButton;
        this.imageButton = imageButton;
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.layoutList = layoutList;
        this.searchView = searchView;
        this.titleText = titleText;
        this.countText = countText;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    /** The panel that shows the selected layout's buttons at full size (the fragment fills it). */
    public abstract android.view.ViewGroup getDisplay();

    /**
     * Inflates fragment_layout_library (the portrait or landscape variant) and binds it.
     */
    public static LayoutLibraryBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.fragment_layout_library, null, false, null);
    }
}
