/*
 * Copies shared files into local storage and hands them, or shared plain text, to the main
 * activity's shared view model, then routes navigation to the conversations list. It also builds
 * and runs an avatar request call, and probes transports for a set of providers, returning the
 * probe results sorted by three keys. File copies and transport probes are each launched as async
 * jobs on the caller's scope and awaited together with awaitAll, so they run concurrently. The UI
 * work in the share path happens between launching the copies and awaiting them.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.navigation.NavOptions
import androidx.navigation.findNavController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import one.mytel.softphone.R

import org.linphone.core.TransportType
import org.linphone.core.tools.Log
import org.linphone.ui.main.MainActivity

class ShareIntentHandler {
    /**
     * Handles share intent: copies files to local storage, navigates to conversations list, shares files/text.
     */
    suspend fun handleShareIntent(
        uriList: ArrayList<Uri>,
        activity: MainActivity,
        filePaths: ArrayList<String>,
        intent: Intent,
        scope: CoroutineScope
    ) {
        // Copies are launched before the drawer and navigation checks so they run while the UI is
        // adjusted, and are only awaited further down.
        val deferredList = arrayListOf<Deferred<String?>>()

        for (uri in uriList) {
            Log.i("[Main Activity] Deferring copy from file [${uri.path}] to local storage")
            // Each URI gets its own async job whose String result is a copied path or null.
            val deferred = scope.async(block = ActionCoroutine(activity, uri, null, 17))
            deferredList.add(deferred)
        }

        if (activity.drawerMenu.isDrawerOpen(GravityCompat.START)) {
            Log.i("[Main Activity] Drawer menu is opened, closing it")
            activity.closeDrawerMenu()
        }

        val rootNavController = activity.findNavController(R.id.main_nav_container)
        val currentDestinationId = rootNavController.currentDestination?.id

        // An open conversation is closed only while the conversations list is the current
        // destination, so shared files are not attached straight into it.
        if (currentDestinationId == R.id.conversationsListFragment) {
            val viewModel = activity.sharedViewModel
            if (viewModel.displayedChatRoom != null) {
                Log.w("[Main Activity] Closing already opened conversation to prevent attaching file in it directly")
                viewModel.closeConversationEvent.value = ConsumableEvent(true)
            } else {
                Log.i("[Main Activity] No chat room currently displayed, nothing to close")
            }
        }

        // Suspends until every copy finishes and keeps launch order; if any job fails, awaitAll
        // throws and nothing below runs.
        val copiedPaths = deferredList.awaitAll()
        for (path in copiedPaths) {
            Log.i("[Main Activity] Found file to share [$path] in intent")
            // Null results are logged but skipped; filePaths belongs to the caller and is appended
            // to, so entries it already held are kept and shared too.
            if (path != null) filePaths.add(path)
        }

        var sharedText = ""
        // Only an exact "text/plain" type is read; a missing extra becomes an empty string, which
        // the check below treats as no text.
        if (intent.type == "text/plain") {
            Log.i("[Main Activity] Intent type is [${intent.type}], expecting text in Intent.EXTRA_TEXT")
            sharedText = intent.getStringExtra(Intent.EXTRA_TEXT) ?: ""
            if (sharedText.isEmpty()) {
                Log.e("[Main Activity] Intent.EXTRA_TEXT not found in intent!")
            } else {
                Log.i("[Main Activity] Found extra text in intent, long of [${sharedText.length}]")
            }
        }

        when {
            // Files win over text: when both are present, only the files are published and the
            // text is dropped.
            filePaths.isNotEmpty() -> {
                activity.sharedViewModel.filesToShare.value = filePaths
            }
            sharedText.isNotEmpty() -> {
                Log.i("[Main Activity] Found plain text to share")
                activity.sharedViewModel.textToShare.value = sharedText
            }
            else -> {
                Log.w("[Main Activity] Failed to find at least one file or text to share!")
            }
        }

        // The destination is read again here rather than reusing the earlier value.
        val currentId = activity.findNavController(R.id.main_nav_container).currentDestination?.id
        if (currentId == R.id.debugFragment) {
            Log.i("[Main Activity] App is already started and in debug fragment, navigating to conversations list")

            // The conversation event is posted before navigating, so it is already pending when
            // the list is reached.
            val conversationId = MainActivity.conversationIdFromShortcut(intent)
            if (conversationId != null) {
                Log.i("[Main Activity] Navigating from debug to conversation with ID [$conversationId], computed from shortcut ID")
                val sharedVm = activity.sharedViewModel
                MessageDraftStore.postEvent(conversationId, sharedVm.showConversationEvent)
            }

            val navController = activity.findNavController(R.id.main_nav_container)
            // Single-top with an inclusive pop up to the help fragment.
            navController.navigate(
                R.id.action_global_conversationsListFragment,
                bundleOf(),
                NavOptions.Builder()
                    .setLaunchSingleTop(true)
                    .setPopUpTo(R.id.helpFragment, true)
                    .build()
            )
        } else {
            val conversationId = MainActivity.conversationIdFromShortcut(intent)
            if (conversationId != null) {
                Log.i("[Main Activity] Navigating to conversation with conversation ID [$conversationId] addresses, computed from shortcut ID")
                val sharedVm = activity.sharedViewModel
                MessageDraftStore.postEvent(conversationId, sharedVm.showConversationEvent)
            }

            val currentDestination = activity.findNavController(R.id.main_nav_container).currentDestination?.id
            // Navigating again would push a duplicate of the list, so this case is skipped.
            if (currentDestination == R.id.conversationsListFragment) {
                Log.w("[Main Activity] Current destination is already conversations list, skipping navigation")
            } else {
                val navController = activity.findNavController(R.id.main_nav_container)
                navController.navigate(R.id.action_global_conversationsListFragment, bundleOf(), null)
            }
        }
    }

    /**
     * Only whether context is non-null reaches the call; repository is passed twice and the third
     * argument is fixed at 0. The result of execute is returned unchanged.
     */
    suspend fun executeRequest(
        repository: AvatarRepository,
        item: AvatarRequest,
        listener: RequestListener,
        resource: PlatformHelper,
        context: Any?
    ): Any? {
        return AvatarRequestCall(
            repository,
            item.source.id,
            0,
            repository,
            listener,
            resource,
            context != null
        ).execute()
    }

    /**
     * Launches three probes per provider, differing only in the last argument 0, 1 or 2. Two
     * providers give six jobs. LinkedHashSet keeps insertion order and holds no duplicates.
     */
    suspend fun probeTransports(
        providers: LinkedHashSet<Int>,
        transportProber: TransportProber,
        instance: String,
        coroutineScope: CoroutineScope
    ): List<Any?> {
        val deferredList = arrayListOf<Deferred<Any?>>()

        for (providerId in providers) {
            val deferredTls = coroutineScope.async(
                block = TransportProbeCoroutine(transportProber, instance, providerId, null, 0))
            deferredList.add(deferredTls)

            val deferredTcp = coroutineScope.async(
                block = TransportProbeCoroutine(transportProber, instance, providerId, null, 1))
            deferredList.add(deferredTcp)

            val deferredUdp = coroutineScope.async(
                block = TransportProbeCoroutine(transportProber, instance, providerId, null, 2))
            deferredList.add(deferredUdp)
        }

        // Results arrive in launch order; any failed probe makes awaitAll throw.
        val result = deferredList.awaitAll()

        // Priority of each transport, used as the second sort key
        val transportOrder = mapOf(
            TransportType.Tls to 0,
            TransportType.Tcp to 1,
            TransportType.Udp to 2
        )

        // compareBy compares by the first selector and uses the second and third only to break
        // ties. Nulls from a selector sort before non-null values.
        return result.sortedWith(
            compareBy(
                CoreLogCallback(21) as (Any?) -> Comparable<*>?,
                MapSelector(transportOrder, 2),
                CoreLogCallback(22) as (Any?) -> Comparable<*>?
            )
        )
    }
}
