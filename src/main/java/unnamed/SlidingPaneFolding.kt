package unnamed

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import java.util.WeakHashMap

/**
 * The sliding pane layouts of the settings screens and the folding feature each was last given
 * (SettingsViewModel2 holds the binding whose delegate is the layout).
 */
class SettingsViewModel2(@JvmField var binding: PaneBinding?)

class PaneBinding(@JvmField val delegate: Any)

private val foldingFeatures = WeakHashMap<SlidingPaneLayout, FoldingFeatureInfo?>()

/** The folding feature given to the layout (SlidingPaneLayout has no public setter for it). */
var SlidingPaneLayout.g2: FoldingFeatureInfo?
    get() = foldingFeatures[this]
    set(value) {
        foldingFeatures[this] = value
    }
