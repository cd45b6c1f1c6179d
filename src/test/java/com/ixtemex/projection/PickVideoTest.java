/*
 * Checks that tab one's video tool offers only media store videos of at least 3000 ms. The test
 * reuses LocalVideosTest's provider with two rows, hosts OneMainFragment in a bare activity,
 * clicks tv_05, builds the picker from the intent that the click started, selects the one offered
 * row, and expects VideoReverseActivity to start with that row's path.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.MatrixCursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.ixtemex.projection.ui.mime.main.fra.OneMainFragment;
import com.ixtemex.projection.ui.mime.video.VideoReverseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tab 1's video tools pick their input from the media store's videos of 3 s or more. */
@RunWith(RobolectricTestRunner.class)
public class PickVideoTest {

    @Test
    public void pickerOffersOnlyLongVideosAndOpensTheToolWithThePick() {
        // The cursor has no SIZE column, so the filter can only use the path and duration.
        LocalVideosTest.MediaStoreProvider.rows = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION});
        LocalVideosTest.MediaStoreProvider.rows.addRow(new Object[]{"/sdcard/short.mp4", 2999L});
        // 2999 ms is dropped and 3000 ms is kept, so the limit includes exactly 3000 ms.
        LocalVideosTest.MediaStoreProvider.rows.addRow(new Object[]{"/sdcard/long.mp4", 3000L});
        // Rows are set before the provider is registered and before the picker queries it.
        Robolectric.buildContentProvider(LocalVideosTest.MediaStoreProvider.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OneMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        host.findViewById(R.id.tv_05).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        // The picker's list is the first child of its content view.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        // Clicks position 0 with a view from the adapter, the only row after filtering.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        // The tool's intent is read from the host's shadow, so it is the host that starts
        // VideoReverseActivity.
        Intent tool = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoReverseActivity.class.getName(), tool.getComponent().getClassName());
        assertEquals("/sdcard/long.mp4", tool.getStringExtra("path"));
    }
}
