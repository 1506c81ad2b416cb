/*
 * Declares the views of a wizard step binding: a title, a subtitle and a RecyclerView item list,
 * all fixed at construction. It also holds two public, assignable data fields, a
 * ConnectionWizardViewModel and a DeviceListAdapter named state, and leaves updateBindings to the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DeviceListAdapter;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public abstract class ConnectionWizardContentBinding extends androidx.databinding.j_2 {
	public ConnectionWizardViewModel connectionWizardViewModel;
	public DeviceListAdapter state;
	public final TextView titleText;
	public final TextView subtitleText;
	public final RecyclerView itemList;

	public ConnectionWizardContentBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, RecyclerView itemList) {
		super(0, _root, _bindingComponent);
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.itemList = itemList;
	}

	public abstract void updateBindings();
}
