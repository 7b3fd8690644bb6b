/*
 * Ties logging and the ad decision to whether the app is built debuggable, read from the
 * FLAG_DEBUGGABLE bit of the application info.
 */
package com.belrezo.AccountAD;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.belrezo.MyApp.MyApp;

public final class LogUtil {

    /**
     * Release builds log nothing; a null context counts as release.
     */
    public static void d(String tag, String msg) {
        if (isDebugVersion(MyApp.getContext())) {
            Log.d(tag, msg);
        }
    }

    /**
     * 此方法用来判断是否为测试版本
     * true：测试版本
     * false：正式版本
     */
    public static boolean isDebugVersion(Context mContext) {
        try {
            ApplicationInfo info = mContext.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
