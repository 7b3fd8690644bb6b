package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Part of the ByteDance ad SDK stand-in: the started SDK, which makes ad loaders.
 */
public class TTAdManager {
    private final String appId;

    TTAdManager(String appId) {
        this.appId = appId;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(appId);
    }
}
