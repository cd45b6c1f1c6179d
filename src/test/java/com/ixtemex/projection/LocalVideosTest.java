/*
 * Tests the third tab's list of local videos against a ContentProvider registered under the media
 * store authority, which returns one prepared cursor for every query. setUp writes two small files
 * with different modification times and adds cursor rows for them, older first, so newest-first
 * order has to come from the tab itself. io work runs inline, so one idle of the main looper
 * finishes a load. The tests check the order, the warning shown when storage permission is
 * missing, and that a tapped row starts the player with that row's path.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtemex.projection.ui.mime.main.fra.ThreeMainFragment;
import com.ixtemex.projection.ui.mime.video.VideoPlayActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Tab 3 lists the media store's videos newest first and plays a tapped one.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {

    /** The media store of the test: video rows pointing at files on disk. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so that the provider instance Robolectric creates and the tests share it; it must
         * be set before the tab queries. The same cursor object is returned for every query, so
         * once a reader closes it, later queries get a closed cursor.
         */
        static MatrixCursor rows;

        @Override
        public boolean onCreate() {
            // Returning true reports a successful start, which the provider needs to be usable.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The projection, selection and sort order are ignored; callers get the columns and
            // row order set in setUp.
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private File older, newer;

    @Before
    public void setUp() throws IOException {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The two timestamps are epoch milliseconds 100_000_000_000 apart, so the order between
        // the files is unambiguous.
        older = video("older.mp4", 1_600_000_000_000L);
        newer = video("newer.mp4", 1_700_000_000_000L);
        // Durations are in milliseconds and sizes in bytes, taken from the files, so each is 1024.
        MediaStoreProvider.rows = new MatrixCursor(new String[]{
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE});
        MediaStoreProvider.rows.addRow(new Object[]{older.getPath(), 5000L, older.length()});
        MediaStoreProvider.rows.addRow(new Object[]{newer.getPath(), 65000L, newer.length()});
        // Registered under MediaStore.AUTHORITY so that resolver queries on media store URIs reach
        // this provider.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create(MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheMediaStoreVideosNewestFirst() {
        // Granted before the tab opens, since the permission is checked when the tab loads.
        grantStorage();
        AppCompatActivity host = openTabThree();
        RecyclerView list = host.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("newer.mp4", rowText(list, 0, R.id.ad_name));
        assertEquals("older.mp4", rowText(list, 1, R.id.ad_name));
        // INVISIBLE, not GONE, so the warning keeps its space in the layout.
        assertEquals(View.INVISIBLE, host.findViewById(R.id.tv_warn).getVisibility());
        // Each reload reads a new cursor; the one read is closed.
        assertTrue(MediaStoreProvider.rows.isClosed());
    }

    @Test
    public void withoutStoragePermissionAsksForIt() {
        AppCompatActivity host = openTabThree();
        TextView warn = host.findViewById(R.id.tv_warn);
        assertEquals("暂无存储权限,点击获取权限", warn.getText().toString());
        assertEquals(View.VISIBLE, warn.getVisibility());
        // The adapter exists but is empty, so the list shows no rows while the warning is up.
        assertEquals(0, ((RecyclerView) host.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void tapOpensThePlayerWithThePath() {
        grantStorage();
        AppCompatActivity host = openTabThree();
        RecyclerView list = host.findViewById(R.id.recycler);
        // After sorting, position 1 is the older file, which shows that the path follows the
        // displayed row and not the cursor order.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(older.getPath(), intent.getStringExtra("path"));
    }

    private AppCompatActivity openTabThree() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ThreeMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The timestamp is set only after the stream is closed, because writing to the file afterwards
     * would move its modification time to now. The boolean result of setLastModified is ignored.
     */
    private static File video(String name, long lastModified) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        file.setLastModified(lastModified);
        return file;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Needs the row laid out; otherwise the holder is null and this throws
        // NullPointerException.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
