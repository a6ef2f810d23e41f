/*
 * Saves the file view model's current text to a file and reports the outcome, using two bodies
 * selected by kind. Kind 1 creates a kind 0 instance with no completion and runs it on the IO
 * dispatcher through withContext. Kind 0 calls saveText, logs the outcome, and shows a green toast
 * on success or a red one on failure. invoke and create always make a fresh instance with the same
 * view model, file and kind. A boolean label marks that the one suspension has been passed, so a
 * resume only checks the result before finishing.
 */
package unnamed

import java.io.File
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import one.mytel.softphone.R
import org.linphone.core.tools.Log

/**
 * Exports the file view model's text to documents; kind 0 does the export,
 * kind 1 runs kind 0 on the IO dispatcher.
 */
class ExportFileCoroutine : SuspendingLambda, TwoArgFunction {
    /**
     * Set to true right before the suspending call. On resume, kind 0 takes the saved Boolean from
     * result, while kind 1 only checks result for failure.
     */
    var label: Boolean = false
    val kind: Byte
    val viewModel: FileViewerViewModel
    val file: File

    constructor(viewModel: FileViewerViewModel, file: File, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.viewModel = viewModel
        this.file = file
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as ExportFileCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as ExportFileCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind.toInt()) {
            0 -> ExportFileCoroutine(viewModel, file, completion, (0).toByte())
            else -> ExportFileCoroutine(viewModel, file, completion, (1).toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                var outcome = result
                val started = label
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(outcome)
                } else {
                    CoroutineUtils.throwOnFailure(outcome)
                    val helper = FileHelperHolder.INSTANCE
                    val text = viewModel.fileContent.value
                    // A null fileContent value is replaced with empty text, so saveText always
                    // gets a non-null String.
                    val content = if (text == null) "" else text
                    label = true
                    // saveText either returns its Boolean at once or suspends; in the second case
                    // the Boolean arrives as result on the next resume.
                    outcome = helper.saveText(content, file, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The cast needs saveText's result to be a Boolean on both paths, direct or
                // resumed.
                if (outcome as Boolean) {
                    Log.i("[File ViewModel] Text has been successfully exported to documents")
                    viewModel.showGreenToast(R.string.file_successfully_exported_to_documents_toast, R.drawable.check)
                } else {
                    Log.e("[File ViewModel] Failed to save text to documents!")
                    viewModel.showRedToast(R.string.export_file_to_documents_error_toast, R.drawable.warning_circle)
                }
                return value
            }
            else -> {
                val started = label
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val defaultDispatcher = Dispatchers.Default
                    val ioDispatcher = Dispatchers.IO
                    // invoke builds a fresh copy that carries withContext's continuation, so the
                    // null completion given here is never the one resumed.
                    val export = ExportFileCoroutine(viewModel, file, null, (0).toByte())
                    label = true
                    @Suppress("UNCHECKED_CAST")
                    if (CoroutineUtils.withContext(ioDispatcher, export as suspend CoroutineScope.() -> Any?, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
