package app.databinding;

import android.view.View;

/**
 * Base of the connection test page (connection_wizard_test): it declares no variables, the page
 * only shows its included button templates.
 */
public abstract class BaseTouchpadBinding extends androidx.databinding.j_2 {

    public BaseTouchpadBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
