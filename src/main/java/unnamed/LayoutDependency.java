package unnamed;

/**
 * A part of a layout's dependency graph, updated when a node it depends on is resolved.
 */
public interface LayoutDependency {
    void update(LayoutDependency dependency);
}
