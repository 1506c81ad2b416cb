/*
 * Abstract base for the layout-library binding, holding the message field, the send button and the
 * view model. It passes 1 as the first j_2 constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.j_2;

//CHECKSTYLE.OFF: all
public abstract class LayoutLibraryBindingBase2 extends j_2 {
    /**
     * Assigned in the static block, so it is read at run time and is not a compile-time constant.
     */
    public static final int defaultFlag;

    public com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel viewModel;
    public final android.widget.EditText messageField;
    public final android.widget.Button sendButton;

    static {
        defaultFlag = 0;
    }

    public LayoutLibraryBindingBase2(Object bindingComponent, View root, android.widget.EditText messageField, android.widget.Button sendButton) {
        super(1, root, bindingComponent);
        this.messageField = messageField;
        this.sendButton = sendButton;
    }

}
//CHECKSTYLE.ON: all
