// Adapter for the databinding runtime's DataBindingUtil.sMapper under a renamed name: mapper is the
// one mapper the databinding stand-in (stubs/androidx/databinding) uses.
package databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

public final class DataBinderMapperHolder {
    public static final DataBinderMapperImpl mapper = DataBindingUtil.sMapper;

    private DataBinderMapperHolder() {
    }
}
