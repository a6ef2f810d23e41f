package unnamed;

import android.graphics.pdf.PdfRenderer;

/**
 * The file viewer's state for a PDF: its renderer, the page open now and the screen's size. Only
 * the members PageRenderTask uses are here yet.
 */
public class FileViewerViewModel extends BaseViewModel {
    public PdfRenderer pdfRenderer;
    public PdfRenderer.Page currentPage;
    public int screenWidth;
    public int screenHeight;
    /** A text file's content, what ExportFileCoroutine exports. */
    public final ObservableValue<String> fileContent = new ObservableValue<>();
    /** Messages to show (string id, icon): of a success, of a failure. */
    public final ObservableValue<ConsumableEvent<int[]>> greenToastEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<int[]>> redToastEvent = new ObservableValue<>();

    /** Can be called off the main thread. */
    public void showGreenToast(int message, int icon) {
        greenToastEvent.postValue(new ConsumableEvent<>(new int[] {message, icon}));
    }

    public void showRedToast(int message, int icon) {
        redToastEvent.postValue(new ConsumableEvent<>(new int[] {message, icon}));
    }

    /** The PDF's renderer closes with the viewer, and the file with it. */
    @Override
    protected void onCleared() {
        if (pdfRenderer != null) {
            pdfRenderer.close();
        }
    }
}
