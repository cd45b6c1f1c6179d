// Stand-in for the ad/statistics SDK com.brarefen.basecore (not served). It shows no ad and sends
// no statistics: init, the splash and the common gate call their callbacks at once; the
// personalisation setting (statEventPersonalType) keeps the value it is given, in the app's
// preferences; the other stat calls do nothing.
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final String PREFS = "vtb_event";
    private static final String KEY_PERSONAL = "personal_type";
    private static VTBEventMgr instance;

    public interface EventCallback {
        void eventFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static synchronized VTBEventMgr getInstance() {
        if (instance == null) {
            instance = new VTBEventMgr();
        }
        return instance;
    }

    public void init(Activity activity, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    /** True while a web page of the SDK is open over the splash; never, here. */
    public boolean statWebStatus() {
        return false;
    }

    /** Personalised recommendations: on until the user turns them off. */
    public boolean statEventPersonalType(Activity activity) {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PERSONAL, true);
    }

    public void statEventPersonalType(Activity activity, boolean isPersonal) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONAL, isPersonal).apply();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }
}
