/*
 * Home tab that shows a search button and a four-tab pager with one TVFragment per title. initView
 * fills the shared titles list. initTabs later builds the pages from it. initTabs runs only when
 * showBanner or showBanner2 receives a non-empty list, and it reads titles, so initView must have
 * run first. The same titles list gives each tab its label through the TabLayoutMediator callback,
 * so tab i and page i share one index.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.dortevan.three.R;
import com.dortevan.three.databinding.FraMainOneBinding;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.ViewPager2Adapter;
import com.dortevan.three.ui.mime.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;
    private List<String> titles;


    @Override
    public void initView() {
        // The list is created lazily, and this order becomes the page and tab order, because
        // initTabs builds pages by index.
        if (titles == null) titles = new ArrayList<>();
        titles.add("精选");
        titles.add("电影");
        titles.add("短剧");
        titles.add("综艺");


    }

    @Override
    public void bindEvent() {
        binding.search.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.search) {
            skipAct(SearchActivity.class);
        }
    }

    private void initTabs() {
        binding.tabLayout.setSelectedTabIndicator(null);
        // The adapter is created and attached to the pager only once; later calls reuse it and
        // only change the fragments it holds.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 keeps up to four pages on each side alive, so with four titles every
            // page stays created once visited.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.viewpager.setAdapter(v2Adapter);
        }
        // The adapter is emptied before re-adding, so each call builds the pages again from
        // titles.
        v2Adapter.clearAllFragment();
        for (int i = 0; i < titles.size(); i++) {
            TVFragment fragment = TVFragment.newInstance(titles.get(i));
            v2Adapter.addFragment(fragment);

        }



        // Any earlier mediator is detached before a new one links the same TabLayout and
        // ViewPager2. Tab i then takes titles.get(i), so titles must match the page count.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@androidx.annotation.NonNull TabLayout.Tab tab, int i) {
                tab.setText(titles.get(i));
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }

    /**
     * Only the list's non-emptiness matters, and its entries are not read; a null or empty list
     * leaves the pager unbuilt.
     */
    public void showBanner(List<TVEntity> entitys) {
        if (entitys != null && entitys.size() > 0) {
            initTabs();
        }
    }
    public void showBanner2(List<FreeEntity> entitys) {
        if (entitys != null && entitys.size() > 0) {
            initTabs();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

}
