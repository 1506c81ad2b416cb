package app.sync;

import android.content.DialogInterface;

/**
 * Handler for the negative button of the delete confirmation in LayoutListCallback; clicking it
 * leaves the layout untouched.
 */
public final class EmptyClickListener
        implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do; the dialog dismisses itself.
    }
}
