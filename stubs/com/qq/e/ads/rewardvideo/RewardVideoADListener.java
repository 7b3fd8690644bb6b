package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

/**
 * Part of the GDT ad SDK stand-in.
 */
public interface RewardVideoADListener {
    void onError(AdError error);
}
