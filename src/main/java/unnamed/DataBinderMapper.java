package unnamed;

import android.view.View;

import java.util.List;

/**
 * Turns an inflated layout into its binding: one per module, each knowing its own layouts.
 */
public abstract class DataBinderMapper {
    /** The mappers of the modules this one depends on. */
    public abstract List collectDependencies();

    /** The binding for a layout with one root, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    /** The binding for a layout with several roots, or null. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** The layout id a root tag names, or 0. */
    public abstract int getLayoutId(String tag);
}
