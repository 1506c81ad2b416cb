package androidx.databinding;

/**
 * InverseBindingListener under its R8 name, as the bindings name it; b is onChange.
 */
public interface d_2 extends InverseBindingListener {
    void b();

    @Override
    default void onChange() {
        b();
    }
}
