/*
 * Sets the static instance in onCreate, before any screen starts, and from then on tracks every
 * created activity until it is destroyed. init starts the ad config and Bugly when the caller
 * decides to; exit then works from the tracked list to finish each screen.
 */
package com.belrezo.MyApp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.belrezo.AccountAD.ADSDK;
import com.tencent.bugly.Bugly;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: gives the app context to code without one, starts the app-wide services
 * once the terms are agreed, and keeps the open screens so that "quit" can close them all.
 */
public class MyApp extends Application {

    private static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
    /**
     * Set in onCreate; before that getInstance returns null and getContext throws a
     * NullPointerException.
     */
    private static MyApp instance;
    /**
     * Screens created and not yet destroyed, in creation order, filled and emptied only by the
     * lifecycle callbacks below.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered in onCreate so that every activity of the app, the first one included, is
        // seen as it is created.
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
     * 同意协议后才初始化：广告SDK和版本更新
     */
    public void init() {
        ADSDK.getInstance().init(this);
        Bugly.init(this, BUGLY_APPID, false);
    }

    /**
     * 关闭所有打开的界面
     */
    public void exit() {
        // Loops over a copy, so a screen that onActivityDestroyed removes from the list while the
        // loop runs cannot upset the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
