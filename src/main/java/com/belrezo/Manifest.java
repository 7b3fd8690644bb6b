/*
 * Exposes the app's permission name as a string constant for code use.
 */
package com.belrezo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.belrezo.openadsdk.permission.TT_PANGOLIN";
    }
}
