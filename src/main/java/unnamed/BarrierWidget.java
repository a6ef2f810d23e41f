package unnamed;

/**
 * A barrier: a line at the outermost side of the widgets it references (barrierType 0 left, 1
 * right, 2 top, 3 bottom), plus the margin. Gone widgets count only with allowsGoneWidget.
 */
public class BarrierWidget extends LayoutWidget {
    public int barrierType;
    public boolean allowsGoneWidget;
    public int margin;
    public LayoutWidget[] widgets = new LayoutWidget[0];
    public int widgetsCount;
}
