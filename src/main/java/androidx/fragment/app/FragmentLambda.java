package androidx.fragment.app;

/** The activity-scoped view model producers under the name some fragments use (see FragmentProducer). */
public final class FragmentLambda extends FragmentProducer {
    public FragmentLambda(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
