/*
 * A data-binding mapper with no layouts and no dependencies: it returns null for any view or
 * layout id, an empty list of further mappers, and layout id 0 for every tag.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewDataBinding;
import unnamed.DataBinderMapper;

/**
 * The mapper of the binding library's own adapters module, which has no layouts.
 */
public final class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public List collectDependencies() {
        // A new empty list is returned on each call.
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
