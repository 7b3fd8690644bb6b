package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ByteDance ad SDK, an ad service that is not rebuilt here: it starts with an app
 * id and serves no ad.
 */
public class TTAdSdk {

    public static TTAdManager init(Context context, TTAdConfig config) {
        return new TTAdManager(config.getAppId());
    }
}
