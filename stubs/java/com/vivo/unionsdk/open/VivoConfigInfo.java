/* Stand-in for vivo's union SDK: start-up settings. */
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    /** The stand-in asks no privacy question. */
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
