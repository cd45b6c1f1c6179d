// Stand-in for the androidx data-binding runtime (not served): the application-level mapper that
// DataBindingUtil uses. It chains to the app module's mapper, which brings in its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.ixtemex.projection.DataBinderMapperImpl());
    }
}
