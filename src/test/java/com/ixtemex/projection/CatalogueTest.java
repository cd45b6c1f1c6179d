/*
 * Robolectric tests that host the second-tab fragment in a bare AppCompatActivity and check three
 * things: its first load copies the bundled catalogue into the app database only once, each kind
 * page's three lists show that kind's titles, and a tapped grid cell opens a details screen whose
 * fields are read back. Each test builds its own host through openTabTwo. The page, list, titles,
 * tap and text helpers walk from the host's fragment manager down to the child pages and read
 * views by id. Because setUp runs io work on the trampoline, all loading is finished by the time
 * openTabTwo returns.
 */
package com.ixtemex.projection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtemex.projection.dao.DatabaseManager;
import com.ixtemex.projection.entitys.MoviesEntity;
import com.ixtemex.projection.ui.mime.details.MoviesDetailsActivity;
import com.ixtemex.projection.ui.mime.details.TVDetailsActivity;
import com.ixtemex.projection.ui.mime.main.fra.MoviesFragment;
import com.ixtemex.projection.ui.mime.main.fra.TwoMainFragment;
import com.ixtemex.projection.utils.AssetsDatabaseManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Tab 2 imports the bundled new_yingshi.db once, lists each kind, and opens details.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Before
    public void setUp() throws Exception {
        // The io work runs at once so that one idle of the main looper finishes a screen.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Both managers are process singletons that any earlier test opening MainActivity (its
        // pager creates tab 2) may have made; each test has a new app and data folder.
        clearStatic(DatabaseManager.class, "instance");
        // The field names are passed as strings, so renaming a singleton field fails here at
        // runtime with NoSuchFieldException rather than at compile time.
        clearStatic(AssetsDatabaseManager.class, "mInstance");
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline handler does not carry over into later
        // test classes in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void importRunsOnceAndEachTabListsItsKind() throws Exception {
        // This first open of the tab runs the import.
        AppCompatActivity host = openTabTwo();
        // s_content holds 7 rows; the one whose code has no movie is dropped.
        assertEquals(6, DatabaseManager.getInstance(host).getMoviesTitleDao().queryCount());
        // Both tables hold the same 6 rows, so every imported title row has a matching movie row.
        assertEquals(6, DatabaseManager.getInstance(host).getMoviesDao().queryAll().size());

        List<String> movies = Arrays.asList("远山来信", "雾港夜航", "纸飞机");
        List<String> series = Arrays.asList("山城往事", "青石巷", "灯塔守望者");
        // Each list is compared as a set, so order is ignored and a title repeated within a list
        // would still pass.
        for (int id : new int[]{R.id.recycler01, R.id.recycler02, R.id.recycler03}) {
            assertEquals(new HashSet<>(movies), new HashSet<>(titles(list(page(host, "电影"), id))));
            assertEquals(new HashSet<>(series), new HashSet<>(titles(list(page(host, "电视剧"), id))));
        }

        // A later open skips the import: the bundled database is not opened again.
        clearStatic(AssetsDatabaseManager.class, "mInstance");
        openTabTwo();
        assertNull(AssetsDatabaseManager.getManager());
        // Still 6 rather than 12, so the second open appended no rows.
        assertEquals(6, DatabaseManager.getInstance(host).getMoviesTitleDao().queryCount());
    }

    @Test
    public void movieTapOpensItsDetails() {
        AppCompatActivity host = openTabTwo();
        // The grid is recycler03 of the 电影 page; tap fails the test if the title is not among its
        // rows.
        Intent intent = tap(host, page(host, "电影"), "远山来信");
        assertEquals(MoviesDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The details screen is chosen by this code extra alone.
        assertEquals("m001", intent.getStringExtra("code"));

        // Built from the captured intent so the screen reads the same code extra the tap put in.
        MoviesDetailsActivity details = Robolectric.buildActivity(MoviesDetailsActivity.class, intent).setup().get();
        assertEquals("远山来信", text(details, R.id.tv_title));
        // Kind, year and length joined by " / ", with the length followed by 分钟.
        assertEquals("剧情 / 2020 / 108分钟", text(details, R.id.tv02));
        // Only the 简介 entry of the intro list shows, without its heading and line break.
        assertEquals("邮差阿远在山村送信三十年，最后一封信寄给了自己。\n", text(details, R.id.tv_content));
        RecyclerView recommended = details.findViewById(R.id.recycler02);
        // Unlike the grid lists, the recommendation list is counted, not read title by title.
        assertEquals(3, recommended.getAdapter().getItemCount());
    }

    @Test
    public void episodeTapSwitchesTheEpisodeText() {
        AppCompatActivity host = openTabTwo();
        // Same path as the movie tap, but the 电视剧 page routes to TVDetailsActivity.
        Intent intent = tap(host, page(host, "电视剧"), "山城往事");
        assertEquals(TVDetailsActivity.class.getName(), intent.getComponent().getClassName());

        TVDetailsActivity details = Robolectric.buildActivity(TVDetailsActivity.class, intent).setup().get();
        assertEquals("老宅、旧友和一座爬坡上坎的城。", text(details, R.id.tv_content));
        // The text is cut before " 山城往事第N集".
        assertEquals("阿明回到山城，推开老宅的门。", text(details, R.id.tv_diversity));
        RecyclerView episodes = details.findViewById(R.id.recycler03);
        // Lays out the episode rows; findViewHolderForAdapterPosition returns null for a position
        // that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second episode, and tapping it replaces the tv_diversity text.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("阿明在码头遇见旧友小雨。", text(details, R.id.tv_diversity));
    }

    /** A code with no entry opens without the episode picker; a text that starts with the title shows empty. */
    @Test
    public void tvDetailsOpenWithNoEntryAndWithATitleFirstEpisode() {
        // No row has the code "none", so the episode list never gets an adapter.
        TVDetailsActivity bare = Robolectric.buildActivity(TVDetailsActivity.class, tvDetails("none")).setup().get();
        assertNull(((RecyclerView) bare.findViewById(R.id.recycler03)).getAdapter());

        MoviesEntity series = new MoviesEntity();
        series.setCode("t9");
        series.setTitle("青石巷");
        // The only episode's text begins with the title, so cutting at the title leaves an empty
        // string.
        series.setStory(Collections.singletonMap("第1集", "青石巷第1集"));
        // Written through the same singleton database the details screen reads, so the row is
        // visible when the activity starts.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getMoviesDao().insert(series);
        TVDetailsActivity details = Robolectric.buildActivity(TVDetailsActivity.class, tvDetails("t9")).setup().get();
        assertEquals("", text(details, R.id.tv_diversity));
    }

    private static Intent tvDetails(String code) {
        return new Intent(RuntimeEnvironment.getApplication(), TVDetailsActivity.class).putExtra("code", code);
    }

    /**
     * Each call builds a new host; commitNow attaches the fragment synchronously, and idle then
     * runs the work it posted to the main looper.
     */
    private AppCompatActivity openTabTwo() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TwoMainFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static MoviesFragment page(AppCompatActivity host, String kind) {
        // Index 0 works because the tab fragment is the only fragment added to this host.
        Fragment tab = host.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            // A child page with no arguments would throw a NullPointerException here, not fall
            // through to the AssertionError.
            if (kind.equals(f.getArguments().getString("fst_kind"))) {
                return (MoviesFragment) f;
            }
        }
        throw new AssertionError("no page for " + kind);
    }

    private static RecyclerView list(MoviesFragment page, int id) {
        return page.requireView().findViewById(id);
    }

    /** Titles of every row of the list, bound through its own adapter. */
    private static List<String> titles(RecyclerView list) {
        // Binds fresh holders instead of reading laid-out rows, so rows outside the visible area
        // are read too.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The row's own view type is passed so that adapters with several layouts still
            // inflate the right one.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /** Taps the grid cell showing the title and returns the activity it starts. */
    private static Intent tap(AppCompatActivity host, MoviesFragment page, String title) {
        RecyclerView grid = list(page, R.id.recycler03);
        // indexOf gives -1 for a missing title; the assertion stops the test before the view
        // holder lookup.
        int position = titles(grid).indexOf(title);
        assertTrue(position >= 0);
        // The grid must already be laid out, or the holder is null; openTabTwo's idle provides
        // that.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started intent is consumed from the host's shadow, so a second call without another
        // tap returns null.
        return shadowOf(host).getNextStartedActivity();
    }

    private static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Works only for static fields, since the target object passed to set is null.
     */
    private static void clearStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
