package e;

/**
 * ViewDataBinding.IncludedLayouts in the R8 package the bindings import it from; V is
 * setIncludes.
 */
public class IncludedLayouts extends androidx.databinding.j_2.Includes {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }

    public void V(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
