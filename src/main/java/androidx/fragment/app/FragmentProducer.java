package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and factory producers of a fragment's activity-scoped view models (what activityViewModels() passes to
 * createViewModelLazy), one class for several call sites: odd kinds (1, 3, 5) give the activity's ViewModelStore,
 * even kinds (2, 4, 6) its default ViewModelProvider.Factory.
 */
public final class FragmentProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 3:
            case 5:
                return fragment.requireActivity().getViewModelStore();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
