package callbacks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The producers of an activity-scoped view model (activityViewModels) for a fragment: kind 0 the
 * activity's factory, 1 its store, 2 its default creation extras.
 */
public final class OwnerLambda extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public OwnerLambda(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 1:
                return this.fragment.requireActivity().getViewModelStore();
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
