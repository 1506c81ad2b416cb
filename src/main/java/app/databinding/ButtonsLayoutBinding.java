/*
 * Abstract base for a layout with two buttons, two icons, a RecyclerView, a text input and a
 * status text. It holds these views and the variable fields, and leaves the adapter and
 * button-settings setters to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BulletLayoutAdapter;
import app.adapters.ProfileListener;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.profile2.ProfileData;
import app.ui.BindingViewHolder;

public abstract class ButtonsLayoutBinding extends androidx.databinding.j_2 {
    public final Button firstButton;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final Button secondButton;
    public final RecyclerView deviceList;
    public final EditText nameInput;
    public final TextView statusText;
    /**
     * These fields are not assigned in this class, so they start as null.
     */
    public BulletLayoutAdapter mAdapter;
    public Boolean mFlag;
    public BindingViewHolder mViewHolder;
    public ItemTouchHelper mButtonSettings;
    public ProfileData stateHolder;
    public ProfileListener mDelegate;

    /**
     * Passes 0 as the first argument to j_2, along with the root and the component. Each view
     * argument is stored in its matching final field.
     */
    public ButtonsLayoutBinding(Object _bindingComponent, View _root, Button button1, ImageView imageView3, ImageView imageView, Button button2, RecyclerView recyclerView, EditText editText, TextView textView6) {
        super(0, _root, _bindingComponent);
        this.firstButton = button1;
        this.firstIcon = imageView3;
        this.secondIcon = imageView;
        this.secondButton = button2;
        this.deviceList = recyclerView;
        this.nameInput = editText;
        this.statusText = textView6;
    }

    public abstract void setAdapter(BulletLayoutAdapter bulletLayoutAdapter);

    public abstract void setButtonSettings(ItemTouchHelper buttonsModel);
}
