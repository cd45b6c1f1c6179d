/*
 * Shows a two-column grid of entries and opens a detail screen on tap. The grid holds either TV
 * entries for a category or a random set of free entries, and the presenter asks for 200 of them.
 * initView reads the new_type flag, builds the matching presenter and adapter, then requests the
 * list. The presenter replies through the showInfo overload for its mode. initView creates only
 * one of the two adapters, so bindEvent and each showInfo overload work on the adapter of the
 * current mode.
 */
package com.dortevan.three.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityMoreBinding;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;
import com.dortevan.three.ui.adapter.FreeAdapter;
import com.dortevan.three.ui.adapter.InfoAdapter;
import com.dortevan.three.ui.mime.content.ContentDetailActivity;

import java.util.List;

public class MoreActivity extends WrapperBaseActivity<ActivityMoreBinding, MoreActivityContract.Presenter>
        implements MoreActivityContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more);
    }

    /**
     * This overload stores new_type as a String. getBooleanExtra in initView then falls back to
     * false, so this path always opens the category list mode.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("new_type", type);
        context.startActivity(intent);
    }

    /**
     * Pass new_type true to show the random free list; type is still sent, but the presenter
     * ignores it in that mode.
     */
    public static void startActivity(Context context, String type, boolean new_type) {
        Intent intent = new Intent(context, MoreActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("new_type", new_type);
        context.startActivity(intent);
    }

    /**
     * Set only in category mode and null in random-free mode.
     */
    private InfoAdapter adapter;
    /**
     * Set only in random-free mode and null in category mode.
     */
    private FreeAdapter adapter2;
    /**
     * Default category, overwritten in initView by the intent's type extra, which is null if none
     * was sent.
     */
    private String type = "韩国";

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        initToolBar("最新上映");
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        // Read before the presenter is built, because it decides which constructor and which
        // adapter are used.
        boolean isNewType =  getIntent().getBooleanExtra("new_type", false);
        binding.ry.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.ry.addItemDecoration(new ItemDecorationPading(20));
        this.type = getIntent().getStringExtra("type");
        if (isNewType){
            createPresenter(new MoreActivityPresenter(this, mContext, true));
            adapter2 = new FreeAdapter(mContext, null, R.layout.item_tv);
            binding.ry.setAdapter(adapter2);
        }else{
            createPresenter(new MoreActivityPresenter(this, mContext));
            adapter = new InfoAdapter(mContext, null, R.layout.item_tv);
            binding.ry.setAdapter(adapter);
        }
        // Called in both modes, but only the category mode uses type.
        presenter.getInfoList(type);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // The null checks attach a listener only to the adapter that initView created.
        if (null != adapter) {
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<TVEntity>() {
                @Override
                public void onItemClick(View view, int position, TVEntity o) {
                    // In category mode, the detail screen opens only once eventFinish is called,
                    // so the tracking step runs before navigation; free entries navigate directly.
                    VTBEventMgr.getInstance().statEventCommon(MoreActivity.this, new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            ContentDetailActivity.startActivity(mContext, o);
                        }
                    });

                }
            });
        }
        if (null != adapter2){
            adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<FreeEntity>() {
                @Override
                public void onItemClick(View view, int position, FreeEntity o) {
                    ContentDetailActivity.startActivity(mContext, o);
                }
            });
        }
    }

    @Override
    public void showInfo(List<TVEntity> entityList) {
        // Hides loading, then fills the TV adapter; a null list leaves the grid as it was.
        hideLoading();
        if (entityList != null) {
            adapter.addAllAndClear(entityList);
        }
    }

    @Override
    public void showInfo(List<FreeEntity> entityList, boolean prType) {
        // prType is not read here; the overload alone routes free entries to adapter2.
        hideLoading();
        if (entityList != null) {
            adapter2.addAllAndClear(entityList);
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

}
