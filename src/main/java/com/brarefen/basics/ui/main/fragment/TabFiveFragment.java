/*
 * Settings tab that shows and clears the app's cache size, stores a personalization toggle in
 * shared preferences, and opens the feedback, about, privacy and agreement screens. initView
 * restores the toggle and reports its state, and bindEvent routes every bound click to
 * onClickCallback. onStart recomputes the cache size each time the fragment starts, so the figure
 * is current after returning from other screens.
 */
package com.brarefen.basics.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ClickUtils;
import com.killua.ui.utils.CacheDataManager;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.App;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabFiveBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;

public class TabFiveFragment extends BaseFragment<FragmentTabFiveBinding, BasePresenter> {

    /**
     * Shared-preferences key for the toggle state. The read in initView and the write in the
     * listener both use it, so changing it loses choices saved earlier.
     */
    private String gxhAd = "gxhAd";

    public static TabFiveFragment newInstance() {
        TabFiveFragment fragment = new TabFiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // On this one distribution channel the toggle row is hidden, but its stored value is still
        // read and reported below.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        boolean gxhAds = SharedPreferencesUtil.getBoolean(getActivity(),gxhAd);
        // The saved value is applied before the listener is attached, so restoring it does not
        // fire an extra write and report.
        binding.stGxh.setChecked(gxhAds);
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(), gxhAds);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle persists the new value and reports it, which keeps the stored and
                // reported states in step.
                SharedPreferencesUtil.putBoolean(getActivity(), gxhAd, isChecked);
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        initCacheSize();
    }

    private void initCacheSize() {
        String totalCacheSize;
        try {
            totalCacheSize = CacheDataManager.getTotalCacheSize(requireContext());
        } catch (Exception e) {
            e.printStackTrace();
            // If the size calculation throws, a zero placeholder is shown rather than the previous
            // figure.
            totalCacheSize = "0.0M";
        }
        binding.setTotalCacheSize(totalCacheSize);
    }

    @Override
    public void onClickCallback(View view) {
        // Pressed-alpha feedback is applied to every clicked view, including ids the switch below
        // ignores.
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.layout_1:
                //清除缓存
                CacheDataManager.clearAllCache(requireContext());
                // The size is recomputed right after clearing, so the label shows the cleared
                // state at once.
                initCacheSize();
                break;
            case R.id.layout_2:
                //意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.layout_3:
                UserPrivacyOrAgreementActivity.startActivity(mContext, UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(),App.viterbi_app_channel, "影猫仓库","示例企业");
                break;
            case R.id.layout_4:
                skipAct(AboutActivity.class);
                break;
            case R.id.layout_5:
                // The agreement page is opened with an explicit intent carrying the same app and
                // company names as the privacy case, but as extras and without the channel value.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "影猫仓库");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_five;
    }

}
