/*
 * Abstract base holding a help-and-contact item's public text, number, flag and view-model fields,
 * all null until assigned. Its constructor passes all three arguments straight to j_2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

//CHECKSTYLE.OFF: all
public abstract class HelpAndContactBindingBase extends j_2 {

    public java.lang.String textValue;
    public Integer numberValue;
    public Boolean flagValue;
    public com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel viewModel;

    public HelpAndContactBindingBase(int locatorIndex, View root, Object bindingComponent) {
        super(locatorIndex, root, bindingComponent);
    }

}
//CHECKSTYLE.ON: all
