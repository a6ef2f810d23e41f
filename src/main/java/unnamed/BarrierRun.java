/*
 * Resolves a layout barrier's position from the widgets it covers. apply wires the barrier's start
 * node to one edge node of each covered widget and records the barrier type in that node. update
 * then takes the smallest or largest of those edge values plus the margin, and applyToWidget
 * copies the resolved value into the widget's x or y. apply has to run before update, because
 * update reads only the targets that apply added.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierRun extends WidgetRunBase {
    public BarrierRun(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void update(LayoutDependency dependency) {
        LayoutWidget widget = this.widget;
        BarrierWidget barrier = (BarrierWidget) widget;
        int pos = barrier.barrierType;
        LayoutDependencyNode node = this.start;
        ArrayList targets = node.targets;
        int numParents = targets.size();
        // distance starts at -1 as an unset marker, so the first value always replaces it, while
        // max starts at 0. With no targets the node resolves to margin - 1 for types 0 and 2, or
        // to margin otherwise.
        int distance = -1;
        int max = 0;
        for (int i = 0; i < numParents; i++) {
            int value = ((LayoutDependencyNode) targets.get(i)).value;
            if (distance == -1 || value < distance) {
                distance = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Types 0 and 2 take the minimum, the others the maximum. Targets 10 and 30 with margin 5
        // resolve to 15 for type 0 and to 35 for type 1.
        if (pos == 0 || pos == 2) {
            node.resolve(distance + barrier.margin);
        } else {
            node.resolve(max + barrier.margin);
        }
    }

    @Override
    public final void apply() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            LayoutDependencyNode node = this.start;
            node.delegateToWidgetRun = true;
            ArrayList targets = node.targets;
            BarrierWidget barrier = (BarrierWidget) widget;
            int barrierType = barrier.barrierType;
            boolean allowsGone = barrier.allowsGoneWidget;
            int numParents = 0;
            // Barrier types 0 to 3 map to node types 4 to 7 and to the covered widgets' horizontal
            // start, horizontal end, vertical start and vertical end nodes. Any other type leaves
            // the node without targets.
            if (barrierType != 0) {
                if (barrierType == 1) {
                    node.type = 5;
                    while (numParents < barrier.widgetsCount) {
                        LayoutWidget wSource = barrier.widgets[numParents];
                        // Widgets with visibility 8 are skipped unless the barrier allows them, so
                        // they add nothing to the minimum or maximum.
                        if (allowsGone || wSource.visibility != 8) {
                            LayoutDependencyNode target = wSource.horizontalRun.end;
                            // The source edge lists the barrier node as a dependency, and the
                            // barrier node lists the edge as a target, which is the list update
                            // reads.
                            target.dependencies.add(node);
                            targets.add(target);
                        }
                        numParents++;
                    }
                    // The barrier's own run nodes are linked through addDependency, which records
                    // the link on both sides.
                    addDependency(this.widget.horizontalRun.start);
                    addDependency(this.widget.horizontalRun.end);
                    return;
                }
                if (barrierType == 2) {
                    node.type = 6;
                    while (numParents < barrier.widgetsCount) {
                        LayoutWidget wSource2 = barrier.widgets[numParents];
                        if (allowsGone || wSource2.visibility != 8) {
                            LayoutDependencyNode target2 = wSource2.verticalRun.start;
                            target2.dependencies.add(node);
                            targets.add(target2);
                        }
                        numParents++;
                    }
                    addDependency(this.widget.verticalRun.start);
                    addDependency(this.widget.verticalRun.end);
                    return;
                }
                if (barrierType != 3) {
                    return;
                }
                node.type = 7;
                while (numParents < barrier.widgetsCount) {
                    LayoutWidget wSource3 = barrier.widgets[numParents];
                    if (allowsGone || wSource3.visibility != 8) {
                        LayoutDependencyNode target3 = wSource3.verticalRun.end;
                        target3.dependencies.add(node);
                        targets.add(target3);
                    }
                    numParents++;
                }
                addDependency(this.widget.verticalRun.start);
                addDependency(this.widget.verticalRun.end);
                return;
            }
            node.type = 4;
            while (numParents < barrier.widgetsCount) {
                LayoutWidget wSource4 = barrier.widgets[numParents];
                if (allowsGone || wSource4.visibility != 8) {
                    LayoutDependencyNode target4 = wSource4.horizontalRun.start;
                    target4.dependencies.add(node);
                    targets.add(target4);
                }
                numParents++;
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        }
    }

    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) widget).barrierType;
            LayoutDependencyNode node = this.start;
            // Types 0 and 1 write the resolved value to x; every other type writes it to y.
            if (barrierType == 0 || barrierType == 1) {
                widget.x = node.value;
            } else {
                widget.y = node.value;
            }
        }
    }

    @Override
    public final void clear() {
        this.runGroup = null;
        this.start.clear();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    /**
     * Links in the opposite direction to apply: the given node joins this start node's
     * dependencies, and the start node joins the given node's targets, so update never reads these
     * nodes.
     */
    public final void addDependency(LayoutDependencyNode dependency) {
        LayoutDependencyNode node = this.start;
        node.dependencies.add(dependency);
        dependency.targets.add(node);
    }
}
