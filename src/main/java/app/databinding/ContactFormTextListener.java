package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jb.bluetoothbuttons.fragments.helpcontact.HelpAndContactViewModel;

/**
 * Two-way text listener of the landscape report form: copies the text of one input back into the
 * view model value it shows (ids 0-3: e-mail, name, phone and subject inputs; any other id: the
 * message input).
 */
public final class ContactFormTextListener implements InverseBindingListener {
    public final ContactFormBindingImpl owner;
    public final int listenerId;

    public ContactFormTextListener(ContactFormBindingImpl owner, int listenerId) {
        this.owner = owner;
        this.listenerId = listenerId;
    }

    @Override
    public void onChange() {
        String text;
        MutableLiveData field;
        // The view model is read at each change, not at construction, so a model set on the owner
        // later is still written to. With no model, nothing is stored and the edit stays only in
        // the view.
        HelpAndContactViewModel model = owner.viewModel;
        switch (listenerId) {
            case 0:
                text = TextViewBindingAdapter.getTextString(owner.emailInput);
                field = model != null ? model.emailInput : null;
                break;
            case 1:
                text = TextViewBindingAdapter.getTextString(owner.nameInput);
                field = model != null ? model.nameInput : null;
                break;
            case 2:
                text = TextViewBindingAdapter.getTextString(owner.phoneInput);
                field = model != null ? model.phoneInput : null;
                break;
            case 3:
                text = TextViewBindingAdapter.getTextString(owner.subjectInput);
                field = model != null ? model.subjectInput : null;
                break;
            default:
                text = TextViewBindingAdapter.getTextString(owner.messageInput);
                field = model != null ? model.messageInput : null;
                break;
        }
        // Null when the owner has no view model, or when the chosen model field itself holds null.
        if (field != null) {
            field.setValue(text);
        }
    }
}
