package com.ixtemex.projection.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.ixtemex.projection.R;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps its open activities so exit() can close them all, and holds the cast
 * device chosen on the home tab.
 */
public class App extends Application {
    /** Channel the build is published on; shown on the privacy page and given to VTBEventMgr. */
    public static String viterbi_app_channel = "official";
    /** String resources of the privacy policy and the user agreement. */
    public static int APP_PRIVACY = R.string.app_privacy;
    public static int APP_TERMS = R.string.app_terms;

    private static App instance;

    public MutableLiveData<Device<?, ?, ?>> deviceMutableLiveData = new MutableLiveData<>();

    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Gives the served utilcode library this application (its toasts and utils use it).
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Called once the user has agreed to the privacy policy. This build bundles no third-party
     * SDK that waits for consent (the ad/statistics stand-in starts in LauncherActivity.toMain),
     * so there is nothing to start here.
     */
    public void initThirdSdk() {
    }

    /** Ends the app: finishes every activity still open. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
