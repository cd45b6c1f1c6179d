/*
 * Builds the settings tab, which shows the cache size, clears the cache after confirmation, and
 * opens the feedback, about, privacy and agreement screens. The click listeners registered in
 * bindEvent are handled in onClickCallback, one case for each row.
 */
package com.dortevan.three.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.dortevan.three.R;
import com.dortevan.three.common.App;
import com.dortevan.three.databinding.FraMainMyBinding;
import com.dortevan.three.utils.CacheUtils;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
        // If measuring the cache fails, the stack trace is printed and the label keeps its layout
        // text instead of crashing the tab.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // That row is hidden only for one specific value of the app's channel; all other channels
        // show it.
        if (App.viterbi_app_channel.equals("huawei")) binding.llGxh.setVisibility(View.GONE);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }

    @Override
    public void bindEvent() {
        // The fragment itself is the listener, and its clicks arrive in onClickCallback below.
        binding.llMineClear.setOnClickListener(this);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_clear:
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {

                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set to zero directly rather than measured again after
                        // clearing.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                Intent privacy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The screen type is passed as the enum constant's name string. Only the privacy
                // request also carries the channel and the app privacy value; the agreement
                // request below sends just the type and the two display names.
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacy.putExtra("replayCompanyName","示例企业");
                privacy.putExtra("replayAppName","影猫仓库");
                privacy.putExtra("channelType", App.viterbi_app_channel);
                privacy.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(privacy);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent agreement = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreement.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreement.putExtra("replayCompanyName","示例企业");
                agreement.putExtra("replayAppName","影猫仓库");
                startActivity(agreement);
                break;
        }
    }


}
