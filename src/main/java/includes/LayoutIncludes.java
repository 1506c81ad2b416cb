package includes;

/**
 * ViewDataBinding.IncludedLayouts under the name HelpAndContactBinding3 imports it by.
 */
public class LayoutIncludes extends androidx.databinding.j_2.Includes {
    public LayoutIncludes(int bindingCount) {
        super(bindingCount);
    }
}
