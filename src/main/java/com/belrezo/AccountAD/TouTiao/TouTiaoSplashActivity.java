/*
 * Loads a TouTiao splash ad for the splash id ADSDK stored, through the manager that
 * TTAdManagerHolder keeps, so TTAdManagerHolder.init must already have run.
 */
package com.belrezo.AccountAD.TouTiao;

import android.app.Activity;
import android.os.Bundle;

import com.belrezo.AccountAD.ADSDK;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * TT splash ad of the slot ADSDK stored; its outcome goes to ADSDK's listener.
 */
public class TouTiaoSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ADSDK.getT_SPLASH_ID(this)).build();
        // The 3000 passed after the listener is the load's time limit in milliseconds; an error
        // reports false to ADSDK's listener and closes the screen.
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                ADSDK.mOnADResultListener.result(false, message);
                finish();
            }
        }, 3000);
    }
}
