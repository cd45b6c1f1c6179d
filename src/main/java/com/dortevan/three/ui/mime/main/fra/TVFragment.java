/*
 * One page of the home pager, filled from the local database according to its type argument.
 * initView fills a two-column grid and a horizontal strip from TVDao and loads a random header
 * image. When the TV query returns fewer than two rows, it tries FreeDao instead and shows those
 * entries through freeAdapter on both lists. The type "精选" uses unfiltered queries and an express
 * ad; other types use type-filtered queries and a banner ad. tvEntities, set in initView, is read
 * later by the "more" click to choose how MoreActivity starts.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.FreeDao;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.databinding.FragmentTvBinding;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.FreeAdapter;
import com.dortevan.three.ui.adapter.InfoAdapter;
import com.dortevan.three.ui.mime.content.ContentDetailActivity;
import com.dortevan.three.ui.mime.more.MoreActivity;
import com.dortevan.three.ui.mime.paihang.PaiHangActivity;

import java.util.List;
import java.util.Random;

import org.json.JSONException;

/**
 * 精选 电视 电影分类
 */
public class TVFragment extends BaseFragment<FragmentTvBinding, BasePresenter> {
    /**
     * Type value that selects the all-type queries and the express ad.
     */
    private static final String JINGXUAN = "精选";

    private static final String ARG_PARAM1 = "param1";
    /**
     * Default type, kept only when the fragment has no arguments.
     */
    private String type = "电影";

    /**
     * adapter feeds the grid, adapterP feeds the horizontal strip, and freeAdapter is attached
     * only in the fallback branch.
     */
    private InfoAdapter adapter;
    private InfoAdapter adapterP;
    private FreeAdapter freeAdapter;
    private TVDao dao;
    /**
     * FreeEntity source, queried only when the TV result has one row or none.
     */
    private FreeDao dao2;




    public static TVFragment newInstance(String param1) {
        TVFragment fragment = new TVFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView() {
        dao = MyDatabase.getInstance(mContext).getTVDao();
        dao2 = MyDatabase.getInstance(mContext).getFreeDao();

        // Two-column vertical grid for the main list.
        binding.ryNew.setLayoutManager(new GridLayoutManager(mContext,2, RecyclerView.VERTICAL,false));
        binding.ryNew.addItemDecoration(new ItemDecorationPading(20));
        binding.ryNew.setHasFixedSize(true);
        adapter = new InfoAdapter(mContext, null, R.layout.item_tv);
        binding.ryNew.setAdapter(adapter);

        // Built now but attached to neither list unless the fallback below runs, so bindEvent can
        // always set its click listener.
        freeAdapter = new FreeAdapter(mContext, null, R.layout.item_tv);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.ryPh.setLayoutManager(manager);
        binding.ryPh.addItemDecoration(new ItemDecorationPading(10));
        binding.ryPh.setHasFixedSize(true);
        adapterP = new InfoAdapter(mContext, null, R.layout.item_tv2);
        binding.ryPh.setAdapter(adapterP);

        try {
            // The result stays in tvEntities so that onClickCallback can pick the MoreActivity
            // variant later.
            tvEntities = newData();
            // With more than one item the header image may be any of them, index 0 to size - 1.
            if (tvEntities.size()>1) {
                Glide.with(mContext).load(tvEntities.get(new Random().nextInt(tvEntities.size())).getImg()).into(binding.iv);
                // The grid is filled from TV data only in this branch, so a single TV row is never
                // shown in the grid.
                adapter.addAllAndClear(tvEntities);
            }else {
                // Fallback when the TV table has one item or none: if there are free entries,
                // freeAdapter replaces the TV adapters on both lists.
                List<FreeEntity> freeEntities = newData2();
                // With no free entries either, the header image and the grid stay empty.
                if (freeEntities.size()>0) {
                    Glide.with(mContext).load(freeEntities.get(new Random().nextInt(freeEntities.size())).getPicture()).into(binding.iv);
                    freeAdapter.addAllAndClear(freeEntities);
                    binding.ryNew.setAdapter(freeAdapter);
                    binding.ryPh.setAdapter(freeAdapter);
                }

            }
            // adapterP is filled in both branches, but after the fallback ryPh shows freeAdapter
            // instead, so this data is not visible.
            adapterP.addAllAndClear(phData());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The "精选" page puts an express ad in container5, and every other page puts a banner
        // there.
        if(type.equals(JINGXUAN))
        {
            VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
        }else {
            VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container5);
        }
    }

    List<TVEntity> tvEntities;
    /**
     * "精选" requests 20 rows of any type; other types request 20 rows filtered by type.
     */
    private List<TVEntity> newData() throws JSONException {
        if(JINGXUAN.equals(type))
        {
            return dao.queryRANDOM(20);

        }else {
            return dao.queryTypeAll(type,20);
        }

    }

    private List<FreeEntity> newData2() throws JSONException {
        return dao2.queryRANDOM(20);
    }

    /**
     * Same split as newData, but non-"精选" pages use the random-by-type query for the strip.
     */
    private List<TVEntity> phData() throws JSONException {
        if(JINGXUAN.equals(type))
        {
            return dao.queryRANDOM( 20);

        }else {
            return dao.queryRandomType(type, 20);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
            @Override
            public void onItemClick(View view, int i, TVEntity o) {

                // Navigation is deferred to the event manager's eventFinish callback, so the
                // detail screen opens only after it calls back.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        ContentDetailActivity.startActivity(mContext, o);;
                    }
                });


            }
        });

        adapterP.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
            @Override
            public void onItemClick(View view, int i, TVEntity o) {

                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        ContentDetailActivity.startActivity(mContext, o);;
                    }
                });

            }
        });

        // Free entries open the detail screen directly, without the event-manager step.
        freeAdapter.setOnItemClickLitener((view,i,o)->{
            ContentDetailActivity.startActivity(mContext,o);
        });

        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.more:

                // A non-empty TV result opens MoreActivity with the type alone, and an empty one
                // adds the true flag. A single-row result takes the first branch even though
                // initView used the free fallback.
                if (tvEntities.size()>0) {
                    MoreActivity.startActivity(mContext, type);
                }else {
                    MoreActivity.startActivity(mContext, type,true);
                }
                break;

            case R.id.more2:

                // The second "more" button opens PaiHangActivity with no extras.
                skipAct(PaiHangActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tv;
    }

}
