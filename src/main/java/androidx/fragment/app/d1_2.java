package androidx.fragment.app;

/** The activity-scoped view model producers under the name some fragments use (see FragmentProducer). */
public final class d1_2 extends FragmentProducer {
    public d1_2(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
