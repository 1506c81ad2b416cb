/*
 * Abstract base binding for a help and contact form: it keeps the send button and the four text
 * inputs passed to its constructor, plus a view model field. Concrete bindings supply
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

public abstract class HelpAndContactBinding extends androidx.databinding.j_2 {
    public final Button sendButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText subjectInput;
    /**
     * Not set by the constructor; it stays null until something assigns it.
     */
    public HelpAndContactViewModel viewModel;
    public HelpAndContactBinding(Object component, View view, Button sendButton, TextInputEditText emailInput,
            TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText subjectInput) {
        super(5, view, component);
        this.sendButton = sendButton;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.subjectInput = subjectInput;
    }

    public abstract void setViewModel(HelpAndContactViewModel viewModel);
}
