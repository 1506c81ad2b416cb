/*
 * Handles the buttons of a two-step rating prompt on the main activity. Action 1 opens a second
 * dialog whose No, Ask later and Yes buttons reuse this class as actions 2, 3 and 4. Actions 0 and
 * 2 set RTNGASK to true and action 3 writes a long to USGTM. Yes also sets RTNGASK before opening
 * the app's store page.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.R;

public final class RatingDialogListener implements DialogInterface.OnClickListener {


    public final int action;
    public final MainActivity activity;


    public RatingDialogListener(MainActivity mainActivity, int i) {
        action = i;
        this.activity = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = MainActivity.DEFAULT_FLAGS;
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                activity.getViewModel().settings.preferences.edit().putBoolean("RTNGASK", true).apply();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(activity.getResources().getString(R.string.dialog_ask_rating_ask_to_rate));
                builder.setCancelable(true);
                builder.setNegativeButton(activity.getResources().getString(R.string.common_text_no), new RatingDialogListener(activity, 2));
                builder.setNeutralButton(activity.getResources().getString(R.string.common_text_ask_later), new RatingDialogListener(activity, 3));
                builder.setPositiveButton(activity.getResources().getString(R.string.common_text_yes), new RatingDialogListener(activity, 4));
                builder.create().show();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().settings.preferences.edit().putBoolean("RTNGASK", true).apply();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Ask later leaves RTNGASK untouched and only stores 7200000 under USGTM.
                activity.getViewModel().settings.preferences.edit().putLong("USGTM", 7200000L).apply();
                break;
            // Every action other than 0 to 3 takes this path, not only 4.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().settings.preferences.edit().putBoolean("RTNGASK", true).apply();
                String str = "market://details?id=" + activity.getApplicationContext().getPackageName();
                Uri uri = Uri.parse(str);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Only open the store page if some app can handle it
                if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
                    // RTNGASK was written before this check, so it stays true even when no app can
                    // open the store link.
                    activity.startActivity(intent);
                    break;
                }
                break;
        }
    }
}
