package com.belrezo.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept across starts: whether the terms were agreed, and whether the user has logged in.
 */
public class SPUtils {

    private static final String NAME = "SPUtils";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Defaults to false, so a fresh install counts as not agreed.
     */
    public static boolean getBooleanData(Context context) {
        return preferences(context).getBoolean("agree", false);
    }

    public static void setBooleanData(Context context, boolean agree) {
        // commit() writes before returning, so a read straight after sees the new value.
        preferences(context).edit().putBoolean("agree", agree).commit();
    }

    /**
     * There is no getter for this flag in this class.
     */
    public static void setHasLogin(Context context, boolean hasLogin) {
        preferences(context).edit().putBoolean("hasLogin", hasLogin).commit();
    }
}
