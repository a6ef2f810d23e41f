package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.linphone.ui.call.fragment.EndedCallFragment
import org.linphone.ui.main.fragment.DrawerMenuFragment

/**
 * Suspend blocks a fragment runs on the main dispatcher, by kind: kind 3 (CallEndCoroutine kind 2,
 * the drawer's quit) closes the app's task, kind 4 closes the ended call's screen. Kind 0 (a
 * UiTarget) is run by CallEndCoroutine kind 0, which no caller launches: it has no body, running
 * it fails.
 */
class FragmentUiCoroutine(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            3 -> {
                org.linphone.core.tools.Log.i("[Drawer Menu Fragment] Closing the app's task")
                (target as DrawerMenuFragment).requireActivity().finishAndRemoveTask()
                Unit
            }
            4 -> {
                org.linphone.core.tools.Log.i("[Ended Call Fragment] Finishing activity")
                (target as EndedCallFragment).requireActivity().finish()
                Unit
            }
            else -> throw UnsupportedOperationException("FragmentUiCoroutine kind $kind has no caller")
        }
    }
}
