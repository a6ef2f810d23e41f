package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.linphone.DataBinderMapperImpl;

/**
 * Inflates a layout and returns its binding, through the app's mapper and those it depends on.
 */
public final class BindingInflater {
    private static final List<DataBinderMapper> MAPPERS = new ArrayList<>();

    static {
        add(new DataBinderMapperImpl());
    }

    private BindingInflater() {
    }

    private static void add(DataBinderMapper mapper) {
        MAPPERS.add(mapper);
        for (Object dependency : mapper.collectDependencies()) {
            add((DataBinderMapper) dependency);
        }
    }

    /** Inflates layoutId (not attached to parent) and binds it. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return (T) bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** The binding of an inflated layout: the one its root already carries, or a new one. */
    public static ViewDataBinding bind(View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.bindingOf(root);
        if (existing != null) {
            return existing;
        }
        for (DataBinderMapper mapper : MAPPERS) {
            ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
