/*
 * Shows one category of titles, chosen by the fst_kind argument, in three lists: a horizontal row,
 * a vertical list with descriptions and a three-column grid. showList fills the three backing
 * lists from the local database on an IO thread. It then hands them to their adapters on the main
 * thread and closes the loading dialog. The Disposable from that load is disposed in
 * onDestroyView. Item clicks open a movie or TV details page according to the item's kind, and
 * tv_more opens MoreActivity for the same kind.
 */
package com.ixtemex.projection.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.VtbLogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.ixtemex.projection.R;
import com.ixtemex.projection.dao.DatabaseManager;
import com.ixtemex.projection.databinding.FraMoviesBinding;
import com.ixtemex.projection.entitys.MoviesEntity;
import com.ixtemex.projection.entitys.MoviesTitleEntity;
import com.ixtemex.projection.ui.adapter.MoviesOneAdapter;
import com.ixtemex.projection.ui.adapter.MoviesTwoAdapter;
import com.ixtemex.projection.ui.mime.details.MoviesDetailsActivity;
import com.ixtemex.projection.ui.mime.details.TVDetailsActivity;
import com.ixtemex.projection.ui.mime.more.MoreActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MoviesFragment extends BaseFragment<FraMoviesBinding, BasePresenter> implements BaseRecylerAdapter.OnItemClickLitener {

    /**
     * Backing lists that showList fills off the main thread and passes to the adapters afterwards.
     */
    private List<MoviesTitleEntity> listOne, listTwo, listThree;

    /**
     * Both use MoviesOneAdapter but with different item layouts: a horizontal row and a grid.
     */
    private MoviesOneAdapter adapterOne, adapterThree;

    private MoviesTwoAdapter adapterTwo;

    private String fst_kind;
    private Disposable disposable;

    /**
     * newInstance is the only code here that sets the fst_kind argument; onSetLayoutId reads it,
     * so a fragment created any other way has null arguments.
     */
    public static MoviesFragment newInstance(String fst) {
        MoviesFragment fragment = new MoviesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fst_kind", fst);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        // fst_kind is read here, before initView and showList use it.
        fst_kind = getArguments().getString("fst_kind");
        return R.layout.fra_movies;
    }

    @Override
    public void initView() {

        listOne = new ArrayList<>();
        adapterOne = new MoviesOneAdapter(mContext, listOne, R.layout.item_movies_01);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler01.setLayoutManager(manager1);
        binding.recycler01.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler01.setAdapter(adapterOne);


        listTwo = new ArrayList<>();
        adapterTwo = new MoviesTwoAdapter(mContext, listTwo, R.layout.item_movies_02);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler02.setLayoutManager(manager2);
        binding.recycler02.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler02.setAdapter(adapterTwo);

        listThree = new ArrayList<>();
        adapterThree = new MoviesOneAdapter(mContext, listThree, R.layout.item_movies_03);
        // The grid has three columns, so the count of 24 passed in showList gives eight full rows
        // when that many titles are returned.
        binding.recycler03.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        binding.recycler03.addItemDecoration(new ItemDecorationPading(7));
        binding.recycler03.setAdapter(adapterThree);

        // Loading starts only after all three adapters exist, because the result callback writes
        // to each one.
        showList();

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);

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
        adapterOne.setOnItemClickLitener(this);
        adapterTwo.setOnItemClickLitener(this);
        adapterThree.setOnItemClickLitener(this);

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                Bundle bundle = new Bundle();
                bundle.putString("fst_kind", fst_kind);
                skipAct(MoreActivity.class, bundle);
                break;
        }
    }

    private void showList() {
        showLoadingDialog();
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                        // The lists are rebuilt inside subscribe, which runs on an IO thread; the
                        // adapters see them only in the main-thread callback.
                        listOne.clear();
                        listOne.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAll(fst_kind, 20));

                        listTwo.clear();
                        // listTwo gets its own query with a count of 3, and each entry's
                        // description is then looked up in the movies table by its code.
                        listTwo.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAll(fst_kind, 3));
                        for (int i = 0; i < listTwo.size(); i++) {
                            MoviesEntity entity = DatabaseManager.getInstance(mContext).getMoviesDao().query(listTwo.get(i).getCode());
                            // A title with no matching movie row gets an empty description, so no
                            // entry keeps an older value.
                            if (entity != null) {
                                listTwo.get(i).setDesc(entity.getDesc());
                                VtbLogUtil.e("--------------------", new Gson().toJson(entity));
                            } else {
                                listTwo.get(i).setDesc("");
                            }
                        }

                        listThree.clear();
                        listThree.addAll(DatabaseManager.getInstance(mContext).getMoviesTitleDao().queryAll(fst_kind, 24));

                        // A single empty-string item signals that all three lists are ready; its
                        // value is not used.
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoadingDialog();
                        adapterOne.addAllAndClear(listOne);
                        adapterTwo.addAllAndClear(listTwo);
                        adapterThree.addAllAndClear(listThree);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // On failure the loading dialog is still closed, and the adapters keep
                        // whatever they already held.
                        VtbLogUtil.e("-------------------------", throwable.getMessage());
                        hideLoadingDialog();
                    }
                });


    }

    @Override
    public void onItemClick(View view, int postion, Object item) {
        // The cast relies on the adapters holding MoviesTitleEntity items; a kind other than the
        // two literal values does nothing.
        MoviesTitleEntity entity = (MoviesTitleEntity) item;
        if (entity.getFst_kind().equals("电影")) {
            MoviesDetailsActivity.startAct(mContext, entity.getCode());
        } else if (entity.getFst_kind().equals("电视剧")) {
            TVDetailsActivity.startAct(mContext, entity.getCode());
        }
    }
}
