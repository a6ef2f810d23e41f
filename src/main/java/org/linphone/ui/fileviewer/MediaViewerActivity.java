/*
 * Shows the picture at the "path" extra, decoded synchronously in onCreate, and on a tap of share
 * runs the share task in the activity's lifecycle scope.
 */
package org.linphone.ui.fileviewer;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import one.mytel.softphone.R;

import unnamed.BindingInflater;
import unnamed.ContactFileTask;
import unnamed.MediaItem;
import unnamed.ProfileRepository;

/**
 * The media viewer (file_media_viewer_activity) of the picture at the "path" extra: its name and
 * image, and the file shared through the FileProvider (ContactFileTask).
 */
public class MediaViewerActivity extends ProfileRepository {
    public MediaItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BindingInflater.inflate(getLayoutInflater(), R.layout.file_media_viewer_activity, null).getRoot());
        // The MediaItem gives both the name shown and the path decoded below.
        item = new MediaItem(getIntent().getStringExtra("path"));
        ((TextView) findViewById(R.id.media_viewer_name)).setText(item.displayName);
        ((ImageView) findViewById(R.id.media_viewer_image)).setImageBitmap(BitmapFactory.decodeFile(item.path));
        findViewById(R.id.media_viewer_back).setOnClickListener(v -> finish());
        // Runs in the activity's lifecycle scope, so an unfinished share is cancelled when the
        // activity is destroyed.
        findViewById(R.id.media_viewer_share).setOnClickListener(v -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ContactFileTask().shareMedia(this, item, continuation)));
    }
}
