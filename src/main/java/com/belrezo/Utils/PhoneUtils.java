package com.belrezo.Utils;

import android.content.Context;
import android.os.Build;

import com.belrezo.Ui.Fragment.SettingFragment;

/**
 * Facts about the device and this app, sent along with a registration.
 */
public class PhoneUtils {

    /**
     * Device model name, sent as dev_type or a similar field.
     */
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAPPVersion(Context context) {
        // Uses the same version name that the Setting screen shows.
        return SettingFragment.getAppVersionName(context);
    }
}
