/*
 * Shows up to 50 TVEntity rows of one type in a vertical list, loaded from the local database when
 * the view is set up. Tapping a row opens ContentDetailActivity with that entity. newInstance
 * stores the type in the arguments Bundle, and onCreate reads it back. If there are no arguments,
 * the type stays the default "电影". The query in initView uses whatever type holds at that moment.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.dao.MyDatabase;
import com.dortevan.three.dao.TVDao;
import com.dortevan.three.databinding.FraPaihangBinding;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.PaiHangAdapter;
import com.dortevan.three.ui.mime.content.ContentDetailActivity;

import java.util.List;

import org.json.JSONException;

public class PaiHangragment extends BaseFragment<FraPaihangBinding, BasePresenter> {

    /**
     * Bundle key under which newInstance stores the type and onCreate reads it.
     */
    private static String ARG_PARAM1 = "TV";
    private String type = "电影";
    private TVDao dao;
    private PaiHangAdapter adapter;

    public static PaiHangragment newInstance(String param1) {
        PaiHangragment fragment = new PaiHangragment();
        Bundle args = new Bundle();
        // The tab label "短剧" is stored as the database type "电视剧", so newInstance("短剧") lists rows
        // of type "电视剧"; a null param1 would throw on equals.
        if (param1.equals("短剧"))
        {
            param1= "电视剧";
        }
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
        // The adapter starts with no data and is filled at the end of initView.
        adapter = new PaiHangAdapter(mContext, null, R.layout.layout_paihang);
        binding.ryWallpaper.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryWallpaper.setAdapter(adapter);
        binding.ryWallpaper.addItemDecoration(new ItemDecorationPading(16));
        try {
            // On JSONException the stack trace is printed and the adapter keeps the state it was
            // constructed with.
            adapter.addAllAndClear(phData());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private List<TVEntity> phData() throws JSONException {
        // Passes the current type and 50 to the DAO, so the list holds rows of that type only.
        return dao.queryRandomType(type,50);
    }


    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
            @Override
            public void onItemClick(View view, int i, TVEntity o) {
                // The clicked row's entity is handed directly to the detail screen.
                ContentDetailActivity.startActivity(mContext, o);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_paihang;
    }

}
