/*
 * Binds a message field whose text follows the view model's errorState LiveData. N registers
 * errorState through b0 under local id 0, copies its value into messageField and installs
 * clickListener as the field's text watcher on the initial pass. V turns a change notice from
 * local id 0 into bit 0x1, and S sets 0x4. setVariable handles no ids, so the view model field is
 * set by direct assignment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.j_2;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.layoutlibrary.LayoutLibraryViewModel;

import app.binding.BindingAdapters;

//CHECKSTYLE.OFF: all
public final class LayoutLibraryBinding extends app.databinding.LayoutLibraryBindingBase2 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Instance field initializers run before the constructor body, so the listener exists when the
     * constructor's S call sets up the first pass.
     */
    public final com.google.protobuf.w1_2 clickListener = new com.google.protobuf.w1_2(this, 5);
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.textView100, 2);
        viewIds.put(R.id.send, 3);
    }

    public LayoutLibraryBinding(View root) {
        // Four slots: 0 is the root layout, 1 the message field, 2 the text view and 3 the send
        // button.
        this(root, j_2.U(root, 4, null, viewIds));
    }

    private LayoutLibraryBinding(View root, Object[] bindings) {
        super(null, root, (android.widget.EditText) bindings[1], (android.widget.Button) bindings[3]);
        final android.widget.TextView bindingToTextView100 = (android.widget.TextView) bindings[2];
        this.messageField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        S();
    }
    @Override
    public final void N() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LayoutLibraryViewModel viewModel = this.viewModel;
        // 0x7 covers the LiveData bit, bit 0x2 and the initial bit 0x4. For example, an errorState
        // change gives 0x1, which refreshes the text but leaves the watcher alone.
        long errorFlags = 0x7L & dirtyFlags;
        String errorText = null;

        if (errorFlags != 0L) {
            androidx.lifecycle.LiveData errorState;
            // Without a view model errorText stays null, and the field's text is set with null.
            if (viewModel != null) {
                errorState = viewModel.errorState;
            }
            else {
                errorState = null;
            }
            b0(0, errorState);
            if (errorState != null) {
                errorText = (String) errorState.getValue();
            }
        }

        if (errorFlags != 0L) {
            BindingAdapters.setText(this.messageField, errorText);
        }
        // Only the initial pass (bit 0x4) installs the watcher; later refreshes do not touch it.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setTextWatcher(messageField, clickListener);
        }
    }
    @Override
    public final boolean Q() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void S() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        X();
    }

    /**
     * Only local id 0 with fieldId 0, the errorState registered in N, sets bit 0x1; anything else
     * returns false.
     */
    @Override
    public final boolean V(Object object, int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled by this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
//CHECKSTYLE.ON: all
