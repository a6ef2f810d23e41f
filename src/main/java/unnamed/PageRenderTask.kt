/*
 * Runs one of three suspended jobs, chosen by mode. The first renders PDF page number into an
 * ImageView. The second performs the same rendering on the IO dispatcher. The third disconnects a
 * telecom call, using number as the disconnect cause code. Rendering closes any page still open,
 * keeps the new page on the view model while drawing it into a bitmap, and shows the bitmap on the
 * main thread. Any exception is logged, and the page is released.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.telecom.DisconnectCause
import android.widget.ImageView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.linphone.core.tools.Log

class PageRenderTask(val owner: Any?, val number: Int, val payload: Any, val mode: Byte) {
    suspend fun run() {
        when (mode.toInt()) {
            0 -> renderPage(owner as FileViewerViewModel, payload as ImageView)
            1 -> renderInBackground(owner as FileViewerViewModel, payload as ImageView)
            else -> disconnect(payload as TelecomCallControlCallback)
        }
    }

    private suspend fun renderPage(viewModel: FileViewerViewModel, view: ImageView) {
        try {
            // PdfRenderer allows only one open page at a time, so the previous page is closed
            // before openPage. An IllegalStateException from a page that was already closed is
            // ignored.
            try {
                viewModel.currentPage?.close()
                viewModel.currentPage = null
            } catch (ise: IllegalStateException) {
            }
            val page = viewModel.pdfRenderer.openPage(number).also { openedPage ->
                viewModel.currentPage = openedPage
                Log.d("[File ViewModel] Page size is ${openedPage.width}/${openedPage.height}, screen size is ${viewModel.screenWidth}/${viewModel.screenHeight}")
            }
            // The bitmap uses the page's own size, not the screen size; a 612x792 page gives a
            // 612x792 bitmap.
            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { bmp ->
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
            page.close()
            // The ImageView may only be changed on the main thread.
            withContext(Dispatchers.Main) {
                view.setImageBitmap(bitmap)
            }
        } catch (ex: Exception) {
            Log.e("[File ViewModel] Exception: ${ex}")
            try {
                viewModel.currentPage?.close()
                viewModel.currentPage = null
            } catch (ise2: IllegalStateException) {
            }
        }
    }

    private suspend fun renderInBackground(viewModel: FileViewerViewModel, view: ImageView) {
        withContext(Dispatchers.IO) {
            // Calls run again with mode 0, so the same rendering happens on an IO thread instead
            // of the caller's.
            PageRenderTask(viewModel, number, view, 0.toByte()).run()
        }
    }

    private suspend fun disconnect(callback: TelecomCallControlCallback) {
        try {
            val result = callback.callControl.disconnect(DisconnectCause(number))
            TelecomCallControlCallback.handleResult(result, "disconnect")
        } catch (e: CancellationException) {
            throw e
        } catch (ex: Exception) {
            Log.e("[Telecom Call Control Callback] Unable to disconnect platform call: ${ex}")
        }
    }
}
