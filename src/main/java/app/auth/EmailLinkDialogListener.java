/*
 * Dialog click listener that, whichever button is pressed, calls D on the stored
 * EmailLinkCatcherActivity with a null first argument and the stored code.
 */
package app.auth;

import android.content.DialogInterface;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

public final class EmailLinkDialogListener implements DialogInterface.OnClickListener
{
    public final EmailLinkCatcherActivity activity;
    public final int code;

    public EmailLinkDialogListener(final EmailLinkCatcherActivity activity, final int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.activity.D(null, this.code);
    }
}
