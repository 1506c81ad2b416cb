package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The store and factory producers of a fragment's activity-scoped view models (what activityViewModels() passes to
 * createViewModelLazy), one class for several call sites: odd kinds give the activity's ViewModelStore,
 * even kinds its default ViewModelProvider.Factory.
 */
public class FragmentProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return kind % 2 == 1 ? fragment.requireActivity().getViewModelStore()
                : fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
