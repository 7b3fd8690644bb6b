/*
 * Loads a TouTiao reward video for the reward slot 1 id ADSDK stored, through the manager that
 * TTAdManagerHolder keeps, so TTAdManagerHolder.init must already have run.
 */
package com.belrezo.AccountAD.TouTiao;

import android.app.Activity;
import android.os.Bundle;

import com.belrezo.AccountAD.ADSDK;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * TT reward video of the slot ADSDK stored; its outcome goes to ADSDK's listener.
 */
public class TouTiaoRewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(ADSDK.getT_REWARD_VIDEO_ID1(this)).build();
        TTAdManagerHolder.get().createAdNative(this).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load reaches ADSDK's listener as false with the SDK's message, and the
                // screen closes.
                ADSDK.mOnADResultListener.result(false, message);
                finish();
            }
        });
    }
}
