package unnamed

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import java.util.WeakHashMap

/**
 * The sliding pane layouts of the settings screens and the folding feature each was last given
 * (a FoldingFeatureObserver holds the change listener of its layout).
 */
class FoldingFeatureObserver(@JvmField var changeListener: FoldingFeatureChangeListener?)

class FoldingFeatureChangeListener(@JvmField val paneLayout: Any)

private val foldingFeatures = WeakHashMap<SlidingPaneLayout, FoldingFeatureInfo?>()

/** The folding feature given to the layout (SlidingPaneLayout has no public setter for it). */
var SlidingPaneLayout.foldingFeature: FoldingFeatureInfo?
    get() = foldingFeatures[this]
    set(value) {
        foldingFeatures[this] = value
    }
