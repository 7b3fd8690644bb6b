package com.qq.e.comm.util;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Part of the GDT ad SDK stand-in: why no ad was shown; it has none to give.
 */
public class AdError {
    private final String errorMsg;

    public AdError(String posId) {
        errorMsg = "no ad (GDT app " + GDTAdSdk.getAppId() + ", slot " + posId + ")";
    }

    public int getErrorCode() {
        return 5004;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
