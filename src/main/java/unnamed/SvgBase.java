package unnamed;

/**
 * A node of a parsed SVG document, named by its element tag.
 */
public abstract class SvgBase {
    public abstract String getNodeName();
}
