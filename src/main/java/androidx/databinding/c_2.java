package androidx.databinding;

/** DataBindingUtil's mapper under its R8 name: the app's mapper that finds each layout's binding. */
public final class c_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private c_2() {
    }
}
