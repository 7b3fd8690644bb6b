/*
 * Full-screen host for a GDT reward video loaded with the reward slot 1 id that ADSDK stored; the
 * activity is its own ad listener.
 */
package com.belrezo.AccountAD.GDT;

import android.app.Activity;
import android.os.Bundle;

import com.belrezo.AccountAD.ADSDK;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT reward video of the slot ADSDK stored; its outcome goes to ADSDK's listener.
 */
public class GdtRewardVideoActivity extends Activity implements RewardVideoADListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new RewardVideoAD(this, ADSDK.getG_REWARD_VIDEO_ID1(this), this).loadAD();
    }

    @Override
    public void onError(AdError error) {
        // A load error reaches ADSDK's result listener as false with the SDK's message, then the
        // screen closes.
        ADSDK.mOnADResultListener.result(false, error.getErrorMsg());
        finish();
    }
}
