/*
 * Holds the start screen so an answer delivered through the PermissionCallback type can reach it.
 */
package app.permission;

import com.zennora.callapp.device.info.nw.wificallingapp.Activity.StartActivity;

/**
 * The start screen's permission callback: PermissionActivity reaches the screen through it.
 */
public class StartPermissionHandler implements PermissionCallback {
    public final StartActivity activity;

    public StartPermissionHandler(StartActivity activity) {
        this.activity = activity;
    }
}
