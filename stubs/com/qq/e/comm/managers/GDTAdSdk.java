package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the Tencent GDT ad SDK, an ad service that is not rebuilt here: it keeps the app id
 * and serves no ad.
 */
public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
