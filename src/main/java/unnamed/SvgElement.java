/*
 * SVG root element node, named "svg", holding its position and size as SvgLength values.
 */
package unnamed;

public final class SvgElement extends SvgBase {
    public SvgLength x;
    public SvgLength y;
    public SvgLength width;
    public SvgLength height;

    @Override
    public final String getNodeName() {
        return "svg";
    }
}
