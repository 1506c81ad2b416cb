package app.activity;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseUser;
import com.jb.bluetoothbuttons.MainActivity;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import app.db.LayoutDao;

/**
 * Handles the offline data dialog. Action 0 only publishes the user; any other value also makes
 * the user the owner of the offline layouts.
 */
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
                qa.a_2.m(activity, "this$0");
                qa.a_2.m(user, "$user");
                activity.getViewModel().currentUser.k(user);
                break;
            default:
                qa.a_2.m(activity, "this$0");
                qa.a_2.m(user, "$user");
                // The user is published before the ownership update runs, so observers can see the
                // user before the update is written.
                activity.getViewModel().currentUser.k(user);
                MainViewModel mainViewModel = activity.getViewModel();
                String uid = user.getUid();
                qa.a_2.k(uid, "getUid(...)");
                LayoutDao layoutDao = mainViewModel.layoutRepository.layoutDao;
                qa.a_2.g(layoutDao);
                layoutDao.assignOwner(uid);
                break;
        }
    }
}
