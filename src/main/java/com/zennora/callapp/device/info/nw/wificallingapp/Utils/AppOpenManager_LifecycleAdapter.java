/*
 * Passes lifecycle events on to AppOpenManager, calling its onStart only for ON_START; catch-all
 * (onAny) calls and all other events are ignored.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;
    @Override
    public void callMethods(LifecycleOwner owner, final Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger the call goes ahead only if the logger approves it for onStart;
            // without a logger it always goes ahead.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                appOpenManager.onStart();
            }
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }
}
