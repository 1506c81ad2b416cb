package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.fragments.profiles.ProfilesFragment;
import com.jb.bluetoothbuttons.viewmodels.MainViewModel;

/**
 * Scroll listener of the profiles list (kind 1, the only one the app creates): the floating
 * button for a new profile hides while the user's finger scrolls the list down and shows again when it
 * scrolls up; the list's own scrolling (to a row's name field that asks for focus) leaves it as it is.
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
        if (dy != 0 && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            ((MainViewModel) this.fragment.mainViewModel.getValue()).fabVisible.setValue(dy < 0);
        }
    }
}
