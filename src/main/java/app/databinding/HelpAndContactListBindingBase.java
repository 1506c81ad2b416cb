/*
 * Abstract base for a help-and-contact list binding that holds two RecyclerViews and a view model
 * set through the abstract setViewModel. It passes 2 as the first j_2 constructor argument, where
 * the other bases here pass 0 or 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

//CHECKSTYLE.OFF: all
public abstract class HelpAndContactListBindingBase extends j_2 {

    public com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel viewModel;
    public final androidx.recyclerview.widget.RecyclerView topList;
    public final androidx.recyclerview.widget.RecyclerView bottomList;

    public HelpAndContactListBindingBase(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView topList, androidx.recyclerview.widget.RecyclerView bottomList) {
        super(2, root, bindingComponent);
        this.topList = topList;
        this.bottomList = bottomList;
    }

    public abstract void setViewModel(com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel viewModel);

}
//CHECKSTYLE.ON: all
