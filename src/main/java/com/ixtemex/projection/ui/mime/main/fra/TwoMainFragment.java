/*
 * Builds the second main tab: on first use it copies movie and title rows from a bundled asset
 * SQLite database into the app's own database, then shows two tabs backed by MoviesFragment pages.
 * showList runs the import on an RxJava io thread behind a loading dialog, and once it emits,
 * initTabs runs on the main thread. The import runs only while the title table is empty, so later
 * visits go straight to building the tabs. Movies must be imported before titles, because a title
 * row is kept only if a movie with its code already exists.
 */
package com.ixtemex.projection.ui.mime.main.fra;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.common.utils.VtbLogUtil;
import com.ixtemex.projection.R;
import com.ixtemex.projection.dao.DatabaseManager;
import com.ixtemex.projection.databinding.FraMainTwoBinding;
import com.ixtemex.projection.entitys.ActorEntity;
import com.ixtemex.projection.entitys.MoviesEntity;
import com.ixtemex.projection.entitys.MoviesTitleEntity;
import com.ixtemex.projection.entitys.PublishedEntity;
import com.ixtemex.projection.utils.AssetsDatabaseManager;
import com.ixtemex.projection.utils.GsonInstance;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    /**
     * Links tabLayout to viewPager; kept so that initTabs can detach the old mediator before
     * attaching a new one.
     */
    private TabLayoutMediator mMediator;
    /**
     * Created on the first initTabs call and reused afterwards; while it is null, the pager
     * adapter and tab colour listener are not set up yet.
     */
    private ViewPager2Adapter v2Adapter;
    /**
     * Subscription to the import started in showList, held so that onDestroyView can dispose it.
     */
    private Disposable disposable;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        showList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the second tab's page event each time the fragment resumes, not just when it is
        // created.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void onDestroyView() {
        // A view made again runs showList again from initView.
        if (disposable != null) disposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
    }

    /**
     * Shows the loading dialog, then hides it on both the success path and the error path; only
     * success goes on to build the tabs.
     */
    private void showList() {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A count of zero in the title table is what triggers the one-time copy from the
                // asset database.
                long num = DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryCount();
                if (num == 0) {
                    // initManager has to run before getManager so that the manager has a context.
                    AssetsDatabaseManager.initManager(mContext);
                    AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
                    String file = "new_yingshi.db";
                    SQLiteDatabase db = mg.getDatabase(file);

                    // Null columns select every column, so the index reads below rely on the
                    // column order of "content": id, code, title, img, desc, score, intro, story,
                    // actor, published time.
                    Cursor cursor = db.query("content", null, null, null, null, null, null);
                    List<MoviesEntity> listMovies = new ArrayList<>();
                    List<MoviesTitleEntity> listTitle = new ArrayList<>();
                    if (cursor != null && cursor.moveToFirst()) {
                        while (!cursor.isAfterLast()) {
                            int id = cursor.getInt(0);
                            String code = cursor.getString(1);
                            String title = cursor.getString(2);
                            String img = cursor.getString(3);
                            String desc = cursor.getString(4);
                            String score = cursor.getString(5);
                            String intro = cursor.getString(6);
                            String story = cursor.getString(7);
                            String actor = cursor.getString(8);
                            String publishedTime = cursor.getString(9);

                            MoviesEntity moviesEntity = new MoviesEntity();

                            // These three columns hold JSON text, parsed by Gson into a map, a
                            // list of ActorEntity and a list of PublishedEntity; a null or empty
                            // value leaves the field unset, and malformed JSON throws into the
                            // error consumer.
                            if (!StringUtils.isEmpty(story))
                                moviesEntity.setStory(GsonInstance.getInstance().getGson().
                                        fromJson(story, new TypeToken<Map<String, String>>() {}.getType()));
                            if (!StringUtils.isEmpty(actor))
                                moviesEntity.setActor(GsonInstance.getInstance().getGson().
                                        fromJson(actor, new TypeToken<List<ActorEntity>>() {}.getType()));
                            if (!StringUtils.isEmpty(publishedTime))
                                moviesEntity.setPublished_time(GsonInstance.getInstance().getGson().
                                        fromJson(publishedTime, new TypeToken<List<PublishedEntity>>() {}.getType()));

                            moviesEntity.setId(id);
                            moviesEntity.setCode(code);
                            moviesEntity.setTitle(title);
                            moviesEntity.setImg(img);
                            moviesEntity.setDesc(desc);
                            moviesEntity.setScore(score);
                            moviesEntity.setIntro(intro);
                            listMovies.add(moviesEntity);
                            // Rows are written in batches of 3000; for example, 7,500 rows are
                            // inserted at 3,000 and 6,000, and the remaining 1,500 are written
                            // after the loop.
                            if (listMovies.size() >= 3000) {
                                DatabaseManager.getInstance(mContext).getMoviesDao().insert(listMovies);
                                listMovies.clear();
                            }
                            cursor.moveToNext();
                        }
                    }
                    if (cursor != null) cursor.close();
                    // Writes whatever is left of the last partial batch.
                    if (listMovies.size() >= 0) {
                        DatabaseManager.getInstance(mContext).getMoviesDao().insert(listMovies);
                        listMovies.clear();
                    }

                    // Column order of "s_content" read below: id, first kind, second kind, url,
                    // title, img, code.
                    Cursor cursorT = db.query("s_content", null, null, null, null, null, null);
                    if (cursorT != null && cursorT.moveToFirst()) {
                        while (!cursorT.isAfterLast()) {
                            int id = cursorT.getInt(0);
                            String fst_kind = cursorT.getString(1);
                            String scd_kind = cursorT.getString(2);
                            String url = cursorT.getString(3);
                            String title = cursorT.getString(4);
                            String img = cursorT.getString(5);
                            String code = cursorT.getString(6);
                            // Looks up the movie just imported under this code; a title with no
                            // matching movie is dropped, which is why this loop runs after the
                            // movie import.
                            MoviesEntity en = DatabaseManager.getInstance(mContext).getMoviesDao().query(code);

                            if (en != null) {
                                MoviesTitleEntity entity = new MoviesTitleEntity();
                                entity.setId(id);
                                entity.setFst_kind(fst_kind);
                                entity.setScd_kind(scd_kind);
                                entity.setUrl(url);
                                entity.setTitle(title);
                                entity.setImg(img);
                                entity.setCode(code);
                                listTitle.add(entity);
                            }
                            // The batch counts only titles that were kept, so a run of dropped
                            // rows does not trigger an insert.
                            if (listTitle.size() >= 3000) {
                                DatabaseManager.getInstance(mContext).getMoviesTitleDao().insert(listTitle);
                                listTitle.clear();
                            }
                            cursorT.moveToNext();
                        }
                    }
                    if (cursorT != null) cursorT.close();
                    if (listTitle.size() >= 0) {
                        DatabaseManager.getInstance(mContext).getMoviesTitleDao().insert(listTitle);
                        listTitle.clear();
                    }
                }
                // A single empty-string signal; the consumer ignores the value and reacts only to
                // the emission.
                emitter.onNext("");
            }
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        hideLoadingDialog();
                        initTabs();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure the tabs are not built, so the pager stays empty until
                        // showList runs again.
                        VtbLogUtil.e("-------------------------", throwable.getMessage());
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * Sets up the pager and tab listener once, then on every call replaces the pages and the
     * mediator.
     */
    private void initTabs() {
        if (null == v2Adapter) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 is more than the two pages, so both stay alive when switching tabs.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having given every tab a TextView custom
                    // view; a selected tab turns blue and an unselected one purple.
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorBlue28A, null));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tv = (TextView) tab.getCustomView();
                    tv.setTextColor(getResources().getColor(R.color.colorPurple889, null));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {}
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clears the previous pages so that a repeated call does not append duplicates.
        v2Adapter.clearAllFragment();
        List<String> mTitle = new ArrayList<>();
        // Labels are read by position, so mTitle order must match the addFragment order: index 0
        // is the movie page and index 1 the series page.
        mTitle.add("电影");
        mTitle.add("剧集");
        MoviesFragment fragment1 = MoviesFragment.newInstance("电影");
        MoviesFragment fragment2 = MoviesFragment.newInstance("电视剧");
        v2Adapter.addFragment(fragment1);
        v2Adapter.addFragment(fragment2);
        if (mMediator != null) {
            // Removes the old mediator's tabs and listeners before a new mediator attaches to the
            // same views.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @SuppressWarnings("all")
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                String title = mTitle.get(position);

                // Each tab starts in the unselected purple; the selection listener recolours it
                // later.
                TextView tv = new TextView(mContext);
                tv.setText(title);
                tv.setTextColor(getResources().getColor(R.color.colorPurple889, null));
                tv.setGravity(Gravity.CENTER);
                tab.setCustomView(tv);
            }
        });
        mMediator.attach();
        // Refreshes the pager after its fragment list has been replaced.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
