package unnamed;

import java.util.ArrayList;

/**
 * One side of a widget (its start or end) in a layout's dependency graph. It resolves to a position
 * once every node it depends on (targets) is resolved, then updates the parts that depend on it
 * (dependencies).
 */
public class LayoutDependencyNode implements LayoutDependency {
    public final WidgetRunBase run;
    /** The side it stands for; a barrier's node is 4 (left) to 7 (bottom). */
    public int type;
    public int value;
    public boolean resolved;
    /** Leaves resolving to the run, which is updated instead. */
    public boolean delegateToWidgetRun;
    public final ArrayList<LayoutDependencyNode> targets = new ArrayList<>();
    public final ArrayList<LayoutDependency> dependencies = new ArrayList<>();

    public LayoutDependencyNode(WidgetRunBase run) {
        this.run = run;
    }

    /** Sets the position and updates the dependencies; a resolved node keeps its position. */
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (LayoutDependency dependency : new ArrayList<>(dependencies)) {
            dependency.update(this);
        }
    }

    /** Once all targets are resolved, lets the run resolve this node, or takes a single target's position. */
    @Override
    public void update(LayoutDependency dependency) {
        for (LayoutDependencyNode target : targets) {
            if (!target.resolved) {
                return;
            }
        }
        if (delegateToWidgetRun) {
            run.update(this);
        } else if (targets.size() == 1) {
            resolve(targets.get(0).value);
        }
    }

    /** Forgets links and position. */
    public void clear() {
        targets.clear();
        dependencies.clear();
        resolved = false;
        value = 0;
        delegateToWidgetRun = false;
    }
}
