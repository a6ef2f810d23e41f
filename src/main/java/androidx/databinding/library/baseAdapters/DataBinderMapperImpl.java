package androidx.databinding.library.baseAdapters;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewDataBinding;
import unnamed.ks0;

/**
 * The mapper of the binding library's own adapters module, which has no layouts.
 */
public final class DataBinderMapperImpl extends ks0 {
    @Override
    public List a() {
        return new ArrayList<>();
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }

    @Override
    public int d(String tag) {
        return 0;
    }
}
