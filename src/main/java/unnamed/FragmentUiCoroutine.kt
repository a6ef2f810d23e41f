package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.linphone.ui.call.fragment.EndedCallFragment

/**
 * Suspend blocks a fragment runs on the main dispatcher, by kind: kind 4 closes the ended call's
 * screen. Kinds 0 (a UiTarget) and 3 (the drawer menu) are run by CallEndCoroutine kinds 0 and 2,
 * which no caller launches (EndedCallFragment launches kind 3): they have no body, running one
 * fails.
 */
class FragmentUiCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            4 -> {
                org.linphone.core.tools.Log.i("[Ended Call Fragment] Finishing activity")
                (target as EndedCallFragment).requireActivity().finish()
                Unit
            }
            else -> throw UnsupportedOperationException("FragmentUiCoroutine kind $kind has no caller")
        }
    }
}
