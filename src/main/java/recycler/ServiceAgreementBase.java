package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.fragments.profiles.ProfilesFragment;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

/**
 * Scroll listener of the profiles list (kind 1, the only one the app creates): the floating
 * button for a new profile hides while the list scrolls down and shows again when it scrolls up.
 */
public final class ServiceAgreementBase extends RecyclerView.OnScrollListener {
    public final ProfilesFragment fragment;
    public final int kind;

    public ServiceAgreementBase(ProfilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy != 0) {
            ((MainViewModel) this.fragment.mainViewModel.getValue()).fabVisible.setValue(dy < 0);
        }
    }
}
