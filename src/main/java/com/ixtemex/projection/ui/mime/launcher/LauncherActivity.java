/*
 * Runs the launch sequence: a countdown of about two seconds, then a privacy-consent check, then
 * VTBEventMgr initialisation and a splash shown in binding.container, ending in MainActivity. The
 * countdown's Disposable is the one piece of state kept across calls, and it is released in
 * onDestroy. Consent either goes straight to the presenter's initWithPermissions or goes through
 * PermissionsDialog, whose accept path stores the agreement so later launches skip the dialog.
 * toMain is the View callback that starts VTBEventMgr init and, once that finishes, the splash via
 * start().
 */
package com.ixtemex.projection.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.ixtemex.projection.R;
import com.ixtemex.projection.common.App;
import com.ixtemex.projection.databinding.ActivityLauncherBinding;
import com.ixtemex.projection.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * Handle on the countdown subscription, assigned in onSubscribe; it stays null until the
     * subscription is made.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        /**
         * 设置presenter
         */
        createPresenter(new LauncherPresenter(this));

        // interval(0, 1s) emits 0, 1 and 2 at 0s, 1s and 2s; map turns these into 2, 1 and 0, and
        // take(3) completes after the third, so onComplete fires about two seconds after onCreate.
        // onNext ignores the values.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseTime) throws Exception {
                        return (int) (2-increaseTime);
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        countdown = disposable;

                    }

                    @Override
                    public void onNext(@NonNull Integer i) {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        // The consent check starts only on completion, and observeOn puts it on
                        // the main thread, so a dialog can be shown from here.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // A splash left before the countdown ends runs no consent step.
        if (countdown != null) countdown.dispose();
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // While statWebStatus() reports true, masker returns true and consumes every touch it
        // receives; otherwise it returns false and leaves the touch to other handlers.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(VTBEventMgr.getInstance().statWebStatus()){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }


    private void start(){
        // eventFinish opens MainActivity and then finishes this activity, so Back from the main
        // screen does not return to the splash.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * 检查隐私协议
     */
    private void permissionsCheck() {
        // A stored agreement skips the dialog; without one, consent must be given before
        // initWithPermissions runs.
        if (SharedPreferencesUtil.getArgeePrivacy(this) == true) {//无需弹出隐私协议
            presenter.initWithPermissions();
        } else {//判断并跳转隐私协议
            showPermissionsDialog();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Accepting first initialises the third-party SDKs and continues startup, then
                // saves the agreement so permissionsCheck skips the dialog on the next launch.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits through App.exit and stores nothing, so the dialog appears again
                // on the next launch.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the privacy page; unlike onXieyi, this intent also carries the channel
                // type and the privacy resource.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co., Ltd.");
                intent.putExtra("replayAppName", "\u5f71\u732b\u4ed3\u5e93");

                intent.putExtra("channelType", App.viterbi_app_channel);//渠道类型
                intent.putExtra("app_privacy", App.APP_PRIVACY);//隐私政策资源
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co., Ltd.");
                intent.putExtra("replayAppName", "\u5f71\u732b\u4ed3\u5e93");

                intent.putExtra("app_terms", App.APP_TERMS);//用户协议资源
                startActivity(intent);
            }
        });
        // Skips showing the dialog when the activity is already finishing.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {

        // Initialises VTBEventMgr with the app channel; the splash in start() runs only after
        // initFinish is called.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
