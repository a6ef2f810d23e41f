package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The shape drawn for one set of view states; a new one has square corners.
 */
public class StateDrawable extends ShapeAppearanceModel {
}
