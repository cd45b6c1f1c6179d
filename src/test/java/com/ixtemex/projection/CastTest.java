/*
 * Robolectric tests for casting from the first tab. OneMainFragment is hosted in a bare
 * AppCompatActivity, its device popup picks StandInRenderer, and LocalScreenActivity lists rows
 * from PictureStore, which is registered under the media store authority. A picture written to
 * external storage must reach the renderer over a loopback HTTP URL byte for byte. Other cases
 * cover a deleted file, a media type with no rows, taps before any device is chosen, and the Wi-Fi
 * label and dot colour across the permission grant. Asynchronous steps are polled with
 * TestVideos.waitUntil.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Canvas;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.core.ICast;
import com.android.cast.dlna.renderer.StandInRenderer;
import com.ixtemex.projection.common.App;
import com.ixtemex.projection.ui.mime.main.fra.OneMainFragment;
import com.ixtemex.projection.ui.mime.touping.LocalScreenActivity;
import com.ixtemex.projection.widget.view.CicleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

/**
 * Tab 1 picks the stand-in TV, LocalScreenActivity lists the device's media and casts a
 * tapped file through the loopback media server; no device means no cast; the Wi-Fi label.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /** The media store of the test: picture rows pointing at files on disk. */
    public static class PictureStore extends ContentProvider {
        /**
         * Static so the provider instance Robolectric builds can read the path that picture()
         * sets. Each picture() call overwrites it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // Only the external images URI gets the one row, and every other URI gets an empty
            // cursor.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                rows.addRow(new Object[]{path});
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The write operations change nothing: insert returns null, and delete and update report 0
         * rows.
         */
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

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aPictureIsCastToTheChosenRenderer() throws Exception {
        byte[] bytes = new byte[200_000];
        // A fixed seed gives the same 200 000 bytes on every run, so a mismatch reproduces.
        new Random(4).nextBytes(bytes);
        File picture = picture(bytes);
        AppCompatActivity host = openTabOne();

        chooseRenderer(host);
        // Picking the device stores the StandInRenderer singleton in the App's device LiveData.
        assertEquals(StandInRenderer.getInstance(), ((App) app).deviceMutableLiveData.getValue());
        assertEquals("客厅电视 (stand-in renderer)", text(host, R.id.tv_01));
        assertEquals("当前状态：已连接", text(host, R.id.tv_02));

        ActivityController<LocalScreenActivity> screen = openPictures(host);
        // The user looks at another app and comes back: the media server still serves.
        screen.pause().stop().restart().start().resume();
        tapFirstFile(screen.get());
        StandInRenderer tv = StandInRenderer.getInstance();
        // Passes only when the renderer is playing and its received bytes equal the file, so the
        // whole file went through the server.
        TestVideos.waitUntil(20_000, () -> tv.isPlaying() && Arrays.equals(bytes, tv.getReceivedBytes()));
        assertTrue(tv.getUrl().startsWith("http://127.0.0.1:"));
        // The URL ends with the raw file path, including the space and the non-ASCII letters of
        // the name.
        assertTrue(tv.getUrl().endsWith(picture.getPath()));
        // An image file must arrive as an ICast.ICastImage.
        assertTrue(tv.getMedia() instanceof ICast.ICastImage);
    }

    @Test
    public void aFileTheServerCannotSendFailsTheCast() throws Exception {
        File picture = picture(new byte[10]);
        AppCompatActivity host = openTabOne();
        chooseRenderer(host);
        LocalScreenActivity screen = openPictures(host).get();
        // Deleting the file after the list is built leaves a row whose file the server cannot
        // read.
        assertTrue(picture.delete());

        tapFirstFile(screen);
        // The failed cast shows the disconnect toast, and both labels fall back to the no-device
        // texts.
        TestVideos.waitUntil(20_000, () -> "已断开连接".equals(latestToast()));
        assertEquals("请连接设备", text(host, R.id.tv_01));
        assertEquals("当前状态：未连接", text(host, R.id.tv_02));
    }

    @Test
    public void aTypeWithNoFilesShowsTheNoDataViews() throws Exception {
        picture(new byte[10]);
        // The extra asks for videos. PictureStore fills only the images URI, so this list is
        // empty.
        Intent videos = new Intent(app, LocalScreenActivity.class).putExtra("INTENT_LOCAL_TYPE", LocalScreenActivity.TYPE_VIDEO);
        LocalScreenActivity screen = Robolectric.buildActivity(LocalScreenActivity.class, videos).setup().get();
        TestVideos.waitUntil(20_000, () -> screen.findViewById(R.id.iv_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_nodata).getVisibility());
        // The empty list hides the RecyclerView and shows the no-data image and text, while the
        // hint stays.
        assertEquals(View.GONE, screen.findViewById(R.id.rv_local).getVisibility());
        assertEquals("点击视频可切换", ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());
    }

    @Test
    public void withNoDeviceChosenCastingOnlyToasts() {
        AppCompatActivity host = openTabOne();
        // Three casting buttons are tapped in turn, and each must only toast.
        for (int id : new int[]{R.id.iv_01, R.id.iv_03, R.id.iv_04}) {
            host.findViewById(id).performClick();
            // Idles the main looper so work posted by the click runs before the toast is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("还未连接投屏设备", latestToast());
        }
        // None of the three taps may start an activity or open a dialog.
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wifiLabelFollowsTheWifiState() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is off before the fragment is created, so the first label is the off text in red.
        wifi.setWifiEnabled(false);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OneMainFragment.newInstance()).commitNow();
        assertWifi(host, "Wi-Fi : 未开启", R.color.colorRedFF3);

        wifi.setWifiEnabled(true);
        // The assertions that follow rely on the fragment reading the Wi-Fi state again on resume.
        controller.pause().resume();
        assertWifi(host, "Wi-Fi : 点击获取权限", R.color.colorRedFF3);

        // The tap asks for the permissions (confirm popup, then the system request) and refreshes.
        connectTo(wifi, "Home");
        host.findViewById(R.id.tv_wifi).performClick();
        // The tap shows a confirm dialog first, and its OK button leads to the system permission
        // request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm_ok).performClick();
        String[] asked = shadowOf(host).getLastRequestedPermission().requestedPermissions;
        int code = shadowOf(host).getLastRequestedPermission().requestCode;
        // Robolectric records the request but does not answer it, so the grant is applied to the
        // app and the result is delivered by hand.
        shadowOf(app).grantPermissions(asked);
        host.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once the permissions are granted, the label shows the network name and the dot turns
        // green.
        assertWifi(host, "Wi-Fi :Home", R.color.colorGreen02C);

        connectTo(wifi, ""); // no network joined: getSSID gives <unknown ssid>
        controller.pause().resume();
        // An empty SSID counts as not connected and turns the dot red again.
        assertWifi(host, "Wi-Fi : 未连接", R.color.colorRedFF3);
    }

    private AppCompatActivity openTabOne() {
        // Storage permissions are granted up front so the media list loads without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when the method
        // returns.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OneMainFragment.newInstance()).commitNow();
        // Runs the work the fragment posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** tv_01 opens the device popup; the search lists the stand-in TV; tapping it picks it. */
    private void chooseRenderer(AppCompatActivity host) throws InterruptedException {
        host.findViewById(R.id.tv_01).performClick();
        // The latest popup is the device list that the tap opened.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView devices = popup.getContentView().findViewById(R.id.rv_devices);
        // The list fills after a search, so the test waits for the first row.
        TestVideos.waitUntil(20_000, () -> devices.findViewHolderForAdapterPosition(0) != null);
        devices.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a device must also close the popup.
        assertFalse(popup.isShowing());
    }

    /** iv_01 (pictures) opens LocalScreenActivity, which lists the media store's pictures. */
    private ActivityController<LocalScreenActivity> openPictures(AppCompatActivity host) throws InterruptedException {
        host.findViewById(R.id.iv_01).performClick();
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is used to build the screen here.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<LocalScreenActivity> screen = Robolectric.buildActivity(LocalScreenActivity.class, intent).setup();
        RecyclerView files = screen.get().findViewById(R.id.rv_local);
        // Waits until the list shows at least one row before returning.
        TestVideos.waitUntil(20_000, () -> files.findViewHolderForAdapterPosition(0) != null);
        return screen;
    }

    private static void tapFirstFile(LocalScreenActivity screen) {
        RecyclerView files = screen.findViewById(R.id.rv_local);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private File picture(byte[] bytes) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // The file name holds a space and non-ASCII letters, which the server's URL path has to
        // carry.
        File file = new File(dir, "客厅 photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // The path must be set before the provider is registered, because query reads it from the
        // static field.
        PictureStore.path = file.getPath();
        // Registering under MediaStore.AUTHORITY routes the app's media store queries to
        // PictureStore.
        Robolectric.buildContentProvider(PictureStore.class).create(MediaStore.AUTHORITY);
        return file;
    }

    private void connectTo(WifiManager wifi, String ssid) {
        // ShadowWifiInfo.newInstance supplies a WifiInfo whose shadow lets the test set its SSID.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private void assertWifi(AppCompatActivity host, String label, int colour) {
        // Idles the looper so any pending label update lands before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(label, text(host, R.id.tv_wifi));
        CicleView cicle = host.findViewById(R.id.cicle);
        // Robolectric's shadow canvas records draw calls, so a bare Canvas is enough.
        Canvas canvas = new Canvas();
        cicle.draw(canvas);
        // Takes the paint of the last circle drawn, which comes from this draw call, and compares
        // its colour.
        int drawn = shadowOf(canvas).getDrawnCircle(shadowOf(canvas).getCirclePaintHistoryCount() - 1).paint.getColor();
        assertEquals(ContextCompat.getColor(app, colour), drawn);
    }

    /** The served toast utility shows its text in a view of its own. */
    private static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The toast's view holds the text in android.R.id.message. A null result means no toast
        // has been shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(AppCompatActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
