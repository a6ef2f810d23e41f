/*
 * SVG circle node holding centre coordinates and radius as SvgLength values, reported under the
 * node name "circle".
 */
package unnamed;

public final class CircleElement extends ShapeBase {
    public SvgLength cx;
    public SvgLength cy;
    public SvgLength r;

    @Override
    public final String getNodeName() {
        return "circle";
    }
}
