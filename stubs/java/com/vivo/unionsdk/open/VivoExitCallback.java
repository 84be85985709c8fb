/* Stand-in for vivo's union SDK: the answer of the exit dialog. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
