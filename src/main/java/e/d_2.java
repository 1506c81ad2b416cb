package e;

/**
 * ViewDataBinding.IncludedLayouts under its R8 name, as the bindings name it; V is setIncludes.
 */
public class d_2 extends androidx.databinding.j_2.Includes {
    public d_2(int bindingCount) {
        super(bindingCount);
    }

    public void V(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        setIncludes(index, layouts, indexes, layoutIds);
    }
}
