/*
 * Binds a yes/no dialog layout that has no variables. The constructor looks up the root, a middle
 * guideline and the two answer texts, keeps none of them in fields, clears the root's tag and
 * marks the binding dirty through S. N only clears the flags, so a pending pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jb.bluetoothbuttons.R;

public final class YesNoDialogBinding extends ViewBindingBase2 {

  public static final SparseIntArray viewIdIndexMap;

  public long dirtyFlags;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.guideline_middle, 1);
    viewIdIndexMap.put(R.id.textViewNo, 2);
    viewIdIndexMap.put(R.id.textViewYes, 3);
  }

  {
    // The binding starts with all bits set; the constructor's S call then replaces this with 2.
    dirtyFlags = -1;
  }

  public YesNoDialogBinding(View binding) {
    super(0, binding, null);
    Object[] obj;
    obj = U(binding, 4, null, viewIdIndexMap);
    Guideline guidelineMiddle = (Guideline) obj[1];
    TextView textViewNo = (TextView) obj[2];
    TextView textViewYes = (TextView) obj[3];
    ((ConstraintLayout) obj[0]).setTag(null);
    binding.setTag(R.id.dataBinding, this);

    S();
  }

  @Override
  public final void N() {
    synchronized (this) {
      dirtyFlags = 0;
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
      dirtyFlags = 2;
    }
    X();
  }

  @Override
  public final boolean V(Object objects, int index, int value) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, matching the empty N.
        return false;
    }
}
