/*
 * Opens the file named by the "path" extra and shows either its text or, when the name ends in
 * ".pdf", its first page as an image. The text is read into the view model's fileContent, which
 * the text view observes. The view model also holds the PdfRenderer and the screen size, so an
 * activity re-created by the system reuses them instead of reading the file again. Toast events
 * from the view model are consumed once and shown through the inherited toast methods.
 */
package org.linphone.ui.fileviewer;

import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import one.mytel.softphone.R;

import org.linphone.core.tools.Log;

import unnamed.BindingInflater;
import unnamed.ExportFileCoroutine;
import unnamed.FileViewerViewModel;
import unnamed.PageRenderTask;
import unnamed.ProfileRepository;

/**
 * The file viewer (file_viewer_activity) of the file at the "path" extra: its name and text, and
 * an export of that text to the device's Documents (ExportFileCoroutine, on the IO dispatcher); a
 * PDF shows its first page instead (PageRenderTask, on the IO dispatcher).
 */
public class FileViewerActivity extends ProfileRepository {
    public FileViewerViewModel viewModel;
    public File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BindingInflater.inflate(getLayoutInflater(), R.layout.file_viewer_activity, null).getRoot());
        viewModel = new ViewModelProvider(this).get(FileViewerViewModel.class);
        // The extra must be present, because File throws on a null path.
        file = new File(getIntent().getStringExtra("path"));
        ((TextView) findViewById(R.id.file_viewer_name)).setText(file.getName());
        TextView text = findViewById(R.id.file_viewer_text);
        viewModel.fileContent.observe(this, text::setText);
        viewModel.greenToastEvent.observe(this, event -> event.consume(toast -> {
            // The first element is a string resource id, and the second goes to the toast as is.
            showSuccessToast(this, getString(toast[0]), toast[1]);
            return Unit.INSTANCE;
        }));
        viewModel.redToastEvent.observe(this, event -> event.consume(toast -> {
            showFailureToast(this, getString(toast[0]), toast[1]);
            return Unit.INSTANCE;
        }));
        findViewById(R.id.file_viewer_back).setOnClickListener(v -> finish());
        findViewById(R.id.file_viewer_export).setOnClickListener(v -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ExportFileCoroutine(viewModel, file, null, (byte) 1)));
        // Case-sensitive: "a.pdf" gets the page view, while "a.PDF" is read as text.
        if (file.getName().endsWith(".pdf")) {
            showPdfPage(text);
            return;
        }
        // Read only when the view model has no content yet, so after rotation the kept text shows
        // without reading the file.
        if (viewModel.fileContent.getValue() == null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                try {
                    // The whole file goes into memory as UTF-8. postValue is used because this
                    // runs on an IO thread, not the main one.
                    viewModel.fileContent.postValue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                } catch (IOException e) {
                    // On failure fileContent stays null and the text view stays empty.
                    Log.e("[File Viewer] Can't read [", file, "]: ", e);
                }
                return Unit.INSTANCE;
            });
        }
    }

    private void showPdfPage(TextView text) {
        ((View) text.getParent()).setVisibility(View.GONE);
        // Export is not offered for PDFs.
        findViewById(R.id.file_viewer_export).setVisibility(View.GONE);
        ImageView page = findViewById(R.id.file_viewer_pdf_page);
        page.setVisibility(View.VISIBLE);
        // The renderer is opened once per view model, and the screen size is captured at that
        // moment alongside it.
        if (viewModel.pdfRenderer == null) {
            try {
                viewModel.pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            } catch (IOException e) {
                Log.e("[File Viewer] Can't open PDF [", file, "]: ", e);
                // On failure the page view stays visible but empty, and no render is launched.
                return;
            }
            viewModel.screenWidth = getResources().getDisplayMetrics().widthPixels;
            viewModel.screenHeight = getResources().getDisplayMetrics().heightPixels;
        }
        // Page index 0 is the first page. The render is launched on every create, even when the
        // renderer was kept.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new PageRenderTask(viewModel, 0, page, (byte) 1).run(continuation));
    }
}
