/*
 * A binding with no variables. setVariable always refuses and V reports no change. Its only state
 * is mDirtyFlags, which S sets to 0x1 and N clears without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentLayoutRenderBinding extends RootLayoutBinding {
  // dirty flag
  public long mDirtyFlags;

  /**
   * The constructor does not call S, so mDirtyFlags keeps its default of zero and Q returns false
   * until S runs.
   */
  public FragmentLayoutRenderBinding(Object component, View root, ConstraintLayout layoutHolder) {
    super(component, root, layoutHolder
        );
  }

  @Override
  public final void S() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    X();
  }

  @Override
  public final boolean Q() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean V(Object variable, int localFieldId, int fieldId) {
        return false;
    }

  @Override
  public final void N() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
