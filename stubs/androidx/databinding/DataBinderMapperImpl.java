package androidx.databinding;

/**
 * Stand-in for the merged mapper the databinding compiler writes for the app module: the app's
 * mapper, and through its dependencies the library module's and the base adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prinoto.syrirel.DataBinderMapperImpl());
    }
}
