/*
 * Builds the settings tab: a switch that reads and writes VTBEventMgr's personal-type setting,
 * plus click targets that open the service terms, privacy policy, feedback and about pages. Each
 * resume reports the PAGE_TAB4 tab event.
 */
package com.ixtemex.projection.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.brarefen.basecore.EventStatConstant;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.ixtemex.projection.R;
import com.ixtemex.projection.common.App;
import com.ixtemex.projection.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {

        // The switch is set from the stored value before the listener is attached, so this first
        // setChecked does not write the value back.
        boolean isGx = VTBEventMgr.getInstance().statEventPersonalType(getActivity());
        binding.stGxh.setChecked(isGx);

        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle is written straight through to VTBEventMgr; the fragment keeps no
                // copy of its own.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to this tab is reported.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB4);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            //服务条款 点击
            case R.id.ll_mine_tiaokuan:
                // Opens the shared policy page in agreement mode, passing the terms resource.
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "Example Co., Ltd.");
                agreementIntent.putExtra("replayAppName", "\u5f71\u732b\u4ed3\u5e93");
                agreementIntent.putExtra("app_terms", App.APP_TERMS);//用户协议资源

                startActivity(agreementIntent);
                break;
            //用户隐私 点击
            case R.id.ll_mine_yinsi:

                // The privacy intent adds the channel type and the privacy resource, which the
                // terms intent does not carry.
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "Example Co., Ltd.");
                privacyIntent.putExtra("replayAppName", "\u5f71\u732b\u4ed3\u5e93");

                privacyIntent.putExtra("channelType", App.viterbi_app_channel);//渠道类型
                privacyIntent.putExtra("app_privacy", App.APP_PRIVACY);//隐私政策资源

                startActivity(privacyIntent);
                break;

            //联系我们 点击
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;

            //关于我们 点击
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
