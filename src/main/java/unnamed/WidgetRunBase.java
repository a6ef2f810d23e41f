package unnamed;

/**
 * How a widget is placed along one direction in a layout's dependency graph: its start and end
 * nodes, linked by apply() and copied to the widget by applyToWidget().
 */
public abstract class WidgetRunBase implements LayoutDependency {
    public final LayoutWidget widget;
    public final LayoutDependencyNode start = new LayoutDependencyNode(this);
    public final LayoutDependencyNode end = new LayoutDependencyNode(this);
    /** The group of runs solved together, once the graph is grouped. */
    public Object runGroup;

    public WidgetRunBase(LayoutWidget widget) {
        this.widget = widget;
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    /** Whether a wrap-content parent may take its size from this run. */
    public abstract boolean supportsWrapComputation();
}
