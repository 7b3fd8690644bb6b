package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * Part of the GDT ad SDK stand-in.
 */
public interface SplashADListener {
    void onNoAD(AdError error);
}
