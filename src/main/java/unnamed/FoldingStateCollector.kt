/*
 * Handles each emitted value in one of five ways, chosen by the mode byte fixed at construction.
 * The owner is cast to whatever that handler needs, and a wrong owner or value type fails with a
 * ClassCastException. Mode 0 publishes folding features from a layout snapshot. Mode 1 unwraps a
 * data state and sends it downstream. Mode 2 triggers a refresh. Mode 3 captures one value and
 * aborts. Any other mode animates a sliding pane to a new folding feature.
 */
package unnamed

import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.TransitionManager
import kotlin.jvm.internal.Ref
import org.linphone.core.tools.Log
import org.linphone.ui.call.CallActivity

class FoldingStateCollector(val owner: Any, val mode: Byte) : ChatItemsSource {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val snapshot = value as LayoutSnapshot
                val activity = owner as CallActivity
                // Items that are not folding features are skipped, so an empty or feature-free
                // snapshot posts nothing.
                if (snapshot.features.isNotEmpty()) {
                    for (item in snapshot.features) {
                        val feature = item as? FoldingFeatureInfo
                        if (feature != null) {
                            val state = feature.foldState
                            Log.i("[Call Activity] Folding feature state changed: $state, orientation is ${feature.getOrientation()}")
                            // postValue can be called off the main thread, and observers receive
                            // only the latest feature if several are posted quickly.
                            activity.sharedViewModel.foldingFeature.postValue(feature)
                        }
                    }
                }
            }
            1 -> {
                val downstream = owner as ChatItemsSource
                val state = value as Data
                // A failure ends collection by rethrowing the state's own cause to the collector.
                if (state is FailedState) {
                    throw state.cause
                }
                if (state is ValueState) {
                    downstream.emit(state.value)
                } else {
                    // Pending and terminal states must never reach this collector, so they raise
                    // IllegalStateException; any other unexpected state ends in
                    // NoWhenBranchMatchedException.
                    val flag = (state is PendingState) || (state is TerminalState)
                    if (flag) {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val holder = owner as ChannelHolder
                // While the cache state is pending, the refresh request is skipped.
                if (holder.cache.currentState() !is PendingState) {
                    holder.refresh(true)
                }
            }
            3 -> {
                // Keeps the received value and stops the collection
                (owner as Ref.ObjectRef<Any?>).element = value
                throw FlowAbortedException(this)
            }
            else -> {
                val feature = value as FoldingFeatureInfo
                val listener = (owner as FoldingFeatureObserver).changeListener
                // Without a listener the feature is dropped.
                if (listener != null) {
                    val paneLayout = listener.paneLayout as SlidingPaneLayout
                    paneLayout.foldingFeature = feature
                    val transition: PaneTransition = BoundsTransition()
                    // The pane animates over 300 ms with a cubic curve through control points
                    // (0.2, 0) and (0, 1).
                    transition.setDuration(300L)
                    transition.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                    // The transition has to begin before requestLayout so that the bounds change
                    // caused by the new feature is animated.
                    TransitionManager.beginDelayedTransition(paneLayout, transition)
                    paneLayout.requestLayout()
                }
            }
        }
    }
}
