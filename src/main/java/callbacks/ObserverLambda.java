package callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.adapters.ProfileRecyclerAdapter;
import app.profile2.ProfileData;

import com.jb.bluetoothbuttons.R;
import com.jb.bluetoothbuttons.fragments.profiles.ProfilesFragment;
import com.jb.bluetoothbuttons.fragments.profiles.ProfilesViewModel;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The profiles screen's observers, by kind: 0 the drawer item the floating button was pressed on
 * (on the profiles screen it adds a new, unsaved profile and scrolls to it), 1 a change signalled
 * by the list (the name being edited loses focus and the keyboard closes), 2 a profile the user
 * asked to delete (deleted once the user confirms).
 */
public final class ObserverLambda extends Lambda implements Function1 {
    public final ProfilesFragment fragment;
    public final int kind;

    public ObserverLambda(ProfilesFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ProfilesViewModel viewModel = this.fragment.getProfilesViewModel();
        switch (this.kind) {
            case 0:
                if (value instanceof Integer && (Integer) value == R.id.nav_profiles) {
                    ProfileData profile = new ProfileData(viewModel.newProfileName);
                    // Not stored yet: its save and discard buttons show at once.
                    profile.hasChange = true;
                    viewModel.profiles.add(profile);
                    int position = viewModel.profiles.size() - 1;
                    ProfileRecyclerAdapter adapter = viewModel.adapter;
                    if (adapter != null) {
                        adapter.notifyItemInserted(position);
                    }
                    viewModel.pendingProfile.setValue(position);
                    // Acted on: cleared, so coming back to the screen adds no second row.
                    ((MainViewModel) this.fragment.mainViewModel.getValue()).profileUpdates.setValue(null);
                }
                return Unit.INSTANCE;
            case 1:
                View view = this.fragment.getView();
                if (Boolean.TRUE.equals(value) && view != null) {
                    View focused = view.findFocus();
                    if (focused != null) {
                        focused.clearFocus();
                    }
                    InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return Unit.INSTANCE;
            default:
                ProfileAction action = (ProfileAction) value;
                if (action != null) {
                    viewModel.pendingAction.setValue(null);
                    new AlertDialog.Builder(this.fragment.getContext())
                            .setTitle(R.string.profiles_delete_title)
                            .setMessage(R.string.profiles_delete_message)
                            .setCancelable(true)
                            .setNegativeButton(R.string.common_text_no, null)
                            .setPositiveButton(R.string.common_text_continue, (dialog, which) -> viewModel.onProfileMoved(action.profile, action.position))
                            .show();
                }
                return Unit.INSTANCE;
        }
    }
}
