// Stand-in for the EasyPhotos album library (not served): a plain list of the media store's videos to pick from.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos at least EXTRA_MIN_SECOND long; each tap picks one, and once EXTRA_COUNT are
 * picked they go to the callback. Back calls onCancel.
 */
public class EasyPhotosActivity extends Activity {

    public static final String EXTRA_MIN_SECOND = "min_second";
    public static final String EXTRA_COUNT = "count";
    public static SelectCallback callback;
    public static ImageEngine imageEngine;

    private final List<String> paths = new ArrayList<>();
    private final ArrayList<Photo> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long minMs = getIntent().getIntExtra(EXTRA_MIN_SECOND, 0) * 1000L;
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        // Every video in the external media store goes into one flat list, with no album folders
        // and no camera entry as the library's picker offers.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}, null, null, null);
        if (cursor != null) {
            int data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int duration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            while (cursor.moveToNext()) {
                if (cursor.getLong(duration) >= minMs) {
                    paths.add(cursor.getString(data));
                }
            }
            cursor.close();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int size = (int) (64 * getResources().getDisplayMetrics().density);
                LinearLayout row = new LinearLayout(EasyPhotosActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                ImageView thumb = new ImageView(EasyPhotosActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(EasyPhotosActivity.this);
                name.setText(new File(paths.get(position)).getName());
                name.setPadding(size / 4, 0, 0, 0);
                row.addView(name);
                imageEngine.loadPhoto(EasyPhotosActivity.this, Uri.fromFile(new File(paths.get(position))), thumb);
                return row;
            }
        });
        // A tap always adds the video, so the same one can be picked twice. The result goes out as
        // soon as count is reached, while the library's picker toggles a selection and hands it
        // over from its done button.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            picked.add(new Photo(paths.get(position)));
            if (picked.size() >= count) {
                SelectCallback cb = callback;
                callback = null;
                finish();
                cb.onResult(picked, false);
            }
        });
        setContentView(listView);
    }

    @Override
    public void onBackPressed() {
        SelectCallback cb = callback;
        callback = null;
        super.onBackPressed();
        if (cb != null) {
            cb.onCancel();
        }
    }
}
