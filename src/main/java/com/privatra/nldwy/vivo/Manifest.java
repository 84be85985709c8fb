/*
 * Declares one permission name string as a constant for code to reference.
 */
package com.privatra.nldwy.vivo;

public final class Manifest {

    public static final class permission {
        public static final String TT_PANGOLIN = "com.hs.ddttw.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
