package unnamed

import android.app.Activity
import android.content.Context
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.flow.map

/**
 * The window layout of an activity as the app reads it (LayoutSnapshot, FoldingFeatureInfo), from
 * androidx.window's WindowInfoTracker.
 */
class WindowTrackerFactory private constructor(private val tracker: WindowInfoTracker) {

    /** Each layout change of the activity's window, with its folding features. */
    fun layoutInfo(activity: Activity): ChannelFlowSource {
        return ChannelFlowSource(tracker.windowLayoutInfo(activity).map { info ->
            LayoutSnapshot(info.displayFeatures.filterIsInstance<FoldingFeature>().map { toFoldingFeatureInfo(it) })
        })
    }

    companion object {
        @JvmStatic
        fun getOrCreate(context: Context): WindowTrackerFactory = WindowInfoTracker.getOrCreate(context).let(::WindowTrackerFactory)

        /** A feature that hides what is under it (FULL occlusion) is a hinge, any other a fold. */
        @JvmStatic
        fun toFoldingFeatureInfo(feature: FoldingFeature): FoldingFeatureInfo {
            val kind = if (feature.occlusionType == FoldingFeature.OcclusionType.FULL) FeatureKind.HINGE else FeatureKind.FOLD
            val state = if (feature.state == FoldingFeature.State.HALF_OPENED) FoldPosture.HALF_OPENED else FoldPosture.FLAT
            return FoldingFeatureInfo(WindowBounds(feature.bounds), kind, state)
        }
    }
}
