/*
 * Shows a TV series detail screen keyed by the "code" extra from startAct. initView loads the
 * MoviesEntity, fills the images and texts, and builds a five-column episode picker from the keys
 * of its story map. The entity, the key list and adapterThree are kept in fields because the
 * picker's click handler and setDiversity read them later. setDiversity shows the story text for
 * the chosen key. Two horizontal lists follow, for actors and for recommendations of the series
 * kind; bindEvent must run after initView has created their adapters.
 */
package com.ixtemex.projection.ui.mime.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.ixtemex.projection.R;
import com.ixtemex.projection.dao.DatabaseManager;
import com.ixtemex.projection.databinding.ActivityDetailsTvBinding;
import com.ixtemex.projection.entitys.ActorEntity;
import com.ixtemex.projection.entitys.MoviesEntity;
import com.ixtemex.projection.entitys.MoviesTitleEntity;
import com.ixtemex.projection.ui.adapter.ActorAdapter;
import com.ixtemex.projection.ui.adapter.DiversityAdapter;
import com.ixtemex.projection.ui.adapter.MoviesOneAdapter;

import java.util.ArrayList;
import java.util.List;

public class TVDetailsActivity extends BaseActivity<ActivityDetailsTvBinding, BasePresenter> {

    private ActorAdapter adapterOne;
    private List<ActorEntity> listOne;

    private MoviesOneAdapter adapterTwo;
    private List<MoviesTitleEntity> listTwo;

    private DiversityAdapter adapterThree;
    /**
     * These are the story map keys in iteration order. Index i here must match adapter position i,
     * because the episode click handler looks keys up by position.
     */
    private List<String> listThree;

    /**
     * This is kept after initView so setDiversity and the episode click can read the title and
     * story map. It is null when no row matches the code.
     */
    private MoviesEntity en;

    public static void startAct(Context context, String code) {
        Intent intent = new Intent(context, TVDetailsActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details_tv);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {

        String code = getIntent().getStringExtra("code");
        en = DatabaseManager.getInstance(mContext).getMoviesDao().query(code);
        listOne = new ArrayList<>();

        if (en != null) {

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
            // Unlike the movie screen, intro is shown as plain text without JSON parsing. A null
            // or empty value shows the fallback string.
            if (!StringUtils.isEmpty(en.getIntro())) {
                binding.tvContent.setText(en.getIntro());
            } else {
                binding.tvContent.setText("无");
            }

            // The picker exists only when an entity was found; otherwise adapterThree stays null.
            listThree = new ArrayList<>();
            adapterThree = new DiversityAdapter(mContext, listThree, R.layout.item_diversity);
            // Episodes are laid out in five columns that scroll vertically, not reversed.
            binding.recycler03.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
            binding.recycler03.addItemDecoration(new ItemDecorationPading(10));
            binding.recycler03.setAdapter(adapterThree);

            // With story entries, the first key's text is shown and that key is marked selected,
            // so the screen opens on an episode. With none, textView15 is hidden.
            if (en.getStory() != null && en.getStory().size() > 0) {
                // The picker order follows the map's own iteration order.
                for (String key : en.getStory().keySet()) {
                    listThree.add(key);
                }
                setDiversity(en.getStory().get(listThree.get(0)));
                adapterThree.setSelected(listThree.get(0));//初始化已选中第一个
                // addAllAndClear receives listThree itself, the same list the adapter was
                // constructed with.
                adapterThree.addAllAndClear(listThree);
            } else {
                binding.textView15.setVisibility(View.GONE);
            }
        }

        adapterOne = new ActorAdapter(mContext, listOne, R.layout.item_actor);
        LinearLayoutManager linearLayoutManagerOne = new LinearLayoutManager(mContext);
        linearLayoutManagerOne.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.recycler.setLayoutManager(linearLayoutManagerOne);
        //添加分隔线
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler.setAdapter(adapterOne);

        listTwo = new ArrayList<>();
        // Recommendations use the series kind string and 12, mirroring the query on the movie
        // screen.
        listTwo.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAll("电视剧", 12));
        adapterTwo = new MoviesOneAdapter(mContext, listTwo, R.layout.item_movies_04);
        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(mContext);
        linearLayoutManagerTwo.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler02.setLayoutManager(linearLayoutManagerTwo);
        //添加分隔线
        binding.recycler02.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler02.setAdapter(adapterTwo);
    }

    /**
     * Shows the episode text, cut before the last occurrence of the series title. The character
     * just before the title is dropped too. Example: title "Foo" and str "abc-Foo" give in = 4, so
     * "abc" is shown. If the title is absent, the whole text is shown; if it starts the text,
     * nothing is.
     */
    private void setDiversity(String str) {

        int in = str.lastIndexOf(en.getTitle());

        if (in == -1) {
            binding.tvDiversity.setText(str);
        } else {
            // Math.max keeps the end index at zero when the title sits at index 0. There in - 1
            // would be -1, and substring would throw.
            binding.tvDiversity.setText(str.substring(0, Math.max(in - 1, 0)));
        }
    }

    @Override
    public void bindEvent() {
        binding.icBack.setOnClickListener(this);

        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                MoviesTitleEntity entity = (MoviesTitleEntity) item;
                // Either branch starts a new detail screen, and finish() runs for every kind, so
                // this screen never stays underneath it.
                if (entity.getFst_kind().equals("电影")) {
                    MoviesDetailsActivity.startAct(mContext, entity.getCode());
                } else if (entity.getFst_kind().equals("电视剧")) {
                    startAct(mContext, entity.getCode());
                }
                finish();
            }
        });

        // With no entity for the code the episode picker was never built.
        if (adapterThree != null) adapterThree.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Selection is stored by episode key, not position. notifyDataSetChanged then
                // rebinds every cell against the new selection.
                adapterThree.setSelected(listThree.get(position));
                adapterThree.notifyDataSetChanged();
                // The story text is looked up by the key at this position, which relies on
                // listThree matching the adapter's order.
                setDiversity(en.getStory().get(listThree.get(position)));
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back icon is wired to this callback, and it closes the screen.
        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
