package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's own layouts through
 * com.jb.bluetoothbuttons.DataBinderMapperImpl, whose dependencies (the base adapters' mapper) are
 * added by MergedDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jb.bluetoothbuttons.DataBinderMapperImpl());
    }
}
