package com.bytedance.sdk.openadsdk;

/**
 * Part of the ByteDance ad SDK stand-in: splash and reward video requests, which end in "no ad".
 */
public class TTAdNative {
    private static final int NO_AD = 20001;
    private final String appId;

    TTAdNative(String appId) {
        this.appId = appId;
    }

    private String noAd(AdSlot adSlot) {
        return "no ad (TT app " + appId + ", slot " + adSlot.getCodeId() + ")";
    }

    /**
     * The timeout is ignored here, unlike the real SDK.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        listener.onError(NO_AD, noAd(adSlot));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        listener.onError(NO_AD, noAd(adSlot));
    }

    public interface SplashAdListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
    }
}
