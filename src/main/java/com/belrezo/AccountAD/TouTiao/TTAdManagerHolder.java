package com.belrezo.AccountAD.TouTiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ByteDance ad SDK with the app id and keeps it for the TT ad screens.
 */
public class TTAdManagerHolder {
    private static TTAdManager ttAdManager;

    /**
     * Must run before any TT screen calls get(), which returns null until then.
     */
    public static void init(Context context, String appId) {
        ttAdManager = TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
    }

    /**
     * Null until init has run.
     */
    public static TTAdManager get() {
        return ttAdManager;
    }
}
