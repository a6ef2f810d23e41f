/*
 * Type aliases that give shorter names to generic coroutine, flow and transition types, so Kotlin
 * code can name them without type arguments. Each alias is the same type, not a wrapper.
 */
package unnamed

import androidx.transition.ChangeBounds
import androidx.transition.Transition
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Names the Kotlin files give to coroutine, flow and transition types.

typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias CoroutineContinuation = Continuation<Any?>
typealias CoroutineScopeHandle = CoroutineScope
typealias ChatItemsSource = FlowCollector<Any?>
typealias LayoutCollector = FoldingStateCollector
typealias PaneTransition = Transition
typealias BoundsTransition = ChangeBounds
