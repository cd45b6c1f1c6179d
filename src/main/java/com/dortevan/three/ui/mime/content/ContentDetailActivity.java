/*
 * Shows a detail screen for one of two item kinds passed in through the launching Intent. Both
 * startActivity helpers store the item under the same "Tv" extra, and only the FreeEntity helper
 * also sets "type" to true. initView reads that flag to decide which class to cast the extra to.
 * Each text field is then copied into the bound layout, with fixed placeholder text when it is
 * empty, and the picture is loaded with Glide.
 */
package com.dortevan.three.ui.mime.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.dortevan.three.R;
import com.dortevan.three.databinding.ActivityContentDetailBinding;
import com.dortevan.three.entitys.FreeEntity;
import com.dortevan.three.entitys.TVEntity;

public class ContentDetailActivity extends WrapperBaseActivity<ActivityContentDetailBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_content_detail);
    }

    /**
     * Only one of entity and entity2 is set on a given screen, chosen by the "type" extra.
     */
    private TVEntity entity;
    private FreeEntity entity2;

    public static void startActivity(Context context, TVEntity en) {
        Intent intent = new Intent(context, ContentDetailActivity.class);
        // This shares the "Tv" key with the other overload, so the receiver tells the two apart by
        // the "type" flag alone.
        intent.putExtra("Tv", en);
        context.startActivity(intent);
    }


    public static void startActivity(Context context, FreeEntity en) {
        Intent intent = new Intent(context, ContentDetailActivity.class);
        intent.putExtra("Tv", en);
        // Without this flag, initView would cast the extra to TVEntity.
        intent.putExtra("type", true);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // This generic title is replaced by the item's title below, but in the TV branch it stays
        // when the extra is missing.
        this.initToolBar("最新上映");
        getToolBar().setBackground(null);
        getTopicTitle().setTextColor(Color.WHITE);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        if (getIntent().getBooleanExtra("type", false)) {
            entity2 = (FreeEntity) getIntent().getSerializableExtra("Tv");
            initToolBar(entity2.getTitle() + " ");
            binding.title.setText(entity2.getTitle() + " ");
            if (entity2 != null) {
                // StringUtils.isEmpty treats both null and "" as empty, so a missing score shows
                // the no-score text. The checks that follow call String.isEmpty, so those getters
                // must return non-null values.
                if (!StringUtils.isEmpty(entity2.getStore())) {
                    binding.update.setText("分数:" + entity2.getStore());
                } else {
                    binding.update.setText("分数:暂无评分");
                }

                if (!entity2.getName().isEmpty()) {
                    binding.time.setText(entity2.getName());
                } else {
                    // Each fallback writes to the view its field would have filled.
                    binding.time.setText("暂无新消息");
                }
                if (!entity2.getTextmuted().isEmpty()) {
                    binding.language.setText(entity2.getTextmuted());

                } else {
                    binding.language.setText("演员：未知");
                }
                if (!entity2.getDesc().isEmpty()) {
                    binding.main.setText(entity2.getDesc());

                } else {
                    binding.main.setText("推荐指数：未知");
                }
                if (!entity2.getContent().isEmpty()) {
                    binding.info.setText(entity2.getContent());

                } else {
                    binding.info.setText("类型:未知");
                }

                // Glide loads the picture asynchronously, so the text is already shown before the
                // image arrives.
                Glide.with(mContext)
                        .load(entity2.getPicture())
                        .into(binding.img);


            }

        } else {
            // Without the flag the extra is read as a TVEntity; if it is absent, every view keeps
            // its layout default.
            entity = (TVEntity) getIntent().getSerializableExtra("Tv");

            if (entity != null) {
                initToolBar(entity.getTitle() + " ");
                binding.title.setText(entity.getTitle() + " ");
                if (!StringUtils.isEmpty(entity.getUpdate())) {
                    // replaceAll removes every occurrence of the literal text "null", so
                    // "nullEP10" becomes "EP10 ".
                    binding.update.setText(entity.getUpdate().replaceAll("null", "") + " ");
                } else {
                    binding.update.setText("时长：未知");
                }

                // Only an exact empty string shows the placeholder; whitespace passes through, and
                // getTime must not return null.
                if (!entity.getTime().equals("")) {
                    binding.time.setText(entity.getTime() + " ");
                } else {
                    binding.time.setText("播放时间：未知");
                }

                if (!entity.getCountry().equals("")) {
                    binding.language.setText(entity.getCountry() + " ");
                } else {
                    binding.language.setText("地区：未知");
                }

                if (!entity.getDirector().equals("")) {
                    binding.main.setText(entity.getDirector() + " ");
                } else {
                    binding.main.setText("导演：未知");
                }

                if (!entity.getType().equals("")) {
                    // Only this branch fills binding.type; the FreeEntity branch leaves it as laid
                    // out.
                    binding.type.setText(entity.getType() + " ");
                } else {
                    binding.type.setText("未知");
                }

                if (!entity.getInfo().equals("")) {
                    binding.info.setText(entity.getInfo() + " ");
                } else {
                    binding.info.setText("未知");
                }
                Glide.with(mContext)
                        .load(entity.getImg())
                        .into(binding.img);
            }
        }
        // This runs after either branch, even when no item was found, and passes the container
        // view.
        VTBEventMgr.getInstance().statEventExpress(this, binding.container);

    }

    /**
     * No listeners are bound, so every view on this screen is display-only.
     */
    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
    }
}
