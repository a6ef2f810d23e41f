package unnamed;

/**
 * An SVG basic shape element such as a circle.
 */
public abstract class ShapeBase extends SvgBase {
}
