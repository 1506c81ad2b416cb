/*
 * Binds a MainViewModel to a privacy screen with two buttons. Setting the view model only sets bit
 * 1 and calls x and X. N acts only on bit 2, which S sets, and then attaches both click listeners.
 * Clicks come back through onClick, which calls handleClick on the view model current at that
 * moment, so a later view model change needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import app.databinding.ClickHandler;

public final class PrivacyPolicyBinding extends MainBinding implements ClickHandler {

    /**
     * Id-only views filling slots 3 to 10 of the 11 slots passed to U; slot 0 is the root layout
     * and slots 1 and 2 are the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the view model and bit 2 a full rebind. The -1 start is replaced by 2 when the
     * constructor calls S.
     */
    public long mDirtyFlags = -1L;

    /**
     * The callbacks are built with ids 1 and 2, the cases onClick switches on.
     */
    public final w_2 mCallback5;

    public final w_2 mCallback6;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView85, 3);
        sViewsWithIds.put(R.id.imageView23, 4);
        sViewsWithIds.put(R.id.textPol, 5);
        sViewsWithIds.put(R.id.privacyInfo, 6);
        sViewsWithIds.put(R.id.textView91, 10);
        sViewsWithIds.put(R.id.textView92, 9);
        sViewsWithIds.put(R.id.textView93, 8);
        sViewsWithIds.put(R.id.textView94, 7);
    }

    public PrivacyPolicyBinding(
            View _root
    ) {
        this(_root, j_2.U(_root, 11, null, sViewsWithIds));
    }

    // Takes the views mapped once from the root layout.
    private PrivacyPolicyBinding(View _root, Object[] bindings) {
        super(null, _root, (AppCompatButton) bindings[2], (AppCompatButton) bindings[1]);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        mCallback5 = new w_2(this, 1, 1);
        mCallback6 = new w_2(this, 2, 1);
        S();
    }

    @Override
    public void N() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        long _menuHelpVal = 2L;
        // After a plain setViewModel the flags are 1, and 1 & 2 = 0, so the listeners stay as the
        // last full rebind attached them.
        long _menuTag = _dirtyFlags & _menuHelpVal;

        if (_menuTag != 0L) {

            // primaryButton gets the id 2 callback and secondaryButton the id 1 callback.
            this.primaryButton.setOnClickListener(mCallback6);

            this.secondaryButton.setOnClickListener(mCallback5);
        }
    }

    @Override
    public boolean Q() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void S() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        X();
    }

    @Override
    public boolean V(
            Object _signatureHint,
            int _fieldValue,
            int _parameterKey
    ) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void onClick(
            int _index
    ) {
        // Both ids lead to the same handleClick call, and a null view model makes the click do
        // nothing.
        switch (_index) {
            case 1: {
                MainViewModel _version = viewModel;
                if (_version != null) {
                    _version.handleClick();
                }
                break;
            }
            case 2: {
                MainViewModel _version = viewModel;
                if (_version != null) {
                    _version.handleClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(MainViewModel _singleArg) {
        this.viewModel = _singleArg;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        x(
                56
        );
        super.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value that is not a MainViewModel fails the cast.
        if (variableId == 56) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
