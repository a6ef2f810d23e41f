package unnamed;

/**
 * A view as a layout solver places it: its position, its visibility (8 is gone) and its
 * horizontal and vertical runs.
 */
public class LayoutWidget {
    public int x;
    public int y;
    public int visibility;
    public WidgetRunBase horizontalRun;
    public WidgetRunBase verticalRun;
}
