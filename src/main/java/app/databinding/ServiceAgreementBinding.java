/*
 * Binds a service-agreement screen whose progress bar, body text and two title texts follow two
 * LiveData values of the view model, loading and completed. A tap on the title posts TRUE to the
 * view model's acceptEvent. N re-reads loading only when its bits are set and completed only when
 * its bits are set, and registers each one under its own slot with b0. Visibility is applied in
 * pairs: the progress bar with the body text, and both title texts together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.j_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ServiceAgreementViewModel;

import app.ble.util.CommonUtils;
import app.databinding.ClickHandler;

public final class ServiceAgreementBinding extends ServiceAgreementBase implements ClickHandler {
    public static final SparseIntArray VIEW_IDS;
    public final w_2 clickListener;
    public final ProgressBar progressBar;
    /**
     * Hides the base class's titleText field. This one comes from slot 4 and carries the click
     * listener, while super.titleText comes from a different slot and only shares its visibility.
     */
    public final TextView titleText;
    /**
     * Starts with every bit set; the constructor's S call replaces it with 8.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        // imageView7 and imageView8 fill slots 5 and 6 and are only cast into locals.
        VIEW_IDS.put(R.id.imageView7, 5);
        VIEW_IDS.put(R.id.imageView8, 6);
    }

    public ServiceAgreementBinding(final View root) {
        this(root, j_2.U(root, 7, null, VIEW_IDS));
    }

    private ServiceAgreementBinding(final View root, final Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        final ImageView imageView7 = (ImageView) bindings[5];
        final ImageView imageView8 = (ImageView) bindings[6];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        super.titleText.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new w_2(this, 1, 1);
        this.S();
    }

    @Override
    public final void N() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ServiceAgreementViewModel viewModel = this.viewModel;
        boolean titleText;
        boolean progressBar;
        // Bits: 0x1 from V slot 0 (loading), 0x2 from slot 1 (completed), 0x4 from setViewModel
        // and 0x8 from S. 0xD covers loading, view model and refresh; 0xE covers completed, view
        // model and refresh. For example, a loading change alone (0x1) redraws the progress bar
        // and body text but leaves the titles.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            Boolean completedValue = null;
            if ((dirtyFlags & 0xDL) != 0x0L) {
                final LiveData data = (viewModel != null) ? viewModel.loading : null;
                this.b0(0, data);
                progressBar = safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            else {
                progressBar = false;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                final LiveData data2 = (viewModel != null) ? viewModel.completed : null;
                this.b0(1, data2);
                if (data2 != null) {
                    completedValue = (Boolean) data2.getValue();
                }
                // Shown while not completed
                titleText = j_2.Z(!j_2.Z(completedValue));
            }
            else {
                titleText = false;
            }
        }
        else {
            progressBar = false;
            titleText = false;
        }
        // bodyText gets the same true/false as the progress bar.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            CommonUtils.setVisibleAndFocus(this.progressBar, progressBar);
            CommonUtils.setVisibleAndFocus(this.bodyText, progressBar);
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.titleText.setOnClickListener(this.clickListener);
        }
        // Both title fields receive the same value.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            CommonUtils.setVisibleAndFocus((View) this.titleText, titleText);
            CommonUtils.setVisibleAndFocus(super.titleText, titleText);
        }
    }

    @Override
    public final boolean Q() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void S() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.X();
    }

    @Override
    public final boolean V(final Object o, final int n, int n2) {
        switch (n) {
            case 0: {
                final MutableLiveData lifecycleData = (MutableLiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        n2 = 1;
                    }
                }
                else {
                    n2 = 0;
                }
                return n2 != 0;
            }
            case 1: {
                final MutableLiveData lifecycleData2 = (MutableLiveData) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        n2 = 1;
                    }
                }
                else {
                    n2 = 0;
                }
                return n2 != 0;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onClick(final int n) {
        final ServiceAgreementViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.acceptEvent.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void setViewModel(ServiceAgreementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is the view model input
            this.dirtyFlags |= 0x4L;
        }
        this.X();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
