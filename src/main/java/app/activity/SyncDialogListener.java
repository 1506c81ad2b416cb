/*
 * Handles the two buttons of the sync dialog for layouts created offline. Both buttons publish the
 * signed-in user to the view model's currentUser. Action 1 also passes the user's uid to
 * assignOwner; action 0 does not touch the layouts.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseUser;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import app.db.LayoutDao;

public final class SyncDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final FirebaseUser user;


    public SyncDialogListener(MainActivity mainActivity, FirebaseUser firebaseUser, int i) {
        this.action = i;
        this.activity = mainActivity;
        this.user = firebaseUser;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int flags = MainActivity.DEFAULT_FLAGS;
        FirebaseUser user = this.user;
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                activity.getViewModel().currentUser.setValue(user);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // currentUser is set before assignOwner runs, so active observers react to the new
                // user before the layouts are given an owner.
                activity.getViewModel().currentUser.setValue(user);
                MainViewModel mainViewModel = activity.getViewModel();
                String uid = user.getUid();
                Intrinsics.checkNotNullExpressionValue(uid, "getUid(...)");
                LayoutDao layoutDao = mainViewModel.layoutRepository.layoutDao;
                Intrinsics.checkNotNull(layoutDao);
                layoutDao.assignOwner(uid);
                break;
        }
    }
}
