/*
 * Runs a launch screen that waits about two seconds, then checks whether the privacy agreement was
 * accepted earlier. If it was not, a dialog lets the user accept, refuse and exit, or open the
 * privacy or agreement pages. Accepting initializes the SDKs, continues through the presenter, and
 * stores the flag so the dialog is skipped on later launches. Once the flag is set,
 * permissionsCheck goes straight to presenter.initWithPermissions. toMain initializes VTBEventMgr,
 * and only after its callback does start run the splash event, which opens MainActivity when it
 * finishes.
 */
package com.dortevan.three.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.dortevan.three.R;
import com.dortevan.three.common.App;
import com.dortevan.three.databinding.ActivityLauncherBinding;
import com.dortevan.three.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Kept so that onDestroy can stop the countdown if the screen closes early.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenter(this));

        // interval emits 0 at once and then one value per second, so with take(3) the last tick
        // comes at about 2 s and completion follows.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread()) //代码任务执行在哪里，实在子线程里
                .observeOn(AndroidSchedulers.mainThread())//执行在主线程
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // Maps ticks 0, 1, 2 to 2, 1, 0 seconds left, though onNext ignores these
                        // values.
                        return (2 - increaseTime.intValue());
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {//当订阅的时候
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion after the third tick is the only way forward; onError does
                        // nothing, so an error leaves the screen waiting.
                        permissionsCheck();
                    }
                });

    }

    private void start() {
        // MainActivity opens only in eventFinish, and finish removes the launcher from the back
        // stack.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a stream that has already completed has no effect in RxJava.
        countdown.dispose();
    }

    @Override
    public void initView() {

    }

    private void permissionsCheck() {
        //查询是否同意了权限协议
        if (!SharedPreferencesUtil.getArgeePrivacy(this))
            showPermissionsDialog();
        else
            presenter.initWithPermissions();
    }

    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // On first acceptance the SDKs are initialized here before the presenter
                // continues, and the flag is written afterwards.
                App.getInstance().initThirdSdk();

                presenter.initWithPermissions();

                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Refusing leaves through App.exit, so the app never goes on without acceptance.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                //隐私
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy page also receives the channel and privacy extras, which the
                // agreement page does not get.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "影猫仓库");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                //协议
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "影猫仓库");
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void toMain() {
        // start is deferred until this init callback fires, so the splash event never runs before
        // initialization.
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

    @Override
    public void onClickCallback(View view) {
    }
}
