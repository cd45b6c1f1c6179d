/*
 * Shows title entries of one first-level kind, given by the "fst_kind" intent extra, in a
 * three-column grid under a toolbar, and opens a detail screen when one is tapped. initView loads
 * the list from the title DAO and creates adapterThree. bindEvent attaches the click listener to
 * that adapter, so it must run after initView.
 */
package com.ixtemex.projection.ui.mime.more;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.ixtemex.projection.R;
import com.ixtemex.projection.dao.DatabaseManager;
import com.ixtemex.projection.databinding.ActivityMoreBinding;
import com.ixtemex.projection.entitys.MoviesTitleEntity;
import com.ixtemex.projection.ui.adapter.MoviesOneAdapter;
import com.ixtemex.projection.ui.mime.details.MoviesDetailsActivity;
import com.ixtemex.projection.ui.mime.details.TVDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends WrapperBaseActivity<ActivityMoreBinding, BasePresenter> {

    private List<MoviesTitleEntity> listThree;
    private MoviesOneAdapter adapterThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more);
        // statusBarDarkFont(false) keeps the status bar text light against the toolbar colour.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        // Kind used to filter the titles; the same value decides which detail screen opens.
        String fst_kind = getIntent().getStringExtra("fst_kind");

        initToolBar("正在热播");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        getToolBar().setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlue123));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        listThree = new ArrayList<>();
        // Passes the kind and 40 to queryAll and copies the result into the list the adapter
        // displays.
        listThree.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAll(fst_kind, 40));
        adapterThree = new MoviesOneAdapter(mContext, listThree, R.layout.item_movies_03);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        // Adds 7 of padding around each grid cell.
        binding.recycler.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler.setAdapter(adapterThree);
    }

    @Override
    public void bindEvent() {
        adapterThree.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                MoviesTitleEntity entity = (MoviesTitleEntity) object;
                // A kind of "电影" opens movie details and "电视剧" opens TV details, each keyed by the
                // entry's code; any other kind does nothing on tap.
                if (entity.getFst_kind().equals("电影"))
                    MoviesDetailsActivity.startAct(mContext, entity.getCode());
                else if (entity.getFst_kind().equals("电视剧"))
                    TVDetailsActivity.startAct(mContext, entity.getCode());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }
}
