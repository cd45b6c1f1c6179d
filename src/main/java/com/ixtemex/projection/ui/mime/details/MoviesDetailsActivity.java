/*
 * Shows one title's detail screen. initView looks up a MoviesEntity by the "code" extra that
 * startAct puts into the launching intent, loads its image into two views, and fills the title,
 * description and a synopsis pieced together from JSON. Two horizontal lists are then set up:
 * actors and recommendations read from the title DAO. bindEvent attaches a listener to adapterTwo,
 * so it must run after initView has created that adapter. Tapping a recommendation opens the
 * matching detail screen and closes this one.
 */
package com.ixtemex.projection.ui.mime.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.ixtemex.projection.R;
import com.ixtemex.projection.dao.DatabaseManager;
import com.ixtemex.projection.databinding.ActivityDetailsMoviesBinding;
import com.ixtemex.projection.entitys.ActorEntity;
import com.ixtemex.projection.entitys.MoviesEntity;
import com.ixtemex.projection.entitys.MoviesTitleEntity;
import com.ixtemex.projection.entitys.PublishedEntity;
import com.ixtemex.projection.ui.adapter.ActorAdapter;
import com.ixtemex.projection.ui.adapter.MoviesOneAdapter;
import com.ixtemex.projection.utils.GsonInstance;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MoviesDetailsActivity extends BaseActivity<ActivityDetailsMoviesBinding, BasePresenter> {

    private List<ActorEntity> listOne;
    private List<MoviesTitleEntity> listTwo;

    private ActorAdapter adapterOne;
    private MoviesOneAdapter adapterTwo;

    /**
     * The "code" extra written here is read back in initView and used as the DAO lookup key.
     */
    public static void startAct(Context context, String code) {
        Intent intent = new Intent(context, MoviesDetailsActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details_movies);
        // statusBarDarkFont(false) asks for light status-bar content over the screen's header.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {

        String code = getIntent().getStringExtra("code");

        // This returns null when no row matches the code. In that case the images, texts and
        // synopsis keep their layout defaults, and only the two lists below are built.
        MoviesEntity en = DatabaseManager.getInstance(mContext).getMoviesDao().query(code);
        listOne = new ArrayList<>();

        if (en != null) {

            // The radius is 15 pixels. The rounded copy goes to iv02, while ivHead gets a
            // center-cropped copy that shows obj_def while loading or on failure.
            RoundedCorners roundedCorners = new RoundedCorners(15);

            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(en.getImg()).apply(options).into(binding.iv02);

            RequestOptions options02 = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.obj_def)
                    .error(R.mipmap.obj_def)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(en.getImg()).apply(options02).into(binding.ivHead);

            binding.tvTitle.setText(en.getTitle());
            binding.tv02.setText(en.getDesc());

            // The anonymous TypeToken subclass keeps the generic List<PublishedEntity> type, so
            // Gson builds PublishedEntity objects instead of maps.
            Type type = new TypeToken<List<PublishedEntity>>() {
            }.getType();
            List<PublishedEntity> listPublished = GsonInstance.getInstance().getGson().fromJson(en.getIntro(), type);
            // A null parse result leaves tvContent untouched. An empty array falls through to the
            // fallback text.
            if (listPublished != null) {
                StringBuffer str = new StringBuffer();
                for (int i = 0; i < listPublished.size(); i++) {
                    // Only entries whose content holds the marker are kept. Newlines are stripped
                    // and the title-plus-heading prefix is removed, then each kept entry ends with
                    // one newline. Example: title "X" and content "X剧情简介\nabc" give "abc\n".
                    if (listPublished.get(i).getContent().contains("简介")) {
                        str.append(listPublished.get(i).getContent().replaceAll("\n", "").replace(en.getTitle() + "剧情简介", ""));
                        str.append("\n");
                    }
                }
                // When no entry matched, str is empty and the fallback string is shown instead.
                if (!StringUtils.isEmpty(str.toString())) {
                    binding.tvContent.setText(str.toString());
                } else {
                    binding.tvContent.setText("无");
                }
            }
        }

        // listOne is still the empty list created above, so the actor row starts with no items.
        adapterOne = new ActorAdapter(mContext, listOne, R.layout.item_actor);
        LinearLayoutManager linearLayoutManagerOne = new LinearLayoutManager(mContext);
        linearLayoutManagerOne.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.recycler.setLayoutManager(linearLayoutManagerOne);
        //添加分隔线
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler.setAdapter(adapterOne);

        listTwo = new ArrayList<>();
        // Recommendations are queried with the same kind string that the click handler in
        // bindEvent compares against to reopen this screen.
        listTwo.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAll("电影", 12));
        adapterTwo = new MoviesOneAdapter(mContext, listTwo, R.layout.item_movies_04);
        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(mContext);
        linearLayoutManagerTwo.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.recycler02.setLayoutManager(linearLayoutManagerTwo);
        //添加分隔线
        binding.recycler02.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler02.setAdapter(adapterTwo);

        // The activity and the container view are handed to VTBEventMgr after both lists are
        // attached.
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.icBack.setOnClickListener(this);

        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MoviesTitleEntity en = (MoviesTitleEntity) item;
                // A movie reopens this activity with the new code, and a series opens
                // TVDetailsActivity. finish() runs for every kind, so an item matching neither
                // branch simply closes the screen.
                if (en.getFst_kind().equals("电影")) {
                    startAct(mContext, en.getCode());
                } else if (en.getFst_kind().equals("电视剧")) {
                    TVDetailsActivity.startAct(mContext, en.getCode());
                }
                finish();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back icon is registered with this callback in bindEvent.
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
