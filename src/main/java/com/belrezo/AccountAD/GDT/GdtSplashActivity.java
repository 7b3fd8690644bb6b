package com.belrezo.AccountAD.GDT;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.belrezo.AccountAD.ADSDK;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT splash ad of the slot ADSDK stored, shown full screen; its outcome goes to ADSDK's listener.
 */
public class GdtSplashActivity extends Activity implements SplashADListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The splash draws into this bare container, so it must be the content view before
        // fetchAndShowIn runs.
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        new SplashAD(this, ADSDK.getG_SPLASH_ID(this), this).fetchAndShowIn(container);
    }

    @Override
    public void onNoAD(AdError error) {
        // With no ad, the SDK's message goes back as a failure and the empty screen closes.
        ADSDK.mOnADResultListener.result(false, error.getErrorMsg());
        finish();
    }
}
