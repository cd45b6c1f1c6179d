/*
 * Each initXxxData call queues a media-store query for one collection on a single background
 * thread. The query turns every file path row into a FileEntity tagged with the adapter's view
 * type for that collection, and posts the list to localFiles. Because there is one thread, loads
 * run in call order and the last call posts last. This class does not write localType.
 */
package com.ixtemex.projection.ui.mime.touping;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ixtemex.projection.entitys.FileEntity;
import com.ixtemex.projection.ui.adapter.FileRecycleAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * State of LocalScreenActivity: the chosen media type and the device's files of that type, read
 * from the media store off the main thread.
 */
public class LocalScreenViewModel extends AndroidViewModel {
    public MutableLiveData<Integer> localType = new MutableLiveData<>();
    public MutableLiveData<List<FileEntity>> localFiles = new MutableLiveData<>();
    /**
     * One worker thread, so queued loads never run at the same time.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public LocalScreenViewModel(@NonNull Application application) {
        super(application);
    }

    public void initPictureData() {
        loadFiles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_PICTURE);
    }

    public void initVideoData() {
        loadFiles(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_VIDEO);
    }

    public void initAudioData() {
        loadFiles(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, FileRecycleAdapter.VIEWTYPE_AUDIO);
    }

    private void loadFiles(Uri uri, int viewType) {
        mExecutor.execute(() -> {
            List<FileEntity> files = new ArrayList<>();
            try (Cursor cursor = getApplication().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                // A null cursor leaves the list empty, and the empty list is still posted.
                if (cursor != null) {
                    // If the column is missing this throws out of the task, before anything is
                    // posted.
                    int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                    while (cursor.moveToNext()) {
                        files.add(new FileEntity(viewType, new File(cursor.getString(dataColumn))));
                    }
                }
            }
            // postValue because this runs off the main thread; if two posts land before the main
            // thread handles them, observers get only the later list.
            localFiles.postValue(files);
        });
    }

    @Override
    protected void onCleared() {
        // Stops new loads; a load already running still finishes and posts.
        mExecutor.shutdown();
    }
}
