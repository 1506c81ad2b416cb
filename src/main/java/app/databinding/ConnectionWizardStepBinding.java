/*
 * Binds one connection wizard step to its view model: an options-visible LiveData decides which
 * texts show, and two texts act as back and continue buttons. The private constructor receives
 * nine mapped views, clears tags, creates the listeners and calls S. Bit 1 comes from the LiveData
 * through V, bit 2 from setViewModel and bit 4 from S; N reads and clears them under the lock
 * before touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bluetooth.tasks.PairingState;
import app.ble.util.CommonUtils;
import app.databinding.ClickHandler;
import com.google.android.material.datepicker.w_2;
import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.viewmodels.ConnectionWizardViewModel;

public final class ConnectionWizardStepBinding extends ConnectionWizardLayoutBinding implements ClickHandler {

  public static final SparseIntArray viewIdIndexMap;

  public final TextView textFirst;
  public final TextView textSecond;
  public final TextView textThird;
  public final w_2 clickListenerNext;
  public final w_2 clickListenerBack;

  public long dirtyFlags;

  static {
    viewIdIndexMap = new SparseIntArray();
    // Views without expressions are found by id into slots 7 and 8; the private constructor reads
    // both into locals only.
    viewIdIndexMap.put(R.id.textView4, 7);
    viewIdIndexMap.put(R.id.linearLayout11, 8);
  }

  {
    dirtyFlags = -1;
  }

  public ConnectionWizardStepBinding(View binding) {
    this(binding, U(binding, 9, null, viewIdIndexMap));
  }

  // Receives the views mapped once by the public constructor
  private ConnectionWizardStepBinding(View binding, Object[] obj) {
    super(null, binding,
            (TextView) obj[4],
            (TextView) obj[5],
            (ConstraintLayout) obj[0],
            (TextView) obj[3]);

    LinearLayout view2;
    TextView textView;
    view2 = (LinearLayout) obj[8];
    textView = (TextView) obj[7];
    titleText.setTag(null);
    subtitleText.setTag(null);
    rootLayout.setTag(null);
    textFirst = (TextView) obj[1];
    textFirst.setTag(null);
    textSecond = (TextView) obj[2];
    textSecond.setTag(null);
    textThird = (TextView) obj[6];
    textThird.setTag(null);
    footerText.setTag(null);
    binding.setTag(R.id.dataBinding, this);

    clickListenerNext = new w_2(this, 2, 1);
    clickListenerBack = new w_2(this, 1, 1);
    S();
  }

  @Override
  public final void N() {
    boolean dirtyFlagLabel;
    long flags;
    ConnectionWizardViewModel wizardViewModel;
    dirtyFlagLabel = false;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }

    wizardViewModel = viewModel;
    // Mask 7 covers all three bits, so a LiveData change, a new view model or the first pass each
    // recompute visibility.
    long viewModelDirty = flags & 7L;
    boolean dirtyFlagLabel0 = false;
    if (viewModelDirty != 0L) {
      LiveData optionsVisible;
      if (wizardViewModel != null) {
        optionsVisible = wizardViewModel.optionsVisible;
      } else {
        optionsVisible = null;
      }
      // Id 0 here is the same id that V handles in case 0 by setting bit 1.
      b0(0, optionsVisible);
      // A null view model or a null LiveData value counts as false. For example, a value of true
      // makes dirtyFlagLabel0 true and dirtyFlagLabel false, which shows the title, first, second
      // and footer texts and hides the subtitle and third text.
      dirtyFlagLabel0 = safeUnbox(optionsVisible != null ? (Boolean) optionsVisible.getValue() : null);
      dirtyFlagLabel = safeUnbox(!dirtyFlagLabel0);
    }

    // Listeners are attached only on the first pass (bit 4): the title acts as back and the
    // subtitle as continue.
    if ((flags & 4L) != 0L) {
      titleText.setOnClickListener(clickListenerBack);
      subtitleText.setOnClickListener(clickListenerNext);
    }
    if (viewModelDirty != 0L) {
      CommonUtils.setVisible(titleText, dirtyFlagLabel0);
      CommonUtils.setVisible(subtitleText, dirtyFlagLabel);
      CommonUtils.setVisible(textFirst, dirtyFlagLabel0);
      CommonUtils.setVisible(textSecond, dirtyFlagLabel0);
      CommonUtils.setVisible(textThird, dirtyFlagLabel);
      CommonUtils.setVisible(footerText, dirtyFlagLabel0);
    }
  }

  @Override
  public final boolean Q() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void S() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    X();
  }

  @Override
  public final boolean V(Object objects, int index, int value) {
    MutableLiveData view;

    switch (index) {
    case 0:
      view = (MutableLiveData) objects;
      // Only a value of 0 sets bit 1 and returns true; any other value or index is ignored.
      if (value == 0) {
        synchronized (this) {
          dirtyFlags |= 1L;
        }
        return true;
      }
      return false;
    default:
      return false;
    }

  }

  @Override
  public final void onClick(int id) {
    // Id 1 is the back listener's id and 2 the continue listener's id, as passed when they were
    // created.
    if (id != 1) {
      if (id == 2) {
        ConnectionWizardViewModel nextViewModel = viewModel;
        if (nextViewModel != null) {
          Long time = System.currentTimeMillis();
          // Continue logs event 5 with the current time, then sets continueClicked to true for
          // observers.
          nextViewModel.eventLog.log(5, time);
          nextViewModel.continueClicked.setValue(Boolean.TRUE);
        }
      }
    } else {
      ConnectionWizardViewModel backViewModel = viewModel;
      if (backViewModel != null) {
        Long time = System.currentTimeMillis();
        // Back logs event 4 and moves the wizard step to CHOOSE_OS.
        backViewModel.eventLog.log(4, time);
        backViewModel.wizardStep.setValue(PairingState.CHOOSE_OS);
      }
    }
  }

  @Override
  public final void setViewModel(ConnectionWizardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 2 makes the next N re-read optionsVisible from the new view model.
      dirtyFlags |= 2L;
    }
    x(56);
    X();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 56) {
            setViewModel((ConnectionWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
